/*
 * Builds the call-log filter bottom sheet and a dialog host for Compose content, together with
 * standalone helpers for argument and index checks, bounded channel copying, Content-Type and
 * endpoint URL parsing, font metadata lookup, serializer lookup and error-response handling.
 * CallLogsFilterDialog owns the sheet state and sends its close button through an animated hide.
 * CallLogsFilterContent copies the incoming filter into one mutable set per category and lets the
 * side panel edit those sets. It hands back a copy of the filter only when apply is pressed. The
 * index checks share checkIndexMessage for their text, and copyTo uses copyToSuspending unless
 * both channels are ByteBufferChannel.
 */
@file:JvmName("CallLogsFilterKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calllogs

import android.content.Context
import android.view.WindowManager
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.obvezo.justcall.R
import app.calls3.AllCallsFilter
import app.calls3.FilterCategory
import app.calls3.MissedCalls
import app.calls3.SelectableItems
import app.calls3.Voicemails
import app.state.LoadState
import theme.AppColors
import io.ktor.utils.io.ByteBufferChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.core.internal.ChunkBuffer
import app.ui.components.FilterActionBar
import kotlinx.coroutines.launch
import androidx.emoji2.text.flatbuffer.MetadataList
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.client.endpoints.functions.Url as EndpointUrl
import aws.smithy.kotlin.runtime.collections.setIfValueNotNull
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.net.Host
import aws.smithy.kotlin.runtime.net.toUrlString
import aws.smithy.kotlin.runtime.net.url.Url
import com.google.common.base.Strings
import io.ktor.http.BadContentTypeFormatException
import io.ktor.http.ContentType
import io.ktor.http.parseHeaderValue
import io.ktor.utils.io.bits.copyTo
import io.ktor.utils.io.core.Buffer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.findCachedSerializer
import kotlinx.serialization.findParametrizedCachedSerializer
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.serializersForParameters
import java.io.EOFException
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KType
import kotlinx.serialization.modules.SerializersModule
import s3errors.S3ErrorDetails
import libnames.*

const val DEFAULT_INDEX = 0;
@JvmField
var DEFAULT_COUNT: Int? = 0;

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CallLogsFilterDialog(
    jcNumberOptionsResource: LoadState,
    teamMemberOptionsResource: LoadState,
    userGroupOptionsResource: LoadState,
    callDispositionGroupMapResource: LoadState,
    selectedFilter: SelectableItems,
    onDismiss: () -> Unit,
    onApplyFilters: (SelectableItems) -> Unit
) {

    // The scope and sheet state survive recomposition, so the hide launched below keeps running
    // while the sheet animates away.
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Hides the sheet with its animation before reporting the dismissal
    val hideSheet: () -> Unit = remember(scope, sheetState, onDismiss) {
        {
            // onDismiss runs only after the hide job ends with the sheet no longer visible. If the
            // hide is cancelled while the sheet still shows, the caller is not told to dismiss.
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                if (!sheetState.isVisible) onDismiss()
            }
        }
    }

    // A swipe down or an outside tap calls onDismiss directly, because the sheet has already
    // hidden itself. Only the close button inside the content goes through hideSheet.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = AppColors.sheetBackground,
        dragHandle = null
    ) {
        CallLogsFilterContent(
            jcNumberOptionsResource,
            teamMemberOptionsResource,
            userGroupOptionsResource,
            callDispositionGroupMapResource,
            selectedFilter,
            hideSheet,
            onApplyFilters
        )
    }

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CallLogsFilterContent(
    jcNumberOptionsResource: LoadState,
    teamMemberOptionsResource: LoadState,
    userGroupOptionsResource: LoadState,
    callDispositionGroupMapResource: LoadState,
    selectedFilter: SelectableItems,
    onDismiss: () -> Unit,
    onApplyFilters: (SelectableItems) -> Unit
) {

    // Every remember here has no key, so these baselines are taken from selectedFilter at first
    // composition and never refreshed. first() throws if the filter lists no categories.
    val filterCategories = remember { selectedFilter.getItems() as List<FilterCategory> };
    val selectedCategory = remember { mutableStateOf(filterCategories.first()) }
    // Only AllCallsFilter carries callTypes, so any other filter starts this category empty.
    val callTypes = remember { (selectedFilter as? AllCallsFilter)?.callTypes ?: emptySet() }
    val teamMembers = remember {
        // The three known filter types each expose teamMembers. Any other subtype starts with an
        // empty set, and the same holds for userGroups and jcNumbers below.
        when (selectedFilter) {
            is AllCallsFilter -> selectedFilter.teamMembers
            is MissedCalls -> selectedFilter.teamMembers
            is Voicemails -> selectedFilter.teamMembers
            else -> emptySet()
        }
    }
    val userGroups = remember {
        when (selectedFilter) {
            is AllCallsFilter -> selectedFilter.userGroups
            is MissedCalls -> selectedFilter.userGroups
            is Voicemails -> selectedFilter.userGroups
            else -> emptySet()
        }
    }
    val jcNumbers = remember {
        when (selectedFilter) {
            is AllCallsFilter -> selectedFilter.jcNumbers
            is MissedCalls -> selectedFilter.jcNumbers
            is Voicemails -> selectedFilter.jcNumbers
            else -> emptySet()
        }
    }
    val callDispositions = remember { (selectedFilter as? AllCallsFilter)?.callDispositions ?: emptySet() }
    // Missed-call types come from the callTypes of a MissedCalls filter and are kept apart from
    // the all-calls callTypes.
    val missedCallTypes = remember { (selectedFilter as? MissedCalls)?.callTypes ?: emptySet() }

    // The side panel edits these six states in place. They start equal to the baselines above,
    // which hasChanges later compares them against.
    val callTypesState = remember { mutableStateOf(callTypes) }
    val teamMembersState = remember { mutableStateOf(teamMembers) }
    val userGroupsState = remember { mutableStateOf(userGroups) }
    val jcNumbersState = remember { mutableStateOf(jcNumbers) }
    val callDispositionsState = remember { mutableStateOf(callDispositions) }
    val missedCallTypesState = remember { mutableStateOf(missedCallTypes) }

    // This when has no else branch, so it covers every FilterCategory entry. Adding an entry to
    // the enum means updating this when and every other one in this function.
    fun selectionOf(category: FilterCategory): Set<*> = when (category) {
        FilterCategory.CALL_TYPE -> callTypesState.value
        FilterCategory.MISSED_CALL_TYPE -> missedCallTypesState.value
        FilterCategory.TEAM_MEMBERS -> teamMembersState.value
        FilterCategory.USER_GROUPS -> userGroupsState.value
        FilterCategory.JUSTCALL_NUMBERS -> jcNumbersState.value
        FilterCategory.CALL_DISPOSITIONS -> callDispositionsState.value
    }

    // The flag is true when any category listed by the filter has a non-empty selection.
    // derivedStateOf re-evaluates when the states it reads change, but notifies readers only when
    // the boolean flips.
    val hasSelection = remember {
        derivedStateOf { filterCategories.any { selectionOf(it).isNotEmpty() } }
    }
    // All six states are compared, including categories the filter does not list. Set equality
    // means that unticking and re-ticking the same item returns the flag to false. For example,
    // starting from {A} and going to {} then back to {A} gives true, then false.
    val hasChanges = remember(selectedFilter) {
        derivedStateOf {
            callTypesState.value != callTypes ||
                teamMembersState.value != teamMembers ||
                userGroupsState.value != userGroups ||
                jcNumbersState.value != jcNumbers ||
                callDispositionsState.value != callDispositions ||
                missedCallTypesState.value != missedCallTypes
        }
    }

    // The sheet takes 90% of the available height. The inner Row gets whatever is left after the
    // top bar and the action bar.
    Column(modifier = Modifier.fillMaxHeight(0.9f)) {
        TopAppBar(
            title = { Text(text = stringResource(R.string.filters)) },
            navigationIcon = {
                IconButton(onClick = onDismiss) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.sheetBackground)
        )
        HorizontalDivider(color = AppColors.divider)
        // Weights 1 and 2 give the category list about a third of the width and the detail pane
        // about two thirds. On 301dp with a 1dp divider, that is roughly 100dp and 200dp.
        Row(modifier = Modifier.weight(1f)) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                for (category in filterCategories) {
                    val selected = category == selectedCategory.value
                    // The badge count is the size of the category's current, unapplied selection,
                    // so it changes as the user ticks items.
                    val count = when (category) {
                        FilterCategory.CALL_TYPE -> callTypesState.value.size
                        FilterCategory.MISSED_CALL_TYPE -> missedCallTypesState.value.size
                        FilterCategory.TEAM_MEMBERS -> teamMembersState.value.size
                        FilterCategory.USER_GROUPS -> userGroupsState.value.size
                        FilterCategory.JUSTCALL_NUMBERS -> jcNumbersState.value.size
                        FilterCategory.CALL_DISPOSITIONS -> callDispositionsState.value.size
                    }
                    val label = stringResource(
                        when (category) {
                            FilterCategory.CALL_TYPE -> R.string.filter_category_call_type
                            FilterCategory.MISSED_CALL_TYPE -> R.string.filter_category_missed_call_type
                            FilterCategory.TEAM_MEMBERS -> R.string.filter_category_team_members
                            FilterCategory.USER_GROUPS -> R.string.filter_category_user_groups
                            FilterCategory.JUSTCALL_NUMBERS -> R.string.filter_category_justcall_numbers
                            FilterCategory.CALL_DISPOSITIONS -> R.string.filter_category_call_dispositions
                        }
                    )
                    // Keyed by category, so each row keeps the same click lambda across
                    // recompositions.
                    val onClick: () -> Unit = remember(category) { { selectedCategory.value = category } }
                    FilterCategoryItem(selected, count, label, onClick)
                    HorizontalDivider(color = AppColors.divider)
                }
            }
            VerticalDivider(color = AppColors.divider)
            // Crossfade animates between panes when the chosen category changes. Every state is
            // passed down, so the pane for the new category writes into the same sets the counts
            // read.
            Crossfade(
                targetState = selectedCategory.value,
                modifier = Modifier.fillMaxHeight().weight(2f),
                label = "call_logs_filter_content"
            ) { category ->
                FilterSheetContent(
                    category,
                    jcNumberOptionsResource,
                    teamMemberOptionsResource,
                    userGroupOptionsResource,
                    callDispositionGroupMapResource,
                    callTypesState,
                    missedCallTypesState,
                    jcNumbersState,
                    teamMembersState,
                    userGroupsState,
                    callDispositionsState
                )
            }
        }

        // Reset clears only the categories this filter lists, and it does not apply anything. The
        // sheet stays open until the user applies or closes it.
        val resetFilters: () -> Unit = remember(filterCategories) {
            {
                for (category in filterCategories) {
                    when (category) {
                        FilterCategory.CALL_TYPE -> callTypesState.value = emptySet()
                        FilterCategory.MISSED_CALL_TYPE -> missedCallTypesState.value = emptySet()
                        FilterCategory.TEAM_MEMBERS -> teamMembersState.value = emptySet()
                        FilterCategory.USER_GROUPS -> userGroupsState.value = emptySet()
                        FilterCategory.JUSTCALL_NUMBERS -> jcNumbersState.value = emptySet()
                        FilterCategory.CALL_DISPOSITIONS -> callDispositionsState.value = emptySet()
                    }
                }
            }
        }
        // Apply builds a copy of the filter from the current sets. MissedCalls takes its callTypes
        // from the missed-call state, and Voicemails gets no call types. Any other subtype is
        // returned unchanged. The sheet is not closed here.
        val applyFilters: () -> Unit = remember(selectedFilter, onApplyFilters) {
            {
                onApplyFilters(
                    when (selectedFilter) {
                        is AllCallsFilter -> selectedFilter.copy(
                            callTypes = callTypesState.value,
                            teamMembers = teamMembersState.value,
                            userGroups = userGroupsState.value,
                            jcNumbers = jcNumbersState.value,
                            callDispositions = callDispositionsState.value
                        )
                        is MissedCalls -> selectedFilter.copy(
                            callTypes = missedCallTypesState.value,
                            teamMembers = teamMembersState.value,
                            userGroups = userGroupsState.value,
                            jcNumbers = jcNumbersState.value
                        )
                        is Voicemails -> selectedFilter.copy(
                            teamMembers = teamMembersState.value,
                            userGroups = userGroupsState.value,
                            jcNumbers = jcNumbersState.value
                        )
                        else -> selectedFilter
                    }
                )
            }
        }
        // Reading hasSelection.value and hasChanges.value here makes this composable recompose
        // whenever either flag flips. The bar therefore always gets the current pair.
        FilterActionBar(null, resetFilters, applyFilters, null, hasSelection.value, hasChanges.value, false, false)
    }

}

