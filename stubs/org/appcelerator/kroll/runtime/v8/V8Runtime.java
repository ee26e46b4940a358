// Stand-in for the JavaScript app framework's V8 runtime: records external modules in order; no V8, so none is bootstrapped.
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime {
    public final Map<String, Class<? extends KrollExternalModule>> externalModules = new LinkedHashMap<>();

    public void addExternalModule(String libName, Class<? extends KrollExternalModule> moduleClass) {
        externalModules.put(libName, moduleClass);
    }
}
