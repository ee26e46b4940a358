// Stand-in for the JavaScript app framework's app info: the getters the app's info overrides.
package org.appcelerator.titanium;

public interface ITiAppInfo {
    String getDeployType();
    String getId();
    String getName();
    String getVersion();
    String getPublisher();
    String getUrl();
    String getCopyright();
    String getDescription();
    String getIcon();
    boolean isAnalyticsEnabled();
    String getGUID();
    boolean isFullscreen();
    String getBuildType();
}