@Composable
fun ComposeDialogHost(
    onDismiss: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit
) {
    // The host view, density, layout direction and parent composition context are captured so the
    // dialog's content composes under this screen's CompositionLocals.
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val composition = rememberCompositionContext()
    // The dialog is created once, but it reads the latest content lambda through this holder on
    // each recomposition.
    val currentContent = rememberUpdatedState(content)
    // rememberSaveable keeps the same id across configuration changes and restored state.
    val dialogId = rememberSaveable { UUID.randomUUID() }
    // A new dialog is built only when the view or density changes. Changes to layout direction,
    // properties and onDismiss reach it through updateParameters instead.
    val dialog = remember(view, density) {
        s1.u_2(onDismiss, properties, view, layoutDirection, density, dialogId).also { wrapper ->
            val dialogLayout = wrapper.g
            dialogLayout.setParentCompositionContext(composition)
            // The content reads currentContent.value at composition time, so a new content lambda
            // shows up without rebuilding the dialog.
            dialogLayout.b.value = @Composable { FilterBox(Modifier) { currentContent.value() } }
            dialogLayout.d = true
            // The parent context and the content are set before createComposition, so the first
            // composition already uses them.
            dialogLayout.createComposition()
        }
    }
    // The dialog is shown when it enters composition. It is dismissed when this call leaves
    // composition or when a new dialog instance replaces it.
    DisposableEffect(dialog) {
        dialog.show()
        onDispose { dialog.dismiss() }
    }
    // SideEffect runs after every successful recomposition and pushes the latest callbacks and
    // properties into the live dialog.
    SideEffect {
        dialog.updateParameters(onDismiss, properties, layoutDirection)
    }
}

