/*
 * A centred, localised empty-screen message that fills whatever space the caller's modifier leaves
 * it.
 */
@file:JvmName("EmptyStateKt")

package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obvezo.justcall.R

/** An empty screen's message, centred in the space [modifier] gives (app/ui/compose/ModifierComposable kind 0 restarts it). */
@Composable
fun EmptyState(modifier: Modifier) {
    // fillMaxSize and the 24 dp padding are added after the caller's modifier, so the caller's own
    // size limits and offsets apply first.
    Box(modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.empty_state_title))
    }
}
