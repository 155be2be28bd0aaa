package com.mirevik.facturepro;

import com.getcapacitor.BridgeActivity;

/**
 * FacturePro MainActivity
 * Android native app wrapper around the Capacitor bridge.
 */
public class MainActivity extends BridgeActivity {
}
