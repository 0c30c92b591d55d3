package app.ui.util2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obvezo.justcall.R
import theme.AppColors

/** The HubSpot disposition search list's title (TypeUtils.SearchListContent's top bar). */
@Composable
fun SearchListTitle() {
    Text(stringResource(R.string.hubspot_disposition_title))
}

/** The search list's back button: [onBack] closes the list. */
@Composable
fun SearchListBackButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.search_list_back))
    }
}

/** The mark of the selected option (TypeUtils.SelectableOptionRow). */
@Composable
fun SelectedOptionMark() {
    Icon(Icons.Filled.Check, contentDescription = null, tint = AppColors.primary)
}