/**
 * f1's raw bits fill the high 32 bits and f2's the low 32. The mask on l2 is needed because toLong
 * sign-extends, so a negative float would otherwise set the whole high word. l1 needs no mask,
 * since the shift drops its extended bits. For example, 1.0f and 2.0f give 0x3F80000040000000.
 */
fun packFloats(f1: Float,f2:Float): Long {
    val l1 = f1.toRawBits().toLong()
    val l2 = f2.toRawBits().toLong()
    return (l1 shl Int.SIZE_BITS) or (l2 and 0xFFFFFFFF)
}

/**
 * Gives the same result as packFloats for every input.
 */
fun packFloatsDuplicate(f1: Float,f2:Float): Long {
    val l1 = f1.toRawBits().toLong()
    val l2 = f2.toRawBits().toLong()
    return (l1 shl Int.SIZE_BITS) or (l2 and 0xFFFFFFFF)
}

/**
 * Places the content in a single Layout node under the given modifier.
 */
@Composable
fun FilterBox(modifier: Modifier, content: @Composable () -> Unit) {
    Layout(content = content, modifier = modifier, measurePolicy = s1.e_2.b)
}

/**
 * The function never returns normally: every path ends in a throw. The whole body is read first,
 * and the response is rebuilt around that payload so it can still be passed along after being
 * read.
 */
