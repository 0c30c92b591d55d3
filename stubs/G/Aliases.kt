// Library-name aliases for Kotlin users: the minified name of Jetpack Compose foundation's MutableInteractionSource (1.7.6).
package G

typealias k_2 = androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * The minified effect (Jetpack Compose foundation's collectIsFocusedAsState, 1.7.6) that
 * app/ui/util2/TypeUtils.kt starts with LaunchedEffect(interactionSource): it follows the source's
 * focus interactions and keeps [isFocused] true while any focus is held.
 */
fun g_2(
    interactionSource: androidx.compose.foundation.interaction.InteractionSource,
    isFocused: androidx.compose.runtime.MutableState<Boolean>,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    val focuses = mutableListOf<androidx.compose.foundation.interaction.FocusInteraction.Focus>()
    interactionSource.interactions.collect { interaction ->
        when (interaction) {
            is androidx.compose.foundation.interaction.FocusInteraction.Focus -> focuses.add(interaction)
            is androidx.compose.foundation.interaction.FocusInteraction.Unfocus -> focuses.remove(interaction.focus)
        }
        isFocused.value = focuses.isNotEmpty()
    }
}
