// Library-name members for Kotlin users of app.config.ApiConfig, a made-up name for
// firebase-common's Firebase object (com.google.firebase, 21.0.0): its users import
// com.google.firebase.Firebase under that name; c, FirebaseApp's minified get(Class), is an
// extension here that hands on to the real member.
package app.config

import com.google.firebase.FirebaseApp

/** FirebaseApp.get(type): the app's component of that type */
fun <T> FirebaseApp.c(type: Class<T>): T = get(type)
