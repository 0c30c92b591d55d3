// Library-name holder: stands for minified library members that the minifier put in one class:
// AndroidX Lifecycle's ViewModelKt (androidx.lifecycle, lifecycle-viewmodel-ktx). Each member hands
// on to the real library member.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class h0_2 {
    private h0_2() {}

    /** viewModel.viewModelScope */
    public static CoroutineScope j(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
