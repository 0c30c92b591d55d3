/*
 * Screen that hosts three tabbed fragments for call logs, missed calls and SMS, and serves as the
 * hub they call back into to open call details, the dialer or SMS composition. Filters go out to
 * all three fragments at once. To compose an SMS it first needs a sending number.
 * loadAllottedNumbers takes the list from AllottedNumbersCache or, when that is empty, posts for
 * it and fills the cache. populateNumbers then either opens the composer directly for a single
 * number or shows a picker. The progress dialog built in onCreate and the menu saved in
 * onCreateOptionsMenu are shared state that these methods rely on.
 */
package com.obvezo.justcall;

import com.afollestad.materialdialogs.list.DialogListExtKt;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.r_2;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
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
import common.AllottedNumbersCache;
import common.AllNumbersFragment;
import common.Conversation;
import common.MissedNumbersFragment;
import common.NumberChooserDialog;
import common.PhoneNumberAdapter;
import common.SessionPrefs;
import common.SmsFragment;

public class CallLogsActivityNew extends AppCompatActivity {

	private Menu menu;
	private SmsFragment smsFragment;
	private AllNumbersFragment allNumbersFragment;
	private MissedNumbersFragment missedNumbersFragment;
	private TabLayout tabLayout;
	private ViewPager viewPager;
	private CoordinatorLayout coordinatorLayout;
	/**
	 * Rebuilt on every populateNumbers call from the current numbers list and used as the picker
	 * dialog's list adapter.
	 */
	private PhoneNumberAdapter numbersAdapter;
	/**
	 * Null until onCreate builds it; loadAllottedNumbers and populateNumbers use it without a null
	 * check, so they must run only after onCreate.
	 */
	ProgressDialog progressDialog = null;
	/**
	 * Created only on the first showSmsNumberOption call; later calls keep the first dialog and
	 * the data it was built with.
	 */
	private NumberChooserDialog numberDialog;
	/**
	 * Cleared and refilled by populateNumbers, then handed to PhoneNumberAdapter as this same list
	 * object.
	 */
	public ArrayList<Conversation> numbers = new ArrayList<Conversation>();
	/**
	 * Set by populateNumbers before any compose screen opens, and read by openComposeSms as the
	 * tocompose extra.
	 */
	String callsToCompose = null;
	/**
	 * Registered in onCreate and unregistered in onDestroy, so the receiver built here is active
	 * only between those two calls.
	 */
	private BroadcastReceiver updateReceiver = ActivityTracker.createReceiver(this);


	/**
	 * Fixed page adapter in which fragments and titles are parallel lists indexed by position, so
	 * each addFragment call must pair one fragment with its title.
	 */
	class TabPagerAdapter extends r_2 {
		private final List<Fragment> fragments = new ArrayList<Fragment>();
		private final List<String> titles = new ArrayList<String>();

		public void addFragment(Fragment fragment, String title) {
			fragments.add(fragment);
			titles.add(title);
		}

		public TabPagerAdapter(FragmentManager fm) {
			super(fm, 1);
		}

		@Override
		public Fragment getItem(int i) {
			return fragments.get(i);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles.get(position);
		}
	}

	/**
	 * The order of adding sets the tab order: position 0 is call logs, 1 is missed calls, 2 is
	 * SMS. The three fragment fields must already exist, which onCreate ensures before calling
	 * this.
	 */
	private void setupViewPager(ViewPager viewPager) {
		TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
		adapter.addFragment(allNumbersFragment, getResources().getString(R.string.calllogs));
		adapter.addFragment(missedNumbersFragment, getResources().getString(R.string.missed_calls));
		adapter.addFragment(smsFragment, getResources().getString(R.string.sms));
		viewPager.setAdapter(adapter);
	}

	/**
	 * Sends the same date range, missed-only flag and number to all three fragments, so every tab
	 * shows the same filter whichever one is visible.
	 */
	public void applyFilter(String dateFrom, String dateTo, boolean missedCallsOnly, String number) {
		allNumbersFragment.applyFilter(dateFrom, dateTo, missedCallsOnly, number);
		missedNumbersFragment.applyFilter(dateFrom, dateTo, missedCallsOnly, number);
		smsFragment.applyFilter(dateFrom, dateTo, missedCallsOnly, number);
	}

