// Plain stand-in (Firebase Authentication's reCAPTCHA activity, not served; app.core.TaggedHolder
// holds a copy of its task callback): the activity that opens the reCAPTCHA page.
package com.google.firebase.auth.internal

open class RecaptchaActivity : android.app.Activity()
