/*
 * Drives sign-in in two steps. The first button press posts the typed email to an SSO status
 * check, and the reply decides whether the next press logs in with a password, opens an SSO
 * redirect URL, or, for owners, does either one as chosen by a toggle. The fields ssoChecked,
 * ssoEnabled and isOwner carry that decision between presses, and any change to the email text
 * clears them. Password login RSA-encrypts the password before posting it. SSO login finishes when
 * the redirect comes back through onNewIntent with an email and key for the server to verify. Each
 * successful path stores a hyphen-separated session string in SessionPrefs and opens
 * NewMainActivity, and a stored login key skips the screen altogether.
 */
package com.obvezo.justcall;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.MovementMethod;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import l4.j_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.SessionPrefs;

public class LoginActivity extends AppCompatActivity  {

    private CoordinatorLayout snackbarParent;
    private RelativeLayout loginFormLayout;
    private RelativeLayout registerFormLayout;

    private EditText emailInput;
    private EditText passwordInput;
    private EditText nameInput;
    private EditText signupEmailInput;
    private EditText signupPasswordInput;
    private EditText signupConfirmInput;

    private Button loginButton;
    private TextView ssoToggleText;

    /**
     * Set by the first back press and cleared 2000 ms later by a posted Runnable; onBackPressed
     * exits only if a second press arrives while it is still true.
     */
    boolean backPressedOnce = false;

    /**
     * True once an SSO check reply has been parsed for the current email. While it is false, the
     * login button runs checkSsoStatus instead of logging in. A JSON parse failure sets it back to
     * false so the next press repeats the check.
     */
    boolean ssoChecked = false;
    /**
     * Taken from the "sso_enabled" field of the SSO check reply; when it is false, the button
     * falls back to password login.
     */
    boolean ssoEnabled = false;
    /**
     * Read from "is_owner" only when SSO is enabled. An owner picks password or SSO with the
     * toggle text, while other SSO users always go to the redirect URL.
     */
    boolean isOwner = false;

    /**
     * Redirect URL from the SSO check reply, opened by openSsoRedirect whenever the SSO path is
     * taken.
     */
    private String ssoRedirectUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE marks the window as secure, so Android blocks screenshots of it and keeps
        // its content off non-secure displays such as screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_login);

        snackbarParent = (CoordinatorLayout) findViewById(R.id.snackbar_parent);

        loginFormLayout = (RelativeLayout) findViewById(R.id.relative_from);
        registerFormLayout = (RelativeLayout) findViewById(R.id.register_form);

        emailInput = (EditText) findViewById(R.id.em);
        passwordInput = (EditText) findViewById(R.id.pass);
        nameInput = (EditText) findViewById(R.id.name);
        signupEmailInput = (EditText) findViewById(R.id.email);
        signupPasswordInput = (EditText) findViewById(R.id.pass1);
        signupConfirmInput = (EditText) findViewById(R.id.pass2);

        loginButton = (Button) findViewById(R.id.loginbtn);
        ssoToggleText = (TextView) findViewById(R.id.sso_text);

        final FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        firebaseCrashlytics.d(SessionPrefs.getUserIdentifier(this));
        firebaseCrashlytics.c(SessionPrefs.getLoginKey(this));

        // The register form starts hidden; openLoginForm and openRegisterForm swap which of the
        // two forms is visible.
        registerFormLayout.setVisibility(View.INVISIBLE);

        Window window = getWindow();

