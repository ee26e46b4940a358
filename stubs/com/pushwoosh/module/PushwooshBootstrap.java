// Stand-in for the Pushwoosh module's bootstrap bundled with the app; no V8 here, so nothing to register.
package com.pushwoosh.module;

import org.appcelerator.kroll.KrollExternalModule;

public class PushwooshBootstrap implements KrollExternalModule {
    @Override
    public void bootstrap() {
    }
}