suspend fun readErrorResponse(call: HttpResponse): Nothing {
    val payload: ByteArray? = call.body.readAll()
    val wrappedCall = call.withPayload(payload)
    val errorDetails = try {
        // An empty body with a 404 status yields empty details, with no code or message. An empty
        // body with any other status fails on purpose.
        if (payload == null && call.status == HttpStatusCode.NotFound) {
            S3ErrorDetails()
        } else {
            if (payload == null) {
                throw IllegalStateException("unable to parse error from empty response")
            }
            d5.c_2.M(payload)
        }
    } catch (cause: Exception) {
        val exception = i5.h0_2(cause)
        d5.c_2.Q(exception, wrappedCall, null)
        throw exception
    }
    // When parsing succeeds, the thrown exception is built from the parsed message and carries the
    // full details.
    val exception = i5.h0_2(errorDetails.message)
    d5.c_2.Q(exception, wrappedCall, errorDetails)
    throw exception
}

/**
 * The message is formatted only when the check fails. lenientFormat puts p1 in place of the first
 * %s, so "size %s" with 5 gives "size 5".
 */
fun checkArgumentLong(expression:Boolean,errorMessageTemplate:String,p1:Long) {
if (!expression) {
throw IllegalArgumentException(Strings.lenientFormat(errorMessageTemplate, p1));
} }
/**
 * Ensures that `index` specifies a valid *element* in an array, list or string of size
 * `size`. An element index may range from zero, inclusive, to `size`, exclusive.
 *
 * @param index a user-supplied index identifying an element of an array, list or string
 * @param size the size of that array, list or string
 * @throws IndexOutOfBoundsException if `index` is negative or is not less than `size`
 * @throws IllegalArgumentException if `size` is negative
 */
