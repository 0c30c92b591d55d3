@file:JvmName("CallLogComposables")
@file:JvmMultifileClass

package app.calllog.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A section of the call log (ModifierComposable's default kind restarts it): nothing in the tree says more than the space [modifier] gives. */
@Composable
fun CallLogSection(modifier: Modifier) {
    Box(modifier)
}
