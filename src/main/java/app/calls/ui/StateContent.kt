/*
 * Renders the contact screen for the current ContactUiState inside one layout node that also holds
 * a pull-to-refresh indicator. Each composition first passes a model-bound ModelLaunchJob to
 * h0.d_2.f. It then builds the refresh state from a remembered Boolean flag and a RefreshAction
 * that holds the flag. The content branches on the state: Loading shows progress, EmptyState shows
 * the empty list and passes an error snackbar job on, and Loaded shows ComposeScreens.content. The
 * last two branches clear the flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calls.ui

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.contacts.ContactFormLambda
import contacts.ContactViewModel
import emptyview.EmptyViews
import locals.AppLocals
import app.ui.compose3.ComposeScreens
import theme.PackedColors as AppColors
import uistate.ContactUiState
import app.state.EmptyState
import app.state.Loaded
import app.state.Loading
import libnames.*

class StateContent(
    val model: ContactViewModel,
    val uiState: h0.e0_2,
    val onRetry: Function1<*, *>,
    val compact: Boolean,
    val selectable: Boolean,
    val errorMessage: MutableState<String>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer may skip, invoke returns
        // before any group or node is opened.
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        composer.startReplaceGroup(1422468841)
        val model = this.model
        val modelChanged = composer.changedInstance(model)
        var launchJob = composer.rememberedValue()
        val empty = Composer.Empty
        // ModelLaunchJob is rebuilt only when a different model instance arrives, and it is passed
        // to h0.d_2.f with Unit as its key.
        if (modelChanged || launchJob === empty) {
            launchJob = ModelLaunchJob(model)
            composer.updateRememberedValue(launchJob)
        }
        val onLaunch = launchJob as Function2<*, *, *>
        composer.endReplaceGroup()
        h0.d_2.f(onLaunch, composer, Unit)
        composer.startReplaceGroup(1422485939)
        var showCreateSheetHolder = composer.rememberedValue()
        // The Boolean state starts false and lives as long as this remembered slot. Despite its
        // name, it serves as the refreshing flag read below and handed to RefreshAction.
        if (showCreateSheetHolder === empty) {
            showCreateSheetHolder = h0.d_2.R(false, h0.Q_2.f)
            composer.updateRememberedValue(showCreateSheetHolder)
        }
        val showCreateSheet = showCreateSheetHolder as MutableState<Boolean>
        composer.endReplaceGroup()
        // This is the flag's value at composition time; the indicator call further down reads the
        // state again.
        val refreshing = showCreateSheet.value
        composer.startReplaceGroup(1422491610)
        // This group keeps its own slot for model, so the comparison is repeated here rather than
        // reusing modelChanged.
        val modelChangedAgain = composer.changedInstance(model)
        var refresh = composer.rememberedValue()
        if (modelChangedAgain || refresh === empty) {
            refresh = RefreshAction(model, showCreateSheet)
            composer.updateRememberedValue(refresh)
        }
        val onRefresh = refresh as Function0<*>
        composer.endReplaceGroup()
        val pullRefreshState = io.sentry.config.a_2.M(refreshing, onRefresh, composer)
        val modifier = app.ui.util.J0_2.S(pullRefreshState)
        // Box node wrapping the state content and the pull-to-refresh indicator
        val measurePolicy = H.t_2.e(t0.b_2.a, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = t0.a_2.d(composer, modifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        h0.d_2.Z(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
        h0.d_2.Z(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // As with any node, the key hash is written only on insertion or when the remembered hash
        // no longer matches.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash)
            composer.apply(keyHash, setKeyHash)
        }
        h0.d_2.Z(ComposeUiNode.SetModifier, composer, materialized)
        val indicatorModifier = t0.a_2.e(
            androidx.compose.foundation.layout.b_2.a.a(Modifier, t0.b_2.b),
            1.0F,
        )
        b0.f_2.a(
            showCreateSheet.value, pullRefreshState, indicatorModifier, 0L, AppColors.primary,
            false, composer, 64,
        )
        val state = uiState
        val value = state.getValue() as ContactUiState
        // Each branch opens a replace group with its own key, so switching between states replaces
        // the previous content instead of reusing its slots.
        if (value is Loading) {
            composer.startReplaceGroup(1600593053)
            ComposeScreens.progress(null, composer, 0)
            composer.endReplaceGroup()
        } else if (value is EmptyState) {
            composer.startReplaceGroup(-1921139579)
            // The flag is written only when it is true, so an already cleared flag causes no state
            // write during composition.
            if (showCreateSheet.value) {
                showCreateSheet.value = false
            }
            val fillModifier = androidx.compose.foundation.layout.c_2.c
            composer.startReplaceGroup(1600602834)
            var createContact = composer.rememberedValue()
            // ContactFormLambda(3) takes no inputs, so it is created once and reused.
            if (createContact === empty) {
                createContact = ContactFormLambda(3)
                composer.updateRememberedValue(createContact)
            }
            val onCreateContact = createContact as Function1<*, *>
            composer.endReplaceGroup()
            EmptyViews.emptyList(
                fillModifier, null, null, false, null, null, null, false, onCreateContact,
                composer, 100663302, 254,
            )
            val contactSnackbarHostState = composer.consume(AppLocals.snackbarHostState) as SnackbarHostState
            // The effect key is constant, so only a change of snackbar host rebuilds the job,
            // giving a new ErrorSnackbarJob bound to that host.
            val effectKey = true
            composer.startReplaceGroup(1600607890)
            val hostChanged = composer.changed(contactSnackbarHostState)
            var snackbarJob = composer.rememberedValue()
            if (hostChanged || snackbarJob === empty) {
                snackbarJob = ErrorSnackbarJob(contactSnackbarHostState)
                composer.updateRememberedValue(snackbarJob)
            }
            val showError = snackbarJob as Function2<*, *, *>
            composer.endReplaceGroup()
            h0.d_2.f(showError, composer, effectKey)
            // Closes the EmptyState group opened with key -1921139579, after the inner groups
            // inside it have been closed.
            composer.endReplaceGroup()
        } else {
            // Any ContactUiState other than Loading, EmptyState or Loaded opens and closes an
            // empty group, keeping the groups balanced, and then throws
            // NoWhenBranchMatchedException.
            if (value !is Loaded) {
                composer.startReplaceGroup(1600591965)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            composer.startReplaceGroup(-1920527205)
            if (showCreateSheet.value) {
                showCreateSheet.value = false
            }
            // ComposeScreens.content receives the uiState holder itself rather than the unwrapped
            // value, together with the current errorMessage text.
            ComposeScreens.content(
                errorMessage.value,
                onRetry,
                state,
                compact,
                selectable,
                composer,
                0,
            )
            composer.endReplaceGroup()
        }
        // Closes the node begun at startReusableNode, after the indicator and the branch content
        // have been emitted as its children.
        composer.endNode()
    }
}
