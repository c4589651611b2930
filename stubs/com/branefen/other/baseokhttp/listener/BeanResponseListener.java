// Stand-in for the maker's copy of an HTTP library, which no registry serves: gets the reply
// read by Gson into the subclass's type argument, null when Gson cannot read it.
package com.branefen.other.baseokhttp.listener;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BeanResponseListener<T> implements ResponseListener {
    public abstract void onResponse(T main, Exception error);

    @Override
    public void onResponse(String response, Exception error) {
        T main = null;
        if (error == null) {
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            try {
                main = new Gson().fromJson(response, type);
            } catch (JsonParseException ignored) {
            }
        }
        onResponse(main, error);
    }
}
