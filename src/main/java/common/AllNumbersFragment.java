/*
 * Fetches call logs from the server and lists them, fetching again whenever a filter is applied.
 * onCreateView sets up the list and sends the first request. applyFilter stores the new criteria
 * and requests again only once the view exists. Every outcome, whether a good response, an
 * unparsable one or a failed request, ends in show, which builds a fresh adapter wired to
 * onLogTapped. logType and onLogTapped are package-private and overridable, so a subclass can
 * change the kind of log requested and what a tap does.
 */
package common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.obvezo.justcall.ApplicationController;
import com.obvezo.justcall.CallLogsActivityNew;
import com.obvezo.justcall.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.network.config.ApiConfig;

/**
 * The call logs tab: the account's calls as the server lists them for the filter in force. A tap
 * opens the call's details.
 */
public class AllNumbersFragment extends Fragment {
    private RecyclerView list;
    private TextView emptyView;
    /**
     * Empty until a filter is applied, and applyFilter turns null input into empty, so these
     * fields are never null.
     */
    private String dateFrom = "";
    private String dateTo = "";
    /**
     * When true, the request sends type "missed" in place of logType().
     */
    private boolean missedOnly;
    private String number = "";

    /** The kind of logs this tab lists, as the server names it. */
    String logType() {
        return "all";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call_logs, container, false);
        list = view.findViewById(R.id.call_logs_list);
        emptyView = view.findViewById(R.id.call_logs_empty);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        load();
        return view;
    }

    public void applyFilter(String dateFrom, String dateTo, boolean missedCallsOnly, String number) {
        this.dateFrom = dateFrom == null ? "" : dateFrom;
        this.dateTo = dateTo == null ? "" : dateTo;
        this.missedOnly = missedCallsOnly;
        this.number = number == null ? "" : number;
        // Before onCreateView there is no list, and the stored filter is then used by the load
        // that onCreateView makes.
        if (list != null) load();
    }

    void onLogTapped(CallLogsActivityNew activity, JSONObject log) {
        activity.openCallDetails(log.optString("callsid"), log.optString("notes"));
    }

    private void load() {
        StringRequest request = new StringRequest(Request.Method.POST,
                ApiConfig.INSTANCE.getBaseUrl() + "/api/calllogs.php",
                response -> {
                    // Starts empty so a response that fails to parse is shown as an empty list.
                    JSONArray logs = new JSONArray();
                    try {
                        logs = new JSONObject(response).optJSONArray("data");
                        // A response with no "data" array also counts as no logs.
                        if (logs == null) logs = new JSONArray();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    show(logs);
                },
                error -> show(new JSONArray())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("playerid", ActivityTracker.playerId);
                // The missed filter overrides the tab's own kind, so with missedOnly set a
                // subclass's logType is not sent.
                params.put("type", missedOnly ? "missed" : logType());
                params.put("date_from", dateFrom);
                params.put("date_to", dateTo);
                params.put("number", number);
                return params;
            }
        };
        // A 30000 ms first timeout, one retry and a backoff of 1.0 give the retry 30000 + 30000 ×
        // 1.0 = 60000 ms. The request is given up after about 90 s, and the error handler then
        // shows an empty list.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        ApplicationController.getInstance().addToRequestQueue(request);
    }

    private void show(JSONArray logs) {
        // Drops the result when no view has been made or the fragment is not in a
        // CallLogsActivityNew, which includes being detached, since getActivity is then null.
        if (list == null || !(getActivity() instanceof CallLogsActivityNew)) return;
        CallLogsActivityNew activity = (CallLogsActivityNew) getActivity();
        CallLogAdapter adapter = new CallLogAdapter(activity, logs);
        // The host activity is captured so a tap reaches openCallDetails through onLogTapped.
        adapter.onRowClick = log -> onLogTapped(activity, log);
        list.setAdapter(adapter);
        // The empty view shows exactly when there are zero logs.
        emptyView.setVisibility(logs.length() == 0 ? View.VISIBLE : View.GONE);
    }
}
