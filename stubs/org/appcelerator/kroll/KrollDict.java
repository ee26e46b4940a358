// Stand-in for the JavaScript app framework's dictionary: a HashMap copied from the given map.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

public class KrollDict extends HashMap<String, Object> {
    public KrollDict(Map<? extends String, ?> map) {
        super(map);
    }
}
