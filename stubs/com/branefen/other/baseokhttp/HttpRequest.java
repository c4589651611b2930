// Stand-in for the maker's copy of an HTTP library, which no registry serves: a form POST with
// HttpURLConnection on a worker thread; the reply, or the error, reaches the listener on the main
// thread.
package com.branefen.other.baseokhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.branefen.other.baseokhttp.listener.ResponseListener;
import com.branefen.other.baseokhttp.util.Parameter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpRequest {

    public static void POST(Context context, String url, Parameter parameter, ResponseListener listener) {
        new Thread(() -> {
            String response = null;
            Exception error = null;
            try {
                response = post(url, parameter);
            } catch (Exception e) {
                error = e;
            }
            String body = response;
            Exception failure = error;
            new Handler(Looper.getMainLooper()).post(() -> listener.onResponse(body, failure));
        }).start();
    }

    private static String post(String url, Parameter parameter) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> entry : parameter.entrySet()) {
            form.append(form.length() == 0 ? "" : "&")
                    .append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