fun checkElementIndex(index: Int, size: Int) {
    var errorMessage: String
    // The negative-index case is checked first, so (-1, -5) reports the index, not the size. With
    // index 0 and size -3, the IllegalArgumentException is thrown. With (5, 5), the message is
    // "index (5) must be less than size (5)".
    if (index < 0 || index >= size) {
        if (index < 0) {
        errorMessage = Strings.lenientFormat("%s (%s) must not be negative", "index", index)
        } else {
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }else {
                errorMessage = Strings.lenientFormat("%s (%s) must be less than size (%s)",
                    "index",
                    index,
                    size)
            }
        }
        throw IndexOutOfBoundsException(errorMessage);
    }
}
/**
 * Checks that `index` is a position index of an array, list or string of size
 * `size`. A position index may range from zero to `size`, inclusive.
 *
 * @param index a user-supplied index identifying a position
 * @param size the size of the data structure
 * @throws IndexOutOfBoundsException if `index` is negative or is greater than
 * `size`
 * @throws IllegalArgumentException if `size` is negative
 */
fun checkPositionIndex(index: Int, size: Int) {
    // An index equal to size passes, so (3, 3) is accepted. (4, 3) throws "index (4) must not be
    // greater than size (3)". A negative size with a non-negative index makes checkIndexMessage
    // throw IllegalArgumentException instead.
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(checkIndexMessage(index, size, "index"))
    }
}

fun checkRangeIndexes(start: Int, end: Int, size: Int) {
    // Empty ranges (start == end) and end == size are allowed. The message blames start first,
    // then end, and otherwise the order. With size 5, (-1, 3) blames the start index, (2, 7)
    // reports "end index (7) must not be greater than size (5)", and (2, 1) reports that end is
    // less than start.
    if (start < 0 || end < start || end > size) {
        val output = if (start < 0 || start > size) checkIndexMessage(
            start,
            size,
            "start index"
        ) else if (end < 0 || end > size) checkIndexMessage(
            end,
            size,
            "end index"
        ) else Strings.lenientFormat(
            "end index (%s) must not be less than start index (%s)",
            end,
            start
        )
        throw IndexOutOfBoundsException(output)
    }
}

suspend fun ByteReadChannel.copyTo(
    out: ByteWriteChannel,
    limit: Long,
): Long {
    // Copying a channel into itself is rejected with IllegalArgumentException before anything is
    // read.
    require(this !== out)
    // A zero limit returns at once, without touching either channel.
    if (limit == 0L) return 0L

    // When both ends are ByteBufferChannels the transfer is handed to the destination; any other
    // pair goes through the buffered loop.
    return if (this is ByteBufferChannel && out is ByteBufferChannel) {
        out.copyDirect(this, limit, null)
    } else {
        copyToSuspending(out, limit)
    }
}

