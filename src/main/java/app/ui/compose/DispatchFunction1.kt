/*
 * Packs many unrelated one-argument callbacks into a single Function1 class, selected by
 * caseIndex, with three captured values whose meaning depends on the case. Each call to invoke
 * casts its argument and the captured values to the types its case expects, then runs that case.
 * Those cases fill lazy lists, set graphics-layer properties, react to activity or image-load
 * results, open settings screens, start sessions, or attach picked media. Callers must pair each
 * caseIndex with the captured values and argument type that case expects, or invoke throws
 * ClassCastException. Captured MutableState, Ref and view-model objects are shared with the
 * caller, so writes made here are visible there.
 */
package app.ui.compose

import coil.compose.AsyncImagePainter
import coil.request.NullRequestDataException
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.LifecycleOwner
import app.inbox.CallDispositionGroup
import app.calllog.ui.HeaderItem
import app.chat.ChatViewModel
import app.chat.MmsListAdded
import app.compose.ComposeUtils
import app.inbox.InboxGroup
import app.inbox.JcMessagingNumber as MessagingNumber
import app.inbox.RecordedVoicemail
import app.media.MediaHelpers
import app.lifecycle.ContextLifecycleObserver
import app.messages.AddContactViewModel
import messaging.mms.SelectedMmsData
import app.nav.RouteOptions
import app.pullrefresh.BottomSheetState
import app.session.OutgoingCallConfig
import app.session.SessionRepository
import app.ui.common.StateSetter
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import libnames.*

/**
 * A single [Function1] whose behaviour is chosen by [caseIndex]; the three captured
 * values are interpreted differently by each case.
 */
