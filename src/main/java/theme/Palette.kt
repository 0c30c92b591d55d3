package theme

/**
 * The transcription screen's colours as packed Compose colour values (Color.value), read from
 * AppColors under the names that screen uses.
 */
object Palette {
    val textPrimary: Long get() = AppColors.primaryText.value.toLong()
    val textSecondary: Long get() = AppColors.secondaryText.value.toLong()
    val disabled: Long get() = AppColors.disabledColor.value.toLong()
    val menuBackground: Long get() = AppColors.menuBackground.value.toLong()
    val iconTint: Long get() = AppColors.iconTint.value.toLong()
    val accent: Long get() = AppColors.accent.value.toLong()
    val navigationIcon: Long get() = AppColors.IconDefault.value.toLong()
}
