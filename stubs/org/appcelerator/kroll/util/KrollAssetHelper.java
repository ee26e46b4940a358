// Stand-in for the JavaScript app framework's asset helper: reads assets through the registered AssetCrypt.
package org.appcelerator.kroll.util;

public class KrollAssetHelper {
    public interface AssetCrypt {
        String readAsset(String assetName);
    }

    private static AssetCrypt assetCrypt;

    public static void setAssetCrypt(AssetCrypt assetCrypt) {
        KrollAssetHelper.assetCrypt = assetCrypt;
    }

    public static String readAsset(String path) {
        return assetCrypt.readAsset(path);
    }
}
