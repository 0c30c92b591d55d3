package app.ui.compose

import androidx.compose.ui.graphics.Color

/**
 * The snackbar message under the name its emitters (app/cta) and the banner content
 * (ContentLambda kind 0) give it: one class with CustomSnackBar, under its other member names.
 */
internal typealias ItemState = CustomSnackBar

/** A message with only a text: the text is its title. */
internal fun ItemState(level: MessageLevel, message: String): CustomSnackBar = CustomSnackBar(type = level, title = message)

internal val CustomSnackBar.level: MessageLevel get() = type
internal val CustomSnackBar.subtitle: String? get() = message
internal val CustomSnackBar.iconRes: Int get() = icon
internal val CustomSnackBar.actionLabel: String? get() = btnActionText

/** CustomSnackBar's colours, built under its names; the content colour is the action text's. */
internal fun SnackBarColors(container: Color, contentColor: Color, iconColor: Color, borderColor: Color): SnackBarColors =
    SnackBarColors(borderColor.value.toLong(), container.value.toLong(), contentColor.value.toLong(), iconColor.value.toLong())

val SnackBarColors.backgroundColor: Long get() = containerColor
val SnackBarColors.iconTint: Long get() = iconColor
