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
import com.obvezo.justcall.ContactsAdapter;
import com.obvezo.justcall.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.config.ApiConfig;

/**
 * The contacts tab: the account's shared contacts as the server lists them, asked for each time the
 * tab is made (the account signed in may be another). The list is shared by the tabs, so an edit
 * saved elsewhere (updateContact) shows in the tab that is on screen.
 */
public class ContactsFragment extends Fragment {
    static final List<Contact> contacts = new ArrayList<>();
    private static final List<ContactsFragment> shown = new ArrayList<>();

    private RecyclerView list;
    private TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        list = view.findViewById(R.id.contacts_list);
        emptyView = view.findViewById(R.id.contacts_empty);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        shown.add(this);
        fetchContacts(0, new ArrayList<>());
        return view;
    }

    @Override
    public void onDestroyView() {
        shown.remove(this);
        super.onDestroyView();
    }

    /**
     * Replaces the edited contact, found by its id, with its edited copy (position is its row in the
     * tab it was edited from, and the A–Z tab lists another order than this list's).
     */
    public void updateContact(int position, Contact contact) {
        synchronized (contacts) {
            for (int i = 0; i < contacts.size(); i++) if (contacts.get(i).getId().equals(contact.getId())) contacts.set(i, contact);
        }
        for (ContactsFragment fragment : new ArrayList<>(shown)) fragment.showContacts();
    }

    /** The contacts this tab shows, in its order. */
    List<Contact> listed() {
        return new ArrayList<>(contacts);
    }

    void showContacts() {
        if (list == null || getActivity() == null) return;
        List<Contact> rows = listed();
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        list.setAdapter(new ContactsAdapter(getActivity(), rows, "contacts"));
    }

    /**
     * Asks for page [page] of the contacts (the first is 0), adding them to [found], and the page
     * after it while a page brings any (its count is not "0", the end of the list as
     * PickContactActivity reads it); then lists all that were found.
     */
    private void fetchContacts(int page, List<Contact> found) {
        StringRequest request = new StringRequest(Request.Method.POST,
                ApiConfig.INSTANCE.getBaseUrl() + "/mobile/api/getcontacts_androidlive.php",
                response -> {
                    try {
                        JSONObject json = new JSONObject(response);
                        if (!json.getString("count").equals("0")) {
                            JSONArray data = json.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject c = data.getJSONObject(i);
                                found.add(new Contact(c.optString("fname"), c.optString("lname"), c.optString("number"),
                                        c.optString("company"), c.optString("email"), c.optString("id")));
                            }
                            fetchContacts(page + 1, found);
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    synchronized (contacts) {
                        contacts.clear();
                        contacts.addAll(found);
                    }
                    for (ContactsFragment fragment : new ArrayList<>(shown)) fragment.showContacts();
                },
                error -> {
                    if (page > 0) synchronized (contacts) {
                        contacts.clear();
                        contacts.addAll(found);
                    }
                    for (ContactsFragment fragment : new ArrayList<>(shown)) fragment.showContacts();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("playerid", ActivityTracker.playerId);
                params.put("pagenum", String.valueOf(page));
                params.put("searchterm", "");
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        ApplicationController.getInstance().addToRequestQueue(request);
    }
}
