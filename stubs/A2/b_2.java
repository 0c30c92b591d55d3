// Library-name holder: lifecycle-viewmodel-compose's LocalViewModelStoreOwner (2.8.7) under its
// minified name; a = LocalViewModelStoreOwner.current (null when no owner is provided).
package A2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class b_2 {
    private b_2() {}

    public static ViewModelStoreOwner a(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
    }
}
