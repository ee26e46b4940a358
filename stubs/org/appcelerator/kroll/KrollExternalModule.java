// Stand-in for the JavaScript app framework's external module type.
package org.appcelerator.kroll;

public interface KrollExternalModule {
    void bootstrap();
}