        // finally change the color
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#000000"));
        }
        // A non-empty stored login key means a session already exists, so the screen forwards to
        // NewMainActivity and finishes. There is no return, so the rest of onCreate still runs on
        // the finishing activity.
        if(SessionPrefs.getLoginKey(this).length()!=0) {
            startActivity(new Intent(this, NewMainActivity.class));
            finish();
        }
        // Any edit to the email undoes the SSO decision. The password field is hidden, the three
        // flags are cleared and the button goes back to "Next", so the next press checks SSO
        // status again for the new address.
        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                findViewById(R.id.passLayout).setVisibility(View.GONE);
                ssoEnabled = false;
                ssoChecked = false;
                isOwner = false;
                loginButton.setText("Next");
                ssoToggleText.setVisibility(View.GONE);
                // The password is cleared so that one typed for an earlier address is not carried
                // over to the new one.
                passwordInput.setText("");
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        ssoToggleText.setOnClickListener(this::onToggleClick);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decision order: before the check has run for this email, the press calls
                // checkSsoStatus. After it, a non-SSO account logs in with its password and an SSO
                // non-owner goes to the redirect URL. For an owner, the path follows the button
                // label set by toggleLoginMode. Example: an owner whose button reads "Login with
                // SSO" is sent to openSsoRedirect.
                if(ssoChecked) {
                    if(ssoEnabled) {
                        if(isOwner) { // owner - check which button clicked
                            // The substring test ties this branch to the exact label text set in
                            // toggleLoginMode and checkSsoStatus; changing "Login with password"
                            // there changes which path runs here.
                            if(loginButton.getText().toString().contains("password")) { // password login
                                hideKeyboard();
                                loginWithPassword();
                            }
                            else { // button is for SSO login
                                openSsoRedirect(ssoRedirectUrl);
                            }
                        } else { // not owner, only SSO enabled
                            openSsoRedirect(ssoRedirectUrl);
                        }
                    } else {
                        // no SSO enabled, normal password login
                       hideKeyboard();
                        loginWithPassword();
                    }
                } else {
                    hideKeyboard();
                    checkSsoStatus();
                }
            }
        });

            // Prefills the signup email with the first device account whose name matches Android's
            // email pattern. The loop stops at the first match, so later accounts are ignored.
            final Pattern emailPattern = android.util.Patterns.EMAIL_ADDRESS;
            AccountManager manager = AccountManager.get(this);
            Account[] accounts = manager.getAccounts();
            for (Account account : accounts) {
                if (emailPattern.matcher(account.name).matches() && !account.name.equals("")) {
                    signupEmailInput.setText(account.name);
                    break;
                }
            }

        // Long-clicks are turned off on both login fields, so holding a field does not bring up
        // the text selection and copy/paste actions.
        emailInput.setLongClickable(false);
        passwordInput.setLongClickable(false);


        new MovementMethod() {
            @Override
            public boolean canSelectArbitrarily() {
                return false;
            }
            @Override
            public void initialize(TextView widget, Spannable text) {

            }
            @Override
            public boolean onKeyDown(TextView widget, Spannable text, int keyCode, KeyEvent event) {
                return false;
            }
            @Override
            public boolean onKeyUp(TextView widget, Spannable text, int keyCode, KeyEvent event) {
                return false;
            }
            @Override
            public boolean onKeyOther(TextView widget, Spannable text, KeyEvent event) {
                return false;
            }
            @Override
            public void onTakeFocus(TextView widget, Spannable text, int direction) {
            }
            @Override
            public boolean onTouchEvent(TextView widget, Spannable text, MotionEvent event) {
                return false;
            }
            @Override
            public boolean onTrackballEvent(TextView widget, Spannable text, MotionEvent event) {
                return false;
            }
            @Override
            public boolean onGenericMotionEvent(TextView widget, Spannable text, MotionEvent event) {
                return false;
            }
        };
    }
    // Stops the loading animation when the activity is destroyed.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
    }
    /**
     * An incoming intent that carries a data URI is treated as the SSO return. Its "email" and
     * "key" query parameters go to verifySsoLogin, and intents without data are ignored.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getData() != null) {
            Uri uri = intent.getData();
            String email = uri.getQueryParameter("email");
            String keySecret = uri.getQueryParameter("key");
            verifySsoLogin(email, keySecret);
        }
    }
    /**
     * The forgot-password and signup pages open in the browser through ACTION_VIEW. The View
     * parameter matches the signature Android requires for a layout onClick handler.
     */
    public void openBrowserForgotPassword(View v) {
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW);
        launchBrowser.setData(Uri.parse("https://portal.service.example/forgotpassword.php"));
        startActivity(launchBrowser);
    }
    public void openBrowserSignup(View v) {
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW);
        launchBrowser.setData(Uri.parse("https://portal.service.example/signup.php"));
        startActivity(launchBrowser);
    }
    /**
     * INVISIBLE rather than GONE keeps the space of the hidden form in the layout, so switching
     * forms does not move the rest of the screen.
     */
    public void openLoginForm(View v)
    {
        registerFormLayout.setVisibility(View.INVISIBLE);
        loginFormLayout.setVisibility(View.VISIBLE);
    }
    public void openRegisterForm(View v)
    {
        registerFormLayout.setVisibility(View.VISIBLE);
        loginFormLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Both empty checks run before the return, so an empty email and an empty password each show
     * their own error together. The password is then encrypted and posted with the email, and
     * handleLoginResponse handles the reply. The loading state stays on until the reply, a network
     * error or an encryption failure turns it off.
     */
    public void loginWithPassword() {
        String email = emailInput.getText().toString();
        String password = passwordInput.getText().toString();
        boolean fail = false;

        if (TextUtils.isEmpty(email)) {
            emailInput.setError("Email can not be empty");
            fail = true;
        }
        if (TextUtils.isEmpty(password)) {
            passwordInput.setError("Password can not be empty");
            fail = true;
        }
        if (fail) return;

        showLoading();

        String encodedPassword = encryptPassword(password);
        // A failed encryption gives an empty password, which is not sent.
        if (encodedPassword.isEmpty()) {
            hideLoading();
            Toast.makeText(getBaseContext(), "Failed to login. Please try again.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The anonymous subclass supplies the POST form body through getParams. The effectively
        // final locals email and encodedPassword are captured when the request is built.
        Request<String> stringRequest = new j_2(
                Request.Method.POST,
                "https://portal.service.example/mobile/api/login_androidlive.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        handleLoginResponse(s);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideLoading();
                Toast.makeText(getBaseContext(), "Please check your network connection!", Toast.LENGTH_SHORT).show();
            }
        }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> mParams = new HashMap<String, String>();
                SessionPrefs.getLoginKey(LoginActivity.this);
                mParams.put("email", email);
                mParams.put("password", encodedPassword);

                return mParams;
            }
        };
        stringRequest.setRetryPolicy(new k4.a_2(30000, 1, 1.0f));
        // The request goes onto the shared application queue and the listeners run later, so this
        // method returns while the loading state is still shown.
        ApplicationController.getInstance().addToRequestQueue(stringRequest);
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * hideLoading and showLoading switch the clickability of the login button and the SSO toggle
     * together with the progress view, so those controls cannot start a second request while one
     * is in flight. Each failure path of the requests here calls hideLoading to re-enable them.
     */
    private void hideLoading() {
        loginButton.setClickable(true);
        ssoToggleText.setClickable(true);
        findViewById(R.id.progress).setVisibility(View.GONE);
    }

    private void showLoading() {
        loginButton.setClickable(false);
        ssoToggleText.setClickable(false);
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
    }

    private void onToggleClick(View view) {
        toggleLoginMode();
    }
    /**
     * While the toggle text mentions "password", pressing it shows the password field, labels the
     * button "Login with password" and switches the text to the use-SSO string. Otherwise it hides
     * the field and labels the button "Login with SSO". This relies on the use_password_instead
     * string containing "password" and the use_sso_instead string not containing it.
     */
    private void toggleLoginMode() {
        if (ssoToggleText.getText().toString().contains("password")) {
            findViewById(R.id.passLayout).setVisibility(View.VISIBLE);
            loginButton.setText("Login with password");
            ssoToggleText.setText(R.string.use_sso_instead);
        } else {
            findViewById(R.id.passLayout).setVisibility(View.GONE);
            loginButton.setText("Login with SSO");
            ssoToggleText.setText(R.string.use_password_instead);
        }
    }
    /**
     * Posts the email with type "mobile" and reads sso_enabled, redirect and is_owner from the
     * JSON reply. An empty email returns at once, with no request and no message.
     */
    private void checkSsoStatus() {
        emailInput.clearFocus();
        final String email = emailInput.getText().toString();

        if (TextUtils.isEmpty(email)) {
            return;
        }
        showLoading();
        Request<String> stringRequest = new j_2(
                Request.Method.POST,
                "https://portal.service.example/app/check_sso_login.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        try {
                            hideLoading();
                            // ssoChecked is set before parsing, so a valid reply commits the
                            // decision. If any getBoolean or getString throws, the catch resets
                            // the flag and the next press runs the check again.
                            ssoChecked = true;

                            JSONObject j = new JSONObject(s);
                            ssoEnabled = j.getBoolean("sso_enabled");
                            if(ssoEnabled) {
                                loginButton.setText("Login with SSO");
                                ssoRedirectUrl = j.getString("redirect");
                                isOwner = j.getBoolean("is_owner");
                                final boolean showMultipleMethods = isOwner;
                                // Owners see the toggle starting at use_password_instead, which
                                // matches the "Login with SSO" label set just above. Pressing the
                                // toggle then flips both the label and the text through
                                // toggleLoginMode.
                                if(showMultipleMethods) {
                                    //display toggling options
                                    ssoToggleText.setVisibility(View.VISIBLE);
                                    ssoToggleText.setText(R.string.use_password_instead);
                                }
                            } else {
                                // Without SSO, the password field is revealed and focused and the
                                // keyboard is forced open, so the next press of "Login" goes to
                                // loginWithPassword.
                                loginButton.setText("Login");
                                findViewById(R.id.passLayout).setVisibility(View.VISIBLE);
                                passwordInput.requestFocus();
                                // show keyboard
                                showSoftKeyboard();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ssoChecked = false;
                            Toast.makeText(getBaseContext(), "Failed to login. Please try again.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideLoading();
                Toast.makeText(getBaseContext(), "Please check your network connection!", Toast.LENGTH_SHORT).show();
            }
        }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> mParams = new HashMap<String, String>();
                mParams.put("email", email);
                mParams.put("type", "mobile");
                return mParams;
            }
        };
        stringRequest.setRetryPolicy(new k4.a_2(30000, 1, 1.0f));
        ApplicationController.getInstance().addToRequestQueue(stringRequest);
    }
    private void openSsoRedirect(String url) {
        final n.d_2 tabsIntent = new n.d_2.a_2()
                .a();

        // launch the desired Url
        tabsIntent.a(this, Uri.parse(url));
    }

    /**
     * When nothing has focus, a new View is used so that getWindowToken is not called on null.
     */
    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();

        inputManager.hideSoftInputFromWindow((v == null ? new View(this) : v).getWindowToken(), 0);

    }
    /**
     * Posts the email, the key as key_secret, and platform "android". A reply with status
     * "success" carries the session string in "data", which is saved before NewMainActivity opens.
     * Loading is not hidden on that path because the activity finishes. Any other status, or a
     * parse error, hides loading and shows the retry toast.
     */
    private void verifySsoLogin(final String email, final String key) {
        showLoading();
        Request<String> stringRequest = new j_2(
                Request.Method.POST,
                "https://portal.service.example/api/sso/verify_sso_redirect.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        try {
                            JSONObject j = new JSONObject(s);
                            if(j.getString("status").equals("success")) {
                                final String sessionData = j.getString("data");
                                saveSession(sessionData);
                                startActivity(new Intent(LoginActivity.this, NewMainActivity.class));
                                finish();
                            } else {
                                hideLoading();
                                Toast.makeText(getBaseContext(), "Failed to login. Please try again.", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            hideLoading();
                            Toast.makeText(getBaseContext(), "Failed to login. Please try again.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideLoading();
                Toast.makeText(getBaseContext(), "Please check your network connection!", Toast.LENGTH_SHORT).show();
            }
        }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> mParams = new HashMap<String, String>();
                mParams.put("email", email);
                mParams.put("key_secret", key);
                mParams.put("platform", "android");
                return mParams;
            }
        };
        stringRequest.setRetryPolicy(new k4.a_2(30000, 1, 1.0f));
        ApplicationController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Splits on "-" and stores the first sixteen parts in order in SessionPrefs slots 0 to 15,
     * parsing part 15 as an int. The string must therefore hold at least sixteen hyphen-separated
     * fields with an integer sixteenth. Example: if the sixteenth field is "42", slot 15 gets the
     * int 42, and any fields after it are ignored. A part that contains "-" itself would shift
     * every later part.
     */
    private void saveSession(String s) {
        String [] sessionData = s.split("-");

        SessionPrefs.setSessionPart0(this,sessionData[0]);
        SessionPrefs.setSessionPart1(this,sessionData[1]);
        SessionPrefs.setSessionPart2(this,sessionData[2]);
        SessionPrefs.setSessionPart3(this,sessionData[3]);
        SessionPrefs.setSessionPart4(this,sessionData[4]);
        SessionPrefs.setSessionPart5(this,sessionData[5]);
        SessionPrefs.setSessionPart6(this,sessionData[6]);
        SessionPrefs.setSessionPart7(this,sessionData[7]);
        SessionPrefs.setSessionPart8(this,sessionData[8]);
        SessionPrefs.setSessionPart9(this,sessionData[9]);
        SessionPrefs.setSessionPart10(this,sessionData[10]);
        SessionPrefs.setSessionPart11(this,sessionData[11]);
        SessionPrefs.setSessionPart12(this,sessionData[12]);
        SessionPrefs.setSessionPart13(this,sessionData[13]);
        SessionPrefs.setSessionPart14(this,sessionData[14]);
        SessionPrefs.setSessionPart15(this,Integer.parseInt(sessionData[15]));
    }
    /**
     * Shared by password login and signup. The reply must be a JSON array whose element 0 is
     * "fail" or "success" and whose element 1 is the error message or the session string. Loading
     * is hidden first in every case. Any other first value does nothing, and a parse error shows
     * the retry toast.
     */
    private void handleLoginResponse(String s) {
        JSONArray api_response;
        hideLoading();
        try {
            api_response = new JSONArray(s);
            String res = api_response.getString(0);

            if(res.equals("fail")) {
                String message = api_response.getString(1);

                showAuthResult("fail",message,"");

            } else if(res.equals("success")) {
                final String message = api_response.getString(1);
                saveSession(message);

                showAuthResult("success","","");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getBaseContext(), "Failed to login. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    private void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks for the keyboard to stay open until it is hidden explicitly, not just
        // when focus leaves.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * "fail" shows tv1 in a long snackbar with a red background, "success" opens NewMainActivity
     * and finishes, and any other cmd does nothing.
     */
    public void showAuthResult(String cmd, String tv1, String tv2)
    {
        if(cmd.equals("fail")) {
            Snackbar bar = Snackbar.make(snackbarParent, tv1, Snackbar.LENGTH_LONG);
            bar.show();
            View bar_layout = bar.getView();
            bar_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.main_red));
        }else if(cmd.equals("success"))
        {
            startActivity(new Intent(this, NewMainActivity.class));
            finish();
        }
    }

    /**
     * Fields are checked in the order name, email, password, confirm, and only the first empty one
     * is reported. When all four are filled, they are posted as typed, and the reply goes through
     * handleLoginResponse, so a "success" reply saves the session and logs in directly.
     */
    public void SignupUser(View v)
    {
        String name = nameInput.getText().toString();
        String email = signupEmailInput.getText().toString();
        String password = signupPasswordInput.getText().toString();
        String confirm_password = signupConfirmInput.getText().toString();

        Snackbar bar;
        View bar_layout;
        if(name.equals(""))
        {
            bar = Snackbar.make(snackbarParent, "Please enter your name", Snackbar.LENGTH_LONG);
            bar.show();
            bar_layout = bar.getView();
            bar_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.main_red));
        } else if(email.equals(""))
        {
            bar = Snackbar.make(snackbarParent, "Email Id is required", Snackbar.LENGTH_LONG);
            bar.show();
            bar_layout = bar.getView();
            bar_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.main_red));
        } else if(password.equals(""))
        {
            bar = Snackbar.make(snackbarParent, "Please provide a password", Snackbar.LENGTH_LONG);
            bar.show();
            bar_layout = bar.getView();
            bar_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.main_red));
        } else if(confirm_password.equals(""))
        {
            bar = Snackbar.make(snackbarParent, "Please fill the confirm password field", Snackbar.LENGTH_LONG);
            bar.show();
            bar_layout = bar.getView();
            bar_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.main_red));
        } else {
            showLoading();

            String URL = "https://portal.service.example/mobile/api/createU.php";

            Request<String> stringRequest = new j_2(Request.Method.POST, URL, new Response.Listener<String>() {
                @Override
                public void onResponse(String s) {
                    handleLoginResponse(s);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideLoading();
                    Toast.makeText(getBaseContext(), "Please check your network connection!", Toast.LENGTH_SHORT).show();
                }
            }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> mParams = new HashMap<String, String>();
                    mParams.put("name", name);
                    mParams.put("email", email);
                    mParams.put("password", password);
                    mParams.put("repassword", confirm_password);
                    return mParams;
                }
            };
            stringRequest.setRetryPolicy(new k4.a_2(30000, 1, 1.0f));
            ApplicationController.getInstance().addToRequestQueue(stringRequest);
        }

    }

    /**
     * Double press to exit. The first press arms backPressedOnce and posts a reset 2000 ms later.
     * A second press inside that window calls finishAffinity, which also closes the activities
     * below this one in the task. Example: presses at 0 ms and 1500 ms exit, but presses at 0 ms
     * and 2500 ms only arm the flag again.
     */
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            finishAffinity();
            super.onBackPressed();
        } else {
            backPressedOnce = true;
            Toast.makeText(LoginActivity.this, "Please press BACK again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    /**
     * Encrypts the UTF-8 bytes of the password with the embedded RSA public key using PKCS#1 v1.5
     * padding, then Base64-encodes the ciphertext. This padding is randomized, so the same
     * password gives different output on each call. Any exception leaves the result empty, which
     * loginWithPassword treats as failure.
     */
    public static String encryptPassword(String password)
    {
        //this converts the plaintext password into the base64 payload.
        String base64Encryptedpassword = "";
        try {

            String publicKeyContent = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDG3wgfLuH80nt9w/DreM9U499Kzuw8CvLdSoH04vn27+4HLpPCe1JRE+afSpRoymWUUnPIbPaIc4kJXq/+rLg0Y5QI/JyJKuxcZLZvGeNU8qUh1GdAl5asGjew/BosJFKTNMUgDGYRy9oMe6VZUdPOZRIKyWSVCC8hd0wB4nuKEQIDAQAB";
            KeyFactory kf = KeyFactory.getInstance("RSA");
            // The key text is Base64-decoded into X.509 SubjectPublicKeyInfo bytes, which
            // KeyFactory turns into an RSA PublicKey.
            X509EncodedKeySpec keySpecX509 = new X509EncodedKeySpec(Base64.decode(publicKeyContent, Base64.DEFAULT));
            PublicKey pubKey = kf.generatePublic(keySpecX509);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);

            byte[] ciphertextByteArray = cipher.doFinal(password.getBytes("UTF-8"));

            base64Encryptedpassword = new String(Base64.encode(ciphertextByteArray, Base64.DEFAULT));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Base64.DEFAULT wraps its output every 76 characters and ends with a newline. Removing
        // every CR and LF leaves a single-line value for the form field.
        base64Encryptedpassword = base64Encryptedpassword.replaceAll("([\\r\\n])","");

        return base64Encryptedpassword;
    }
}
