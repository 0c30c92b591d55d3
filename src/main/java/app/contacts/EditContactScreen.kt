/*
 * Lays out the contact edit sheet as a column that fills the width and 90% of the height, with a
 * top bar holding close and save buttons above the contact form. It keeps no state of its own.
 * Every field value and change handler comes from the caller and passes straight through to
 * ContactAction.ContactForm, so an edit only appears once the caller feeds the new value back in.
 */
package app.contacts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import components.AppTopBar
import form.ContactAction
import app.common.CloseButton
import theme.AppColors
import toolbar.SaveButton

@Composable
fun EditContactScreen(
    firstName: String,
    lastName: String,
    mobile: String,
    email: String,
    focusRequester: r0.p_2,
    company: String,
    onImportContact: () -> Unit,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onMobileChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onMobileFocusChange: (String, Boolean) -> Unit,
    onEmailFocusChange: (String, Boolean) -> Unit,
    onCompanyChange: (String) -> Unit,
    onCountryChange: (String) -> Unit,
    onClose: () -> Unit,
    onSave: () -> Unit,
    isSaveEnabled: Boolean
) {
    // fillMaxHeight(0.9f) leaves a tenth of the available height uncovered, so the sheet never
    // takes the full height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.9f)
            .background(AppColors.sheetBackground, RectangleShape)
    ) {
        // Close and save are passed as slot lambdas, and SaveButton receives isSaveEnabled, so the
        // caller decides when saving is allowed.
        AppTopBar(
            stringResource(2132017382),
            MaterialTheme.typography.subtitle1,
            g1.y_2.d,
            Modifier.background(AppColors.headerBackground, RectangleShape),
            { CloseButton(onClose) },
            { SaveButton(onSave, isSaveEnabled) }
        )
        // Arguments are passed by position, so their order must match ContactForm's parameter
        // order. Swapping two String or two callback arguments would still compile but would mix
        // up the fields.
        ContactAction.ContactForm(
            firstName,
            lastName,
            mobile,
            email,
            focusRequester,
            company,
            onImportContact,
            onFirstNameChange,
            onLastNameChange,
            onMobileChange,
            onEmailChange,
            onMobileFocusChange,
            onEmailFocusChange,
            onCompanyChange,
            onCountryChange
        )
    }
}
