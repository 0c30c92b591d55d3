/*
 * Supplies the country picker's small composable pieces. The object exposes each piece as a
 * parameterless composable lambda, and each lambda just calls the matching top-level function, so
 * callers can pass it straight into a slot. The functions draw tinted icons from drawable
 * resources, a five-row loading skeleton, and an empty slot. Only the flag icon carries a content
 * description; the other icons pass null.
 */
package app.country

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.PlaceholderBar
import app.core.PlaceholderIcon
import com.obvezo.justcall.R
import theme.AppColors

object CountryPickerContent {
    /**
     * Each property is created once with the object, so every caller receives the same lambda
     * instance.
     */
    val flagIcon: @Composable () -> Unit = { CountryPickerContent_flagIcon() }
    val checkIcon: @Composable () -> Unit = { CountryPickerContent_checkIcon() }
    val listContent: @Composable () -> Unit = { CountryPickerContent_listContent() }
    val emptyContent: @Composable () -> Unit = { CountryPickerContent_emptyContent() }
    val errorIcon: @Composable () -> Unit = { CountryPickerContent_errorIcon() }
    val warningIcon: @Composable () -> Unit = { CountryPickerContent_warningIcon() }
    val placeholderIcon: @Composable () -> Unit = { CountryPickerContent_placeholderIcon() }
}

@Composable
fun CountryPickerContent_flagIcon() {
    val painter0 = painterResource(R.drawable.ic_box_square_arrow_out)
    val tint = AppColors.iconTint
    Icon(painter0, stringResource(R.string.str_country_picker_open_a11y), tint = tint)
}

@Composable
fun CountryPickerContent_checkIcon() {
    Icon(painterResource(R.drawable.ic_check), null, tint = AppColors.iconTint)
}

@Composable
fun CountryPickerContent_listContent() {
    // The plain Modifier is the base of every chain below, so no styling carries from one child to
    // the next.
    val modifier = Modifier
    // Five skeleton rows: a leading placeholder, then two lines of placeholder bars
    for (i2 in 0 until 5) {
        Row(
            modifier = modifier.padding(20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PlaceholderIcon()
            // weight with fill = true makes the text column take all the row width left after the
            // leading placeholder icon.
            Column(
                modifier = modifier.padding(start = 16.dp).weight(1f, true),
                verticalArrangement = Arrangement.Center,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The bars take 40% and 20% of the width, and the weighted spacer pushes the
                    // second bar to the end. On a 300dp line they sit at 0 and 240dp.
                    PlaceholderBar(modifier.fillMaxWidth(0.4f).height(10.dp), 0f)
                    Spacer(modifier.weight(1f, true))
                    PlaceholderBar(modifier.fillMaxWidth(0.2f).height(10.dp), 0f)
                }
                // The second line sits 8dp lower and spans 65% of the column width.
                PlaceholderBar(modifier.padding(top = 8.dp).fillMaxWidth(0.65f).height(10.dp), 0f)
            }
        }
    }
}

/**
 * Renders nothing, so the empty state stays blank.
 */
@Composable
fun CountryPickerContent_emptyContent() {
}

@Composable
fun CountryPickerContent_errorIcon() {
    // Uses the same drawable as the flag icon, but with the secondary tint and no description.
    androidx.compose.material3.Icon(painterResource(R.drawable.ic_box_square_arrow_out), null, tint = AppColors.iconTintSecondary)
}

@Composable
fun CountryPickerContent_warningIcon() {
    androidx.compose.material3.Icon(painterResource(R.drawable.ic_box), null, tint = AppColors.iconTint)
}

@Composable
fun CountryPickerContent_placeholderIcon() {
    val modifier = Modifier.size(24.dp)
    androidx.compose.material3.Icon(painterResource(R.drawable.ic_search), null, modifier, AppColors.iconTint)
}
