/*
 * Action content. When showActions is true, it passes the leading icon with onLeadingAction to
 * M2_2.e unless hideLeadingAction is set. It then always passes a SettingsItemContent icon, built
 * from trailingActionActive and 5, with onTrailingAction.
 */
package app.calllog

import app.ui.compose.SettingsItemContent
import H.ButtonScope
import androidx.compose.runtime.Composer
import d0.M2_2
import app.compose.util.ComposableLambdas
import libnames.*

class VoicemailTopAppBarContent(
    val showActions: Boolean,
    val hideLeadingAction: Boolean,
    val onLeadingAction: () -> Unit,
    val onTrailingAction: () -> Unit,
    val trailingActionActive: Boolean
) : Function3<ButtonScope, Composer, Int, Unit> {

    override fun invoke(buttonScope: ButtonScope, composer: Composer, changed: Int) {
        // With showActions false and no skip, nothing is emitted at all.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (showActions) {
            // Only the optional leading call sits in this group, so hiding it leaves the trailing
            // call's position unchanged.
            composer.startReplaceableGroup(1991272406)
            if (!hideLeadingAction) {
                val icon = VoicemailFragmentComposeKt.leadingActionIcon
                M2_2.e(onLeadingAction, null, false, null, null, icon, composer, 196608, 30)
            }
            composer.endReplaceableGroup()
            val trailingIcon = ComposableLambdas.composableLambda(
                -1196949588,
                SettingsItemContent(trailingActionActive, 5),
                composer
            )
            M2_2.e(onTrailingAction, null, false, null, null, trailingIcon, composer, 196608, 30)
        }
    }
}
