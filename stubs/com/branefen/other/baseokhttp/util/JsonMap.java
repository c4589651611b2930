// Stand-in for the maker's copy of an HTTP library, which no registry serves: a JSON reply.
package com.branefen.other.baseokhttp.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMap extends JSONObject {
    public JsonMap(String json) throws JSONException {
        super(json);
    }
}