suspend fun ByteReadChannel.copyToSuspending(
    out: ByteWriteChannel,
    limit: Long,
): Long {
    // The buffer is borrowed from a shared pool, so the finally block below must return it on
    // every exit path.
    val buffer = ChunkBuffer.Pool.borrow()
    // Flushes by hand only when the destination does not flush by itself
    val flushWhenDrained = !out.autoFlush
    var total = 0L
    try {
        while (true) {
            val remaining = limit - total
            if (remaining == 0L) break
            // Each pass caps the buffer's write space at the bytes still allowed, so no pass reads
            // past the limit. With a 4096-byte buffer and a limit of 10000, the passes read at
            // most 4096, 4096 and 1808 bytes. A limit of Long.MAX_VALUE simply copies until the
            // end of the source.
            val partialLimit = minOf(buffer.capacity.toLong(), remaining).toInt()
            buffer.resetForWrite(partialLimit)
            val n = readAvailable(buffer)
            // A -1 result means the source is closed and drained. The loop stops and returns the
            // bytes copied so far, which can be fewer than limit.
            if (n == -1) break

            // writeAvailable writes what fits without waiting. If bytes remain in the buffer,
            // writeFully suspends until the destination takes the rest, so total only grows after
            // the whole chunk is written.
            out.writeAvailable(buffer)
            if (buffer.writePosition > buffer.readPosition) {
                out.writeFully(buffer)
            }
            total += n
            // The flush happens when the source has nothing buffered. Data already copied is then
            // not held back in the destination while the next read waits.
            if (flushWhenDrained && this.availableForRead == 0) {
                out.flush()
            }
        }

        return total
    } catch (cause: Throwable) {
        // The destination is closed with the cause so its readers see the failure. The source is
        // left open, and the error is rethrown.
        out.close(cause)
        throw cause
    } finally {
        buffer.release(ChunkBuffer.Pool)
    }
}

/**
 * This only builds the message, and the caller decides whether to throw. A negative index is
 * reported before the size is checked. A negative size with a non-negative index throws
 * IllegalArgumentException here instead of returning.
 */
fun checkIndexMessage(index: Int, size: Int, desc: String): String {
    val output: String
    when {
    index < 0 -> output =
        Strings.lenientFormat("%s (%s) must not be negative", desc, Integer.valueOf(index))
    size < 0 -> throw IllegalArgumentException("negative size: $size")
    else -> output = Strings.lenientFormat(
        "%s (%s) must not be greater than size (%s)",
        desc,
        Integer.valueOf(index),
        Integer.valueOf(size)
    )
}
return output
}

/**
 * The cast is to a non-null type, so a null result from getSystemService throws instead of
 * yielding null.
 */
val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

fun Long.hash(): Int {
    // XOR folds the high 32 bits into the low 32 before truncating, so both halves affect the
    // result. For example, 0x0000000100000001 gives 1 xor 1, which is 0.
    return (this xor (this ushr 32)).toInt()
}

/**
 * A null receiver gives false without running the check.
 */
fun String?.isBlankSegments(includeDots: Boolean): Boolean = when {
    this == null -> false
    !includeDots -> {
        I9.b_2.d0(this)
    }
    else -> {
        // split always returns at least one piece, so all() is never true on an empty list. Empty
        // pieces from leading, trailing or doubled dots are checked too; "a..b" gives "a", "" and
        // "b".
        split('.').all { I9.b_2.d0(it) }
    }
}

