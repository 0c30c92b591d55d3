package Ac

import app.list.ListScreenModel

/**
 * The disposition sheet's dismiss action (TypeUtils.DispositionBottomSheet, kind 19): clears the
 * sheet's search query, then runs the caller's dismiss.
 */
class I_2(
    private val kind: Int,
    private val onDismiss: Function0<*>,
    private val viewModel: ListScreenModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.clearSearchQuery()
        onDismiss.invoke()
    }
}
