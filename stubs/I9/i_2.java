// Library-name holder: firebase-common's FirebaseApp (21.0.0); f = getInstance(name).
package I9;

import com.google.firebase.FirebaseApp;

public final class i_2 {
    private i_2() {}

    public static FirebaseApp f(String name) {
        return FirebaseApp.getInstance(name);
    }
}
