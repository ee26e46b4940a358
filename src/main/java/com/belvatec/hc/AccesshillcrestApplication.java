/*
 * Starts up the application process. It installs the app metadata, asset decryption and a V8
 * JavaScript runtime carrying four native extension modules, then registers descriptive info for
 * each of those modules. Order matters: appInfo is assigned before postAppInfo runs, and every
 * addExternalModule call comes before KrollRuntime.init so the runtime has the bootstraps when it
 * starts. verifyCustomModules is overridden with an empty body, replacing whatever the base class
 * does there.
 */
package com.belvatec.hc;

import com.pushwoosh.module.PushnotificationsModule;
import com.pushwoosh.module.PushwooshBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ph.belvivo.PhFlurryAndroidBootstrap;
import ph.belvivo.PhFlurryAndroidModule;

import ti.map.MapBootstrap;
import ti.styledlabel.StyledlabelBootstrap;

public final class AccesshillcrestApplication extends TiApplication {
    private static final String TAG = "AccesshillcrestApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        appInfo = new AccesshillcrestAppInfo(this);
        postAppInfo();

        // Asset decryption is set before the runtime exists, so script assets read during startup
        // can be decoded.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        V8Runtime v8 = new V8Runtime();
        // Each module id string is mapped to its bootstrap class; these ids match the second
        // argument of the KrollModuleInfo entries below.
        v8.addExternalModule("ti.styledlabel", StyledlabelBootstrap.class);
v8.addExternalModule("ti.map", MapBootstrap.class);
v8.addExternalModule("ph.belvivo", PhFlurryAndroidBootstrap.class);
v8.addExternalModule("com.pushwoosh.module", PushwooshBootstrap.class);
        KrollRuntime.init(this, v8);
        postOnCreate();

        KrollModule.addCustomModuleInfo(
            new KrollModuleInfo("styledlabel", "ti.styledlabel", "e0405808-ee07-4d00-8207-19b211dadceb", "2.0.2", "Gives you the power of HTML and CSS without the weight of a WebView.", "Sam Carter", "Appcelerator Commercial License", "Copyright (c) 2010-2013 by Appcelerator, Inc.")
        );
    
        KrollModule.addCustomModuleInfo(
            new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "2.3.10", "External version of Map module to support new Google Map v2 sdk", "Alex Morgan", "Apache Public License v2", "Copyright (c) 2013-2016 by Appcelerator, Inc.")
        );
    
        // The Flurry and push modules get an onAppCreate hook at application start, ahead of
        // registering their info; the other two modules get no such hook.
        PhFlurryAndroidModule.onAppCreate(this);KrollModule.addCustomModuleInfo(
            new KrollModuleInfo("ph-flurry-android", "ph.belvivo", "3afc0b37-ca30-4e2e-8e1b-1e8464794eab", "6.2.0", "ph-flurry-android", "Sample Studio LLC", "Ours", "Copyright (c) 2015 by Sample Studio")
        );
    
            PushnotificationsModule.onAppCreate(this);KrollModule.addCustomModuleInfo(
            new KrollModuleInfo("pushnotifications", "com.pushwoosh.module", "25080c7a-19fd-4809-90db-8a4117e44b84", "2.0.1", "Pushwoosh Module", "Pushwoosh", "MIT", "Copyright (c) 2012 by Pushwoosh")
        );
    
    }

    @Override
    public void verifyCustomModules(TiRootActivity rootActivity) {
    }
}
