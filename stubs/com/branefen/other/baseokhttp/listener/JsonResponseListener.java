// Stand-in for the maker's copy of an HTTP library, which no registry serves: gets the reply as
// a JsonMap, null when it is not a JSON object.
package com.branefen.other.baseokhttp.listener;

import com.branefen.other.baseokhttp.util.JsonMap;

import org.json.JSONException;

public abstract class JsonResponseListener implements ResponseListener {
    public abstract void onResponse(JsonMap main, Exception error);

    @Override
    public void onResponse(String response, Exception error) {
        JsonMap main = null;
        if (error == null) {
            try {
                main = new JsonMap(response);
            } catch (JSONException ignored) {
            }
        }
        onResponse(main, error);
    }
}
