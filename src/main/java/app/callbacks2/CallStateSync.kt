/*
 * Routes a one-argument callback to one of many unrelated behaviours, picked by the variant fixed
 * at construction, so one class can serve as many bound function references. Branches cast the
 * bound receiver and the argument to the types they expect. They then forward to a receiver
 * method, change receiver state, or launch a coroutine in the receiver's scope. A variant,
 * receiver or argument of the wrong type fails with a ClassCastException at call time. Behaviours
 * include feedback input, event-store removals, hardware key input for a text field, SDK retry
 * classification, view focus moves, region lookup, value encoding, call-service actions,
 * overscroll tracking and list searches.
 */
package app.callbacks2

import android.view.FocusFinder
import android.view.KeyCharacterMap
import androidx.lifecycle.viewModelScope
import app.async.SuspendContinuation
import app.calling.live.CallData
import app.calling.live.CallViewModel
import app.calling.live.TransferCallJob
import app.calling.live.callNumber
import app.calling.live.isActive
import app.calling.live.transcription
import app.contact.ContactUpdate
import app.contact.ContactViewModel
import app.contact.FormViewModel
import app.contact.UiMarker
import app.coroutines.CoroutineBuilders
import app.coroutines.ErrorSink
import app.editing.KeyCommandHandler
import app.encoding.ValueEncoder
import app.error2.RetryClassifier
import app.feedback.ui.FeedbackAction
import app.feedback.ui.FeedbackViewModel
import app.feedback.ui.SelectRating
import app.feedback.ui.SubmitFeedback
import app.feedback.ui.SubmitFeedbackCoroutine
import app.feedback.ui.UpdateFeedbackText
import androidx.compose.ui.focus.FocusDirection
import app.focus.FocusUtils
import app.graphics.CanvasUtils
import app.host.ComponentHost
import app.imds.MetadataProvider
import app.inbox.TransferableEntity
import app.keys.KeyEvents
import androidx.compose.ui.input.key.KeyEvent as KeyInput
import app.list.EmitTextCollector
import app.list.ListLoader
import app.list.ListScreenModel
import app.list.ListViewModel
import app.probe.QualeNex
import app.region.InstanceRegionSource
import app.region.RegionLookup
import app.scroll.OverscrollState
import com.amplitude.android.migration.DatabaseStorage as EventStore
import app.text2.TextRangeConstants
import app.textedit.TextSelectionEditor
import app.textfield.KeyInputHandler
import androidx.compose.ui.text.input.CommitTextCommand as CommitText
import androidx.compose.ui.text.input.TextFieldValue as TextFieldValueHolder
import app.viewhierarchy.ViewType
import aws.smithy.kotlin.runtime.ClientException
import aws.smithy.kotlin.runtime.SdkBaseException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.retries.policy.RetryDirective.RetryError
import aws.smithy.kotlin.runtime.retries.policy.RetryErrorType
import app.qualenex.SupportMapFragmentHolder
import app.qualenex.QualeNexRegistry
import com.obvezo.justcall.feature.calling.live_call.CallService
import com.twilio.audioswitch.AudioDevice
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.pow
import libnames.*

