#!/bin/sh
# Builds the app for Robolectric, the Android host here, as the README says. Needs Debian's aapt2.
set -e
npm ci -s
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
m=$PWD/src/main; c=$PWD/node_modules/@capacitor/android/capacitor/src/main; p=com.getcapacitor.android
cd target; mkdir -p aar res classes
for a in lib/*.aar; do
	d=aar/$(basename $a .aar); unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
	[ -d $d/res ] && aapt2 compile --dir $d/res -o res/${d#aar/}.zip && p=$p:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt2 compile --dir $c/res -o res/capacitor.zip; aapt2 compile --dir $m/res -o res/app.zip
aapt2 link -o app.ap_ -I lib/android-all-*.jar --manifest $m/AndroidManifest.xml res/*.zip --auto-add-overlay \
	-A $m/assets -A $c/assets --java gen --extra-packages $p --stable-ids $m/ids.txt
rm -r gen/com/mirevik
javac -nowarn -d classes -cp "classes:lib/*" $(find $m/java $c/java gen -name '*.java')
