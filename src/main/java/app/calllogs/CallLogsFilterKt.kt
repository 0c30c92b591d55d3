@file:JvmName("CallLogsFilterKt")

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
import app.calls3.FilterSheetContent
import app.calls3.MissedCalls
import app.calls3.SelectableItems
import app.calls3.Voicemails
import app.state.LoadState as CallTagSet
import theme.AppColors
import com.google.android.gms.common.internal.A_2
import app.ui.compose3.F_2
import io.ktor.utils.io.k_2
import io.ktor.utils.io.l
import io.ktor.utils.io.p_2
import kotlinx.coroutines.launch
import java.io.EOFException
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KType
import libnames.*

const val DEFAULT_INDEX = 0;
@JvmField
var DEFAULT_COUNT: Int? = 0;

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CallLogsFilterDialog(
    jcNumberOptionsResource: CallTagSet,
    teamMemberOptionsResource: CallTagSet,
    userGroupOptionsResource: CallTagSet,
    callDispositionGroupMapResource: CallTagSet,
    selectedFilter: SelectableItems,
    onDismiss: () -> Unit,
    onApplyFilters: (SelectableItems) -> Unit
) {

    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Hides the sheet with its animation before reporting the dismissal
    val hideSheet: () -> Unit = remember(scope, sheetState, onDismiss) {
        {
            // onDismiss runs only after the hide animation finishes, and only if the sheet really
            // ended up hidden. A cancelled hide that leaves the sheet visible does not dismiss it.
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                if (!sheetState.isVisible) onDismiss()
            }
        }
    }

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
    jcNumberOptionsResource: CallTagSet,
    teamMemberOptionsResource: CallTagSet,
    userGroupOptionsResource: CallTagSet,
    callDispositionGroupMapResource: CallTagSet,
    selectedFilter: SelectableItems,
    onDismiss: () -> Unit,
    onApplyFilters: (SelectableItems) -> Unit
) {

    // The working state below is seeded once, from the first selectedFilter. A later
    // selectedFilter does not reset it while this stays in the composition.
    val filterCategories = remember {selectedFilter.getItems()};
    // Assumes getItems() is not empty; first() throws on an empty list.
    val selectedCategory = remember { mutableStateOf(filterCategories.first()) }
    val callTypes = remember { (selectedFilter as? AllCallsFilter)?.callTypes ?: emptySet() }
    val teamMembers = remember { (selectedFilter as? MissedCalls)?.teamMembers ?: emptySet() }
    val userGroups = remember {
        when (selectedFilter) {
            is AllCallsFilter -> selectedFilter.userGroups
            is MissedCalls -> selectedFilter.userGroups
            is Voicemails -> selectedFilter.userGroups
        }
    }
    val jcNumbers = remember {
        when (selectedFilter) {
            is AllCallsFilter -> selectedFilter.jcNumbers
            is MissedCalls -> selectedFilter.jcNumbers
            is Voicemails -> selectedFilter.jcNumbers
        }
    }
    val callDispositions = remember {
        when (selectedFilter) {
            is AllCallsFilter -> selectedFilter.callDispositions
            is MissedCalls -> selectedFilter.callDispositions
            is Voicemails -> selectedFilter.callDispositions
        }
    }
    val callStatuses = remember { (selectedFilter as? AllCallsFilter)?.callStatuses ?: emptySet() }

    val callTypesState = remember { mutableStateOf(callTypes) }
    val teamMembersState = remember { mutableStateOf(teamMembers) }
    val userGroupsState = remember { mutableStateOf(userGroups) }
    val jcNumbersState = remember { mutableStateOf(jcNumbers) }
    val callDispositionsState = remember { mutableStateOf(callDispositions) }
    val callStatusesState = remember { mutableStateOf(callStatuses) }

    fun selectionOf(category: FilterCategory): Set<*> = when (category) {
        FilterCategory.CALL_TYPES -> callTypesState.value
        FilterCategory.TEAM_MEMBERS -> teamMembersState.value
        FilterCategory.USER_GROUPS -> userGroupsState.value
        FilterCategory.JC_NUMBERS -> jcNumbersState.value
        FilterCategory.CALL_DISPOSITIONS -> callDispositionsState.value
        FilterCategory.CALL_STATUSES -> callStatusesState.value
    }

    val hasSelection = remember {
        derivedStateOf { filterCategories.any { selectionOf(it).isNotEmpty() } }
    }
    // Compared against the values captured when the content first opened, so Apply is enabled only
    // after something actually differs from them.
    val hasChanges = remember(selectedFilter) {
        derivedStateOf {
            callTypesState.value != callTypes ||
                teamMembersState.value != teamMembers ||
                userGroupsState.value != userGroups ||
                jcNumbersState.value != jcNumbers ||
                callDispositionsState.value != callDispositions ||
                callStatusesState.value != callStatuses
        }
    }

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
        Row(modifier = Modifier.weight(1f)) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                for (category in filterCategories) {
                    val selected = category == selectedCategory.value
                    val count = when (category) {
                        FilterCategory.CALL_TYPES -> callTypesState.value.size
                        FilterCategory.TEAM_MEMBERS -> teamMembersState.value.size
                        FilterCategory.USER_GROUPS -> userGroupsState.value.size
                        FilterCategory.JC_NUMBERS -> jcNumbersState.value.size
                        FilterCategory.CALL_DISPOSITIONS -> callDispositionsState.value.size
                        FilterCategory.CALL_STATUSES -> callStatusesState.value.size
                    }
                    val label = stringResource(
                        when (category) {
                            FilterCategory.CALL_TYPES -> 2132017271
                            FilterCategory.TEAM_MEMBERS -> 2132018129
                            FilterCategory.USER_GROUPS -> 2132017987
                            FilterCategory.JC_NUMBERS -> 2132018444
                            FilterCategory.CALL_DISPOSITIONS -> 2132018494
                            FilterCategory.CALL_STATUSES -> 2132017375
                        }
                    )
                    val onClick: () -> Unit = remember(category) { { selectedCategory.value = category } }
                    FilterCategoryItem(selected, count, label, onClick)
                    HorizontalDivider(color = AppColors.divider)
                }
            }
            VerticalDivider(color = AppColors.divider)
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
                    teamMembersState,
                    userGroupsState,
                    jcNumbersState,
                    callDispositionsState,
                    callStatusesState
                )
            }
        }

        // Clears only the categories this filter shows; hidden sets keep their values.
        val resetFilters: () -> Unit = remember(filterCategories) {
            {
                for (category in filterCategories) {
                    when (category) {
                        FilterCategory.CALL_TYPES -> callTypesState.value = emptySet()
                        FilterCategory.TEAM_MEMBERS -> teamMembersState.value = emptySet()
                        FilterCategory.USER_GROUPS -> userGroupsState.value = emptySet()
                        FilterCategory.JC_NUMBERS -> jcNumbersState.value = emptySet()
                        FilterCategory.CALL_DISPOSITIONS -> callDispositionsState.value = emptySet()
                        FilterCategory.CALL_STATUSES -> callStatusesState.value = emptySet()
                    }
                }
            }
        }
        // Each filter type copies back only the fields it shows, so fields that do not belong to
        // it stay unchanged.
        val applyFilters: () -> Unit = remember(selectedFilter, onApplyFilters) {
            {
                onApplyFilters(
                    when (selectedFilter) {
                        is AllCallsFilter -> selectedFilter.copy(
                            callTypes = callTypesState.value,
                            userGroups = userGroupsState.value,
                            jcNumbers = jcNumbersState.value,
                            callDispositions = callDispositionsState.value,
                            callStatuses = callStatusesState.value
                        )
                        is MissedCalls -> selectedFilter.copy(
                            teamMembers = teamMembersState.value,
                            userGroups = userGroupsState.value,
                            jcNumbers = jcNumbersState.value,
                            callDispositions = callDispositionsState.value
                        )
                        is Voicemails -> selectedFilter.copy(
                            userGroups = userGroupsState.value,
                            jcNumbers = jcNumbersState.value,
                            callDispositions = callDispositionsState.value
                        )
                    }
                )
            }
        }
        FilterActionButtons(resetFilters, applyFilters, hasSelection.value, hasChanges.value)
    }

}

