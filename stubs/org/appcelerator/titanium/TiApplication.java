// Stand-in for the JavaScript app framework's application: keeps the app info and the current activity.
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;

import org.appcelerator.kroll.common.Log;

/**
 * Unlike the framework's application, postOnCreate and verifyCustomModules do nothing here, and
 * the current activity is only the root activity last resumed.
 */
public class TiApplication extends Application {
    private static final String TAG = "TiApplication";
    private static TiApplication instance;
    static Activity currentActivity;

    protected ITiAppInfo appInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static TiApplication getInstance() {
        return instance;
    }

    /** The activity last resumed. */
    public static Activity getAppCurrentActivity() {
        return currentActivity;
    }

    public ITiAppInfo getAppInfo() {
        return appInfo;
    }

    public void postAppInfo() {
        Log.d(TAG, "app " + appInfo.getId() + " " + appInfo.getVersion() + " (" + appInfo.getDeployType() + ")");
    }

    public void postOnCreate() {
    }

    public void verifyCustomModules(TiRootActivity rootActivity) {
    }
}
