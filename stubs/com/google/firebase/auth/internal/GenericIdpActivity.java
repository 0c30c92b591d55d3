// Plain stand-in for Firebase Authentication's generic identity-provider sign-in activity
// (firebase-auth is not served): the activity that opens the provider's sign-in page.
package com.google.firebase.auth.internal;

public class GenericIdpActivity extends android.app.Activity {
}
