// Stand-in for Firebase Realtime Database's token-result listener (minified T9.b_2; firebase-database
// is not served): a token fetched (the served firebase-auth-interop's GetTokenResult), or none when the
// fetch failed, goes to the listener.
package T9

import app.bridge.Bridge
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.GetTokenResult

class b_2(private val listener: Bridge) : OnSuccessListener<GetTokenResult>, OnFailureListener {
    override fun onSuccess(result: GetTokenResult) = listener.deliverToken(result.token)

    override fun onFailure(e: Exception) = listener.deliverToken(null)
}
