/*
 * Boots the app under Robolectric and checks its startup wiring: the application class that the
 * manifest builds, the launcher activity, the app info, the external modules registered with the
 * V8 runtime, the fullscreen window flag, the app.js source handed to the runtime, and two
 * permissions. The activity must be set up before the later assertions, because the current
 * activity and the run modules only exist after its lifecycle callbacks.
 */
package com.belvatec.hc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ph.belvivo.PhFlurryAndroidBootstrap;

@RunWith(RobolectricTestRunner.class)
public class AccesshillcrestApplicationTest {

    @Test
    public void startsFromTheManifestAndLaunchesTheActivity() throws Exception {
        // Robolectric creates the manifest's application before the test body runs, and
        // TiApplication.onCreate stores it in the static that getInstance returns.
        TiApplication app = TiApplication.getInstance();
        assertTrue(app instanceof AccesshillcrestApplication);
        assertEquals(AccesshillcrestActivity.class.getName(), app.getPackageManager()
                .getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so the state read below
        // exists once this call returns.
        AccesshillcrestActivity activity = Robolectric.buildActivity(AccesshillcrestActivity.class).setup().get();

        assertEquals(app.getPackageName(), app.getAppInfo().getId());
        assertEquals("production", app.getAppInfo().getDeployType());
        V8Runtime v8 = (V8Runtime) KrollRuntime.getInstance();
        // Both maps keep insertion order, so comparing the key lists checks that the same ids were
        // registered in the same order, not just that they are the same set.
        assertEquals(new ArrayList<>(KrollModule.customModuleInfos.keySet()), new ArrayList<>(v8.externalModules.keySet()));
        assertEquals(4, v8.externalModules.size());
        assertEquals(PhFlurryAndroidBootstrap.class, v8.externalModules.get("ph.belvivo"));
        assertSame(activity, TiApplication.getAppCurrentActivity());
        // FLAG_FULLSCREEN is a single bit of the window's flags, so a non-zero AND shows the bit
        // was added.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(18592, v8.modulesRun.get("app.js").length());

        // GET_PERMISSIONS fills permissions with the manifest's declared permissions and
        // requestedPermissions with its uses-permission entries.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        List<String> declared = new ArrayList<>();
        for (PermissionInfo permission : info.permissions) {
            declared.add(permission.name);
        }
        // With no import, Manifest resolves to the class of that name in this package, not
        // android.Manifest; each name must be both declared and requested.
        for (String name : new String[] {Manifest.permission.MAPS_RECEIVE, Manifest.permission.C2D_MESSAGE}) {
            assertTrue(name, declared.contains(name));
            assertTrue(name, Arrays.asList(info.requestedPermissions).contains(name));
        }
    }
}
