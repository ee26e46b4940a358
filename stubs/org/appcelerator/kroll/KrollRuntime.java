// Stand-in for the JavaScript app framework's runtime: no JavaScript engine here, so a module's source is kept, not run.
package org.appcelerator.kroll;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class KrollRuntime {
    private static KrollRuntime instance;

    /** Sources handed to the runtime, by file name. */
    public final Map<String, String> modulesRun = new LinkedHashMap<>();

    public static void init(Context context, KrollRuntime runtime) {
        instance = runtime;
    }

    public static KrollRuntime getInstance() {
        return instance;
    }

    public void runModule(String source, String filename) {
        modulesRun.put(filename, source);
    }
}
