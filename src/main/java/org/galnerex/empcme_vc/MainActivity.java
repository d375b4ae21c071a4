/*
 * Declares an Android activity whose behavior comes entirely from Capacitor's BridgeActivity,
 * adding no overrides.
 */
package org.galnerex.empcme_vc;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
