// Stand-in for the JavaScript app framework's dictionary; a missing optional map gives an empty dict.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

public class KrollDict extends HashMap<String, Object> {
    public KrollDict(Map<? extends String, ?> map) {
        if (map != null) {
            putAll(map);
        }
    }
}
