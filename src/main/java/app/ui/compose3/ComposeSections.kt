/*
 * Collects unrelated static helpers in a companion object: Compose screens for creating, editing
 * and choosing tags, bottom-sheet wrappers, a filterable option picker, an S3 error-response
 * converter, Ktor charset, header and channel helpers, ConstraintLayout placement helpers and
 * small DAO replace routines. TagSelection renders one SwipeableTagRow per tag and reports create,
 * edit, delete and apply through its callbacks; TagEditor returns a name and a palette color
 * through onSave. No state is shared at class level: each screen keeps its own state in remember
 * blocks. Some helpers call each other: writer delegates to launchChannel, and encode delegates to
 * encodeTo.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose3

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material3.MaterialTheme as Material3Theme
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.WidgetFrame
import app.contacts.ContactPickerContent
import app.contacts.ContactsViewModel
import app.data.LocalDao
import app.tags.Tag
import app.tags.TagsSheetContent
import app.ui.components.AppTextField
import app.ui.components.AppTopBar
import app.ui.components.EmptyState
import app.ui.components.SearchField
import app.ui.components.SearchFieldStyle
import app.ui.components.SelectionIndicator
import app.ui.components.SheetTitle
import app.ui.modifier.topShadow
import app.ui.sheet.BottomSheet
import app.pullrefresh.BottomSheetState
import app.ui.sheet.SheetHeight
import theme.AppColors
import s3errors.S3ErrorDetails
import aws.sdk.kotlin.services.s3.internal.parseS3ErrorResponse
import aws.sdk.kotlin.services.s3.internal.setS3ErrorMetadata
import aws.sdk.kotlin.services.s3.model.NoSuchBucket
import aws.sdk.kotlin.services.s3.model.S3Exception
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.http.response.withPayload
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessage
import io.ktor.http.HttpMessageBuilder
import io.ktor.utils.io.ByteBufferChannel
import io.ktor.utils.io.ChannelJob
import io.ktor.utils.io.ChannelScope
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.bits.sliceSafe
import io.ktor.utils.io.charsets.EmptyByteBuffer
import io.ktor.utils.io.charsets.encodeComplete
import io.ktor.utils.io.charsets.encodeImpl
import io.ktor.utils.io.charsets.throwExceptionWrapped
import io.ktor.utils.io.core.BytePacketBuilder
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.internal.completeReadHead
import io.ktor.utils.io.core.internal.prepareReadFirstHead
import io.ktor.utils.io.core.internal.prepareReadNextHead
import io.ktor.utils.io.core.internal.prepareWriteHead
import io.sentry.SentryIntegrationPackageStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.io.File
import java.io.IOException
import java.nio.CharBuffer
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import kotlin.coroutines.CoroutineContext
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import libnames.*

abstract class ComposeSections {

    abstract fun label(): String

    // Every member is annotated @JvmStatic, so besides being reachable through the companion, each
    // is also exposed as a static method on ComposeSections for Java callers.
    companion object {
        /**
         * Always creates a fresh ByteBufferChannel with the given autoFlush and passes attachJob =
         * true, so the launched job becomes attached to the channel; the returned ChannelJob pairs
         * that job with the channel.
         */
        @JvmStatic
        fun CoroutineScope.writer(
            coroutineContext: CoroutineContext,
            autoFlush: Boolean,
            block: suspend WriterScope.() -> Unit,
        ): ChannelJob = launchChannel(coroutineContext, ByteBufferChannel(autoFlush), true, block)

        /**
         * Full-screen form with a single-line name field and a fixed five-color palette. Name and
         * color selection are local state seeded once from tagName and tagColor; the check action
         * passes the current text and the selected palette color to onSave, and the close action
         * only calls onClose. isCreating only switches the title string.
         */
        @JvmStatic
        @Composable
        fun TagEditor(
            isCreating: Boolean,
            tagName: String?,
            tagColor: String?,
            onSave: (String, Color) -> Unit,
            onClose: () -> Unit,
        ) {
            // The palette is remembered without keys, so its list and order stay fixed for the
            // composition; selectedIndex indexes into it and the swatch row is drawn from it, so
            // reordering changes which color a saved index means.
            val colors = remember {
                listOf(
                    Color(4294414345L),
                    Color(4279416682L),
                    Color(4284361948L),
                    Color(4292683152L),
                    Color(4279855871L),
                )
            }
            // Remembered without a key, so a different tagName passed on a later recomposition
            // does not replace text the user has already seen or edited.
            val name = remember { mutableStateOf(tagName ?: "") }
            // Preselects the palette entry matching the given color, falling back to the first one.
            val selectedIndex = remember {
                var index = 0
                if (tagColor != null) {
                    try {
                        // parseColor throws on strings it cannot parse, and the catch below
                        // swallows that; a parsed color missing from the palette gives -1 from
                        // indexOf. Both cases keep index 0, so a null, malformed or unknown
                        // tagColor preselects the first swatch.
                        val found = colors.indexOf(Color(AndroidColor.parseColor(tagColor)))
                        if (found > -1) {
                            index = found
                        }
                    } catch (e: Exception) {
                    }
                }
                // Like the name, this state is created once, so later changes to tagColor do not
                // move the selection.
                mutableStateOf(index)
            }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.background, RectangleShape),
            ) {
                // The check action reads name.value and selectedIndex.value at click time, so it
                // saves whatever is on screen even if the name is empty; no validation happens
                // here.
                AppTopBar(
                    title = stringResource(if (isCreating) 2132017385 else 2132018210),
                    style = MaterialTheme.typography.body1,
                    fontWeight = FontWeight.SemiBold,
                    navigationIcon = {
                        IconButton(onClick = onClose) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(onClick = { onSave(name.value, colors[selectedIndex.value]) }) {
                            Icon(Icons.Default.Check, contentDescription = null)
                        }
                    },
                )
                // The field writes every keystroke straight into name, which the save action
                // reads.
                AppTextField(
                    value = name.value,
                    onValueChange = { name.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 20.dp, end = 16.dp),
                    textStyle = MaterialTheme.typography.body2,
                    placeholder = { Text(text = "") },
                    singleLine = true,
                    shape = RoundedCornerShape(4.dp),
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = AppColors.textPrimary,
                        backgroundColor = AppColors.surface,
                        cursorColor = AppColors.accent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                    ),
                    contentPadding = PaddingValues(12.dp, 10.dp, 12.dp, 10.dp),
                )
                Divider(
                    modifier = Modifier.padding(start = 8.dp, top = 20.dp, end = 8.dp),
                    color = AppColors.divider,
                )
                Text(
                    text = stringResource(2132018439),
                    modifier = Modifier.padding(16.dp),
                    color = AppColors.textPrimary,
                    style = MaterialTheme.typography.body2,
                )
                // selectableGroup marks the swatches as one selection group for accessibility;
                // each swatch's click only updates selectedIndex and does not save.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .semantics(mergeDescendants = false) { selectableGroup() },
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                ) {
                    colors.forEachIndexed { index, color ->
                        val selected = index == selectedIndex.value
                        // Each swatch is clipped to a circle. The outer 2dp border wraps the 4dp
                        // background-colored border, which wraps the fill, so the fill is painted
                        // first, the 4dp ring covers its edge, and the 2dp ring is painted last on
                        // the outermost edge. The result is an accent or neutral outline, a 2dp
                        // gap in background color, then the swatch color.
                        Box(
                            modifier = Modifier
                                .size(24.dp)
                                .clip(CircleShape)
                                .then(
                                    Modifier
                                        .border(2.dp, if (selected) AppColors.accent else AppColors.border, CircleShape)
                                        .border(4.dp, AppColors.background, CircleShape)
                                )
                                .background(color, RectangleShape)
                                .clickable { selectedIndex.value = index },
                        )
                    }
                }
            }
        }

        /**
         * Thin wrapper that shows ContactPickerContent in a full-height bottom sheet with rounded
         * top corners. The arguments are passed by position, and enabled comes before
         * onCloseClicked there, so the order must match that function's parameters.
         */
        @JvmStatic
        @Composable
        fun ContactPickerSheet(
            state: BottomSheetState,
            contactsViewModel: ContactsViewModel,
            onContactClicked: (Any?) -> Unit,
            onTeammateClicked: (Any?) -> Unit,
            onPhoneContactClicked: (Any?) -> Unit,
            onCloseClicked: () -> Unit,
            enabled: Boolean = true,
        ) {
            BottomSheet(
                state = state,
                sheetHeight = SheetHeight(1.0f),
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            ) {
                // Positional call: the callback order here must match ContactPickerContent's
                // declaration, not this function's parameter list.
                ContactPickerContent(
                    contactsViewModel,
                    onContactClicked,
                    onTeammateClicked,
                    onPhoneContactClicked,
                    enabled,
                    onCloseClicked,
                )
            }
        }

        /**
         * Tag row that can be swiped toward the start to reveal Edit and Delete actions under it.
         * A tap on the visible row calls onClick; a tap on either action snaps the row shut and
         * calls the matching callback at once, without waiting for the animation.
         */
        @JvmStatic
        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        fun SwipeableTagRow(
            tag: Tag,
            isSelected: Boolean,
            onClick: () -> Unit,
            onEdit: () -> Unit,
            onDelete: () -> Unit,
        ) {
            val scope = rememberCoroutineScope()
            // The swipe state's values are the anchor keys below: 0 for closed and -1 for open.
            val swipeState = rememberSwipeableState(initialValue = 0)
            val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
            // Open distance is 40% of the screen width converted to pixels; for example, 400dp at
            // density 2.5 gives 1000px, then 400px. This matches fillMaxWidth(0.4f) on the action
            // row only when the row spans the whole screen.
            val actionsWidth = with(LocalDensity.current) { screenWidth.dp.toPx() } * 0.4f
            // Offset 0 maps to the closed state and -actionsWidth to the open state; with
            // FractionalThreshold(0.5f), a drag released past halfway settles open, otherwise
            // closed.
            val anchors = mapOf(0f to 0, -actionsWidth to -1)

            // IntrinsicSize.Min gives the box the foreground row's height, so the actions'
            // fillMaxHeight matches the row instead of expanding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .swipeable(
                        state = swipeState,
                        anchors = anchors,
                        thresholds = { _, _ -> FractionalThreshold(0.5f) },
                        orientation = Orientation.Horizontal,
                    ),
            ) {
                // Actions revealed behind the row when it is swiped to the start.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(0.4f)
                        .fillMaxHeight()
                        .align(Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.End,
                ) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .background(AppColors.editAction, RectangleShape)
                            .clickable {
                                // The launch only schedules the snap-back, so onEdit runs while
                                // the row is still animating closed.
                                scope.launch { swipeState.animateTo(0) }
                                onEdit()
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "Edit",
                            modifier = Modifier.wrapContentWidth(unbounded = true),
                            color = AppColors.onAction,
                            style = MaterialTheme.typography.subtitle2,
                        )
                    }
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .background(AppColors.deleteAction, RectangleShape)
                            .clickable {
                                scope.launch { swipeState.animateTo(0) }
                                onDelete()
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "Delete",
                            modifier = Modifier.wrapContentWidth(unbounded = true),
                            color = AppColors.onAction,
                            style = MaterialTheme.typography.subtitle2,
                        )
                    }
                }
                // The foreground row is drawn last and has an opaque background, so it hides the
                // actions until its offset moves it left by up to actionsWidth pixels.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .offset { IntOffset(swipeState.offset.value.roundToInt(), 0) }
                        .background(AppColors.background, RectangleShape)
                        .clickable { onClick() }
                        .padding(horizontal = 24.dp, vertical = 20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SelectionIndicator(isSelected, AppColors.accent)
                    // A tag color that parseColor rejects falls back to gray instead of failing
                    // the whole row.
                    val color = try {
                        Color(AndroidColor.parseColor(tag.color))
                    } catch (e: Exception) {
                        Color.Gray
                    }
                    // The chip uses the tag color for its text and the same color at 10% alpha for
                    // its rounded background.
                    Text(
                        text = tag.name,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .wrapContentHeight()
                            .background(color.copy(alpha = 0.1f), RoundedCornerShape(4.dp))
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = color,
                        style = MaterialTheme.typography.body2,
                    )
                }
            }
        }

        /**
         * Searchable checklist over arbitrary options, matched and shown through toString.
         * Selection is not stored here: each checkbox reads selectedOptions and reports changes
         * through the callbacks, so it only changes once the caller passes an updated set.
         */
        @JvmStatic
        @Composable
        fun <T> JcNumberOptionsPicker(
            jcNumberOptions: List<T>,
            selectedOptions: Set<T>,
            onSelect: (T) -> Unit,
            onUnselect: (T) -> Unit,
            onSelectAll: (List<T>) -> Unit,
            onUnselectAll: (List<T>) -> Unit,
        ) {
            val query = remember { mutableStateOf("") }
            // Keyed on the option list so a new list rebuilds the derived state; derivedStateOf
            // re-filters whenever query changes. An empty query matches every option, because
            // every string contains the empty string.
            val filteredOptions = remember(jcNumberOptions) {
                derivedStateOf {
                    // Matching is a case-insensitive substring test, so typing "12" keeps both 12
                    // and 3120.
                    jcNumberOptions.filter { it.toString().contains(query.value, ignoreCase = true) }
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.surface, RectangleShape)
                    .padding(top = 24.dp),
            ) {
                SheetTitle(title = stringResource(2132017484))
                Spacer(modifier = Modifier.height(20.dp))
                // With no options, only a message is shown and the search field is hidden.
                if (jcNumberOptions.isEmpty()) {
                    Material3Text(
                        text = stringResource(2132018244),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = AppColors.textSecondary,
                        style = Material3Theme.typography.titleSmall,
                    )
                } else {
                    // onValueChange and onSearch both just set the query, so filtering happens
                    // live as the user types.
                    SearchField(
                        value = query.value,
                        placeholder = stringResource(android.R.string.search_go),
                        onValueChange = { query.value = it },
                        onSearch = { query.value = it },
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = SearchFieldStyle.Compact,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    LazyColumn {
                        item {
                            val options = filteredOptions.value
                            // The select-all box reflects only the filtered options: with options
                            // 1, 2, 3 filtered to 1 and 2, and selected {1, 2}, it shows checked
                            // even though 3 is unselected. With no matches, containsAll on an
                            // empty list is true, so it also shows checked.
                            val allSelected = selectedOptions.containsAll(options)
                            Checkbox(
                                checked = allSelected,
                                onCheckedChange = { checked ->
                                    if (checked) onSelectAll(options) else onUnselectAll(options)
                                },
                            )
                        }
                        items(filteredOptions.value) { option ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // Per-option checkbox; checking calls onSelect and unchecking
                                // calls onUnselect for this one option.
                                Checkbox(
                                    checked = option in selectedOptions,
                                    onCheckedChange = { checked ->
                                        if (checked) onSelect(option) else onUnselect(option)
                                    },
                                )
                                Text(text = option.toString())
                            }
                        }
                    }
                }
            }
        }

        /**
         * Multi-select tag list with a local working copy of the selection. Rows toggle
         * membership, the clear button empties the copy, and only the apply button hands the copy
         * to onApply before closing; onClose alone discards changes. Create, edit and delete go
         * straight to the callbacks.
         */
        @JvmStatic
        @Composable
        fun TagSelection(
            tags: List<Tag>,
            initialSelection: Set<Tag>,
            onClose: () -> Unit,
            onCreateTag: () -> Unit,
            onEditTag: (Tag) -> Unit,
            onApply: (Set<Tag>) -> Unit,
            onDeleteTag: (Tag) -> Unit,
        ) {
            // Seeded once from initialSelection; later changes to that parameter do not reset the
            // working copy.
            val selected = remember { mutableStateOf(initialSelection) }
            val hasSelection = remember { derivedStateOf { selected.value.isNotEmpty() } }
            // Compares against the initialSelection captured on first composition. Toggling a tag
            // on and then off again restores equality and disables Apply.
            val hasChanges = remember { derivedStateOf { selected.value != initialSelection } }

            Column(modifier = Modifier.fillMaxSize()) {
                AppTopBar(
                    title = stringResource(2132018441),
                    style = MaterialTheme.typography.body1,
                    fontWeight = FontWeight.SemiBold,
                    navigationIcon = {
                        IconButton(onClick = onClose) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(onClick = onCreateTag) {
                            Icon(Icons.Default.Add, contentDescription = null)
                        }
                    },
                )
                Divider(color = AppColors.divider)
                if (tags.isEmpty()) {
                    EmptyState(
                        imageRes = 2131231489,
                        title = stringResource(2132018259),
                        description = stringResource(2132018524),
                        buttonText = stringResource(2132017343),
                        onButtonClick = onCreateTag,
                    )
                } else {
                    LazyColumn(modifier = Modifier.weight(1f)) {
                        // Each toggle assigns a new set (minus or plus the tag) instead of
                        // mutating the old one, which is what lets the state change trigger
                        // recomposition.
                        items(tags) { tag ->
                            SwipeableTagRow(
                                tag = tag,
                                isSelected = tag in selected.value,
                                onClick = {
                                    selected.value =
                                        if (tag in selected.value) selected.value - tag else selected.value + tag
                                },
                                onEdit = { onEditTag(tag) },
                                onDelete = { onDeleteTag(tag) },
                            )
                        }
                    }
                    Row(
                        modifier = Modifier
                            .topShadow(-2)
                            .fillMaxWidth()
                            .background(AppColors.background, RectangleShape)
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // Clears only the local selection; nothing is reported until Apply is
                        // pressed. Enabled and colors follow hasSelection.
                        OutlinedButton(
                            onClick = { selected.value = emptySet() },
                            modifier = Modifier.weight(1f),
                            enabled = hasSelection.value,
                            shape = RoundedCornerShape(4.dp),
                            border = BorderStroke(1.dp, if (hasSelection.value) AppColors.accent else AppColors.divider),
                            colors = ButtonDefaults.outlinedButtonColors(
                                backgroundColor = AppColors.background,
                                contentColor = if (hasSelection.value) AppColors.accent else AppColors.neutral,
                                disabledContentColor = AppColors.neutral,
                            ),
                            contentPadding = PaddingValues(20.dp, 10.dp, 20.dp, 10.dp),
                        ) {
                            Icon(
                                Icons.Default.Clear,
                                contentDescription = null,
                                tint = if (hasSelection.value) AppColors.accent else AppColors.neutral,
                            )
                        }
                        // Calls onApply before onClose, and is enabled only when the selection
                        // differs from what the screen opened with.
                        Button(
                            onClick = {
                                onApply(selected.value)
                                onClose()
                            },
                            modifier = Modifier.weight(1f),
                            enabled = hasChanges.value,
                            shape = RoundedCornerShape(4.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = AppColors.accent,
                                contentColor = AppColors.onAction,
                                disabledBackgroundColor = AppColors.disabledBackground,
                                disabledContentColor = AppColors.neutral,
                            ),
                            contentPadding = PaddingValues(20.dp, 10.dp, 20.dp, 10.dp),
                        ) {
                            Icon(Icons.Default.Check, contentDescription = null)
                        }
                    }
                }
            }
        }

        /**
         * Wraps TagsSheetContent in an expanded bottom sheet with rounded top corners, passing
         * along a coroutine scope tied to this composition.
         */
        @JvmStatic
        @Composable
        fun TagsSheet(
            state: BottomSheetState,
            uiActionFlow: Flow<Any?>,
            allTags: List<Tag>,
            selectedTagSet: Set<Tag>,
            onSaveAppliedTags: (Set<Tag>) -> Unit,
            onCreateTag: (String, Color) -> Unit,
            onEditTag: (Tag, String, Color) -> Unit,
            onDelete: (Tag) -> Unit,
            logScreenViewEvent: (String) -> Unit,
        ) {
            val scope = rememberCoroutineScope()
            BottomSheet(
                state = state,
                expanded = true,
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            ) {
                // Positional call whose argument order differs from this function's parameters, so
                // any reordering must follow TagsSheetContent's declaration.
                TagsSheetContent(
                    logScreenViewEvent,
                    allTags,
                    selectedTagSet,
                    scope,
                    state,
                    onSaveAppliedTags,
                    onDelete,
                    uiActionFlow,
                    onCreateTag,
                    onEditTag,
                )
            }
        }

        /**
         * Turns an S3 error response into a thrown exception and never returns. The body is read
         * once, then the response is rebuilt around those bytes so the error metadata can still
         * reach the payload.
         */
        @JvmStatic
        suspend fun throwS3Error(context: ExecutionContext, response: HttpResponse): Nothing {
            // Reads the whole body into memory; the result is null when the response had no body.
            val payload = response.body.readAll()
            // Needed because the original body stream has been consumed by readAll above.
            val wrappedResponse = response.withPayload(payload)
            val errorDetails = try {
                // A bodyless 404 yields empty error details instead of a parse failure, so the
                // exception below carries no code or message.
                if (payload == null && response.status == HttpStatusCode.NotFound) {
                    S3ErrorDetails()
                } else {
                    // Any other bodyless response fails here with an IllegalStateException, which
                    // the catch below wraps.
                    checkNotNull(payload) { "unable to parse error from empty response" }
                    parseS3ErrorResponse(payload)
                }
            } catch (ex: Exception) {
                // Both empty-body and parse failures end up as a generic S3Exception that wraps
                // the cause, with metadata set from the response but no error details.
                throw S3Exception(ex).also { setS3ErrorMetadata(it, wrappedResponse, null) }
            }
            // Only the code "NoSuchBucket" gets a dedicated exception, marked as a client error;
            // every other code becomes a plain S3Exception with the parsed message.
            val exception = when (errorDetails.code) {
                "NoSuchBucket" -> NoSuchBucket().also {
                    it.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
                }
                else -> S3Exception(errorDetails.message)
            }
            // Attaches response and parsed details to whichever exception was chosen before
            // throwing it.
            setS3ErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }

        /**
         * Registers a shortened class name with Sentry's integration package storage.
         */
        @JvmStatic
        fun addIntegrationToSdkVersion(clazz: Class<*>) {
            // Each replace removes every occurrence anywhere in the name, not just a prefix or
            // suffix: a class named SentryNetworkInterceptor is registered as "Network".
            val name = clazz.simpleName
                .replace("Sentry", "")
                .replace("Integration", "")
                .replace("Interceptor", "")
                .replace("EventProcessor", "")
            SentryIntegrationPackageStorage.getInstance().addIntegration(name)
        }

        /**
         * For each measurable, finds the constraint reference keyed by its layout id's string and
         * attaches the measurable as the view of that reference and of its facade, if present.
         */
        @JvmStatic
        fun buildMapping(state: State, measurables: List<Measurable>) {
            for (index in 0 until measurables.size) {
                val measurable = measurables[index]
                // Without a layoutId, the key becomes the toString of a new anonymous object,
                // which differs on every pass.
                var id = measurable.layoutId
                if (id == null) {
                    measurable.parentData
                    id = object {}
                }
                // References are looked up by string, so ids that are not strings must have a
                // toString equal to the key the constraints were registered under.
                val reference = state.constraints(id.toString())
                if (reference != null) {
                    reference.view = measurable
                    val facade = reference.facade
                    if (facade != null) {
                        facade.view = measurable
                    }
                }
                measurable.parentData
            }
        }

        /**
         * Returns null when the Content-Type header is absent; otherwise the header value is
         * parsed into a ContentType.
         */
        @JvmStatic
        fun HttpMessage.contentType(): ContentType? =
            headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }

        @JvmStatic
        fun HttpMessageBuilder.contentType(): ContentType? =
            headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }

        /**
         * set replaces any existing Content-Type value instead of adding a second one.
         */
        @JvmStatic
        fun HttpMessageBuilder.contentType(type: ContentType) {
            headers.set(HttpHeaders.ContentType, type.toString())
        }

        /**
         * Creates missing parent directories and then an empty file; an existing file is left
         * untouched.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun File.createIfNotExists() {
            if (!exists()) {
                // parentFile is null for a bare relative name, in which case no directories are
                // created.
                parentFile?.mkdirs()
                createNewFile()
            }
        }

        /**
         * Decodes bytes from input into a string of at most limit characters. It walks the input's
         * chunk heads, decodes each into an 8192-char buffer, and grows the requested head size
         * when a multi-byte character is split across chunks; a final pass flushes the decoder.
         */
        @JvmStatic
        fun CharsetDecoder.decode(input: Input, limit: Int): String {
            // Initial StringBuilder capacity: the smaller of limit and the bytes available, with
            // at least 16 assumed for a non-packet input. For example, limit 100 and a 40-byte
            // packet gives 40.
            val capacity = min(
                limit.toLong(),
                if (input is ByteReadPacket) input.remaining else max(input.remaining, 16L),
            ).toInt()
            val builder = StringBuilder(capacity)
            val buffer = CharBuffer.allocate(8192)
            var copied = 0
            // Null when the input has no readable bytes, in which case only the flush loop below
            // runs.
            val first = input.prepareReadFirstHead(1)
            if (first != null) {
                var current = first
                // size is the number of contiguous bytes the next head must hold, and 0 means
                // stop. readSize grows by one each time the decoder leaves an incomplete sequence
                // at the end of a chunk.
                var size = 1
                var readSize = 1
                // True while this method still holds current and must hand it back to the input in
                // the finally block.
                var release = true
                try {
                    while (true) {
                        var remaining = current.writePosition - current.readPosition
                        if (remaining >= size) {
                            // Characters still allowed. At zero, size is set to 0 so the loop
                            // exits without reading further.
                            val left = limit - copied
                            if (left == 0) {
                                size = 0
                            } else {
                                val chunk = current.memory.sliceSafe(current.readPosition, remaining)
                                buffer.clear()
                                // Caps the output buffer so one decode call cannot push the total
                                // past limit: with limit 10 and 7 already copied, at most 3 chars
                                // are produced.
                                if (left < 8192) {
                                    buffer.limit(left)
                                }
                                // endOfInput is false because more chunks may follow; decoded
                                // chars are appended before any error is raised, so they are
                                // already in the builder when an exception is thrown.
                                val result = decode(chunk, buffer, false)
                                buffer.flip()
                                copied += buffer.remaining()
                                builder.append(buffer)
                                if (result.isMalformed || result.isUnmappable) {
                                    result.throwExceptionWrapped()
                                }
                                // An incomplete character at the end of the chunk needs more bytes next time.
                                readSize = if (result.isUnderflow && chunk.hasRemaining()) readSize + 1 else 1
                                // The slice must keep the limit it was created with, or discarding
                                // by its position below would be wrong.
                                if (chunk.limit() != remaining) {
                                    throw IllegalStateException("Buffer's limit change is not allowed")
                                }
                                // Consumes only the bytes the decoder actually used. For example,
                                // a chunk ending with the first byte of a two-byte UTF-8 character
                                // leaves that byte unread, readSize becomes 2, and the next head
                                // is prepared with at least two bytes so the character is decoded
                                // whole.
                                current.discardExact(chunk.position())
                                size = readSize
                            }
                            remaining = current.writePosition - current.readPosition
                        }
                        // Cleared before the head-switch calls, which hand off current; it is set
                        // again once a new head is held, so completeReadHead is never called twice
                        // for the same head.
                        release = false
                        // An empty head moves on to the next one. A head with enough bytes left
                        // and at least 8 spare bytes of capacity is reused. Otherwise the head is
                        // completed and a fresh one with at least size contiguous bytes is
                        // requested.
                        val next = when {
                            remaining == 0 -> input.prepareReadNextHead(current)
                            remaining >= size && current.capacity - current.limit >= 8 -> current
                            else -> {
                                input.completeReadHead(current)
                                input.prepareReadFirstHead(size)
                            }
                        }
                        if (next == null) {
                            break
                        }
                        current = next
                        release = true
                        if (size <= 0) {
                            break
                        }
                    }
                } finally {
                    // Releases the head still held when the loop ends by break or by an exception.
                    if (release) {
                        input.completeReadHead(current)
                    }
                }
            }
            // Flush phase: decodes with endOfInput true so the decoder emits any pending
            // characters. It repeats only while the buffer overflowed, and stops at limit.
            while (true) {
                buffer.clear()
                val left = limit - copied
                if (left == 0) {
                    break
                }
                if (left < 8192) {
                    buffer.limit(left)
                }
                // A malformed trailing sequence left at end of input is reported here as an error.
                val result = decode(EmptyByteBuffer, buffer, true)
                buffer.flip()
                copied += buffer.remaining()
                builder.append(buffer)
                if (result.isUnmappable || result.isMalformed) {
                    result.throwExceptionWrapped()
                }
                if (!result.isOverflow) {
                    break
                }
            }
            return builder.toString()
        }

        /**
         * Encodes input[fromIndex, toIndex) into a new packet via encodeTo.
         */
        @JvmStatic
        fun CharsetEncoder.encode(input: String, fromIndex: Int, toIndex: Int): ByteReadPacket {
            val builder = BytePacketBuilder()
            try {
                encodeTo(builder, input, fromIndex, toIndex)
                return builder.build()
            } catch (e: Throwable) {
                // Closing releases the builder's buffers before the error propagates, so a
                // partially written packet is never returned.
                builder.close()
                throw e
            }
        }

        /**
         * Encodes a char range into the builder head by head, then flushes the encoder's trailing
         * bytes. afterHeadWrite in each finally block commits the bytes written into the current
         * head even when encoding throws.
         */
        @JvmStatic
        fun CharsetEncoder.encodeTo(destination: BytePacketBuilder, input: String, fromIndex: Int, toIndex: Int) {
            var start = fromIndex
            // An empty or inverted range returns immediately, so neither encoding nor the
            // completion flush runs.
            if (start >= toIndex) {
                return
            }
            var head = destination.prepareWriteHead(1, null)
            try {
                while (true) {
                    // Returns how many characters were consumed into head; a negative value fails
                    // the check below.
                    val encoded = encodeImpl(input, start, toIndex, head)
                    check(encoded >= 0)
                    start += encoded
                    val size = when {
                        // 0 ends the loop once the range is used up. If nothing was consumed, the
                        // head lacked room for the next encoded character, so 8 free bytes are
                        // requested. Otherwise 1 byte is enough to continue.
                        start >= toIndex -> 0
                        encoded == 0 -> 8
                        else -> 1
                    }
                    if (size <= 0) {
                        break
                    }
                    head = destination.prepareWriteHead(size, head)
                }
            } finally {
                destination.afterHeadWrite()
            }
            // Second phase: keeps offering a writable head until encodeComplete reports that the
            // encoder's remaining output has been written.
            var tail = destination.prepareWriteHead(1, null)
            var size = 1
            try {
                while (true) {
                    size = if (encodeComplete(tail)) 0 else size + 1
                    if (size <= 0) {
                        return
                    }
                    tail = destination.prepareWriteHead(1, tail)
                }
            } finally {
                destination.afterHeadWrite()
            }
        }

        /**
         * Equivalent to x == y.
         */
        @JvmStatic
        fun intsEqual(x: Int, y: Int): Boolean {
            if (x != y) {
                return false
            }
            return true
        }

        /**
         * Launches block in context with a ChannelScope over channel and returns the job paired
         * with the channel. When the job completes, the channel is closed with the completion
         * cause, which is null on normal completion.
         */
        @JvmStatic
        fun CoroutineScope.launchChannel(
            context: CoroutineContext,
            channel: ByteBufferChannel,
            attachJob: Boolean,
            block: suspend WriterScope.() -> Unit,
        ): ChannelJob {
            // Read from the receiver scope's context, not the new coroutine's, and decides how
            // failures of block are handled below.
            val dispatcher = coroutineContext[CoroutineDispatcher]
            val job = launch(context) {
                if (attachJob) {
                    channel.attachJob(coroutineContext.job)
                }
                try {
                    ChannelScope(this, channel).block()
                } catch (cause: Throwable) {
                    // If the receiver scope has a dispatcher, the failure is rethrown, so the job
                    // fails and its completion handler closes the channel with that cause.
                    // Otherwise the channel is cancelled here and the job completes normally.
                    if (dispatcher != null) {
                        throw cause
                    }
                    channel.cancel(cause)
                }
            }
            // Runs for success, failure and cancellation alike, so the channel is always closed
            // when the job ends.
            job.invokeOnCompletion { cause -> channel.close(cause) }
            return ChannelJob(job, channel)
        }

        /**
         * Scales the color's alpha by alpha when alpha is below 1 and not NaN; otherwise returns
         * color unchanged. For example, 0.5 applied to a color with alpha 0.8 gives alpha 0.4.
         */
        @JvmStatic
        fun modulateAlpha(alpha: Float, color: Color): Color =
            if (!alpha.isNaN() && alpha < 1.0f) color.copy(alpha = color.alpha * alpha) else color

        /**
         * Places placeable at the frame's left and top, skipping gone widgets. It adds a graphics
         * layer only when the frame sets a transform, and NaN means unset for every transform
         * field.
         */
        @JvmStatic
        fun Placeable.PlacementScope.placeWithFrameTransform(placeable: Placeable, frame: WidgetFrame) {
            // 8: the widget is gone
            if (frame.visibility != 8) {
                // With every transform field unset, no layer is created and the placeable is
                // placed plainly.
                if (frame.rotationX.isNaN() && frame.rotationY.isNaN() && frame.rotationZ.isNaN() &&
                    frame.translationX.isNaN() && frame.translationY.isNaN() && frame.translationZ.isNaN() &&
                    frame.scaleX.isNaN() && frame.scaleY.isNaN() && frame.alpha.isNaN()
                ) {
                    placeable.place(IntOffset(frame.left, frame.top))
                } else {
                    val layerBlock: GraphicsLayerScope.() -> Unit = {
                        if (!frame.rotationX.isNaN()) rotationX = frame.rotationX
                        if (!frame.rotationY.isNaN()) rotationY = frame.rotationY
                        if (!frame.rotationZ.isNaN()) rotationZ = frame.rotationZ
                        if (!frame.translationX.isNaN()) translationX = frame.translationX
                        if (!frame.translationY.isNaN()) translationY = frame.translationY
                        if (!frame.scaleX.isNaN()) scaleX = frame.scaleX
                        if (!frame.scaleY.isNaN()) scaleY = frame.scaleY
                        if (!frame.alpha.isNaN()) alpha = frame.alpha
                    }
                    // translationZ is used as the placement z-index, not as a layer property;
                    // unset means 0. For example, a frame with only rotationZ 45 gets a layer with
                    // that rotation and z-index 0.
                    val zIndex = if (frame.translationZ.isNaN()) 0.0f else frame.translationZ
                    placeable.placeWithLayer(IntOffset(frame.left, frame.top), zIndex, layerBlock)
                }
            }
        }

        /**
         * Replaces all stored items with the given list.
         */
        @JvmStatic
        suspend fun replaceItems(dao: LocalDao, items: ArrayList<*>) {
            // Deleting first keeps the new rows from being removed; if the insert fails, the old
            // rows are already gone.
            dao.deleteItems()
            dao.insertItems(items)
        }

        /**
         * Math.round on floats rounds halves up: left 1.5 becomes 2 and -1.5 becomes -1.
         */
        @JvmStatic
        fun Rect.roundToIntRect(): IntRect =
            IntRect(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom))

        /**
         * Builds a JSONArray by calling transformation on it once per element. Nothing is added
         * automatically, so the lambda must call put itself, and it may add none or several
         * entries for one element.
         */
        @JvmStatic
        fun <T> Iterable<T>.toJSONArray(transformation: JSONArray.(T) -> Unit): JSONArray {
            val array = JSONArray()
            for (item in this) {
                array.transformation(item)
            }
            return array
        }

        /**
         * Formats value rounded to one decimal place, with special strings for NaN and the two
         * infinities.
         */
        @JvmStatic
        fun formatOneDecimal(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            // Always 1, so factor is 10 and the float branch of the return below is always taken.
            val digits = max(1, 0)
            val factor = 10.0f.pow(digits)
            val shifted = value * factor
            val truncated = floor(shifted).toInt()
            // Rounds halves toward positive infinity: 3.26 becomes 32.6, floor 32, fraction 0.6,
            // so 3.3. For -1.25, the shifted value is -12.5, floor -13, fraction 0.5, so -12 and
            // the result is -1.2.
            val rounded = (if (shifted - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (digits > 0) rounded.toString() else rounded.toInt().toString()
        }

        /**
         * Replaces the stored key with value.
         */
        @JvmStatic
        suspend fun replaceKey(dao: LocalDao, value: String) {
            // Deleting first means a failed insert leaves no key stored.
            dao.deleteKeys()
            dao.insertKey(value)
        }
    }
}