@Composable
fun ComposeDialogHost(
    onDismiss: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val composition = rememberCompositionContext()
    val currentContent = rememberUpdatedState(content)
    // rememberSaveable keeps the same dialog id across configuration changes.
    val dialogId = rememberSaveable { UUID.randomUUID() }
    // A new view or density creates a new dialog; the DisposableEffect keyed on it dismisses the
    // old one.
    val dialog = remember(view, density) {
        s1.u_2(onDismiss, properties, view, layoutDirection, density, dialogId).also { wrapper ->
            val dialogLayout = wrapper.g
            dialogLayout.setParentCompositionContext(composition)
            dialogLayout.b.value = @Composable { FilterBox(Modifier) { currentContent.value() } }
            dialogLayout.d = true
            dialogLayout.createComposition()
        }
    }
    DisposableEffect(dialog) {
        dialog.show()
        onDispose { dialog.dismiss() }
    }
    // Runs after each successful composition, so the dialog always sees the latest onDismiss and
    // properties.
    SideEffect {
        dialog.updateParameters(onDismiss, properties, layoutDirection)
    }
}

fun packFloats(f1: Float,f2:Float): Long {
    val l1 = f1.toRawBits().toLong()
    val l2 = f2.toRawBits().toLong()
    // Packs f1's raw bits into the high 32 bits and f2's into the low 32; masking l2 stops a
    // negative float's sign extension from overwriting the high half. For example, 1.0f and 2.0f
    // give 0x3F80000040000000.
    return (l1 shl Int.SIZE_BITS) or (l2 and 0xFFFFFFFF)
}

