package theme

/**
 * theme.AppColors as packed colour values, under the names its decompiled Kotlin users read
 * (they hand them to the library's Java signatures, which take a colour as a long). Such a file
 * imports this object as AppColors.
 */
object PackedColors {
    val Error: Long get() = AppColors.Error.value.toLong()
    val Primary: Long get() = AppColors.Primary.value.toLong()
    val Outline: Long get() = AppColors.Outline.value.toLong()
    val OutlinedButtonText: Long get() = AppColors.OutlinedButtonText.value.toLong()
    val PrimaryText: Long get() = AppColors.PrimaryText.value.toLong()
    val SecondaryText: Long get() = AppColors.SecondaryText.value.toLong()
    val TextButtonText: Long get() = AppColors.TextButtonText.value.toLong()
    val titleText: Long get() = AppColors.titleText.value.toLong()
    val subtitleText: Long get() = AppColors.subtitleText.value.toLong()
    val divider: Long get() = AppColors.divider.value.toLong()
    val filterBackground: Long get() = AppColors.filterBackground.value.toLong()
    val refreshIndicator: Long get() = AppColors.refreshIndicator.value.toLong()
    val accent: Long get() = AppColors.accent.value.toLong()
    val accentContainer: Long get() = AppColors.accentContainer.value.toLong()
    val fieldBorder: Long get() = AppColors.fieldBorder.value.toLong()
    val focusedIndicator: Long get() = AppColors.focusedIndicator.value.toLong()
    val hintText: Long get() = AppColors.hintText.value.toLong()
    @get:JvmName("getPrimaryTextPacked") val primaryText: Long get() = AppColors.primaryText.value.toLong()
    val screenBackground: Long get() = AppColors.screenBackground.value.toLong()
    @get:JvmName("getSecondaryTextPacked") val secondaryText: Long get() = AppColors.secondaryText.value.toLong()
    val surface: Long get() = AppColors.surface.value.toLong()
    val onAccentColor: Long get() = AppColors.onAccentColor.value.toLong()
    val unselectedTextColor: Long get() = AppColors.unselectedTextColor.value.toLong()
    val buttonContentColor: Long get() = AppColors.buttonContentColor.value.toLong()
    val textButtonColor: Long get() = AppColors.textButtonColor.value.toLong()
    val menuItemTextColor: Long get() = AppColors.menuItemTextColor.value.toLong()
    val badgeBorderColor: Long get() = AppColors.badgeBorderColor.value.toLong()
    val badgeBackgroundColor: Long get() = AppColors.badgeBackgroundColor.value.toLong()
    val iconBorderColor: Long get() = AppColors.iconBorderColor.value.toLong()
    val badgeIconTint: Long get() = AppColors.badgeIconTint.value.toLong()
    val cTextMuted: Long get() = AppColors.cTextMuted.value.toLong()
    @get:JvmName("getPrimaryPacked") val primary: Long get() = AppColors.primary.value.toLong()
    val actionButton: Long get() = AppColors.actionButton.value.toLong()
    val dropdownItemAccent: Long get() = AppColors.dropdownItemAccent.value.toLong()
    val dropdownItemText: Long get() = AppColors.dropdownItemText.value.toLong()
    @get:JvmName("getTextButtonTextPacked") val textButtonText: Long get() = AppColors.textButtonText.value.toLong()
    val onSurface: Long get() = AppColors.onSurface.value.toLong()
    val iconBackground: Long get() = AppColors.iconBackground.value.toLong()
    val iconTint: Long get() = AppColors.iconTint.value.toLong()
    val onAccent: Long get() = AppColors.onAccent.value.toLong()
}
