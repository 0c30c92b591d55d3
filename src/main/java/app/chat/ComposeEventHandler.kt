/*
 * Turns a value picked in a bottom sheet into a view model action and launches a block built
 * around the sheet state on the given scope. The type chosen at construction fixes both: a
 * Country, a contact number with one of two different blocks, a SavedReply, or a date-time string.
 * The argument is cast without a check, so it must match the class that the type expects or invoke
 * throws.
 */
package app.chat

import app.country.Country
import app.inbox.SavedReply
import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Posts a picked value to the view model and hides the bottom sheet; [type] selects the event.
 */
internal class ComposeEventHandler(
    viewModel: ChatViewModel,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: BottomSheetState,
    type: Int
) :
    Function1<Any?, Unit> {
    private val type: Int
    private val coroutineScope: CoroutineScope
    private val modalBottomSheetState: BottomSheetState
    private val viewModel: ChatViewModel

    /**
     * Takes the scope first and delegates to the primary constructor, so both argument orders
     * yield the same handler.
     */
    constructor(
        coroutineScope: CoroutineScope,
        viewModel: ChatViewModel,
        modalBottomSheetState: BottomSheetState,
        type: Int
    ) : this(viewModel, coroutineScope, modalBottomSheetState, type)

    override operator fun invoke(`object`: Any?) {
        val viewModel: ChatViewModel = this.viewModel
        when (type) {
            0 -> {
                viewModel.handleAction(CountrySelected(`object` as Country))
                // The launched block only changes the sheet; the event above is already posted,
                // since handleAction runs before launch.
                this.coroutineScope.launch(block = LoadMessagesCoroutine(this.modalBottomSheetState))
                return
            }
            1 -> {
                viewModel.handleAction(ContactPicked(`object` as String))
                this.coroutineScope.launch(block = SaveDraftCoroutine(this.modalBottomSheetState))
                return
            }
            2 -> {
                viewModel.handleAction(ContactPicked(`object` as String))
                this.coroutineScope.launch(block = ClearInputCoroutine(this.modalBottomSheetState))
                return
            }
            // From this type on, launch is called before handleAction, the reverse of the order
            // used by the first three types.
            3 -> {
                this.coroutineScope.launch(block = SaveDraftSuspend(this.modalBottomSheetState))
                viewModel.handleAction(SavedReplySelected(`object` as SavedReply))
                return
            }
            else -> {
                // Every type outside 0 to 3 lands here, so the date-time string cast applies to
                // all of them.
                this.coroutineScope.launch(block = ScheduleSuspend(this.modalBottomSheetState))
                viewModel.handleAction(ScheduledDateTimeUpdated(`object` as String))
                return
            }
        }
    }

    init {
        this.type = type
        this.viewModel = viewModel
        this.coroutineScope = coroutineScope
        this.modalBottomSheetState = modalBottomSheetState
    }
}
