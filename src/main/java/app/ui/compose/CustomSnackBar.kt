/*
 * Holds one snackbar message with its level, title, optional body and optional action. When the
 * caller does not pass an icon or colors, both are derived from the level.
 */
package app.ui.compose

import com.obvezo.justcall.R
import theme.AppColors

/**
 * @brief Datenstruktur, die eine Benachrichtigung (Typ, Titel, Text, Aktion) inkl. Icon und Farben kapselt
 */
internal data class CustomSnackBar(
    val type: MessageLevel,
    val title: String,
    val message: String? = null,
    val btnActionText: String? = null,
    val icon: Int = when (type) {
        /**
         * Each level maps to one drawable, and an explicit icon argument replaces this default;
         * the when has no else branch, so every MessageLevel value needs a branch here.
         */
        MessageLevel.INFO -> R.drawable.outline_info_24
        MessageLevel.WARNING -> R.drawable.outline_warning_24
        MessageLevel.ERROR -> R.drawable.outline_cloud_off_24
        MessageLevel.SUCCESS -> R.drawable.outline_check_circle_24
    },
    val onActionClick: (() -> Unit)? = null,
    val colors: SnackBarColors = when (type) {
        // INFO uses its accent color for both the icon and the border, while the other levels use
        // separate icon and border colors.
        MessageLevel.INFO -> SnackBarColors(
            container = AppColors.InfoContainer,
            contentColor = AppColors.InfoContent,
            iconColor = AppColors.InfoAccent,
            borderColor = AppColors.InfoAccent,
        )
        MessageLevel.WARNING -> SnackBarColors(
            container = AppColors.WarningContainer,
            contentColor = AppColors.WarningContent,
            iconColor = AppColors.WarningIcon,
            borderColor = AppColors.WarningBorder,
        )
        MessageLevel.ERROR -> SnackBarColors(
            container = AppColors.ErrorContainer,
            contentColor = AppColors.ErrorContent,
            iconColor = AppColors.ErrorIcon,
            borderColor = AppColors.ErrorBorder,
        )
        MessageLevel.SUCCESS -> SnackBarColors(
            container = AppColors.SuccessContainer,
            contentColor = AppColors.SuccessContent,
            iconColor = AppColors.SuccessIcon,
            borderColor = AppColors.SuccessBorder
        )
    }
)
