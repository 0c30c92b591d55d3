package app.theme

import androidx.compose.ui.graphics.Color
import theme.AppColors

/** The sheets' background ([AppColors.sheetBackground]), under the name the login home reads. */
val SheetBackgroundColor: Color get() = AppColors.sheetBackground

/** The colour of error messages ([AppColors.errorText]). */
val ErrorTextColor: Color get() = AppColors.errorText
