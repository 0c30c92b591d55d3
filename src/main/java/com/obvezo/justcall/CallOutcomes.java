/*
 * Lets the user pick a call outcome and hands it back to the launching activity as a result. The
 * isHubspotDisposition extra chooses one of two modes. One mode posts for disposition groups and
 * shows them as headed sections; the other posts for a flat list of hubspot dispositions. Each
 * mode's loader fills its own RecyclerView. returnOutcome and returnHubspotDisposition set
 * RESULT_OK with the chosen values and finish, while cancelDispostiion finishes without a result.
 * The progress dialog shown in onCreate is shared, and each loader's callbacks dismiss it.
 */
package com.obvezo.justcall;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import l4.j_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.ActivityTracker;
import common.DispositionAdapter;
import common.DispositionGroup;
import common.DispositionItem;
import common.HubspotListAdapter;
import common.SessionPrefs;

import app.inbox.HubspotDisposition;

public class CallOutcomes extends AppCompatActivity {

    /**
     * Made visible when the chosen list comes back empty; nothing here hides it again.
     */
    private TextView emptyView;
    /**
     * Created and shown in onCreate before either loader runs; every response and error callback
     * dismisses it if it is showing.
     */
    ProgressDialog progressDialog = null;
    private RecyclerView dispositionsRecycler;
    private RecyclerView outcomesRecycler;
    /**
     * Holds the DispositionAdapter built by populateDispositions for the grouped list.
     */
    private DispositionAdapter hubspotAdapter;
    /**
     * Read once from the launch extras in onCreate; stays false when the extra or the whole extras
     * bundle is missing.
     */
    private boolean isHubspotDisposition = false;
    private BroadcastReceiver updateReceiver = ActivityTracker.createReceiver(this);

