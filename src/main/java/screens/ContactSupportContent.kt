/*
 * A tappable contact-support row, as the Compose body of a Function2 over the composer and changed
 * flags. A tap anywhere on the full-width row calls navigateToContactSupport. The row shows a
 * localised label on the left and a forward arrow on the right.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obvezo.justcall.R

/**
 * The feedback screen's contact-support card content (kind 5): a row that runs
 * [navigateToContactSupport] when tapped.
 */
class ContactSupportContent(val navigateToContactSupport: Function0<*>, val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * The clickable modifier comes before padding, so the 16 dp padding is part of the tap and
     * ripple area.
     */
    private val body: @Composable () -> Unit = {
        Row(
            Modifier.fillMaxWidth().clickable { navigateToContactSupport() }.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.otp_contact_support))
            // The arrow is decorative, so it has a null content description, and only the label is
            // read out.
            Icon(painterResource(R.drawable.ic_arrow_forward), null, Modifier.size(16.dp))
        }
    }

    /**
     * The body is run with the caller's composer and changed flags, which are passed on as
     * received.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>)(composer, changed)
}