@OptIn(ExperimentalFoundationApi::class)
class DispatchFunction1(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {

    // Builds the one-time-code callback by moving codeState into first and fixing caseIndex at 4,
    // which matches where case 4 reads its values: state from first, controller from second,
    // callback from third.
    constructor(
        keyboardController: T0.Q0_2?,
        onCodeReceived: Function1<String, Unit>,
        codeState: MutableState<String>
    ) : this(
        codeState,
        keyboardController,
        onCodeReceived,
        4
    )

    // Swaps the first two arguments so the MutableState always lands in first, the slot that cases
    // 0, 11 and the else branch read their state from.
    constructor(
        secondValue: Any?,
        state: MutableState<*>,
        thirdValue: Any?,
        caseIndex: Int
    ) : this(
        state,
        secondValue,
        thirdValue,
        caseIndex
    )

    // Every case casts p1 and the captures before using them. Most cases return Unit. Case 8
    // returns a possibly replaced image state, and case 11 returns the DisposableEffectResult from
    // onDispose.
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 is a graphicsLayer block. Because the states are read on each call, the
                // layer follows their current values.
                val graphicsScope = p1 as GraphicsLayerScope
                val scale = second as State<Float>
                val alphaState = third as State<Float>
                val transformOriginState = first as MutableState<TransformOrigin>

                // The same scale goes to X and Y, so the shape keeps its aspect ratio. For
                // example, scale 0.5 with alpha 1 draws the content at half size around
                // transformOrigin.
                graphicsScope.apply {
                    scaleX = scale.value
                    scaleY = scale.value
                    alpha = alphaState.value
                    transformOrigin = transformOriginState.value
                }

                return Unit
            }

            1 -> {
                val lazyListScope = p1 as LazyListScope
                val state = first as State<List<CallLogsItem>>
                val processedEvents = second as Set<CallEventId>
                val onEvent = third as (CallEvent) -> Unit

                // An empty call list still emits one item, keyed "no_result", with empty content,
                // so the list is never left without items.
                if (state.value.isEmpty()) {
                    lazyListScope.item(
                        key = "no_result"
                    ) {
                    }
                } else {
                    val callItems = state.value
                    // Rows are keyed by their start time in milliseconds. Compose lazy lists need
                    // unique keys, so no two call items may share a start millisecond.
                    lazyListScope.items(
                        callItems,
                        key = { it.startTimeMs.millis.toString() }
                    ) { callsItem ->

                        val id = CallEventId(
                            franchise = callsItem.franchiseSlug.slug,
                            eventType = callsItem.franchiseEventType,
                            eventId = callsItem.threadId,
                        )

                        // A row counts as selected when the id built from franchise slug, event
                        // type and thread id is in processedEvents. The whole set is also passed
                        // down to the row.
                        CallHistoryRowComp(
                            callsItem = callsItem,
                            processedEvents = processedEvents,
                            onEvent = onEvent,
                            realEstateIsSelected = id in processedEvents,
                        )

                    }

                }


                return Unit
            }


            2 -> {
                val lazyListScope = p1 as LazyListScope
                val messages = first as List<Message>
                val onAction = second as Function1<Message, Unit>
                val onLongAction = third as Qd.c_2


                // Messages are emitted without keys, so each row's identity follows its position
                // in the list.
                lazyListScope.items(messages) { message ->

                    when (message) {
                        is Message.BasicMessage -> {
                            // Only basic messages receive the long-press handler. Notification
                            // messages get just onAction.
                            MessageComposable(
                                message = message,
                                onAction = onAction,
                                onLongAction = onLongAction
                            )
                        }

                        is Message.NotificationMessage -> {
                            NotificationMessageComp(message = message, onAction = onAction)
                        }
                    }
                }
                return Unit
            }

            3 -> {
                val nid = p1 as String
                val context = first as Context
                val coroutineScope = second as CoroutineScope
                val bottomSheetState = third as BottomSheetState
                // From API 26 (O) on, this opens the settings page for the notification channel
                // whose id is p1. Earlier versions open the app's details screen instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val storeIntent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                    storeIntent.putExtra(Settings.EXTRA_CHANNEL_ID, nid)
                    storeIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    context.startActivity(storeIntent)
                } else {
                    val toApp = Uri.fromParts("package", context.packageName, null)
                    val storeIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, toApp)
                    context.startActivity(storeIntent)
                }
                // The settings activity starts first. The bottom sheet then opens in a coroutine
                // on coroutineScope, so invoke returns without waiting for it.
                coroutineScope.launch {
                    bottomSheetState.open()
                }

                return Unit
            }

            4 -> {
                val p1 = p1 as ActivityResult
                val otpState = first as MutableState<String>
                val keyboardController = second as T0.Q0_2?
                val callback = third as Function1<String, Unit>
                // Nothing happens unless the result is RESULT_OK, its intent is non-null and the
                // intent carries an SMS message extra.
                if (p1.resultCode ==
                    Activity.RESULT_OK
                ) {
                    p1.data?.let { intent: android.content.Intent ->
                        val message: String? =
                            intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                        message?.let {

                            // Takes the first run of six digits in the message. For example, "Code
                            // 482913 expires" yields "482913", and "12345678" yields "123456". If
                            // no run is found, nothing changes.
                            val p = Pattern.compile("(|^)\\d{6}")
                            val m = p.matcher(it)
                            if (m.find()) {
                                // Order of effects: the code is written into otpState, the
                                // keyboard is hidden if a controller exists, and then the callback
                                // receives the same string.
                                m.group(0)?.let { it1 ->
                                    otpState.value = it1
                                    keyboardController?.hide()
                                    callback(it1)
                                }
                            }
                        }
                    }
                }
                return Unit
            }

            5 -> {
                // Case 5 hands the chosen voicemail to the callback and then opens the bottom
                // sheet in a coroutine, so the callback runs before the sheet starts opening.
                val p1 = p1 as RecordedVoicemail
                val callback = first as Function1<RecordedVoicemail, Unit>
                val coroutineScope = second as CoroutineScope
                val bottomSheetState = third as BottomSheetState
                p1.let {
                    callback(it)
                    coroutineScope.launch {
                        bottomSheetState.open()
                    }
                }
                return Unit
            }

            6 -> {
                val lazyListScope = p1 as LazyListScope
                val section = first as InboxGroup
                val navigate = second as (NavigationRoute) -> Unit
                val selectedGroup = third as InboxGroup

                // The group's header is sticky, so it stays pinned while that group's entries
                // scroll beneath it.
                lazyListScope.stickyHeader {
                    InboxGroupHeader(group = section)
                }

                val entries = section.entries
                // Entries are not keyed. Each row receives the captured selected group, which may
                // differ from the section it belongs to.
                lazyListScope.items(entries) { item ->
                    CallEventRowComp(
                        e = item,
                        navigate = navigate,
                        group = selectedGroup,
                    )
                }

                return Unit
            }

            7 -> {
                val state = p1 as AsyncImagePainter.State
                // Case 7 routes the painter state to the optional callback for its kind. A null
                // callback or the Empty state does nothing.
                val onLoading = first as Function1<AsyncImagePainter.State.Loading, Unit>?
                val onSuccess = second as Function1<AsyncImagePainter.State.Success, Unit>?
                val onError = third as Function1<AsyncImagePainter.State.Error, Unit>?
                when (state) {
                    is AsyncImagePainter.State.Loading -> onLoading?.invoke(state)
                    is AsyncImagePainter.State.Success -> onSuccess?.invoke(state)
                    is AsyncImagePainter.State.Error -> onError?.invoke(state)
                    AsyncImagePainter.State.Empty -> {}
                }
                return Unit
            }

            8 -> {
                // Case 8 rewrites the state so it carries the caller's painter. Loading uses the
                // placeholder painter. An error caused by NullRequestDataException uses the
                // fallback painter. Any other error uses the error painter. If the chosen painter
                // is null, the original state is returned, and Success or Empty always pass
                // through unchanged.
                val it = p1 as AsyncImagePainter.State
                val placeholder = first as Painter?
                val fallback = second as Painter?
                val error = third as Painter?


                return when (it) {
                    is AsyncImagePainter.State.Loading -> {
                        if (placeholder != null) AsyncImagePainter.State.Loading(placeholder) else it
                    }

                    is AsyncImagePainter.State.Error -> {
                        if (it.result.throwable is NullRequestDataException) {
                            if (fallback != null) AsyncImagePainter.State.Error(fallback, it.result) else it
                        } else {
                            if (error != null) AsyncImagePainter.State.Error(error, it.result) else it
                        }
                    }

                    else -> it
                }
            }

            9 -> {
                val callsItem = p1 as LazyListScope
                val callsItem1 = first as Map<CallDirection, List<CallsItem>>
                val selectedId = second as String
                val onEvent = third as Qd.c_2


                // Each direction in the map emits a header keyed by its label, followed by rows
                // keyed by thread id, in the map's iteration order. All these keys share one list,
                // so a label must never equal a thread id. The list that map builds is unused.
                callsItem1.map { (k, v) ->
                    callsItem.item(
                        key = k.label
                    ) {

                        HeaderItem(callDirection = k)

                    }
                    callsItem.itemsIndexed(
                        v,
                        key = { _, item -> item.thread.myEvent.threadId }
                    ) { _, item ->

                        CallsRowComponent(
                            callsItem = item,
                            callDirection = k,
                            selectedId = selectedId,
                            onEvent = onEvent,
                        )

                    }

                }

                return Unit
            }
            10 -> {
                val messages = p1 as LazyListScope
                val deploySetupStatus = first as List<VoiceMail>
                val selectedId = second as String
                val onEvent = third as (VoiceMail) -> Unit
                // Voicemail rows are keyed by callId, so each callId must be unique within the
                // list.
                messages.itemsIndexed(deploySetupStatus, key = { _, item ->
                    item.callId
                }) { _, vm ->
                    VoicemailItem(vm, selectedId, onEvent)
                }


                return Unit
            }

            11 -> {
                val disposableEffectScope = p1 as DisposableEffectScope
                // Case 11 is a DisposableEffect body. The observer is built from the context and a
                // StateSetter that writes into the captured state.
                val state = first as MutableState<Any?>
                val onStateChange = StateSetter(state, 2)
                val context = third as Context
                val lifecycleEventObserver = ContextLifecycleObserver(4, context, onStateChange)
                val lifecycleOwner = second as LifecycleOwner

                // The observer is added when the effect starts and removed in onDispose, so it is
                // tied to the composition's lifetime rather than the lifecycle owner's.
                lifecycleOwner.lifecycle.addObserver(
                    lifecycleEventObserver
                )
                return disposableEffectScope.onDispose {
                    lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
                }
            }

            12 -> {
                val p1 = p1 as String
                val sessionCallbacks = second as SessionCallbacks
                val config = third as OutgoingCallConfig
                val sessionRepository = first as SessionRepository
                // initializeSession runs on the IO dispatcher in a newly created scope, so invoke
                // returns before the session is set up. Events go to sessionCallbacks through
                // onEventReady.
                CoroutineScope(Dispatchers.IO).launch {

                    sessionRepository.initializeSession(
                        initialSource = p1,
                        config = config,
                        onEventReady = sessionCallbacks,
                    )

                }



                return Unit
            }

            13 -> {
                // Case 13: p1 is the launcher's Boolean result, and selectedMms holds the pending
                // pair of content URI and file path.
                val launcher = p1 as Boolean
                val selectedMms = first as kotlin.jvm.internal.Ref.ObjectRef<Pair<Uri, String>?>
                val contentResolver = second as ContentResolver
                val chatViewModel = third as ChatViewModel

                // Work happens only when something is pending and the result is true. A failed
                // compression is ignored, and the attachment is still added.
                selectedMms.element?.let { (uri, filePath) ->
                    if (launcher) {
                        try {
                            MediaHelpers.compressImage(filePath)
                        } catch (e: Exception) {
                            // a failure here does not stop the attachment from being added
                        }
                        val cr = contentResolver
                        // Name and size come from the cursor's first row. If the query returns
                        // null, displayName becomes "" and fileSize becomes 0.
                        cr.query(uri, null, null, null, null).use { cursor ->

                            val nameIndex: Int? = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            val sizeIndex: Int? = cursor?.getColumnIndex(OpenableColumns.SIZE)

                            cursor?.moveToFirst()
                            val mimeType = cr.getType(uri)

                            // OpenableColumns.DISPLAY_NAME returns null if the ‘display name’ is
                            //   not known/available
                            // .SIZE returns null if the size is unknown

                            val displayName = nameIndex?.let { cursor?.getString(it) } ?: ""
                            val fileSize: Long = sizeIndex?.let { cursor?.getLong(it) } ?: 0L
                            val result = SelectedMmsData(
                                uri = uri,
                                // getType returns null if type unknown
                                type = mimeType.orEmpty(),
                                displayName = displayName,
                                fileSize = fileSize
                            )
                            cursor?.close()
                            // The single attachment is sent to the chat view model as a
                            // one-element list.
                            chatViewModel.onEvent(
                                MmsListAdded(listOf(result))
                            )
                        }
                    }
                }
                // The pending selection is cleared whatever the outcome, so a false result also
                // discards it and the next call finds null.
                selectedMms.element = null

                return Unit
            }

            14 -> {
                val to = p1 as String
                // The Pair destructures so that viewModel holds the State<MessagingNumber?> from
                // third and defKit holds the ChatViewModel from second.
                val (viewModel, defKit) = third as State<MessagingNumber?> to second as ChatViewModel

                val fromUid = defKit

                // The sender is the number in the state if one is present, otherwise the view
                // model's defaultNumber. For example, a state whose value is null gives
                // defKit.defaultNumber.
                val fromValue = viewModel
                    .value
                    ?.number
                    ?: defKit.defaultNumber

                val navController = first as J3.I_2
                // selectedNumber's value is cast to String, so any other value type throws before
                // navigation happens.
                ComposeUtils.navigateToChat(
                    navController,
                    fromValue,
                    fromUid.selectedNumber.value as String, to, "",
                    I8.a_2.T(RouteOptions(navController, 9)),
                    false,
                )
                return Unit
            }

            15 -> {
                val defKit = p1 as LazyListScope
                val reorderSetupKitImageUriStateList = first as List<CallDispositionGroup>
                val ctx = second as (CallDispositionGroup) -> Unit
                val onDragSetupKitImageUriStateChange = third as (CallDispositionGroup) -> Unit
                // Rows are emitted without keys. Each row receives both handlers, one for click
                // and one for change.
                defKit.itemsIndexed(items = reorderSetupKitImageUriStateList,
                    itemContent = { _, setupKitReorderModel ->
                        CallDispositionGroupRow(
                            group = setupKitReorderModel,
                            onClick = ctx,
                            onChange = onDragSetupKitImageUriStateChange,
                        )
                    })

                return Unit
            }

            16 -> {
                val launcher = p1 as Boolean
                val selectedMms = first as kotlin.jvm.internal.Ref.ObjectRef<Pair<Uri, String>?>
                val contentResolver = second as ContentResolver
                val contactsVm = third as AddContactViewModel


                // Case 16 follows the same steps as case 13, but sends the result to
                // AddContactViewModel as app.messages.MmsListAdded.
                selectedMms.element?.let { (uri, filePath) ->
                    if (launcher) {
                        try {
                            MediaHelpers.compressImage(filePath)
                        } catch (e: Exception) {
                            // a failure here does not stop the attachment from being added
                        }
                        val cr = contentResolver
                        // A null cursor leaves the display name empty and the size at 0, as in
                        // case 13.
                        cr.query(uri, null, null, null, null).use { cursor ->

                            val nameIndex: Int? = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            val sizeIndex: Int? = cursor?.getColumnIndex(OpenableColumns.SIZE)

                            cursor?.moveToFirst()
                            val mimeType = cr.getType(uri)

                            // OpenableColumns.DISPLAY_NAME returns null if the ‘display name’ is
                            //   not known/available
                            // .SIZE returns null if the size is unknown

                            val displayName = nameIndex?.let { cursor?.getString(it) } ?: ""
                            val fileSize: Long = sizeIndex?.let { cursor?.getLong(it) } ?: 0L
                            val result = SelectedMmsData(
                                uri = uri,
                                // getType returns null if type unknown
                                type = mimeType.orEmpty(),
                                displayName = displayName,
                                fileSize = fileSize
                            )
                            cursor?.close()
                            contactsVm.onEvent(
                                app.messages.MmsListAdded(
                                    listOf(result)
                                )
                            )
                        }
                    }
                }
                // The pending selection is cleared even when nothing was added.
                selectedMms.element = null

                return Unit
            }


            17 -> {
                val launcher = p1 as Boolean
                val selectedMms = first as kotlin.jvm.internal.Ref.ObjectRef<Pair<Uri, String>?>
                val contentResolver = second as ContentResolver
                val contactsVm = third as Function1<List<SelectedMmsData>, Unit>


                // Case 17 follows the same steps again, but passes the one-element list straight
                // to the captured function.
                selectedMms.element?.let { (uri, filePath) ->
                    if (launcher) {
                        try {
                            MediaHelpers.compressImage(filePath)
                        } catch (e: Exception) {
                            // a failure here does not stop the attachment from being added
                        }
                        val cr = contentResolver
                        cr.query(uri, null, null, null, null).use { cursor ->

                            val nameIndex: Int? = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            val sizeIndex: Int? = cursor?.getColumnIndex(OpenableColumns.SIZE)

                            cursor?.moveToFirst()
                            val mimeType = cr.getType(uri)

                            // OpenableColumns.DISPLAY_NAME returns null if the ‘display name’ is
                            //   not known/available
                            // .SIZE returns null if the size is unknown

                            val displayName = nameIndex?.let { cursor?.getString(it) } ?: ""
                            // A missing size falls back to 0L only when the cursor itself is null.
                            val fileSize: Long = sizeIndex?.let { cursor?.getLong(it) } ?: 0L
                            val result = SelectedMmsData(
                                uri = uri,
                                // getType returns null if type unknown
                                type = mimeType.orEmpty(),
                                displayName = displayName,
                                fileSize = fileSize
                            )
                            cursor?.close()
                            contactsVm(
                                listOf(result)
                            )
                        }
                    }
                }
                // The selection is cleared after every call, whether the result was true or false.
                selectedMms.element = null

                return Unit
            }


            else -> {
                val lazyListScope = p1 as LazyListScope
                // Whether the header appears depends only on Zd.o_2.G0 applied to the current
                // string in the first state.
                val showHeader = Zd.o_2.G0((first as MutableState<String>).value)
                val selectedState = third as MutableState<Any?>
                if (showHeader) {
                    lazyListScope.item {
                        RecentSearchesHeader(state = selectedState)
                    }
                }
                // second must be an ArrayList specifically, since any other List implementation
                // fails this cast. Rows are keyed by id, so ids must be unique.
                val entries = second as ArrayList<SearchResult>
                lazyListScope.items(entries, key = { it.id }) { entry ->
                    SearchResultRow(entry = entry, state = selectedState)
                }
                return Unit
            }


        }
    }
}
