package theme

/**
 * theme.AppColors as packed colour values, under the names its decompiled Kotlin users read
 * (they hand them to the library's Java signatures, which take a colour as a long). Such a file
 * imports this object as AppColors.
 */
object PackedColors {
    val Error: Long get() = AppColors.Error.value.toLong()
    val OutlinedButtonText: Long get() = AppColors.OutlinedButtonText.value.toLong()
    val PrimaryText: Long get() = AppColors.PrimaryText.value.toLong()
    val SecondaryText: Long get() = AppColors.SecondaryText.value.toLong()
    val TextButtonText: Long get() = AppColors.TextButtonText.value.toLong()
    val titleText: Long get() = AppColors.titleText.value.toLong()
    val subtitleText: Long get() = AppColors.subtitleText.value.toLong()
    val divider: Long get() = AppColors.divider.value.toLong()
    val filterBackground: Long get() = AppColors.filterBackground.value.toLong()
    val refreshIndicator: Long get() = AppColors.refreshIndicator.value.toLong()
}
