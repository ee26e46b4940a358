// Stand-in for the JavaScript app framework's root activity: starts the app and hands app.js to the runtime.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Unlike the framework's root activity, app.js is only read and handed to a runtime that stores
 * the source without running it.
 */
public class TiRootActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TiApplication app = TiApplication.getInstance();
        if (app.getAppInfo().isFullscreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        app.verifyCustomModules(this);
        KrollRuntime.getInstance().runModule(KrollAssetHelper.readAsset("app.js"), "app.js");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TiApplication.currentActivity = this;
    }
}
