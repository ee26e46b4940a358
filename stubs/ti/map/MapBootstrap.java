// Stand-in for the map module's bootstrap bundled with the app; no V8 here, so nothing to register.
package ti.map;

import org.appcelerator.kroll.KrollExternalModule;

public class MapBootstrap implements KrollExternalModule {
    @Override
    public void bootstrap() {
    }
}
