// Stand-in for the Pushwoosh module's app hook; no push service here, so it only logs.
package com.pushwoosh.module;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class PushnotificationsModule {
    public static void onAppCreate(TiApplication app) {
        Log.d("PushnotificationsModule", "inside onAppCreate");
    }
}
