package com.obvezo.justcall;

import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NoCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.network.config.ApiConfig;

/**
 * The older screens' shared request queue and call flags. Requests go out through one Volley
 * queue for the whole process, over HttpURLConnection; their answers come back on the main
 * thread. The screens name the backend's hosts themselves: each request to one of those hosts
 * goes to the backend that the ApiConfig setting names, at the same path.
 */
public class ApplicationController {
    /** Set while a call is up on a call screen (the call screen's or the merge screen's); the queue screen's page reads it. */
    public static boolean isOnCall;

    /** The domain of the backend hosts that the older screens name. */
    private static final String BACKEND_DOMAIN = ".example";

    private static ApplicationController instance;

    private final RequestQueue requestQueue;

    private ApplicationController() {
        requestQueue = new RequestQueue(new NoCache(), ApplicationController::perform);
        requestQueue.start();
    }

    public static synchronized ApplicationController getInstance() {
        if (instance == null) instance = new ApplicationController();
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }

    /** The address a request is sent to: a backend host's address moves to the configured backend. */
    static String toBackend(String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null || !host.endsWith(BACKEND_DOMAIN)) return url;
        String query = uri.getEncodedQuery();
        return ApiConfig.INSTANCE.getBaseUrl() + uri.getEncodedPath() + (query == null ? "" : "?" + query);
    }

    /** Sends one request and reads its answer; an error status or a failed connection is the request's error. */
    private static NetworkResponse perform(Request<?> request) throws VolleyError {
        long start = System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(toBackend(request.getUrl())).openConnection();
            int timeout = request.getTimeoutMs();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod(request.getMethod() == Request.Method.POST ? "POST" : "GET");
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            List<Header> headers = new ArrayList<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() == null) continue;
                for (String value : header.getValue()) headers.add(new Header(header.getKey(), value));
            }
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = in == null ? new byte[0] : readAll(in);
            NetworkResponse response = new NetworkResponse(status, data, false, System.currentTimeMillis() - start, headers);
            if (status < 200 || status > 299) throw new ServerError(response);
            return response;
        } catch (SocketTimeoutException e) {
            throw new TimeoutError();
        } catch (AuthFailureError e) {
            throw e;
        } catch (IOException e) {
            throw new NoConnectionError(e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
