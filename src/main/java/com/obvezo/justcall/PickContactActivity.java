/*
 * Shows a paged, searchable list of contacts fetched from a server, and returns the picked number
 * to the activity that started it. fetchContacts posts one page at a time with the player id, page
 * number and encoded search term. parseContactsResponse appends the returned entries to contacts,
 * and showContacts binds or refreshes the adapter. cachedContacts lets loadContacts show fetched
 * entries without a request, and requestGeneration drops replies from a superseded page-0 fetch.
 * Scrolling fetches later pages, while search and clear restart at page 0.
 */
package com.obvezo.justcall;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.crystal.crystalpreloaders.widgets.CrystalPreloader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import l4.j_2;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.SessionPrefs;
import common.Contact;
import common.EndlessScrollListener;
import common.ActivityTracker;

public class PickContactActivity extends AppCompatActivity {
    /**
     * This is the list handed to ContactsAdapter. Page responses are appended here, and search or
     * clear empties it before page 0 is fetched again.
     */
    public ArrayList<Contact> contacts = new ArrayList<>();
    /**
     * Filled from contacts after each parsed page. When it is not empty, loadContacts shows it
     * instead of fetching.
     */
    public ArrayList<Contact> cachedContacts = new ArrayList<>();
    public ArrayList<Contact> filteredContacts = new ArrayList<>();
    public EditText searchField;
    private RecyclerView recyclerView;
    private MaterialProgressBar progressBar;
    private int page = 0;
    /**
     * Every page-0 fetch increments this. Each request keeps the value it started with, and a
     * reply whose value no longer matches belongs to an older search.
     */
    private int requestGeneration = 0;
    private ContactsAdapter adapter;
    private EndlessScrollListener scrollListener;
    private CrystalPreloader preloader;
    private RelativeLayout emptyView;
    private String searchTerm = "";
    private Button clearButton;
    private CoordinatorLayout coordinatorLayout;
    String logTag = "PickContactActivity";
    private BroadcastReceiver connectivityReceiver = ActivityTracker.createReceiver(this);