/**
 * Transforms this map to a concurrent hashmap skipping null keys/values.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> Map<out K?, V?>?.toConcurrentHashMap(): ConcurrentHashMap<K, V>? {
    // A null map gives null, not an empty map.
    if (this == null) return null

    val map = ConcurrentHashMap<K, V>()
    for (entry in entries) {
        // Null keys and values are skipped because ConcurrentHashMap rejects both. For example,
        // {a=1, null=2, b=null} becomes {a=1}.
        val k = entry.key ?: continue
        val v = entry.value ?: continue

        map[k] = v
    }

    return map
}

public fun parseContentType(value: String): ContentType {
    // A blank header means any type.
    if (value.isBlank()) return ContentType.Any

    // Only the last comma-separated value is used, so "text/plain, application/json" parses as
    // application/json. Parameters after ';' travel in params, as with "text/html; charset=utf-8".
    val headerValue = parseHeaderValue(value).last()
    val parsedValue = headerValue.value

    val slashIndex = parsedValue.indexOf('/')

    // Without a slash, only a lone "*" is accepted. "text" alone throws.
    if (slashIndex == -1) {
        val parameter = parsedValue.trim()
        return when {
            parameter == "*" -> ContentType.Any
            else -> throw BadContentTypeFormatException("Bad Content-Type format: $value")
        }
    }
    val type = parsedValue.substring(0, slashIndex).trim()
    if (type.isEmpty()) throw BadContentTypeFormatException("Bad Content-Type format: $value")

    val slashEndIndex = slashIndex + 1
    val subtype = parsedValue.substring(slashEndIndex).trim()
    // Spaces inside either part are rejected, so "te xt/html" fails. Spaces around the slash were
    // already trimmed.
    if (' ' in type || ' ' in subtype) {
        throw BadContentTypeFormatException("Bad Content-Type format: $value")
    }
    // "text/" fails for its empty subtype, and "a/b/c" fails because its subtype contains a slash.
    if (subtype.isEmpty() || '/' in subtype) throw BadContentTypeFormatException("Bad Content-Type format: $value")

    return ContentType(type, subtype, headerValue.params)
}

/**
 * Parses the url string; returns null when it cannot be parsed.
 */
fun String?.parseHostUrl(): EndpointUrl? = this?.run {
    val endpointURL = try {
        Url.parse(this@run)
    } catch (e: Exception) {
        return@run null
    }

    val authority: String = buildString {
        append(endpointURL.host.toUrlString())
        // The port is written only when it differs from the scheme's default. An https URL on port
        // 443 keeps just the host, while on port 8443 it becomes host:8443.
        endpointURL.port.takeUnless { it == endpointURL.scheme.defaultPort }?.let {
            append(":$it")
        }
    }
    val encodedPath = endpointURL.path.encoded
    // Both forms of the path are passed: the encoded path as it stands, and one that always ends
    // in a slash. "/a" becomes "/a/", "/a/" is unchanged and "" becomes "/".
    val path = encodedPath.run {
        if (endsWith("/")) this else "$this/"
    }
    EndpointUrl(endpointURL.scheme.protocolName, authority, encodedPath, path, endpointURL.host is Host.IpAddress)
}

@Throws(IOException::class)
fun MappedByteBuffer.readMetadata(): MetadataList {
    // Reading goes through a duplicate, so the caller's buffer keeps its own position and byte
    // order.
    val source = duplicate()
    source.order(ByteOrder.BIG_ENDIAN)

    source.position(source.position() + 4)
    // The directory count is read as unsigned 16 bits, and counts above 100 are rejected before
    // looping.
    val numDirectories: Int = source.getShort().toInt() and 0xFFFF

    if (numDirectories > 100) {
        throw IOException("Cannot read metadata.")
    }

    source.position(source.position() + 6)

    var entriesStart: Long = -1

    // Each directory record read here spans 16 bytes: the tag, 4 skipped bytes, the offset and 4
    // more skipped bytes. The loop stops at the first matching tag.
    for (i in 0 until numDirectories) {
        val tag = source.int
        source.position(source.position() + 4)
        val offset = source.int.toLong() and 0xFFFFFFFF
        source.position(source.position() + 4)
        if (0x6D657461 == tag) { // 'meta'
            entriesStart = offset
            break
        }
    }

    if (entriesStart == -1L) {
        throw IOException("Cannot read metadata.")
    }

    // This moves to the absolute offset entriesStart, since position plus (entriesStart minus
    // position) equals entriesStart.
    source.position(source.position() + (entriesStart - source.position()).toInt())
    source.position(source.position() + 12)
    val numEntries = source.int.toLong() and 0xFFFFFFFF

    // Each entry spans 12 bytes: its type, an offset relative to entriesStart and a third int that
    // is read and discarded.
    for (i in 0 until numEntries) {
        val entryType = source.int
        val entryOffset = source.int.toLong() and 0xFFFFFFFF
        source.int
        if (0x456D6A69 == entryType || 0x656D6A69 == entryType) { // 'Emji' or 'emji'
            source.position((entryOffset + entriesStart).toInt())
            val metadata = MetadataList()
            // The payload found at the entry is read little-endian. The root offset is read in
            // place without moving the position.
            source.order(ByteOrder.LITTLE_ENDIAN)
            val rootOffset = source.getInt(source.position())
            val root: Int = source.position() + rootOffset
            // The table starts at the root; the root position minus the signed value stored at the
            // root gives the start of its vtable, whose first short is the vtable's size.
            metadata.__init(root, source)
            return metadata
        }
    }

    // Reaching here means no entry matched, which is treated the same as a missing directory.
    throw IOException("Cannot read metadata.")
}

