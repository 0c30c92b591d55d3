package com.obvezo.justcall;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

/**
 * The older screens' shared request queue and call flags. Requests go out through one Volley
 * queue for the whole process; their answers come back on the main thread.
 */
public class ApplicationController {
    /** Set while a call is up on the call screen; the queue screen's page reads it. */
    public static boolean isOnCall;
    /** Set while the call screen holds a live call. */
    public static boolean callActive;

    private static ApplicationController instance;

    private final RequestQueue requestQueue;

    private ApplicationController() {
        requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        requestQueue.start();
    }

    public static synchronized ApplicationController getInstance() {
        if (instance == null) instance = new ApplicationController();
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
