// Stand-in for the Flurry analytics agent: sends nothing, keeps what it is given where a caller can read it.
package com.flurry.android;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FlurryAgent {
    public static String apiKey;
    public static Context sessionContext;
    public static long continueSessionMillis;
    public static boolean reportLocation;
    public static String userId;
    public static int age;
    public static byte gender;
    /** Logged events by id, with their parameters (null when none). */
    public static final Map<String, Map<String, String>> events = new LinkedHashMap<>();
    /** Reported errors by id: message and error class. */
    public static final Map<String, String[]> errors = new LinkedHashMap<>();

    public static void init(Context context, String key) {
        apiKey = key;
    }

    /** Starts a session only for the key the agent was initialised with. */
    public static void onStartSession(Context context, String key) {
        if (key != null && key.equals(apiKey)) {
            sessionContext = context;
        }
    }

    public static void onEndSession(Context context) {
        if (context == sessionContext) {
            sessionContext = null;
        }
    }

    public static void setContinueSessionMillis(long millis) {
        continueSessionMillis = millis;
    }

    public static void setReportLocation(boolean report) {
        reportLocation = report;
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        events.put(eventId, parameters);
    }

    public static void onError(String errorId, String message, String errorClass) {
        errors.put(errorId, new String[] {message, errorClass});
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setAge(int years) {
        age = years;
    }

    public static void setGender(byte value) {
        gender = value;
    }
}
