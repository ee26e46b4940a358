// Stand-in for the JavaScript app framework's config flags.
package org.appcelerator.kroll.common;

public class TiConfig {
    public static boolean LOGD = false;
}
