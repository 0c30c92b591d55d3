// Library-name holder: lifecycle-viewmodel's CreationExtras.Empty (2.8.7); b = the empty extras.
package z2;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    private a_2() {}

    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;
}
