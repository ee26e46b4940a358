// Stand-in for the JavaScript app framework's binding annotations.
package org.appcelerator.kroll.annotations;

public @interface Kroll {
    @interface module {}
    @interface constant {}
    @interface method {}
    @interface setProperty {}
    @interface argument {
        boolean optional() default false;
    }
}
