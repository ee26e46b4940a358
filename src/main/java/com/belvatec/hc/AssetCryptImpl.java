/*
 * Maps script asset names to byte ranges inside one static block and returns each asset's text on
 * request. The block and an unmodifiable name-to-range index are built once during class
 * initialization. readAsset first may end the process for a production build with a debugger
 * attached, then looks the name up in the index. It hands the matching slice bounds to a
 * reflectively loaded TiVerify.filterDataInRange and turns the returned bytes into a String. An
 * unknown name gives null; a failed reflective call gives an empty string.
 */
package com.belvatec.hc;

import android.os.Debug;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

// Serves the app's script assets from one embedded byte block, indexed by name.
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
    /**
     * Log tag shared by both error messages in this class.
     */
    private static final String TAG = "AssetCryptImpl";
    /**
     * ISO-8859-1 encodes each char from U+0000 to U+00FF as exactly one byte, so char positions in
     * the source string line up with byte offsets in the index.
     */
    private static final byte[] assetsBytes = Charset.forName("ISO-8859-1")
            .encode(initAssetsBytes()).array();

    /**
     * Bounds of one asset inside assetsBytes; fields are set only by the constructor in this code.
     */
    private static class Range {
        int offset; 
        int length;
        public Range(int offset, int length) { this.offset = offset; this.length = length; }
    }

    /**
     * Built once during class initialization and wrapped unmodifiable, so lookups from any thread
     * read a fixed map.
     */
    private static final Map<String, Range> assets = initAssets();
    /**
     * Ranges are laid end to end: each offset equals the previous offset plus its length, e.g. 0 +
     * 7264 = 7264 and 7264 + 2304 = 9568.
     */
    private static Map<String, Range> initAssets() {
        Map<String, Range> result = new HashMap<String, Range>();
// Keys are exact, case-sensitive names, with subfolders joined by '/', as in "data/menuData.js".
result.put("COHMB_event-rss.js", new Range(0, 7264));
result.put("ForwardGeocoder_Google.js", new Range(7264, 2304));
result.put("ForwardGeocoder_Mapquest.js", new Range(9568, 1424));
result.put("ForwardGeocoder_root.js", new Range(10992, 1952));
result.put("HTTPClientError.js", new Range(12944, 128));
result.put("ParseError.js", new Range(13072, 128));
result.put("aboutUs.js", new Range(13200, 2944));
result.put("app.js", new Range(16144, 18592));
result.put("appkeys.js", new Range(34736, 22608));
result.put("bg_location_service.js", new Range(57344, 608));
result.put("countryPicker.js", new Range(57952, 992));
result.put("createAndroidCalendarEvent.js", new Range(58944, 7456));
result.put("createErrorType.js", new Range(66400, 384));
result.put("createPreference.js", new Range(66784, 1808));
result.put("createiOSCalendarEvent.js", new Range(68592, 1392));
result.put("data/aboutUsData.js", new Range(69984, 2144));
result.put("data/countryData.js", new Range(72128, 6976));
result.put("data/crimeTypes.js", new Range(79104, 928));
result.put("data/drivingTimeData.js", new Range(80032, 7056));
result.put("data/hillcrestAdData.js", new Range(87088, 2768));
result.put("data/hillcrestBusData.js", new Range(89856, 36032));
result.put("data/hillcrestGeoData.js", new Range(125888, 1856));
result.put("data/hillcrestParkingData.js", new Range(127744, 34352));
result.put("data/hillcrestUIData.js", new Range(162096, 2800));
result.put("data/localAdData.js", new Range(164896, 1344));
result.put("data/lunchLoopRestData.js", new Range(166240, 8464));
result.put("data/mapData.js", new Range(174704, 992));
result.put("data/menuData.js", new Range(175696, 11520));
result.put("data/transitTimeData.js", new Range(187216, 976));
result.put("data/uiData.js", new Range(188192, 10208));
result.put("data/versionData.js", new Range(198400, 1264));
result.put("data/weatherCodeData.js", new Range(199664, 6320));
result.put("datetimelib.js", new Range(205984, 3392));
result.put("dewPoint.js", new Range(209376, 1200));
result.put("displayActionButtons.js", new Range(210576, 7488));
result.put("displayAuthorizeDialog.js", new Range(218064, 1344));
result.put("displayBikeMap.js", new Range(219408, 528));
result.put("displayBook.js", new Range(219936, 3504));
result.put("displayCatIndex.js", new Range(223440, 4736));
result.put("displayCoverFlow.js", new Range(228176, 1712));
result.put("displayCrimeMap.js", new Range(229888, 2048));
result.put("displayDetails.js", new Range(231936, 18384));
result.put("displayDirections.js", new Range(250320, 4768));
result.put("displayDrivingTimes.js", new Range(255088, 4512));
result.put("displayEmailDialog.js", new Range(259600, 272));
result.put("displayEntry.js", new Range(259872, 13264));
result.put("displayEntryFromRS.js", new Range(273136, 6784));
result.put("displayFacebookAlbums.js", new Range(279920, 1472));
result.put("displayFacebookGallery.js", new Range(281392, 1664));
result.put("displayFullScreenAd.js", new Range(283056, 1088));
result.put("displayGoogleDrivingTimes.js", new Range(284144, 3488));
result.put("displayGradientTable.js", new Range(287632, 3312));
result.put("displayLocalHTML.js", new Range(290944, 768));
result.put("displayLocalJump.js", new Range(291712, 1360));
result.put("displayLongImage.js", new Range(293072, 1376));
result.put("displayMap.js", new Range(294448, 1664));
result.put("displayMaps.js", new Range(296112, 1744));
result.put("displayMenu.js", new Range(297856, 5952));
result.put("displayMixedWeb.js", new Range(303808, 1248));
result.put("displayMobileWeb.js", new Range(305056, 1600));
result.put("displayParkingMap.js", new Range(306656, 304));
result.put("displayPollQuestion.js", new Range(306960, 1904));
result.put("displayPrefs.js", new Range(308864, 512));
result.put("displayPromoForm.js", new Range(309376, 1536));
result.put("displayRemoteImage.js", new Range(310912, 1264));
result.put("displayRssFeed.js", new Range(312176, 6224));
result.put("displayScrollableGallery.js", new Range(318400, 2032));
result.put("displaySimpleTable.js", new Range(320432, 1568));
result.put("displaySlideshow.js", new Range(322000, 880));
result.put("displaySpotMap.js", new Range(322880, 6608));
result.put("displayString.js", new Range(329488, 672));
result.put("displaySubIndex.js", new Range(330160, 2224));
result.put("displayTable.js", new Range(332384, 2848));
result.put("displayTableDetails.js", new Range(335232, 7168));
result.put("displayTides.js", new Range(342400, 5024));
result.put("displayTrafficMap.js", new Range(347424, 2640));
result.put("displayTrafficTable.js", new Range(350064, 3984));
result.put("displayVoterInfo.js", new Range(354048, 8688));
result.put("displayWeather.js", new Range(362736, 10848));
result.put("displayWebString.js", new Range(373584, 1200));
result.put("event-rss.js", new Range(374784, 5888));
result.put("forms.js", new Range(380672, 7776));
result.put("geolib.js", new Range(388448, 13968));
result.put("geolocation.js", new Range(402416, 1712));
result.put("gsearch.js", new Range(404128, 2912));
result.put("hillcrestEventRSS.js", new Range(407040, 6880));
result.put("hillcrestFix.js", new Range(413920, 304));
result.put("hillcrestPrefs.js", new Range(414224, 416));
result.put("html/css/basicCSS.js", new Range(414640, 912));
result.put("launchApp.js", new Range(415552, 1680));
result.put("launchAurasma.js", new Range(417232, 1248));
result.put("lib-search.js", new Range(418480, 2816));
result.put("localAdSupport.js", new Range(421296, 4048));
result.put("logger.js", new Range(425344, 2432));
result.put("mainline-tracker.js", new Range(427776, 3888));
result.put("mixedAdServices.js", new Range(431664, 5184));
result.put("moment.js", new Range(436848, 51344));
result.put("parse.js", new Range(488192, 164880));
result.put("parseRestAPI.js", new Range(653072, 3040));
result.put("platform_test.js", new Range(656112, 3024));
result.put("playMedia.js", new Range(659136, 2912));
result.put("pushAndroid.js", new Range(662048, 1056));
result.put("pushAndroidPW.js", new Range(663104, 1120));
result.put("pushAndroidUA.js", new Range(664224, 1264));
result.put("pushApple.js", new Range(665488, 208));
result.put("pushApplePW.js", new Range(665696, 752));
result.put("pushAppleUA.js", new Range(666448, 1376));
result.put("pushwoosh/pushwoosh.js", new Range(667824, 4064));
result.put("rater.js", new Range(671888, 2176));
result.put("removePFResources.js", new Range(674064, 768));
result.put("scrape-pls.js", new Range(674832, 5488));
result.put("semiModalPicker.js", new Range(680320, 1760));
result.put("simpleJSONRequest.js", new Range(682080, 1264));
result.put("stdMenuOptn.js", new Range(683344, 1792));
result.put("ti-parse-api.js", new Range(685136, 7552));
result.put("ti-parseapp-api.js", new Range(692688, 976));
result.put("trolley-tracker.js", new Range(693664, 9552));
result.put("tt-supp.js", new Range(703216, 12208));
result.put("uiUtillib.js", new Range(715424, 17776));
result.put("underscore.js", new Range(733200, 16192));
result.put("utillib.js", new Range(749392, 17328));
result.put("utils.js", new Range(766720, 1520));
result.put("xml_cse.js", new Range(768240, 4464));
// Final range ends at 772704 + 592 = 773296, the same char count initAssetsBytes allocates, so
// every range falls inside the block.
result.put("_app_props_.json", new Range(772704, 592));
        // Any later put on the returned map throws UnsupportedOperationException.
        return Collections.unmodifiableMap(result);
    }
    
    /**
     * Called by Kroll's asset helper with an asset name; returns that asset's text, or null when
     * the name is not indexed.
     */
    @Override
    public String readAsset(String assetName)
    {
        // A null application instance skips the debugger check entirely, so the lookup still runs
        // before the app is created.
        final TiApplication app = TiApplication.getInstance();
        // A production build exits when a debugger is attached
        if ((app != null && "production".equals(app.getAppInfo().getDeployType()))
            && Debug.isDebuggerConnected()) {
            // System.exit(1) ends the whole process, so nothing after this runs and no value is
            // returned to the caller.
            Log.e(TAG, "Illegal State. Exit.");
            System.exit(1);
        }
        
        // A failed reflective call yields an empty array, so a known name then returns "" rather
        // than null.
        final Range asset = assets.get(assetName);
        // Unknown asset names yield null
        return asset == null ? null : new String(
            filterDataInRange(assetsBytes, asset.offset, asset.length));
    }
    
    /**
     * Returns whatever TiVerify.filterDataInRange produces for the given slice bounds, or an empty
     * array if loading or calling it fails.
     */
    private static byte[] filterDataInRange(byte[] data, int offset, int length)
    {
        byte[] dataInRange = null;
        try {
            // Loaded by name at each call, so this class compiles without a direct reference to
            // TiVerify.
            final Class<?> TiVerify =
                Class.forName("org.appcelerator.titanium.TiVerify");
            // The lookup signature is (byte[], int, int), since data.getClass() is byte[].class
            // here.
            final java.lang.reflect.Method filterDataInRange =
                TiVerify.getMethod("filterDataInRange", data.getClass(), int.class, int.class);
            // The Class object is passed as the receiver, which invoke ignores only for a static
            // method; the int arguments are autoboxed and the result is cast to byte[].
            dataInRange = (byte[])filterDataInRange.invoke(TiVerify, data, offset, length);
        } catch (Exception e) {
            // Catches every checked and runtime Exception from the lookup and call, such as
            // ClassNotFoundException, NoSuchMethodException or a ClassCastException on the result.
            Log.e(TAG, "Unable to load asset data.", e);
            dataInRange = new byte[] {};
        }
        
        return dataInRange;
    }

    // The scripts' block is not in the source: a blank block of the size the index needs.
    private static String initAssetsBytes()
    {
        // Allocates 773296 chars, matching the end of the last indexed range so that every slice
        // stays within the array.
        return new String(new char[773296]);
    }
}
