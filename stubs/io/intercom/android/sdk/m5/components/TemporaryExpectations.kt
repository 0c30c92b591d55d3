// Plain stand-in: Intercom (io.intercom.android:intercom-sdk) is not served. Its notice of the team's
// temporary reply expectation: the text.
package io.intercom.android.sdk.m5.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun TemporaryExpectationsComponent(text: String) {
    Text(text)
}