	public void loadAllottedNumbers(final String tocompose) {
		// The dialog stays up until populateNumbers or one of the callbacks below dismisses it.
		progressDialog.setMessage("Getting alloted numbers ...");
		progressDialog.show();

		// Use the cached numbers when they are already loaded
		JSONArray cachedNumbers = AllottedNumbersCache.getInstance().getNumbers();
		// The cache is used only when it holds at least one entry; an absent or empty array falls
		// through to the network request.
		if(cachedNumbers != null && cachedNumbers.length() > 0) {
			populateNumbers(cachedNumbers, tocompose);
			return;
		}

		Request<String> getAllottedNumbers = new j_2(Request.Method.POST,
				"https://app.phoneservice.example/mobile/api/getallotednumber_androidlive.php",
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						try {
							JSONObject jsonObject = new JSONObject(response);
							// The count is compared as text, so only the string "0" counts as
							// empty; in that case nothing is cached and the next call requests
							// again.
							if (jsonObject.getString("count").equals("0")) {
								progressDialog.dismiss();

								Snackbar snackbar = Snackbar
										.make(coordinatorLayout, "Oops! No alloted numbers found.", Snackbar.LENGTH_LONG);
								snackbar.show();

								View sbView = snackbar.getView();
								sbView.setBackgroundColor(ContextCompat.getColor(CallLogsActivityNew.this, R.color.snackbar_error));
							} else {
								JSONArray arrayNumber = jsonObject.getJSONArray("data");
								populateNumbers(arrayNumber, tocompose);

								// Cached after populateNumbers has handled the list, so later
								// calls skip the request while the cache stays filled.
								AllottedNumbersCache.getInstance().setNumbers(arrayNumber);
							}

						} catch (JSONException e) {
							// A parse failure logs the stack trace and hides the dialog if it is
							// showing.
							e.printStackTrace();
							if (progressDialog.isShowing()) {
								progressDialog.dismiss();
							}
						}
					}
				},

