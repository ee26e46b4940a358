/*
 * Reads assets by name through KrollAssetHelper and checks that only exact index names resolve:
 * the three known files give content of the stated character lengths.
 */
package com.belvatec.hc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest {

    @Test
    public void readsNamesInTheIndexExactly() {
        assertEquals("production", TiApplication.getInstance().getAppInfo().getDeployType());
        assertEquals(18592, KrollAssetHelper.readAsset("app.js").length());
        assertEquals(11520, KrollAssetHelper.readAsset("data/menuData.js").length());
        assertEquals(592, KrollAssetHelper.readAsset("_app_props_.json").length());

        // An unknown name, a case change ("App.js"), a missing directory prefix ("menuData.js")
        // and null all give null instead of throwing.
        assertNull(KrollAssetHelper.readAsset("missing.js"));
        assertNull(KrollAssetHelper.readAsset("App.js"));
        assertNull(KrollAssetHelper.readAsset("menuData.js"));
        assertNull(KrollAssetHelper.readAsset(null));
    }
}
