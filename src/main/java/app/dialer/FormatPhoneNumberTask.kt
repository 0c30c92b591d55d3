/*
 * Turns typed text into the number field's new value, with the cursor placed at the end. The text
 * is stripped to digits, a plus is restored if one appeared, and validity comes from g_2.c()
 * through its o and j members. Valid input is shown as bare digits or as its national significant
 * number, and invalid input is shown as typed. The task then calls lookupNumber with the original
 * text.
 */
package app.dialer

import Ra.b_2
import Ra.a
import Ra.g_2
import Ra.j
import Ra.o
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import java.util.regex.Pattern
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class FormatPhoneNumberTask(
    private val viewModel: DialerViewModel,
    private val rawNumber: String?,
) {
    suspend fun run() {
        // A null input returns at once, so lookupNumber is not called.
        val number = rawNumber ?: return
        val strArg = "[^\\d]"
        val replacement = ""
        // For "+39 (02) 123-4567" this yields "39021234567", and the plus check below makes it
        // "+39021234567".
        var digitsOnly = Pattern
            .compile(strArg)
            .matcher(number)
            .replaceAll(replacement)
        val isPlus = number.contains('+')
        if (isPlus) {
            val plus = "+"
            digitsOnly = plus + digitsOnly
        }
        val length = digitsOnly.length
        val isFullNumber = 4
        // Needs more than four characters, counting a restored plus; shorter input, or any
        // exception while parsing, counts as invalid.
        val isValid = if (length > isFullNumber) {
            try {
                val instance = g_2.c()
                val str = "+"
                val metadata = str + digitsOnly
                val parsedNum = instance.o(metadata, null)
                instance.j(parsedNum)
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
        val isAutoFormatEnabled = viewModel.callingRepository.userPreferences.autoFormatEnabled.first()
        if (isValid) {
            // With auto-format on and no leading plus, the bare digits go in and the selected
            // country is left unchanged.
            if (isAutoFormatEnabled && !digitsOnly.startsWith("+")) {
                val newValue = TextFieldValue(
                    text = digitsOnly,
                    selection = TextRange(digitsOnly.length, digitsOnly.length)
                )
                viewModel.numberFieldState.value = newValue
            } else {
                val formattedNumber = if (number.length > isFullNumber) {
                    val instance = g_2.c()
                    val str = "+"
                    val metadata = str + number
                    try {
                        val defaultCode = ""
                        val parsedNum = instance.o(metadata, defaultCode)
                        val isValidNumber = parsedNum.a
                        if (isValidNumber) {
                            // the national number as dialled, with a leading zero where the country keeps one (Italy)
                            instance.getNationalSignificantNumber(parsedNum)
                        } else {
                            number
                        }
                    } catch (e: b_2) {
                        number
                    }
                } else {
                    number
                }
                val newValue = TextFieldValue(
                    text = formattedNumber,
                    selection = TextRange(formattedNumber.length, formattedNumber.length)
                )
                viewModel.numberFieldState.value = newValue
                viewModel.selectCountryForNumber(number)
            }
        } else {
            val newValue = TextFieldValue(
                text = number,
                selection = TextRange(number.length, number.length)
            )
            viewModel.numberFieldState.value = newValue
            // Runs as a separate coroutine, so the country may change after lookupNumber is
            // called; a null first value leaves the selection as is.
            viewModel.viewModelScope.launch {
                val country = viewModel.numberFlow.first()
                country?.let {
                    viewModel.selectedCountryState.value = it
                }
            }
        }
        viewModel.lookupNumber(number)
    }
}