    private void parseContactsResponse(String s, RecyclerView recyclerView, int page) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            // "count" is read as a string and compared with "0". A page above 0 means earlier
            // pages already loaded, so the message says "No more".
            if (jsonObject.getString("count").equals("0")){
                String msg;
                if (page > 0) {
                    msg = "No more Ringwise contacts found";
                } else {
                    msg = "No Ringwise contacts found";
                }
                preloader.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                Snackbar snackbar = Snackbar
                        .make(coordinatorLayout, msg, Snackbar.LENGTH_SHORT);
                snackbar.show();
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(PickContactActivity.this,R.color.customBoxBlue));
            } else {
                preloader.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                for (int i=0;i< jsonArray.length();i++){
                    // The inner try skips only the entry missing "fname", "lname" or "number"; for
                    // example, 10 entries with one lacking "number" add 9 contacts.
                    try {
                        String fname = jsonArray.getJSONObject(i).getString("fname");
                        String lname = jsonArray.getJSONObject(i).getString("lname");
                        String number = jsonArray.getJSONObject(i).getString("number");

                        Contact contact = new Contact(fname,lname,number);
                        this.contacts.add(contact);
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                // The cache is filled from contacts so a later loadContacts call can reuse what
                // was fetched.
                cachedContacts.addAll(contacts);
                showContacts(recyclerView,page);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the number under "result" with RESULT_OK, then closes this activity so the caller
     * receives it.
     */
    public void finishWithResult(String number) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("result",number);
        setResult(Activity.RESULT_OK,returnIntent);
        finish();
    }

    public void showContacts(RecyclerView recyclerView, int page) {
        preloader.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        // Page 0 builds a new adapter on contacts, replacing the one from an earlier search. Later
        // pages only notify the existing adapter, and nothing happens if none exists yet.
        if (contacts.size() != 0) {
            if (page > 0) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                adapter = new ContactsAdapter(this,contacts,"pick");
                recyclerView.setAdapter(adapter);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void fetchContacts(RecyclerView recyclerView, int page) {
        // Only later pages show the bottom bar; page 0 relies on the preloader shown in onCreate.
        if (page > 0) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // encode into a local copy so later pages do not encode the term again
        String encodedSearchTerm = searchTerm;
        try {
            // For example, "ann lee" is sent as "ann+lee". If encoding throws, the raw term is
            // sent.
            encodedSearchTerm = URLEncoder.encode(searchTerm, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final String finalSearchTerm = encodedSearchTerm;
        // For example, a new search that raises the generation to 2 causes a page-1 reply still
        // pending from generation 1 to be dropped.
        if (page == 0) {
            requestGeneration++;
        }
        final int generation = requestGeneration;
        SessionPrefs.getHash(this);
        // Each page request sends the player id, the page number and the encoded term. Network
        // errors hide the spinners and show a toast, and no page is retried.
        j_2 postStringRequest = new j_2(Request.Method.POST, "https://mobile.example/mobile/api/getcontacts_androidlive.php",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                            // Stale replies are dropped before parsing, so they never append to
                            // the newer search's list.
                            if (generation != requestGeneration) {
                                return;
                            }
                            parseContactsResponse(s, recyclerView, page);
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The spinners are hidden only for the current generation, but the toast appears
                // for a failure from any generation.
                if (generation == requestGeneration) {
                    preloader.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.INVISIBLE);
                }
                Toast.makeText(getBaseContext(), "Please check your network connection!", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> r() {
                Map<String, String> params = new HashMap<>();
                params.put("playerid",ActivityTracker.playerId);
                params.put("pagenum",String.valueOf(page));
                params.put("searchterm",finalSearchTerm);
                return params;
            }
        };
        postStringRequest.M(new k4.a_2(30000, 1, 1f));
        ApplicationController.getInstance().addToRequestQueue(postStringRequest);

    }

    public void loadContacts(RecyclerView recyclerView, int page) {
        // contacts is emptied first so the cached entries are not added on top of earlier ones.
        contacts.clear();
        // An empty cache means nothing has been fetched yet, so the page is requested from the
        // server.
        if (cachedContacts.size() == 0) {
            fetchContacts(recyclerView, page);
        } else {
            contacts.addAll(cachedContacts);
            showContacts(recyclerView,page);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_contact);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // up/back button
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        fab.setVisibility(View.GONE);
        setTitle("Choose a contact");
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().d(SessionPrefs.getUserIdentifier(this));
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().c(SessionPrefs.getHash(this));

        recyclerView = findViewById(R.id.contactsRecyclerView);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // The list stays hidden and the preloader stays visible until showContacts runs.
        recyclerView.setVisibility(View.INVISIBLE);
        emptyView = findViewById(R.id.emptyView);
        preloader = findViewById(R.id.progress_bar);
        progressBar = findViewById(R.id.progress_bar_bottom);
        progressBar.setVisibility(View.INVISIBLE);
        preloader.setVisibility(View.VISIBLE);
        // loads the next page when the list is scrolled further
        scrollListener = new EndlessScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, final RecyclerView view) {
                // The page number from EndlessScrollListener goes straight to fetchContacts, so
                // later pages skip the cache and append to contacts.
                loadNextPage(page);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // Paired with unregisterReceiver in onDestroy; both calls use the receiver created with
        // this activity.
        ActivityTracker.registerReceiver(this,connectivityReceiver);
        searchField = findViewById(R.id.searchField);
        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a fetch. Returning false leaves other
                // actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // reset the pages
                    contacts.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    searchTerm = searchField.getText().toString();
                    fetchContacts(recyclerView, 0);
                    return true;
                } else {
                    return false;
                }
            }
        });

        clearButton = findViewById(R.id.search_clear);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing refetches page 0 with an empty term. That fetch starts a new
                // generation, so replies still pending from the last search are dropped.
                searchField.setText("");
                contacts.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                searchTerm = searchField.getText().toString();
                fetchContacts(recyclerView, 0);
            }
        });
        // Assigned before loadContacts, because the snackbar for an empty result is anchored on
        // it.
        coordinatorLayout = findViewById(R.id.coordinatorLayout);

        // The page field is still 0 here, so the first load starts from the first page.
        loadContacts(recyclerView, page);
    }

    @Override
    protected void onDestroy() {
        ActivityTracker.unregisterReceiver(this,connectivityReceiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.onActivityResumed(this);
    }

    public void loadNextPage(int page) {
        fetchContacts(recyclerView, page);
    }

}
