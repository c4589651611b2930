// Stand-in for the maker's copy of an HTTP library, which no registry serves: gets a reply's
// body, or the error that stopped the request.
package com.branefen.other.baseokhttp.listener;

public interface ResponseListener {
    void onResponse(String response, Exception error);
}
