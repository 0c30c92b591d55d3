/*
 * Hosts the contacts screen: a tabbed pager of contact lists, plus a flow that picks which
 * allotted number an SMS is sent from. onCreate builds the toolbar, a reusable progress dialog,
 * the network receiver and the pager. fetchAllottedNumbers (also reached through reloadNumbers)
 * shows the dialog, takes the number list from AllottedNumbersCache or from a POST request, and
 * passes it to showNumbers. showNumbers rebuilds the shared phoneNumbers list, records the
 * recipient in pendingNumber, and then either calls openComposer directly or shows a chooser.
 * openComposer stores the chosen sender in SessionPrefs and starts the composer with
 * pendingNumber, so it relies on showNumbers having run first. dialNumber is a separate path that
 * starts the dialer.
 */
package com.obvezo.justcall;

import com.afollestad.materialdialogs.list.DialogListExtKt;
import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.r_2;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import l4.PostStringRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.ActivityTracker;
import common.AllottedNumbersCache;
import common.ContactsFragment;
import common.ContactsTabFragment;
import common.Conversation;
import common.DeviceContactsFragment;
import common.PhoneNumberAdapter;
import common.SessionPrefs;

public class ContactsActivity extends androidx.appcompat.app.AppCompatActivity {

	/**
	 * Created once in onCreate and not cancelable. fetchAllottedNumbers changes its message and
	 * reuses it.
	 */
	ProgressDialog progressDialog = null;
	/**
	 * The same list instance is cleared and refilled by showNumbers and then handed to the
	 * PhoneNumberAdapter.
	 */
	public ArrayList<Conversation> phoneNumbers = new ArrayList<>();
	private PhoneNumberAdapter numbersAdapter;
	private CoordinatorLayout coordinatorLayout;
	private TabLayout tabLayout;
	private ViewPager viewPager;
	/**
	 * Recipient of the SMS being prepared. It is set in showNumbers and read by openComposer.
	 */
	String pendingNumber = null;

	String logTag="ContactsActivity";


