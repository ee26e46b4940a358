/*
 * Empty subclass of TiRootActivity, so every behaviour is inherited unchanged.
 */
package com.belvatec.hc;

import org.appcelerator.titanium.TiRootActivity;

public final class AccesshillcrestActivity extends TiRootActivity {
}
