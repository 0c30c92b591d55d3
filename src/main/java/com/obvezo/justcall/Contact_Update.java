/*
 * Lets the user edit an existing contact or create a new one, depending on the "addit" extra.
 * onCreate reads the contact's values from the launching intent, fills the form with them (or
 * clears it in add mode) and sets up the save button. Each tap shows a progress dialog and posts
 * the current field text to either the create or the edit endpoint. A successful response shows a
 * toast and returns to the previous screen; an edit also passes the updated Contact to a
 * ContactsFragment. The click handler, the error listeners, onPause and onDestroy all share the
 * progressDialog field.
 */
package com.obvezo.justcall;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

import l4.PostStringRequest;

import org.json.JSONArray;
import org.json.JSONException;

import common.Contact;
import common.ContactsFragment;
import common.SessionPrefs;

public class Contact_Update extends androidx.appcompat.app.AppCompatActivity {

	EditText firstNameInput, lastNameInput, phoneInput, companyInput, emailInput;
	Button saveButton;

	ProgressDialog progressDialog;

	String editUrl = "https://app.phonedesk.example/api/editcontact.php";
	String createUrl = "https://app.phonedesk.example/api/createcontact.php";
	String logTag = "Contact_Update";


	/**
	 * These defaults are overwritten in onCreate by getStringExtra, which yields null for any
	 * extra the intent did not carry.
	 */
	String firstNameExtra = "", lastNameExtra = "", phoneExtra = "", companyExtra = "", emailExtra = "", contactId = "";
	Boolean addMode = false;
	/**
	 * Row index of the contact in the list it came from, later handed to
	 * ContactsFragment.updateContact. If the extra is absent it is 0.
	 */
	int itemPosition = 0;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact__update_);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setTitle("Edit Contact");

		itemPosition = getIntent().getIntExtra("itempos", 0);
		addMode = getIntent().getBooleanExtra("addit", false);
		firstNameExtra = getIntent().getStringExtra("FName");
		lastNameExtra = getIntent().getStringExtra("LName");
		phoneExtra = getIntent().getStringExtra("phone");
		companyExtra = getIntent().getStringExtra("company");
		emailExtra = getIntent().getStringExtra("email");
		contactId = getIntent().getStringExtra("id");

		// Read once and captured by both request bodies, so every save from this screen sends the
		// hash that was stored when the screen was created.
		final String hash = SessionPrefs.getHash(this);

		saveButton = (Button) findViewById(R.id.save_button);

		com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().d(SessionPrefs.getUserTag(this));
		com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().c(SessionPrefs.getHash(this));

		firstNameInput = (EditText) findViewById(R.id.firstname);
		lastNameInput = (EditText) findViewById(R.id.lastname);
		phoneInput = (EditText) findViewById(R.id.phone);
		companyInput = (EditText) findViewById(R.id.company);
		emailInput = (EditText) findViewById(R.id.email);

		// Concatenating with "" turns a missing (null) extra into the text "null". For example,
		// the add menu sends only "addit", so each field would read "null" until the add-mode
		// branch below clears it.
		firstNameInput.setText("" + firstNameExtra);
		lastNameInput.setText("" + lastNameExtra);
		phoneInput.setText("" + phoneExtra);
		companyInput.setText("" + companyExtra);
		emailInput.setText("" + emailExtra);

		try {
			// In add mode the prefilled values are cleared and the title is changed. Otherwise the
			// title set above, "Edit Contact", stays.
			if (addMode) {
				firstNameInput.setText("");
				lastNameInput.setText("");
				phoneInput.setText("");
				companyInput.setText("");
				emailInput.setText("");

				setTitle("Add Contact");
			}
		} catch (Exception e) {

		}


		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// A new dialog is created on every tap, replacing the reference to any earlier
				// one. Only a failed request dismisses it after a response. Otherwise it stays up
				// until it is cancelled or the activity finishes.
				progressDialog = new ProgressDialog(Contact_Update.this);
				progressDialog.setMessage("Please Wait");
				progressDialog.setCancelable(true);
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.show();


				try {
					// addMode is checked on each tap, but it is set only in onCreate, so every tap
					// on one screen takes the same branch.
					if (addMode == true) {

						PostStringRequest postRequest = new PostStringRequest(Request.Method.POST, createUrl,
								new com.android.volley.Response.Listener<String>() {
									@Override
									public void onResponse(String response) {
										JSONArray res;
										try {
											res = new JSONArray(response);

											// The reply is expected to be a JSON array. A first
											// element of "fail" means the second element is a
											// message to show. Any other first element counts as
											// success. A reply that is not an array ends in the
											// JSONException handler, and the dialog stays up.
											if (res.get(0).toString().equals("fail")) {
												Toast.makeText(Contact_Update.this, "" + res.get(1).toString(), Toast.LENGTH_SHORT).show();
											} else {
												Toast.makeText(Contact_Update.this, "Contact Added Sucessfully", Toast.LENGTH_SHORT).show();
												Contact_Update.this.onBackPressed();
											}
										} catch (JSONException e) {
											e.printStackTrace();
										}
									}
								},
								new com.android.volley.Response.ErrorListener() {
									@Override
									public void onErrorResponse(VolleyError error) {
										if (progressDialog != null) {
											progressDialog.dismiss();
										}
										Toast.makeText(Contact_Update.this, "Could not save contact", Toast.LENGTH_SHORT).show();
									}
								}
						) {
							@Override
							protected Map<String, String> r() {
								Map<String, String> params = new HashMap<String, String>();
								params.put("hash", hash);
								params.put("fname", firstNameInput.getText().toString());
								params.put("lname", lastNameInput.getText().toString());
								params.put("company", companyInput.getText().toString());
								params.put("number", phoneInput.getText().toString());
								params.put("email", emailInput.getText().toString());
								return params;
							}
						};

						ApplicationController.getInstance().addToRequestQueue(postRequest);


					} else {


						PostStringRequest postRequest = new PostStringRequest(Request.Method.POST, editUrl,
								new com.android.volley.Response.Listener<String>() {
									@Override
									public void onResponse(String response) {
										JSONArray res;

										try {
											res = new JSONArray(response);

											if (res.get(0).toString().equals("fail")) {
												Toast.makeText(Contact_Update.this, "" + res.get(1).toString(), Toast.LENGTH_SHORT).show();
											} else {
												Toast.makeText(Contact_Update.this, "Contact Updated Sucessfully", Toast.LENGTH_SHORT).show();

												// Builds the updated contact from the text now in
												// the form, keeping the id received in the extras.
												Contact contact = new Contact(firstNameInput.getText().toString(),
														lastNameInput.getText().toString(),
														phoneInput.getText().toString(),
														companyInput.getText().toString(),
														emailInput.getText().toString(), contactId);

												// A new ContactsFragment instance receives the
												// stored list position and the updated contact.
												ContactsFragment dotry = new ContactsFragment();
												dotry.updateContact(itemPosition, contact);

												Contact_Update.this.onBackPressed();
											}
										} catch (JSONException e) {
											e.printStackTrace();
										}
									}
								},
								new com.android.volley.Response.ErrorListener() {
									@Override
									public void onErrorResponse(VolleyError error) {
										if (progressDialog != null) {
											progressDialog.dismiss();
										}
										Toast.makeText(Contact_Update.this, "Could not update contact", Toast.LENGTH_SHORT).show();
									}
								}
						) {
							@Override
							protected Map<String, String> r() {
								Map<String, String> params = new HashMap<String, String>();
								params.put("hash", hash);
								params.put("fname", firstNameInput.getText().toString());
								params.put("lname", lastNameInput.getText().toString());
								params.put("company", companyInput.getText().toString());
								params.put("number", phoneInput.getText().toString());
								params.put("email", emailInput.getText().toString());
								// Only the edit request sends the id, which identifies the contact
								// being changed. The create request sends the same fields without
								// it.
								params.put("id", contactId);

								return params;
							}
						};

						ApplicationController.getInstance().addToRequestQueue(postRequest);

					}

				} catch (Exception e) {

				}

			}
		});

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Dismisses a dialog left open by a request that is still pending or that succeeded, then
		// drops the reference.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The toolbar's up arrow arrives as android.R.id.home and is treated the same as the
			// back button.
			case android.R.id.home:
				onBackPressed();

				return true;
		}

		return super.onOptionsItemSelected(item);
	}


	@Override
	public void onPause() {
		// The dialog is dismissed only when the activity is really finishing. A plain pause, such
		// as another app coming to the front, leaves it showing.
		if (isFinishing()) {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		}
		super.onPause();
	}

}
