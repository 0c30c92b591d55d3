package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import app.calling.CallLogDetails
import conversation.DateTimeAction

/**
 * Slot content of app.calls2.ContentRenderer's screens; kind selects it. Kind 5: the call details
 * top bar's title, the contact's name (else the number) over the call's [second] status. Kind 10:
 * the date and time sheet's done button, which hands the picked date and time to [first]
 * (DateTimeAction: "yyyy-MM-dd HH:mm").
 */
class ScreenLambda private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    constructor(state: MutableState<Any?>, status: Any?, details: CallLogDetails, kind: Int) :
        this(state as Any?, status, details as Any?, kind)

    constructor(onPicked: Function1<*, *>, dateState: MutableState<Any?>, timeState: MutableState<Any?>, kind: Int) :
        this(onPicked as Any?, dateState as Any?, timeState as Any?, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = when (kind) {
            5 -> {
                {
                    val details = third as CallLogDetails
                    val contact = details.contactDetails
                    val name = listOfNotNull(contact?.firstName, contact?.lastName).joinToString(" ")
                    Column {
                        Text(name.ifBlank { details.formattedNumber }, fontWeight = FontWeight.Bold)
                        Text(second.toString())
                    }
                }
            }
            else -> {
                {
                    val onClick = DateTimeAction(
                        first as Function1<Any?, Any?>, second as MutableState<Any?>, third as MutableState<Any?>, kind,
                    ) as () -> Unit
                    TextButton(onClick) { Text("Done") }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>)(composer, changed)
    }
}
