/*
 * Hands V8's bootstrap request straight to a JNI-implemented native method.
 */
package ph.belvivo;

import org.appcelerator.kroll.KrollExternalModule;

public class PhFlurryAndroidBootstrap implements KrollExternalModule {

	@Override
	public void bootstrap() {
		nativeBootstrap();
	}

	private native void nativeBootstrap();
}