fun Buffer.readBufferContent(destination: ByteBuffer, size: Int) {
    val sourceBuffer = memory
    val position = readPosition

    // Fails before touching the destination when fewer than size bytes are left between the read
    // position and the write position.
    if (writePosition - position < size) {
        throw EOFException("Not enough bytes to read a buffer content of size $size.")
    }

    val limit = destination.limit()

    try {
        destination.limit(destination.position() + size)
        sourceBuffer.copyTo(destination, position)
    } finally {
        // The original limit is restored even when the copy throws.
        destination.limit(limit)
    }

    // The read position advances only after the copy has finished.
    discardExact(size)
}

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
fun serializerForType(
    serializersModule: SerializersModule,
    kType: KType,
    failOnMissingTypeArgSerializer: Boolean,
): KSerializer<Any?>? {
    val classifier = kType.kclass()
    val isNullable = kType.isMarkedNullable

    // A star projection in any type argument throws IllegalArgumentException here.
    val args: List<KType> = kType.arguments.map {
        requireNotNull(it.type) { "Star projections in type arguments are not allowed, but had ${it.type}" }
    }

    val cached: KSerializer<Any?>? = if (args.isEmpty()) {
        findCachedSerializer(classifier, isNullable)
    } else {
        // A failed lookup in the parametrized cache becomes null and falls through to building a
        // serializer.
        findParametrizedCachedSerializer(classifier, args, isNullable).getOrNull()
    }
    if (cached != null) return cached

    val st: KSerializer<out Any>? = if (args.isEmpty()) {
        // A type with no arguments uses its own serializer. An interface without one falls back to
        // polymorphic, and anything else gives null.
        classifier.serializerOrNull() ?: if (classifier.isInterface()) PolymorphicSerializer(classifier) else null
    } else {
        // Missing argument serializers make the whole lookup return null when
        // serializersForParameters gives null.
        val argSerializers = serializersModule.serializersForParameters(args, failOnMissingTypeArgSerializer) ?: return null
        classifier.parametrizedSerializerOrNull(argSerializers) { args[0].classifier }
            ?: if (classifier.isInterface()) PolymorphicSerializer(classifier) else null
    }

    // Only newly built serializers are wrapped for nullability here. The cached lookups above
    // already received isNullable.
    @Suppress("UNCHECKED_CAST")
    return st?.let { if (isNullable) (it as KSerializer<Any>).nullable else it } as KSerializer<Any?>?
}
fun populateExceptionMetadata(exception: ServiceException, response: HttpResponse, errorDetails: S3ErrorDetails?) {
    // Code, message and request id are set only when non-null, so null details leave just the
    // request id, if the header exists. The protocol response is always stored.
    exception.sdkErrorMetadata.attributes.setIfValueNotNull(ServiceErrorMetadata.ErrorCode, errorDetails?.code)
    exception.sdkErrorMetadata.attributes.setIfValueNotNull(ServiceErrorMetadata.ErrorMessage, errorDetails?.message)
    exception.sdkErrorMetadata.attributes.setIfValueNotNull(ServiceErrorMetadata.RequestId, response.headers["x-amz-request-id"])
    exception.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse] = response
}
fun substringRange(rightToLeft: Boolean, value: String?, start: Int, end: Int): String? {
    // This gives null unless start is less than end and end is within the length. An empty range,
    // where start equals end, also gives null rather than "". With rightToLeft, positions count
    // from the end: for "abcdef" with 1 and 3 it returns "de", while left to right it returns
    // "bc".
    return if (start < end && value != null && end <= value.length) {
        if (rightToLeft) {
            val startIndex = value.length - end
            val endIndex = value.length - start
            value.substring(startIndex, endIndex)
        } else {
            value.substring(start, end)
        }
    } else null
}
