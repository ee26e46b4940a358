/*
 * Exposes Flurry Analytics calls to JavaScript as a Titanium module. Each @Kroll.method forwards
 * its arguments to a FlurryAgent static method, passing the current foreground activity as context
 * where one is needed, and then logs a debug line. The module keeps no state of its own.
 */
package ph.belvivo;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;

@Kroll.module
public class PhFlurryAndroidModule extends KrollModule {

    private static final String LCAT = "PhFlurryAndroidModule";
    private static final boolean DBG = TiConfig.LOGD;

    /**
     * Gender codes exposed to JavaScript; setGender maps its string argument onto these two
     * values.
     */
    @Kroll.constant public static final byte MALE = 1;
    @Kroll.constant public static final byte FEMALE = 0;

    /**
     * Called from the application's onCreate; it only logs and does no Flurry setup.
     */
    public static void onAppCreate(TiApplication app) {
        Log.d(LCAT, "inside onAppCreate");
    }

    public PhFlurryAndroidModule() {
        super();
    }

    @Kroll.method
    public void initFlurryAgent(String apikey) {
        FlurryAgent.init(TiApplication.getAppCurrentActivity(), apikey);
        Log.d(LCAT, "performed initFlurryAgent");
    }

    @Kroll.method
    public void onStartSession(String apikey) {

        // Runs init with the same key before starting the session, repeating the work of
        // initFlurryAgent.
        FlurryAgent.init(TiApplication.getAppCurrentActivity(), apikey);
        FlurryAgent.onStartSession(TiApplication.getAppCurrentActivity(), apikey);
        Log.d(LCAT, "start context: ");
    }

    @Kroll.method
    public void onEndSession(){

        FlurryAgent.onEndSession(TiApplication.getAppCurrentActivity());
        Log.d(LCAT, "end context: ");
    }

    @Kroll.method
    public void setContinueSessionMillis(long milliseconds){

        FlurryAgent.setContinueSessionMillis(milliseconds);
        Log.d(LCAT, "set continue session timeout: "+milliseconds);
    }

    /**
     * Exposed as a writable property rather than a method, so scripts call it by setting
     * reportLocation.
     */
    @Kroll.setProperty
    public void setReportLocation(boolean location){

        FlurryAgent.setReportLocation(location);
        Log.d(LCAT, "track location: "+location);
    }

    @Kroll.method
    public void setUseHttps(boolean value){
        // Only logs the value; nothing is passed to Flurry.
        Log.d(LCAT, "setUseHttps: "+value);
    }

    @Kroll.method
    public void onEvent(String id, @Kroll.argument(optional=true) HashMap items){

        // kd is built only for the log line, with an empty map used when items is omitted; Flurry
        // receives items itself, which may be null.
        KrollDict kd = new KrollDict(items == null ? new HashMap() : items);
        FlurryAgent.logEvent(id, items);
        Log.d(LCAT, "logged event: "+id+" "+kd);
    }

    @Kroll.method
    public void onPageView(){

        // Only logs; no Flurry call is made.
        Log.d(LCAT, "logged page view");
    }

    @Kroll.method
    public void onError(String id, String message, String errorClass){

        FlurryAgent.onError(id, message, errorClass);
        Log.d(LCAT, "logged error: " + id + " | " + message + " | " + errorClass);
    }

    @Kroll.method
    public void setUserID(String id){

        FlurryAgent.setUserId(id);
        Log.d(LCAT, "set userid: "+id);
    }

    @Kroll.method
    public void setAge(int age){

        FlurryAgent.setAge(age);
        Log.d(LCAT, "set age: "+age);
    }

    @Kroll.method
    public void setLatitude(Number latitude, Number longitude,
                            Number latAccuracy, Number lngAccuracy) {
        // intentionally does nothing
    }

    @Kroll.method
    public void setGender(String sex){

        // Only the exact string "1" selects MALE. Any other value, such as "2" or "male", selects
        // FEMALE, and a null argument throws NullPointerException.
        if(sex.equals("1")) {
            FlurryAgent.setGender(MALE);
        } else {
            FlurryAgent.setGender(FEMALE);
        }

        Log.d(LCAT, "logged gender: "+sex);
    }
}
