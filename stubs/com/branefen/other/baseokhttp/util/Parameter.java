// Stand-in for the maker's copy of an HTTP library, which no registry serves: form fields in
// the order they are added.
package com.branefen.other.baseokhttp.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class Parameter extends LinkedHashMap<String, Object> {

    public Parameter add(String key, Object value) {
        put(key, value);
        return this;
    }

    /** key=value pairs joined by '&', not encoded. */
    public String toParameterString() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : entrySet()) {
            text.append(text.length() == 0 ? "" : "&").append(entry.getKey()).append('=').append(entry.getValue());
        }
        return text.toString();
    }
}
