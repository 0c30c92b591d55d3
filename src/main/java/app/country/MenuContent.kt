/*
 * Supplies the country menu's composable fragments as lambdas with an AnimatedVisibilityScope or
 * RowScope receiver, so they can be passed directly as animated-visibility or row slot content.
 * Each lambda forwards its receiver to a top-level function that draws one element: the
 * selected-country icon, a bordered caption chip, or one of two dropdown item texts read from
 * string resources.
 */
package app.country

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obvezo.justcall.R
import theme.AppColors

object MenuContent {
    val selectedLabel: @Composable AnimatedVisibilityScope.() -> Unit = { MenuContent_selectedLabel(this) }
    val labelText: @Composable AnimatedVisibilityScope.() -> Unit = { MenuContent_labelText(this) }
    val dropdownItemText: @Composable RowScope.() -> Unit = { MenuContent_dropdownItemText(this) }
    val dropdownItemLabel: @Composable RowScope.() -> Unit = { MenuContent_dropdownItemLabel(this) }
}

@Composable
fun MenuContent_selectedLabel(m: AnimatedVisibilityScope) {
    // The padding is applied outside the size, so the 18dp icon takes 24dp of width in total.
    val modifierN = Modifier.padding(start = 6.dp).size(18.dp)
    Icon(painterResource(R.drawable.ic_country_selected), "Country Selected", modifierN, AppColors.selectedIcon)
}

@Composable
fun MenuContent_labelText(m: AnimatedVisibilityScope) {
    val modifier = Modifier
    // Order matters here. The border is drawn outermost, and clip then rounds everything after it,
    // so the background is cut to 4dp corners even though it is drawn with RectangleShape.
    val modifierI = modifier
        .border(1.dp, AppColors.labelBorder, RoundedCornerShape(4.dp))
        .clip(RoundedCornerShape(4.dp))
        .background(AppColors.labelBackground, RectangleShape)
    // The padding comes after the background, so the fill also covers the 4dp horizontal inset
    // around the text.
    val modifierL = modifierI.padding(horizontal = 4.dp)
    Text(
        stringResource(R.string.str_country_picker_label),
        modifierL,
        AppColors.labelText,
        style = MaterialTheme.typography.caption,
    )
}

@Composable
fun MenuContent_dropdownItemText(h: RowScope) {
    Text(stringResource(R.string.str_country_picker_menu_selected_country))
}

@Composable
fun MenuContent_dropdownItemLabel(h: RowScope) {
    Text(stringResource(R.string.str_country_picker_menu_pick_country))
}