    /**
     * Posts the session hash and mobile=1. A "success" status leads to populateHubspotList; any
     * other status shows the server's message, or a default text when there is none.
     */
    private void loadHubspotDispositions() {

        Request<String> getHubspotDispositions = new j_2(Request.Method.POST,
                "https://app.phoneservice.example/api/getHubspotDispositions.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Dismissed before parsing, so a malformed response cannot leave the
                        // spinner up.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getString("status").equals("success")) {
                                JSONArray data = jsonObject.getJSONArray("data");
                                populateHubspotList(data);
                            } else {
                                String message = jsonObject.optString("message", "Error occurred while fetching hubspot dispositions.");
                                Toast.makeText(CallOutcomes.this, message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // An unparseable body or a missing status or data field ends here with
                            // a generic toast.
                            Toast.makeText(CallOutcomes.this, "Error occurred while fetching hubspot dispositions.", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors only hide the dialog; the list and the empty view stay as
                        // they were.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("hash", SessionPrefs.getHash(CallOutcomes.this));
                params.put("mobile", "1");
                return params;
            }
        };

        int socketTimeout = 30000;
        k4.a_2 policy = new k4.a_2(socketTimeout, 1, 1.0F);
        getHubspotDispositions.setRetryPolicy(policy);
        ApplicationController.getInstance().addToRequestQueue(getHubspotDispositions);
    }

    /**
     * Empty data shows emptyView and leaves the list without an adapter. Otherwise each entry
     * needs id, label and deleted; an entry missing any of them is logged and dropped, so the
     * adapter can get fewer items than data holds, even none.
     */
    private void populateHubspotList(JSONArray data) {
        if (data.length() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            List<HubspotDisposition> hubspotList = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                try {
                    JSONObject item = data.getJSONObject(i);
                    HubspotDisposition hubspotDisposition = new HubspotDisposition(
                            item.getString("id"),
                            item.getString("label"),
                            item.getBoolean("deleted")
                    );
                    hubspotList.add(hubspotDisposition);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            HubspotListAdapter adapter = new HubspotListAdapter(CallOutcomes.this, hubspotList);
            outcomesRecycler.setAdapter(adapter);
        }
    }

    /**
     * Sends only the tracked player id. A count equal to the string "0" shows emptyView, any other
     * count hands the data array to populateDispositions, and a parse error shows a toast.
     */
    public void loadDispositions() {
        Request<String> getDispositionCode = new j_2(Request.Method.POST,
                "https://app.phoneservice.example/api/get_dispositioncodev1_androidlive.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // Same early dismiss as in the other loader.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getString("count").equals("0")) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                JSONArray data = jsonObject.getJSONArray("data");
                                populateDispositions(data);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(CallOutcomes.this, "Error occurred while fetching dispositions.", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                String hash = SessionPrefs.getHash(CallOutcomes.this);
                String playerId = ActivityTracker.playerId;
                params.put("playerid", playerId);
                return params;
            }
        };

        int socketTimeout = 30000; // 30 seconds
        k4.a_2 policy = new k4.a_2(socketTimeout, 1, 1.0F);
        getDispositionCode.setRetryPolicy(policy);
        ApplicationController.getInstance().addToRequestQueue(getDispositionCode);
    }

    /**
     * Builds one DispositionGroup per heading, each with its own list of DispositionItems taken
     * from the sub_code values. For example, [{heading:"Connected",
     * subheading:[{sub_code:"Interested"},{sub_code:"Callback"}]}] yields one group, Connected,
     * with two items.
     */
    public void populateDispositions(JSONArray data) {
        List<DispositionGroup> sections = new ArrayList<>();
        List<DispositionItem> terms;
        terms = new ArrayList<>();

        for (int i = 0; i < data.length(); i++) {
            // The first pass uses the list made above and each later pass starts a fresh one, so
            // groups never share item lists.
            if (i != 0) {
                terms = new ArrayList<>();
            }
            try {
                String heading = data.getJSONObject(i).getString("heading");
                JSONArray subHeadings = data.getJSONObject(i).getJSONArray("subheading");
                for (int j = 0; j < subHeadings.length(); j++) {
                    try {
                        String sub_code = subHeadings.getJSONObject(j).getString("sub_code");

                        terms.add(new DispositionItem(sub_code));

                    } catch (JSONException e) {
                        // A subheading without sub_code is skipped, and the rest of its group is
                        // kept.
                        e.printStackTrace();
                    }

                }

                sections.add(new DispositionGroup(terms, heading));
            } catch (JSONException e) {
                // A missing heading or subheading array drops that whole group.
                e.printStackTrace();
            }
        }

        hubspotAdapter = new DispositionAdapter(this, sections);
        dispositionsRecycler.setAdapter(hubspotAdapter);
    }

    /**
     * Returns one joined string under keyName in the form outcome, colon, space, subOutcome; for
     * example, outcome Connected and subOutcome Interested give "Connected: Interested".
     */
    public void returnOutcome(String subOutcome, String outcome) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("keyName", outcome + ": " + subOutcome);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Returns the id and the label as two separate extras instead of one joined string.
     */
    public void returnHubspotDisposition(String hubspotId, String hubspotLabel) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("hubspot_disposition_id", hubspotId);
        returnIntent.putExtra("hubspot_disposition_label", hubspotLabel);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_feedback);

        Toolbar toolbar = (Toolbar) findViewById(R.id.rootToolbar);
        setSupportActionBar(toolbar);

        dispositionsRecycler = (RecyclerView) findViewById(R.id.dispositionsRecycler);
        outcomesRecycler = (RecyclerView) findViewById(R.id.recyclerview_hubspot_list);
        emptyView = (TextView) findViewById(R.id.emptyView);

        // One layout manager serves whichever list the mode picks; a RecyclerView layout manager
        // can be attached to only one view, and the exclusive branches below respect that.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isHubspotDisposition = extras.getBoolean("isHubspotDisposition");
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Getting disposition codes ...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Shown before the request is queued. Volley delivers the callbacks on the main thread
        // later, so the layout setup after each loader call still runs first.
        progressDialog.show();

        // Only the chosen mode's list is made visible; the other stays as the layout defines it.
        if (isHubspotDisposition) {
            setTitle("Select Call Disposition For Hubspot");
            loadHubspotDispositions();
            outcomesRecycler.setLayoutManager(linearLayoutManager);
            outcomesRecycler.setHasFixedSize(true);
            outcomesRecycler.setVisibility(View.VISIBLE);
        } else {
            setTitle("Select call outcome");
            loadDispositions();
            dispositionsRecycler.setLayoutManager(linearLayoutManager);
            dispositionsRecycler.setHasFixedSize(true);
            dispositionsRecycler.setVisibility(View.VISIBLE);
        }

        FirebaseCrashlytics.getInstance().d(SessionPrefs.getUserId(this));
        FirebaseCrashlytics.getInstance().c(SessionPrefs.getHash(this));
        // Paired with unregisterReceiver in onDestroy.
        ActivityTracker.registerReceiver(this, updateReceiver);
    }

    @Override
    protected void onDestroy() {
        ActivityTracker.unregisterReceiver(this, updateReceiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.onActivityResumed(this);
    }

    /**
     * Has the View parameter of a layout click handler; finishing without setResult leaves the
     * caller with RESULT_CANCELED.
     */
    public void cancelDispostiion(View view) {
        finish();
    }
}