class CallStateSync(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    // Returns what the chosen branch yields: Unit for side-effect branches, a Boolean for key and
    // focus handling, a Float for overscroll, a retry directive or null for the error classifiers,
    // ViewType.MAP or null for the view-class check, and the receiver's result for the forwarding
    // branches.
    override fun invoke(o: Any?): Any? {
        return when (variant) {

            0 -> {
                val action = o as FeedbackAction
                val viewModel = receiver as FeedbackViewModel
                // A rating change is written directly into view-model state. Text updates are
                // accepted only up to 1000 characters, so a 1001-character edit is dropped and the
                // previous text stays. Submit starts SubmitFeedbackCoroutine in the view model's
                // scope.
                when (action) {
                    is SelectRating -> viewModel.rating.intValue = action.rating
                    is UpdateFeedbackText -> {
                        val text = action.text
                        val length = text.length
                        // The text and its length are updated as a pair, so a rejected edit leaves
                        // both unchanged.
                        if (length <= 1000) {
                            viewModel.feedbackText.value = text
                            viewModel.textLength.intValue = length
                        }
                    }
                    is SubmitFeedback -> {
                        CoroutineBuilders.launch(
                            viewModel.viewModelScope, null, null,
                            SubmitFeedbackCoroutine(viewModel, null) as Function2<*, *, *>, 3
                        )
                    }
                }
                Unit
            }

            // Passes the caller's continuation to load and returns its result unchanged.
            1 -> (receiver as MetadataProvider).load(o as SuspendContinuation)

            // Variants 2 to 4 take a numeric id, widened to Long so that Int and Long callers both
            // work. They delete one kind of row while holding the store's own monitor, which
            // serialises them with other code that synchronises on the same store instance.
            2 -> {
                val value = (o as Number).toLong()
                val store = receiver as EventStore
                synchronized(store) {
                    store.removeEvent(value)
                }
                Unit
            }

            3 -> {
                val value = (o as Number).toLong()
                val store = receiver as EventStore
                synchronized(store) {
                    store.removeIdentify(value)
                }
                Unit
            }

            4 -> {
                val value = (o as Number).toLong()
                val store = receiver as EventStore
                synchronized(store) {
                    // Intercepted identifies are removed only when the store reports version 4 or
                    // later; on an older store this variant does nothing and still returns Unit.
                    if (store.currentDbVersion >= 4) {
                        store.removeInterceptedIdentify(value)
                    }
                }
                Unit
            }

            // Maps a view class to ViewType.MAP as soon as a registered probe matches it, and
            // returns null when nothing matches or the registry is empty.
            5 -> {
                val viewClass = o as Class<*>
                for (probe in QualeNexRegistry.probes) {
                    (probe as QualeNex) as SupportMapFragmentHolder
                    val fragmentClass = SupportMapFragmentHolder.fragmentClass
                    // A null fragment class is skipped, and a result of -1 from the comparison
                    // counts as no match.
                    if (fragmentClass != null && io.sentry.config.a_2.n(fragmentClass, viewClass) != -1) {
                        return ViewType.MAP
                    }
                }
                null
            }

            // Handles a hardware key event for a text field and returns whether it was handled. A
            // printable key-down becomes a one-character commit, and any other key goes through
            // the field's key mapping.
            6 -> {
                val event = (o as KeyInput).nativeKeyEvent
                val handler = receiver as KeyInputHandler
                // Starts true and is cleared only when a commit arrives for a non-editable field,
                // which makes the result false so the key is reported unhandled.
                var consumed = true
                val commit: CommitText?

                if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    // The dead-key state lives on the handler, so an accent pressed in one event
                    // can combine with the letter in the next.
                    val deadKeys = handler.deadKeyState
                    val unicodeChar = event.unicodeChar
                    var codePoint: Int?
                    // The top bit marks a dead (combining accent) key; remember it for the next key press.
                    if ((0x80000000.toInt() and unicodeChar) != 0) {
                        // Stores the accent without its marker bit and commits nothing for this
                        // key.
                        deadKeys.pendingDeadChar = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        val pending = deadKeys.pendingDeadChar
                        // A pending accent is used once: it is cleared before combining. If
                        // KeyCharacterMap.getDeadChar returns 0 because there is no combined form,
                        // the plain character is committed and the accent is dropped.
                        if (pending != null) {
                            deadKeys.pendingDeadChar = null
                            val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                            codePoint = deadChar
                            if (deadChar == 0) {
                                codePoint = null
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar
                            }
                        } else {
                            codePoint = unicodeChar
                        }
                    }

                    commit = if (codePoint != null) {
                        // appendCodePoint writes a surrogate pair for code points above the basic
                        // plane. A new cursor position of 1 places the cursor after the inserted
                        // text.
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        CommitText(text, 1)
                    } else {
                        null
                    }
                } else {
                    commit = null
                }

                val selectionCache = handler.selectionCache
                val editable = handler.editable
                var handled = false

                if (commit != null) {
                    if (editable) {
                        handler.applyCommands(listOf(commit))
                        // Clears the cached x value after typed text is applied, so a later
                        // command does not reuse a value taken from the old text.
                        selectionCache.cachedX = null
                    } else {
                        consumed = false
                    }
                    // Set to true after the commit is applied, or to false when the field is
                    // read-only.
                    handled = consumed
                } else if (android.support.v4.media.session.b_2.G(KeyEvents.typeOf(event), 2)) {
                    // Commands that edit text are skipped on a read-only field, while other mapped
                    // commands still run.
                    val command = handler.keyMapping.map(event)
                    if (command != null && (!command.editsText || editable)) {
                        // The flag is passed into KeyCommandHandler and read back as the return
                        // value. It starts true, so the key counts as handled unless the handler
                        // clears it.
                        val result = Ref.BooleanRef()
                        result.element = true
                        val commandHandler = KeyCommandHandler(command, handler, result, 11)
                        val layout = handler.fieldState.layoutResult()
                        val value = handler.value
                        val offsetMap = handler.offsetMapping
                        // The command changes this editor, which is built from the current value,
                        // offset mapping, layout and selection cache.
                        val editor = TextSelectionEditor(value, offsetMap, layout, selectionCache)
                        commandHandler.invoke(editor)

                        // onValueChange fires only when the command changed the selection or the
                        // text. The new value is copied from the editor's initial value with just
                        // those two fields replaced.
                        if (!TextRangeConstants.equalsRange(editor.selection, value.selection) || editor.text != value.text) {
                            val selection = editor.selection
                            val text = editor.text
                            val newValue = (editor.initialValue as TextFieldValueHolder).copy(text, selection)
                            handler.onValueChange.invoke(newValue)
                        }

                        val stateHolder = handler.stateHolder
                        if (stateHolder != null) {
                            // Marked changed whenever a mapped command ran, even if the value
                            // itself did not change.
                            stateHolder.changed = true
                        }
                        handled = result.element
                    }
                }

                handled
            }

            7 -> (receiver as RetryClassifier).classify(o as Throwable)

            // Variants 8 to 10 ignore the receiver and turn SDK error metadata into a retry
            // directive, returning null when the failure does not match.
            8 -> {
                val failure = o as SdkBaseException
                if (failure.sdkErrorMetadata.isThrottling) RetryError(RetryErrorType.Throttling) else null
            }

            9 -> {
                val details = (o as ServiceException).sdkErrorMetadata
                val retryable = details.isRetryable
                val errorTypeKey = ServiceErrorMetadata.ErrorType
                val attributes = details.attributes

                // A retryable exception becomes ServerSide only when its error-type attribute is
                // Server. A missing attribute is treated as Unknown, matches neither check, and so
                // yields null.
                if (retryable) {
                    val source = attributes.getOrNull(errorTypeKey) as ServiceException.ErrorType?
                    if ((source ?: ServiceException.ErrorType.Unknown) == ServiceException.ErrorType.Server) {
                        return RetryError(RetryErrorType.ServerSide)
                    }
                }

                // The same retryable test repeats for the Client type, giving ClientSide. A
                // non-retryable exception falls through both checks to null.
                if (details.isRetryable) {
                    val source = attributes.getOrNull(errorTypeKey) as ServiceException.ErrorType?
                    if ((source ?: ServiceException.ErrorType.Unknown) == ServiceException.ErrorType.Client) {
                        return RetryError(RetryErrorType.ClientSide)
                    }
                }

                null
            }

            10 -> {
                val failure: SdkBaseException = o as ClientException
                // Any retryable client exception counts as client-side, whatever its error-type
                // attribute says.
                if (failure.sdkErrorMetadata.isRetryable) RetryError(RetryErrorType.ClientSide) else null
            }

            // Returns null without looking at the argument.
            11 -> null

            12 -> {
                val callback = o as Function0<*>
                val pending = (receiver as ComponentHost).pendingCallbacks
                // Adds the callback unless the list already contains an equal one, so registering
                // the same function object twice leaves a single entry.
                if (!pending.contains(callback)) {
                    pending.add(callback)
                }
                Unit
            }

            // Moves Android view focus in the given direction and returns true only when a found
            // view accepts focus. Enter and Exit skip the search and return false.
            13 -> {
                val direction = o as FocusDirection
                val host = receiver as ComponentHost
                val isEnter = direction == FocusDirection.Enter
                var moved = false

                if (!isEnter && direction != FocusDirection.Exit) {
                    // A direction with no Android equivalent throws instead of returning false.
                    val androidDirection = FocusUtils.toAndroidDirection(direction)
                        ?: throw IllegalStateException("Invalid focus direction")

                    val directionInt = androidDirection.toInt()

                    // When the host reports a focused rectangle, the search starts from it;
                    // otherwise FocusFinder starts from the view currently focused inside the
                    // host.
                    val bounds = host.currentFocusRect()
                    val rect = if (bounds != null) CanvasUtils.toAndroidRect(bounds) else null

                    val finder = FocusFinder.getInstance()
                    val next = if (rect == null) {
                        finder.findNextFocus(host, host.findFocus(), directionInt)
                    } else {
                        finder.findNextFocusFromRect(host, rect, directionInt)
                    }

                    if (next != null) {
                        // The rectangle, which may be null, is passed on to the focus request.
                        moved = FocusUtils.requestFocusIn(next, directionInt, rect)
                    }
                }

                moved
            }

            // Runs the suspend lambda that fetches the instance-metadata region path directly on
            // the caller's continuation. The result is either the value or the coroutine-suspended
            // marker.
            14 -> {
                val client = (receiver as InstanceRegionSource).client.value
                val load: suspend () -> Any? = { client.get("/latest/meta-data/placement/region") }
                load.startCoroutineUninterceptedOrReturn(o as Continuation<Any?>)
            }

            15 -> RegionLookup.lookup(receiver as RegionLookup, o as SuspendContinuation)

            // Variants 16 and 17 write to the encoder's output. A number is written through
            // toString, so 1.5f is written as 1.5.
            16 -> {
                val text = o as String
                (receiver as ValueEncoder).output.write(text)
                Unit
            }

            17 -> {
                val number = o as Number
                (receiver as ValueEncoder).output.write(number.toString())
                Unit
            }

            18 -> {
                val text = o as String
                // Every argument except the given text keeps its default.
                (receiver as CallService).updateCallState(lastSyncTime = text)
                Unit
            }

            // Starts a transfer only when the current call data has both a transcription and a
            // call number; otherwise the target is ignored and nothing changes.
            19 -> {
                val target = o as TransferableEntity
                val service = receiver as CallService
                val callDataFlow = service.callData

                val state = callDataFlow.value as CallData?
                if (state != null) {
                    val transcription = state.transcription
                    if (transcription != null) {
                        val value = callDataFlow.value as CallData?
                        if (value != null) {
                            val value2 = callDataFlow.value as CallData?
                            if (value2 != null) {
                                val callNumber = value2.callNumber
                                if (callNumber != null) {
                                    // The target is stored on the service before the launch call,
                                    // so it is already set when TransferCallJob is created and
                                    // started.
                                    service.transferTarget = target
                                    val isActive = value.isActive
                                    val job = TransferCallJob(service, isActive, transcription, callNumber, target, null)
                                    CoroutineBuilders.launch(service.serviceScope, null, null, job as Function2<*, *, *>, 3)
                                }
                            }
                        }
                    }
                }

                Unit
            }

            // Sends the digit string through the service's DTMF method; variant 23 behaves the
            // same.
            20 -> {
                val number = o as String
                (receiver as CallService).sendDtmfDigit(number)
                Unit
            }

            21 -> {
                val selectedAudioDevice = o as AudioDevice
                (receiver as CallService).audioSwitch.selectDevice(selectedAudioDevice)
                Unit
            }

            // Returns the view model's flag for the given country string.
            22 -> (receiver as CallViewModel).flagForCountry(o as String)

            23 -> {
                val number = o as String
                (receiver as CallService).sendDtmfDigit(number)
                Unit
            }

            // Tracks an overscroll drag and returns how much of the delta was consumed. A disabled
            // state consumes nothing and returns 0.
            24 -> {
                val delta = (o as Number).toFloat()
                val state = receiver as OverscrollState
                var consumed = 0.0f

                if (!state.isDisabled()) {
                    val offset = state.offset
                    // The offset cannot fall below zero, so less than the delta may be consumed.
                    // For example, an offset of 10 with a delta of -15 ends at 0 and consumes -10.
                    val newOffset = (offset.read() + delta).coerceAtLeast(0.0f)
                    val applied = newOffset - offset.read()
                    offset.write(newOffset)

                    val extent = state.extent()
                    val limit = state.limit
                    val visual: Float
                    if (extent <= limit.read()) {
                        visual = state.extent()
                    } else {
                        // Past the limit the extra distance is eased, capped at twice the limit.
                        var overshoot = 0.0f
                        val ratio = abs(state.extent() / limit.read()) - 1.0f
                        if (!(ratio < 0.0f)) {
                            overshoot = ratio
                        }
                        if (overshoot > 2.0f) {
                            overshoot = 2.0f
                        }
                        // With a limit of 100 and an extent of 150, the ratio is 0.5, the eased
                        // value is 0.5 - 0.0625 = 0.4375, and the visual extent is 143.75. At a
                        // ratio of 2 the curve reaches 1 and flattens.
                        val eased = overshoot - overshoot.pow(2) / 4
                        visual = limit.read() * eased + limit.read()
                    }
                    state.visualExtent.write(visual)
                    consumed = applied
                }

                consumed
            }

            25 -> {
                (receiver as ErrorSink).report(o as Throwable)
                Unit
            }

            26 -> {
                (receiver as ContactViewModel).onEvent(o as UiMarker)
                Unit
            }

            27 -> {
                (receiver as FormViewModel).onEvent(o as ContactUpdate)
                Unit
            }

            28 -> {
                val text = o as String
                val viewModel = receiver as ListViewModel
                // Each call launches a new ListLoader coroutine with the query text in the view
                // model's scope.
                CoroutineBuilders.launch(
                    viewModel.viewModelScope, null, null,
                    ListLoader(viewModel, text, null) as Function2<*, *, *>, 3
                )
                Unit
            }

            else -> {
                // Every variant not matched above lands here and runs EmitTextCollector with the
                // text in the screen model's scope.
                val text = o as String
                val model = receiver as ListScreenModel
                CoroutineBuilders.launch(
                    model.viewModelScope, null, null,
                    EmitTextCollector(model, text, null) as Function2<*, *, *>, 3
                )
                Unit
            }
        }
    }
}
