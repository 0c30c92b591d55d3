/*
 * Builds the sheet's list and, in the same call, queues a POST for the saved replies carrying the
 * session hash. The response fills a shared list of reply texts, which the list's adapter then
 * shows. The tap listener is set before any reply arrives and reads that same list, so a tapped
 * position gives the reply shown there. Each creation of the view sends a new request.
 */
package common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obvezo.justcall.ApplicationController;
import com.obvezo.justcall.ComposesmsAcitvity;
import com.obvezo.justcall.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import k4.RetryPolicy;
import l4.PostStringRequest;

/**
 * The composer's saved replies: each time it opens, the texts of the saved replies the account's
 * company keeps (get_saved_reply.php, as the program asks for everyone's), or the empty text when
 * there are none. A tapped reply goes to the composer's loadTemplateFields, which closes the sheet.
 */
public class SavedRepliesSheet extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.saved_replies_sheet, container, false);
        final ListView list = view.findViewById(R.id.saved_replies_list);
        final View empty = view.findViewById(R.id.saved_replies_empty);
        final List<String> replies = new ArrayList<>();
        // The hash is read once here and captured for the request's parameters.
        final String hash = SessionPrefs.getHash(getActivity());
        // The cast requires the sheet to be shown from ComposesmsAcitvity; any other host throws
        // ClassCastException on a tap.
        list.setOnItemClickListener((parent, row, position, id) ->
                ((ComposesmsAcitvity) getActivity()).loadTemplateFields(replies.get(position)));

        Request<String> getSavedReplies = new PostStringRequest(Request.Method.POST, "https://app.sms-service.example/api/get_saved_reply.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray data = new JSONObject(response).getJSONArray("data");
                            // If a row lacks reply or the body has another shape, parsing stops
                            // there, and the replies read so far are still shown.
                            for (int i = 0; i < data.length(); i++) replies.add(data.getJSONObject(i).getString("reply"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The sheet may be gone by the time the answer comes, and without an
                        // activity there is no context for the adapter.
                        if (getActivity() == null) return;
                        // With the empty view set, the list shows it whenever replies holds
                        // nothing, such as when the response had no rows.
                        list.setEmptyView(empty);
                        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, replies));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (getActivity() != null) Toast.makeText(getActivity(), "Please check internet connection.", Toast.LENGTH_SHORT).show();
                    }
                }
        ) {
            @Override
            protected Map<String, String> r() {
                // Form fields sent with the POST: the captured hash and an empty user_id_filter.
                Map<String, String> params = new HashMap<String, String>();
                params.put("hash", hash);
                params.put("user_id_filter", "");
                return params;
            }
        };
        getSavedReplies.setRetryPolicy(new RetryPolicy(30000, 1, 1.0f));
        ApplicationController.getInstance().addToRequestQueue(getSavedReplies);
        return view;
    }
}
