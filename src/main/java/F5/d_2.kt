// Stand-in name for Firebase's token listener (minified F5.d_2; not served): the app's Bridge is that
// listener, and C hands it the token (null when there is none).
package F5

import app.bridge.Bridge

typealias d_2 = Bridge

fun Bridge.C(token: String?) = deliverToken(token)
