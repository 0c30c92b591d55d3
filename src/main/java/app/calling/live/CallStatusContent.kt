/*
 * Draws one of two call-status elements from a single State, with kind deciding both what is drawn
 * and how the value is read. A numeric value sizes a tinted status icon; a string value becomes a
 * full-width title row.
 */
package app.calling.live

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvezo.justcall.R
import theme.AppColors

class CallStatusContent(val valueState: State<*>, val kind: Int) {
    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                // Any Number works here: an Int 24 becomes 24.0f before it reaches the modifier
                // helper, while a non-number throws on the cast.
                val size = (valueState.value as Number).toFloat()
                val modifier = app.calllog.ui.E_2.Y(Modifier, size)
                val tint = AppColors.statusIcon
                Icon(
                    painter = painterResource(R.drawable.ic_call_status),
                    contentDescription = null,
                    modifier = modifier,
                    tint = tint
                )
            }
            else -> {
                Row(
                    modifier = androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f).padding(bottom = 16.dp),
                    horizontalArrangement = H.m_2.e,
                    verticalAlignment = t0.b_2.j
                ) {
                    // Reading the state inside the row recomposes it whenever the string changes.
                    val value = valueState.value as String
                    Text(
                        text = value,
                        color = AppColors.statusText,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
        }
    }
}