/**
 * Identical bit layout to packFloats, so values packed by either function unpack the same way.
 */
fun packFloatsDuplicate(f1: Float,f2:Float): Long {
    val l1 = f1.toRawBits().toLong()
    val l2 = f2.toRawBits().toLong()
    return (l1 shl Int.SIZE_BITS) or (l2 and 0xFFFFFFFF)
}

@Composable
fun FilterBox(modifier: Modifier, content: @Composable () -> Unit) {
    Layout(content = content, modifier = modifier, measurePolicy = s1.e_2.b)
}

suspend fun readErrorResponse(call: I5.b_2): Nothing {
    val payload: ByteArray? = app.ui.compose3.I_2.B(call.c)
    val wrappedCall = hd.b_2.V(call, payload)
    val errorDetails = try {
        // An empty body with this particular status code produces default error details instead of
        // a parse failure. Any other empty body fails.
        if (payload == null && call.a == y5.C_2.z) {
            h5.a_2()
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
    val exception = i5.h0_2(errorDetails.b)
    d5.c_2.Q(exception, wrappedCall, errorDetails)
    throw exception
}

fun checkArgumentLong(expression:Boolean,errorMessageTemplate:String,p1:Long) {
if (!expression) {
throw IllegalArgumentException(hd.b_2.L(errorMessageTemplate, p1));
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
    if (index < 0 || index >= size) {
        if (index < 0) {
        errorMessage = hd.b_2.L("%s (%s) must not be negative", "index", index)
        } else {
            // Only reached when index is at least size. A negative size is reported as an argument
            // error rather than an index error.
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }else {
                errorMessage = hd.b_2.L("%s (%s) must be less than size (%s)",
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
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(checkIndexMessage(index, size, "index"))
    }
}

fun checkRangeIndexes(start: Int, end: Int, size: Int) {
    // Rejects a negative start, an end before start, or an end past size. Because end is at least
    // start and start is at least 0, end can never be negative here.
    if (start < 0 || end < start || end > size) {
        val output = if (start < 0 || start > size) checkIndexMessage(
            start,
            size,
            "start index"
        ) else if (end < 0 || end > size) checkIndexMessage(
            end,
            size,
            "end index"
        ) else hd.b_2.L(
            "end index (%s) must not be less than start index (%s)",
            end,
            start
        )
        throw IndexOutOfBoundsException(output)
    }
}

suspend fun p_2.copyTo(
    out: l,
    limit: Long,
): Long {
    // Copying a channel into itself is rejected.
    require(this !== out)
    // A zero limit returns at once and touches neither channel.
    if (limit == 0L) return 0L

    // When both ends are k_2 the transfer is handed to the destination; any other pair goes
    // through the buffered loop.
    return if (this is k_2 && out is k_2) {
        out.i(this, limit)
    } else {
        copyToSuspending(out, limit)
    }
}

suspend fun p_2.copyToSuspending(
    out: l,
    limit: Long,
): Long {
    val buffer = zd.a_2.k.o() as zd.a_2
    // Flushes by hand only when the destination does not flush by itself
    val flushWhenDrained = !(out as k_2).b
    var total = 0L
    try {
        while (true) {
            val remaining = limit - total
            if (remaining == 0L) break
            // Each pass reads no more than the buffer's capacity or the bytes still allowed by
            // limit, whichever is smaller, so total never goes past limit.
            val partialLimit = minOf(buffer.f.toLong(), remaining).toInt()
            buffer.b = buffer.d
            buffer.c = buffer.b
            buffer.e = partialLimit
            val n = (this as k_2).q(buffer)
            // A return of -1 ends the copy early, so the result can be less than limit.
            if (n == -1) break

            out.K(buffer)
            if (buffer.c > buffer.b) {
                out.N(buffer)
            }
            total += n
            // When auto-flush is off, a flush is forced once this channel has nothing buffered, so
            // the receiver is not left waiting on data that was already written.
            if (flushWhenDrained && this.k() == 0) {
                out.j(1)
            }
        }

        return total
    } catch (cause: Throwable) {
        // The failure is passed to the destination before it is rethrown.
        out.h(cause)
        throw cause
    } finally {
        // The pooled buffer goes back to the pool on every path, including early break and
        // failure.
        buffer.i(zd.a_2.k)
    }
}

fun checkIndexMessage(index: Int, size: Int, desc: String): String {
    val output: String
    when {
    index < 0 -> output =
        hd.b_2.L("%s (%s) must not be negative", desc, Integer.valueOf(index))
    // The index is checked first, so a negative index is reported even when size is also negative.
    size < 0 -> throw IllegalArgumentException("negative size: $size")
    else -> output = hd.b_2.L(
        "%s (%s) must not be greater than size (%s)",
        desc,
        Integer.valueOf(index),
        Integer.valueOf(size)
    )
}
return output
}

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

fun Long.hash(): Int {
    // Folds the high 32 bits onto the low 32 with an unsigned shift so both halves affect the
    // result. A value that fits in 32 bits hashes to itself, so 5L gives 5.
    return (this xor (this ushr 32)).toInt()
}

/**
 * A null receiver counts as not blank. With includeDots, every dot-separated segment must satisfy
 * the check, so "a..b" is tested on the empty middle segment too.
 */
fun String?.isBlankSegments(includeDots: Boolean): Boolean = when {
    this == null -> false
    !includeDots -> {
        I9.b_2.d0(this)
    }
    else -> {
        split('.').all { I9.b_2.d0(it) }
    }
}

/**
 * Transforms this map to a concurrent hashmap skipping null keys/values.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> Map<out K?, V?>?.toConcurrentHashMap(): ConcurrentHashMap<K, V>? {
    if (this == null) return null

    val map = ConcurrentHashMap<K, V>()
    for (entry in entries) {
        // Entries with a null key or a null value are left out, since ConcurrentHashMap accepts
        // neither.
        val k = entry.key ?: continue
        val v = entry.value ?: continue

        map[k] = v
    }

    return map
}

public fun parseContentType(value: String): ld.d_2 {
    if (value.isBlank()) return ld.d_2.f

    // Only the last comma-separated header value is used.
    val headerValue = i0.p_2.z(value).last()
    val parsedValue = headerValue.a

    val slashIndex = parsedValue.indexOf('/')

    // A value with no slash is accepted only when it is "*", which maps to the same result as a
    // blank value.
    if (slashIndex == -1) {
        val parameter = parsedValue.trim()
        return when {
            parameter == "*" -> ld.d_2.f
            else -> throw O2.r_2("Bad Content-Type format: $value")
        }
    }
    val type = parsedValue.substring(0, slashIndex).trim()
    if (type.isEmpty()) throw O2.r_2("Bad Content-Type format: $value")

    val slashEndIndex = slashIndex + 1
    val subtype = parsedValue.substring(slashEndIndex).trim()
    if (' ' in type || ' ' in subtype) {
        throw O2.r_2("Bad Content-Type format: $value")
    }
    // Rejects an empty subtype and a second slash, such as "a/b/c".
    if (subtype.isEmpty() || '/' in subtype) throw O2.r_2("Bad Content-Type format: $value")

    return ld.d_2(type, subtype, headerValue.b)
}

/**
 * Parses the url string; returns null when it cannot be parsed.
 */
fun String?.parseHostUrl(): v5.a_2? = this?.run {
    val endpointURL = try {
        val builder = O5.s_2()
        C.f0_2(this@run, 4).invoke(builder)
        builder.a()
    } catch (e: Exception) {
        return@run null
    }

    val authority: String = buildString {
        append(l5.i_2.W(endpointURL.b))
        // The port is written only when it differs from the protocol's default port.
        endpointURL.c.takeUnless { it == endpointURL.a.b }?.let {
            append(":$it")
        }
    }
    val encodedPath = endpointURL.d
    val path = encodedPath.run {
        // path always ends with a slash; encodedPath is kept as it was given.
        if (endsWith("/")) this else "$this/"
    }
    v5.a_2(endpointURL.a.a, authority, encodedPath, path, endpointURL.b is O5.e_2)
}

@Throws(IOException::class)
fun MappedByteBuffer.readMetadata(): q2.b_2 {
    // Reads through a duplicate, so the caller's buffer keeps its own position and byte order.
    val source = duplicate()
    source.order(ByteOrder.BIG_ENDIAN)

    // Skips 4 bytes to reach the table count; the 6 bytes skipped after the count bring the buffer
    // to the first directory record.
    source.position(source.position() + 4)
    val numDirectories: Int = source.getShort().toInt() and 0xFFFF

    // More than 100 table directories is treated as a malformed header and rejected before the
    // loop runs.
    if (numDirectories > 100) {
        throw IOException("Cannot read metadata.")
    }

    source.position(source.position() + 6)

    var entriesStart: Long = -1

    // Each directory record is 16 bytes: the tag, 4 skipped bytes, the offset, and 4 more skipped
    // bytes. The loop stops at the first tag that matches.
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

    // Moves forward by the distance from the current position to the meta table. This only works
    // while that offset fits in an Int; a larger offset wraps and lands at the wrong place.
    source.position(source.position() + (entriesStart - source.position()).toInt())
    source.position(source.position() + 12)
    val numEntries = source.int.toLong() and 0xFFFFFFFF

    // Each entry is 12 bytes: the type, the offset relative to entriesStart, and an unused int.
    // Only the first entry whose type matches is read.
    for (i in 0 until numEntries) {
        val entryType = source.int
        val entryOffset = source.int.toLong() and 0xFFFFFFFF
        source.int
        if (0x456D6A69 == entryType || 0x656D6A69 == entryType) { // 'Emji' or 'emji'
            source.position((entryOffset + entriesStart).toInt())
            val metadata = q2.b_2()
            // The table directory is read big-endian, but the payload at the entry is read
            // little-endian, so the byte order switches here before the root offset is read.
            source.order(ByteOrder.LITTLE_ENDIAN)
            val rootOffset = source.getInt(source.position())
            val root: Int = source.position() + rootOffset
            metadata.d = source
            metadata.a = root
            // The root position minus the signed value stored at the root gives the start of the
            // table the root points back to. Its first short is then read into c.
            metadata.b = root - source.getInt(root)
            metadata.c = source.getShort(metadata.b).toInt()
            return metadata
        }
    }

    // Reached when the meta table has no matching entry, including when numEntries is zero.
    throw IOException("Cannot read metadata.")
}

fun yd.a_2.readBufferContent(destination: ByteBuffer, size: Int) {
    val sourceBuffer = a
    val position = b

    // Fails before touching the destination when fewer than size bytes are left between the read
    // position and c.
    if (c - position < size) {
        throw EOFException("Not enough bytes to read a buffer content of size $size.")
    }

    val limit = destination.limit()

    try {
        destination.limit(destination.position() + size)
        F_2.r(sourceBuffer, destination, position)
    } finally {
        destination.limit(limit)
    }

    c(size)
}

fun serializerForType(
    serializersModule: A_2,
    kType: KType,
    failOnMissingTypeArgSerializer: Boolean,
): me.a_2? {
    val classifier = qe.a0.h(kType)
    val isNullable = kType.isMarkedNullable

    val args: List<KType> = kType.arguments.map {
        requireNotNull(it.type) { "Star projections in type arguments are not allowed, but had ${it.type}" }
    }

    // Checks the cache first, and keeps nullable and non-nullable types in separate caches.
    val cached: me.a_2? = if (args.isEmpty()) {
        if (!isNullable) me.l.a.d(classifier) else me.l.b.d(classifier)
    } else {
        (if (!isNullable) me.l.c.a(classifier, args) else me.l.d.a(classifier, args)).getOrNull()
    }
    if (cached != null) return cached

    val st: me.a_2? = if (args.isEmpty()) {
        app.media.P_2.O(classifier) ?: if (qe.a0.g(classifier)) me.d_2(classifier) else null
    } else {
        // If any type argument has no serializer, null is returned before a lookup is attempted
        // for the outer type.
        val argSerializers = app.media.P_2.P(serializersModule, args, failOnMissingTypeArgSerializer) ?: return null
        app.media.P_2.K(classifier, argSerializers) { args[0].classifier }
            ?: if (qe.a0.g(classifier)) me.d_2(classifier) else null
    }

    // Wraps the result for a nullable type. Results taken from the cache are returned above
    // without this wrapping.
    return st?.let { if (isNullable) i5.e_2.r(it) else it }
}
fun populateExceptionMetadata(exception: u4.b_2, response: I5.b_2, errorDetails: q5.a_2?) {
    Sd.a_2.T(exception.b().a, m5.f_2.d, errorDetails?.b())
    Sd.a_2.T(exception.b().a, m5.f_2.e, errorDetails?.a())
    Sd.a_2.T(exception.b().a, m5.f_2.h, response.b["x-amz-request-id"])
    exception.b().a.j(m5.f_2.g, response)
}
fun substringRange(rightToLeft: Boolean, value: String?, start: Int, end: Int): String? {
    // Returns null for a null value, an empty or inverted range, or an end past the length. For
    // example, with "abcdef", start 1, end 3 and rightToLeft, the indexes become 3..5 and the
    // result is "de".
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
