/*
 * Draws the inside of a provider button as one row: a 20 dp icon from a drawable resource, an 8 dp
 * gap, then the label in the primary text color.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AppColors

/** The content of the login form's provider buttons: the provider's icon and the button's label. */
@Composable
fun SocialButtonContent(iconRes: Int, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the label text beside it.
        Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = text, color = AppColors.primaryText)
    }
}
