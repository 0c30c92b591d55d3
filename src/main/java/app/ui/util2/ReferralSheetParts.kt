package app.ui.util2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obvezo.justcall.R

/** The referral sheet's drag handle (TypeUtils.ReferralBottomSheet). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReferralSheetDragHandle() {
    BottomSheetDefaults.DragHandle()
}

/** The label of the referral sheet's main button, which starts referring. */
@Composable
fun StartReferringLabel() {
    Text(stringResource(R.string.referral_start))
}

/** The referral sheet's close icon. */
@Composable
fun ReferralSheetCloseIcon() {
    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.referral_close))
}
