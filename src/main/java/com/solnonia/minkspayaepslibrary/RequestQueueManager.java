/*
 * Keeps one Volley queue for the application context and sends every request through a URL rewrite
 * hook.
 */
package com.solnonia.minkspayaepslibrary;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * The library's one Volley queue. When the Java system property aeps.gateway.url is set (for
 * example http://127.0.0.1:8080), every request goes to that scheme and host; the path and query
 * stay as the code names them.
 */
public class RequestQueueManager {

    public static final String GATEWAY_URL_PROPERTY = "aeps.gateway.url";

    private static RequestQueueManager instance;
    private final Context context;
    private final RequestQueue requestQueue;

    private RequestQueueManager(Context context) {
        this.context = context;
        requestQueue = Volley.newRequestQueue(context, new HurlStack(new HurlStack.UrlRewriter() {
            @Override
            public String rewriteUrl(String originalUrl) {
                return toGateway(originalUrl);
            }
        }));
    }

    public static synchronized RequestQueueManager getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        // A different application context gets a new manager. The old queue is stopped first, so
        // its dispatchers end.
        if (instance == null || instance.context != applicationContext) {
            if (instance != null) {
                instance.requestQueue.stop();
            }
            instance = new RequestQueueManager(applicationContext);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }

    private static String toGateway(String url) {
        // Read on every request, so setting or clearing the property takes effect without
        // rebuilding the queue.
        String gateway = System.getProperty(GATEWAY_URL_PROPERTY);
        if (gateway == null || gateway.isEmpty()) {
            return url;
        }
        // Only the scheme and host part is replaced. A URL ending in /api/x?y=1 keeps /api/x?y=1
        // after the gateway, and a gateway that ends in / loses that slash, so the path does not
        // start with two slashes.
        return url.replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://[^/]*", gateway.replaceAll("/+$", ""));
    }
}