				new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						// Network failures and timeouts only hide the dialog; nothing is cached.
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
					}
				}
		) {
			@Override
			protected Map<String, String> getParams() {
				// Sent as POST form fields: the tracked player id and a fixed smsrequirement of 1.
				Map<String, String> getParams = new HashMap<>();
				getParams.put("playerid", ActivityTracker.playerId);
				getParams.put("smsrequirement", "1");
				return getParams;
			}
		};
		int socketTimeout = 30000; // 30 seconds
		k4.a_2 policy = new k4.a_2(socketTimeout, 1, 1.0F);
		getAllottedNumbers.setRetryPolicy(policy);

		// The request is only queued here; the listeners above run later, after this method has
		// returned.
		ApplicationController.getInstance().addToRequestQueue(getAllottedNumbers);
	}

	/**
	 * menu is assigned in onCreateOptionsMenu, so this must be called after the options menu
	 * exists.
	 */
	public void showSmsNumberOption(JSONArray data) {

		if (numberDialog == null) {
			numberDialog = new NumberChooserDialog(data);
			numberDialog.setCancelable(false);
		}
		menu.findItem(R.id.menu_show_number_dialog).setVisible(true);
	}

	/**
	 * The notes argument travels under the "type" extra key, next to callsid.
	 */
	public void openCallDetails(String callsId, String notes) {

		Intent in = new Intent(this, CallDetailsNew.class);
		in.putExtra("callsid", callsId);
		in.putExtra("type", notes);
		startActivity(in);
	}

	/**
	 * Same as openCallDetails, plus the transcription extra.
	 */
	public void openCallDetailsWithTranscription(String callsId, String notes, String transcription) {
		Intent in = new Intent(this, CallDetailsNew.class);
		in.putExtra("callsid", callsId);
		in.putExtra("transcription", transcription);
		in.putExtra("type", notes);
		startActivity(in);
	}

	public void openDialer(String number) {
		Intent in = new Intent(this, DialerActivity.class);
		in.putExtra("numbertocall", number);
		startActivity(in);
	}

	/**
	 * Builds one Conversation per JSON entry from its phone, friendly_name, countrycode and mms
	 * fields. An entry missing any of them is logged and skipped, so numbers can end up shorter
	 * than arrayNumber.
	 */
	public void populateNumbers(JSONArray arrayNumber, String tocompose) {
		// Dismissed first because both the cached path and the network path of loadAllottedNumbers
		// end here with the dialog still showing.
		progressDialog.dismiss();
		numbers.clear();
		for (int j = 0; j < arrayNumber.length(); j++) {
			try {
				String call = arrayNumber.getJSONObject(j).getString("phone");
				String call_label = arrayNumber.getJSONObject(j).getString("friendly_name");
				String cCode = arrayNumber.getJSONObject(j).getString("countrycode");
				int mms = arrayNumber.getJSONObject(j).getInt("mms");
				Conversation numbersList = new Conversation(call, call_label, cCode, mms);
				numbers.add(numbersList);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}

		numbersAdapter = new PhoneNumberAdapter(CallLogsActivityNew.this, numbers, "calllogs");

		// Stored before the composer can open, because openComposeSms reads this field rather than
		// taking it as a parameter.
		callsToCompose = tocompose;

		// A single number is used directly, otherwise the user picks one
		if (arrayNumber.length() == 1) {
			// The branch counts raw JSON entries. With one entry, such as a single number with mms
			// 1, the composer opens at once with that phone and mms; with two or more, the user
			// picks from the list dialog.
			try {
				openComposeSms(arrayNumber.getJSONObject(0).getString("phone"), arrayNumber.getJSONObject(0).getInt("mms"));
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		} else {

			// An empty array also lands in this branch and shows an empty picker.
			DialogListExtKt.customListAdapter(new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR())
					.title(null, "SMS from number"),
					numbersAdapter, null)
					.show();

		}
	}

	/**
	 * Shows numberDialog only if it is not already added to the fragment manager, so repeated taps
	 * do not stack copies, and returns whether it was shown. numberDialog exists only after
	 * showSmsNumberOption, the only place here that makes this menu item visible.
	 */
	public boolean showNumberDialogOnce() {
		if (!numberDialog.isAdded()) {
			numberDialog.show(getSupportFragmentManager(), numberDialog.getTag());
			return true;
		}
		return false;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_callsandsms_new);

		Toolbar toolbar = (Toolbar) findViewById(R.id.sub_toolbar);
		setSupportActionBar(toolbar);


		// Built before anything can call loadAllottedNumbers, which uses it unguarded; it is not
		// cancelable, so it stays up until code dismisses it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage("Verifying ...");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);


		// Created before setupViewPager, which passes these exact instances to the adapter and so
		// to applyFilter's targets.
		smsFragment = new SmsFragment();
		allNumbersFragment = new AllNumbersFragment();
		missedNumbersFragment = new MissedNumbersFragment();

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		tabLayout = (TabLayout) findViewById(R.id.calls_sms_tablayout);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		setupViewPager(viewPager);

		tabLayout.setupWithViewPager(viewPager);
		// With three pages, a limit of 2 keeps all three fragments attached whichever tab is
		// current.
		viewPager.setOffscreenPageLimit(2);


		FirebaseCrashlytics.getInstance().d(SessionPrefs.getUserId(this));
		FirebaseCrashlytics.getInstance().c(SessionPrefs.getHash(this));
		// A tab tap moves the pager to the matching page; unselect and reselect do nothing.
		tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				viewPager.setCurrentItem(tab.getPosition());
				tab.getPosition();
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});

		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.calllogs_conatiner);
		setTitle("Call Logs");
		ActivityTracker.registerReceiver(this, updateReceiver);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Kept so that showSmsNumberOption can reveal the number-choice item later.
		this.menu = menu;
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityTracker.unregisterReceiver(this, updateReceiver);
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		if (item.getItemId() == R.id.menu_show_number_dialog) {
			// Reports the item as unhandled when the dialog is already added.
			return showNumberDialogOnce();
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {

		super.onResume();
		ActivityTracker.onActivityResumed(this);
	}

	/**
	 * The number and its mms value are stored in SessionPrefs rather than in the intent; only
	 * callsToCompose travels as an extra.
	 */
	public void openComposeSms(String number, int mms) {
		SessionPrefs.setSmsNumber(this, number);
		SessionPrefs.setSmsMms(this, mms);
		Intent i = new Intent(CallLogsActivityNew.this, ComposesmsAcitvity.class);
		i.putExtra("tocompose", callsToCompose);
		startActivity(i);
	}

	/**
	 * Goes through the same cache check, so a non-empty cache is reused without a new request.
	 */
	public void refreshNumbers(String tocompose) {
		loadAllottedNumbers(tocompose);
	}

}
