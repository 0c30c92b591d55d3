package app.calls

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.ui.util.AppUtils
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler for the schedule form; it also serves as the () -> Unit passed as a click
 * callback.
 */
class SaveCallAction(private val snackbarHostState: SnackbarHostState,
    private val buttonText: MutableState<String>,
    private val isButtonEnabled: MutableState<Boolean>,
    private val selectedDateMillis: MutableState<Long>,
    private val selectedTime: MutableState<LocalTime>,
    private val scheduleNotes: MutableState<String>,
    private val scope: CoroutineScope,
    private val onSaved: () -> Unit,
    private val onSave: (() -> Unit, (String) -> Unit, String, String) -> Unit
) : () -> Unit {
    /**
     * Marks the form as saving and hands the notes and the formatted date and time to [onSave];
     * a failure message is shown in the snackbar.
     */
    override fun invoke() {
        // Disables the button before calling onSave so a second tap cannot send another save while
        // one is running.
        buttonText.value = "Saving"
        isButtonEnabled.value = false
        // The date uses the default locale; the picked day is its UTC midnight, so it is read in
        // UTC (the device's zone would give the day before west of UTC).
        val formattedDate = SimpleDateFormat(
            "yyyy-MM-dd", Locale.getDefault()
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(selectedDateMillis.value))
        val formattedTime = AppUtils.formatTime(
            selectedTime.value.hour, selectedTime.value.minute
        )
        // Both callbacks enable the button again and restore its label; only the failure path
        // shows the message, and it does so in a coroutine because showSnackbar suspends.
        onSave(
            {
                isButtonEnabled.value = true
                buttonText.value = "Save"
                onSaved()
            },
            { message ->
                isButtonEnabled.value = true
                buttonText.value = "Save"
                scope.launch {
                    snackbarHostState.showSnackbar(message)
                }
            },
            scheduleNotes.value,
            "$formattedDate $formattedTime"
        )
    }

}
