// Stand-in for the styled label module's bootstrap bundled with the app; no V8 here, so nothing to register.
package ti.styledlabel;

import org.appcelerator.kroll.KrollExternalModule;

public class StyledlabelBootstrap implements KrollExternalModule {
    @Override
    public void bootstrap() {
    }
}