	/**
	 * Created when the field is initialized, attached in onCreate and detached in onDestroy.
	 */
	private BroadcastReceiver networkReceiver = ActivityTracker.createReceiver(this);


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_bar_contacts);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage("Verifying ...");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		toolbar.inflateMenu(R.menu.menu_contacts);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ContactsActivity.this.onBackPressed();
			}
		});


		tabLayout = (TabLayout) findViewById(R.id.tabs);
		viewPager = (ViewPager) findViewById(R.id.viewpager);


		ActivityTracker.attachReceiver(this, networkReceiver);


		com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().d(SessionPrefs.getUserTag(this));
		com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().c(SessionPrefs.getHash(this));

		setupViewPager(viewPager);
		tabLayout.setupWithViewPager(viewPager);

		// The pager has at most three tabs, so a limit of 2 keeps every page alive. From the first
		// tab both pages to its right are kept, and from the middle tab one page on each side is
		// kept.
		viewPager.setOffscreenPageLimit(2);


		tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				// do nothing
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
				//do nothing
			}

			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				viewPager.setCurrentItem(tab.getPosition());

				tab.getPosition();

			}
		});

		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);

		setTitle("Contacts");

	}

	/**
	 * Tab order is shared contacts, then contacts by initials, then device contacts. The third tab
	 * is added only if READ_CONTACTS is granted at this moment on API 23 and above, or always
	 * below that. A permission granted later does not add the tab until the pager is set up again.
	 */
	private void setupViewPager(ViewPager viewPager) {
		SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());




		adapter.addFragment(new ContactsFragment(), getResources().getString(R.string.contacts_tab_shared));
		adapter.addFragment(new ContactsTabFragment(), getResources().getString(R.string.contacts_tab_by_initials));




		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
		{
			if (checkSelfPermission(Manifest.permission.READ_CONTACTS)
					== PackageManager.PERMISSION_GRANTED) {

				adapter.addFragment(new DeviceContactsFragment(), getResources().getString(R.string.contacts_tab_device_contacts));

			}
		}else {
			//there is no need to check for permissions in platform versions below marshmallow
			adapter.addFragment(new DeviceContactsFragment(), getResources().getString(R.string.contacts_tab_device_contacts));
		}

		viewPager.setAdapter(adapter);
	}

	/**
	 * Keeps fragments and titles in two parallel lists, so position i in one matches position i in
	 * the other. All addFragment calls happen before setAdapter.
	 */
	class SectionsPagerAdapter extends r_2 {
		private final List<Fragment> fragments = new ArrayList<>();
		private final List<String> titles = new ArrayList<>();

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		public void addFragment(Fragment fragment, String title) {
			fragments.add(fragment);
			titles.add(title);
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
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
	 * The dialog is shown before the cache is checked, and showNumbers dismisses it on both paths.
	 * A cached array counts only when it is non-null and non-empty, so an empty cached list still
	 * triggers the network request.
	 */
	public void fetchAllottedNumbers(final String numberToCall) {

		progressDialog.setMessage("Getting alloted numbers ...");
		progressDialog.show();

		JSONArray allottedNumbers = AllottedNumbersCache.getInstance().getNumbers();

		if (allottedNumbers != null && allottedNumbers.length() > 0) {
			showNumbers(allottedNumbers, numberToCall);
			return;
		}


		PostStringRequest postRequest = new PostStringRequest(Request.Method.POST,
				"https://app.phonedesk.example/mobile/api/getallotednumber_androidlive.php",
				new com.android.volley.Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						JSONObject res;
						JSONArray phoneNumbers;

						try {
							res = new JSONObject(response);

							// A count of "0" dismisses the dialog and shows a notice instead of
							// calling showNumbers. Parse errors and network errors also dismiss
							// the dialog.
							if (res.getString("count").equals("0")) {

								ContactsActivity.this.progressDialog.dismiss();

								Snackbar snackbar = Snackbar
										.make(coordinatorLayout, "Oops! No alloted numbers found.", Snackbar.LENGTH_LONG);

								snackbar.show();

								View snackBarView = snackbar.getView();
								snackBarView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(ContactsActivity.this, R.color.white));

							} else {
								phoneNumbers = res.getJSONArray("data");
								showNumbers(phoneNumbers, numberToCall);
								// The list is cached only after showNumbers has used it, so later
								// calls skip the request.
								AllottedNumbersCache.getInstance().setNumbers(phoneNumbers);
							}

						} catch (JSONException e) {
							e.printStackTrace();
							ContactsActivity.this.progressDialog.dismiss();
						}


					}
				},
				new com.android.volley.Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						ContactsActivity.this.progressDialog.dismiss();
					}
				}
		) {
			@Override
			protected Map<String, String> r() {
				Map<String, String> params = new HashMap<String, String>();
				// The player id is read from ActivityTracker's static field when the body is
				// built.
				params.put("playerid", ActivityTracker.playerId);
				params.put("smsrequirement", "1");

				return params;
			}
		};

		postRequest.setRetryPolicy(new netretry.TimeoutRetryPolicy(30000, 1, 1f));

		ApplicationController.getInstance().addToRequestQueue(postRequest);
	}


	public void dialNumber(String phone) {

		// Example: "1 555 123 4567" has 11 digits and no leading "+", so it becomes "+1 555 123
		// 4567". "555 123 4567" has 10 digits and passes through unchanged.
		String purePno = phone;

		// numbers with more than 10 digits get an international prefix
		if (!phone.startsWith("+") && phone.replaceAll("[^0-9]", "").length() > 10)
			purePno = "+" + phone;

		Intent i = new Intent(this, DialerActivity.class);
		i.putExtra("numbertocall", purePno);

		startActivity(i);

	}

	/**
	 * An entry that lacks phone, friendly_name, countrycode or mms is skipped by the per-entry
	 * catch, so the list can be shorter than the array.
	 */
	public void showNumbers(JSONArray phoneNumbers, String toNumber) {
		progressDialog.dismiss();

		ContactsActivity.this.phoneNumbers.clear();

		for (int i = 0; i < phoneNumbers.length(); i++) {
			try {

				String phone = phoneNumbers.getJSONObject(i).getString("phone");
				String name = phoneNumbers.getJSONObject(i).getString("friendly_name");
				String logo = phoneNumbers.getJSONObject(i).getString("countrycode");
				int mms = phoneNumbers.getJSONObject(i).getInt("mms");

				Conversation phnoDataObject = new Conversation(phone, name, logo, mms);

				ContactsActivity.this.phoneNumbers.add(phnoDataObject);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		numbersAdapter = new PhoneNumberAdapter(this, ContactsActivity.this.phoneNumbers, "sms");
		pendingNumber = toNumber;

		// The single-number check uses the JSON array length, not the filtered list. With exactly
		// one entry the composer opens at once using that entry, and no chooser is shown.
		if (phoneNumbers.length() == 1) {

			try {
				openComposer(phoneNumbers.getJSONObject(0).getString("phone"), phoneNumbers.getJSONObject(0).getInt("mms"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {

			DialogListExtKt.customListAdapter(new MaterialDialog(ContactsActivity.this, MaterialDialog.getDEFAULT_BEHAVIOR())
					.title(null, "SMS from"),
					numbersAdapter, null)
					.show();
		}

	}

	/**
	 * The sender number and its mms value are saved in SessionPrefs before the composer starts.
	 * The intent itself carries only the recipient, under "tocompose".
	 */
	public void openComposer(String phone, int mms) {

		SessionPrefs.setSmsFromNumber(ContactsActivity.this, phone);
		SessionPrefs.setSmsFromMms(this,mms);

		Intent i = new Intent(ContactsActivity.this, ComposesmsAcitvity.class);
		i.putExtra("tocompose", ContactsActivity.this.pendingNumber);
		startActivity(i);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_contacts, menu);


		// "Add contact" opens ContactDetailsView with "addit" set to true.
		menu.findItem(R.id.add_contact).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {

				Intent intentt = new Intent(ContactsActivity.this, ContactDetailsView.class);
				intentt.putExtra("addit", true);
				ContactsActivity.this.startActivity(intentt);

				return false;
			}
		});


		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		// The receiver attached in onCreate is detached before the activity is torn down.
		ActivityTracker.detachReceiver(this, networkReceiver);
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		ActivityTracker.trackResume(ContactsActivity.this);
	}


	/**
	 * Delegates to fetchAllottedNumbers, so a non-empty cached list is still reused and no fresh
	 * request is made.
	 */
	public void reloadNumbers(final String numberToCall) {
		fetchAllottedNumbers(numberToCall);
	}


	@Override
	public void onBackPressed() {
		// Finishing directly also covers the toolbar navigation click, which calls this method.
		this.finish();
	}

}
