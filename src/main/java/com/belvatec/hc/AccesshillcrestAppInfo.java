/*
 * Supplies fixed application metadata to the Titanium runtime through the ITiAppInfo interface.
 * Every getter returns a constant literal and no state is kept, so changing the app's identity or
 * flags means editing these literals. The application class builds one in onCreate and hands it to
 * the framework.
 */
package com.belvatec.hc;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class AccesshillcrestAppInfo implements ITiAppInfo {
    private static final String LCAT = "AppInfo";

    public AccesshillcrestAppInfo(final TiApplication app) {}

    @Override
    public String getDeployType() {
        return "production";
    }

    @Override
    public String getId() {
        return "com.belvatec.hc";
    }

    @Override
    public String getName() {
        return "AccessHillcrest";
    }

    @Override
    public String getVersion() {
        return "6.0.1";
    }

    @Override
    public String getPublisher() {
        return "Sample Studio";
    }

    @Override
    public String getUrl() {
        return "http://www.app.example";
    }

    @Override
    public String getCopyright() {
        return "2017 by Sample Studio & Example Transit Board";
    }

    @Override
    public String getDescription() {
        return "San Diego Hillcrest district Parking";
    }

    @Override
    public String getIcon() {
        return "appicon.png";
    }

    @Override
    public boolean isAnalyticsEnabled() {
        // Constant false, so the framework is told analytics are disabled.
        return false;
    }

    @Override
    public String getGUID() {
        return "YOUR_APP_GUID";
    }

    @Override
    public boolean isFullscreen() {
        // Constant true, so the framework is told to run the app fullscreen.
        return true;
    }

    @Override
    public String getBuildType() {
        return "";
    }
}
