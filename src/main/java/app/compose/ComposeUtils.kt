/*
 * Reads size-checked fields from a Parcel, builds several Jetpack Compose screens by calling the
 * composer directly, and also handles packed text ranges, code-point classes, JSON error responses
 * and view-tree rectangles, all as @JvmStatic members of one object. The parcel readers follow one
 * protocol. readObjectHeader checks an object's start and returns its end position. Each field
 * reader gets the field's header and asks readHeaderSize whether the size sits in that header or
 * in the next int, and validateDataEnd finally checks that reading stopped exactly at the end.
 * Each composable opens a restart group, folds per-argument change bits into a dirty mask, skips
 * when nothing changed and registers a restart block. feedbackScreen nests ratingSection or
 * contactSupportPrompt, ratingSection uses selectableIconButton, tagFilterSection feeds
 * lazyColumn, and observedContent feeds keyedItemsList. The file-level suppression lets this code
 * use internal members of the libraries it calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.compose

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.util.Xml
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obvezo.justcall.R
import libnames.AndroidCompositionLocals_androidKt
import animation.AnimatedVectorData
import animation.AnimatedVectorTarget
import animation.HostRestart
import animators.AnimatorLoader
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer as ProtocolDeserializer
import hb.g_2 as CallLogsFilterKt
import callbacks.FadeRestart
import cancellation.BuildersKt
import composition.GroupHelpers
import coroutinecontext.EmptyContext
import dates.DateDefaults
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import d5.m_2 as ErrorFactory
import d5.y0_2 as ErrorMapper
import aws.smithy.kotlin.runtime.operation.ExecutionContext as RequestContext
import app.feedback.ui.ButtonContent as FeedbackComposables
import app.feedback.ui.FeedbackFailure as FeedbackEditable
import app.feedback.ui.FeedbackErrorState
import feedback.FeedbackScreenRestart
import app.feedback.ui.FeedbackState
import feedback.IconButtonRestart
import feedback.RatingSectionRestart
import app.feedback.ui.feedbackContent as SubmitButtonContent
import focus.FocusController
import font.TextWeight
import foundation.DefaultFling
import foundation.FlingSpec
import foundation.KeyedContent
import androidx.compose.ui.geometry.Offset
import geometry.Bounds
import geometry.Offsets
import graphics.ColorKit
import app.viewhierarchy.NodeType
import app.viewhierarchy.View2
import aws.smithy.kotlin.runtime.io.Handler
import aws.smithy.kotlin.runtime.http.response.HttpResponse as ResponseContext
import image.ImageViews
import androidx.compose.foundation.interaction.MutableInteractionSource
import java.math.BigDecimal
import java.math.BigInteger
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.min
import lambdas.Lambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.FixedPadding
import layout.HorizontalArrangement
import layout.RowPolicies
import layout.RowScopeImpl
import layout.SpacerSizes
import layout.Spacers
import layout.VerticalArrangement
import lazylist.LazyListRestart
import lazylist.ListScrollState
import lazylist.ListStates
import localization.ResourceStrings
import material.FadeItem
import material.FadeState
import material.FieldDefaults
import material.FilledFields
import material.IconButtons
import material.IconViews
import material.MaterialText
import androidx.compose.material3.SnackbarData as MessageData
import material.MessageDefaults
import material.MessageHostState
import material.MessageTimeoutEffect
import material.OutlinedFields
import material.Ripples
import material.TypeScale
import d0.TypographyLocals
import aws.smithy.kotlin.runtime.io.middleware.Middleware
import aws.smithy.kotlin.runtime.io.middleware.decorate
import androidx.navigation.NavOptionsBuilder
import navigation.NavigationOptions
import aws.smithy.kotlin.runtime.net.Scheme
import node.NodeSetters
import ordering.ListFilters
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.ui.graphics.painter.Painter
import parcel.ReadException
import app.screens.ComposableInvoker as NumberPickerRestart
import platform.AccessibilityHelper
import platform.Clipboard
import platform.PlatformLocals
import androidx.compose.ui.platform.ViewConfiguration
import app.ui4.Region2
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import runtime.ComposeRuntime
import runtime.ComposerEmpty
import runtime.DerivedValue
import runtime.MutableValue
import runtime.ObservableValue
import runtime.RuntimeComposer
import runtime.RuntimeSentinel
import runtime.ScopeHolder
import screens.ClearButton
import screens.ClickForwarder
import screens.ContactSupportContent
import app.ui.compose.ComposableRestartWrapper
import app.ui.compose.SnackBarPreviewLambda as NoArgRestart
import screens.NumberSheetContent
import screens.PlaceholderText
import screens.RatingClick
import app.ui.components.SearchFieldStyle
import screens.SearchLeadingIcon
import screens.StateSetter
import screens.TagListContent
import screens.TextChangeForwarder
import scrolling.DecaySpecs
import searchfield.SearchHelpers
import c5.u_2 as ServiceException
import shape.Shapes
import app.pullrefresh.BottomSheetState
import strings.InlineHelpers
import aws.smithy.kotlin.runtime.http.readAll
import support.Transitions
import tagfilter.FilteredTags
import tagfilter.ScrollFocusEffect
import tagfilter.TagChipComposables
import tagfilter.TagChipRestart
import app.state.LoadState as TagData
import app.state.EmptyState as TagsFailed
import app.state.Loaded as TagsLoaded
import app.state.Loading as TagsLoading
import textalign.TextAlignment
import textfield.FadeItemContent
import androidx.compose.foundation.text.LegacyTextFieldState as TextLayoutResultRef
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import textlayout.TextRanges
import theme.PackedColors as AppColors
import typography.LegacyLocals
import W.LegacyText
import W.LegacyTypography
import ui.Alignments
import ui.EmptyModifier
import ui.HorizontalAlignment
import ui.Materializer
import functions.SuspendBlock
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import app.ui.motion.AnimatedVectorParser
import vectorxml.VectorResource
import visibility.Visibility
import libnames.*

object ComposeUtils {

    @JvmField
    var appContext: Context? = null

    @JvmField
    var cachedFlag: Boolean? = null

    // Empty until the first getSearchIcon call, which stores Icons.Filled.Search here; every later
    // call returns that same stored instance.
    @JvmField
    var cachedSearchIcon: ImageVector? = null

    // Reads one Parcelable field described by objectHeader. A size of 0 is the null marker and the
    // creator is never called. Otherwise the creator reads from the current position, and the
    // parcel is then moved to start + size whatever the creator consumed. Example: a payload
    // starting at position 100 with size 24 always leaves the parcel at 124, so the next field's
    // header is read from the right place.
    @JvmStatic
    fun readParcelable(parcel: Parcel, objectHeader: Int, creator: Parcelable.Creator<*>): Parcelable? {
        val size = readHeaderSize(objectHeader, parcel) // returns size without object header read so datapos = start
        // Taken after readHeaderSize, which may have consumed an extra int holding the size, so
        // start is the first byte of the payload and not of the header.
        val start = parcel.dataPosition()
        var result: Parcelable? = null
        if (size != 0) {
            result = creator.createFromParcel(parcel) as Parcelable?
            val dataEnd = start + size
            // Moving by the declared size, not by the bytes actually read, keeps the parcel
            // aligned on the next header even if the payload holds more than the creator reads.
            parcel.setDataPosition(dataEnd)
        }
        return result
    }

    // Same size-then-jump pattern as readParcelable: size 0 gives null with nothing read,
    // otherwise Parcel.readString reads the payload and the position is set to start + size.
    @JvmStatic
    fun readString(objectHeader: Int, parcel: Parcel): String? {
        val size = readHeaderSize(objectHeader, parcel) // returns size without object header read so datapos = start
        val start = parcel.dataPosition()
        val dataEnd: Int
        var result: String? = null
        if (size != 0) {
            result = parcel.readString()
            dataEnd = start + size
            parcel.setDataPosition(dataEnd)
        }
        return result
    }

    // Size 0 gives null. Otherwise createStringArrayList reads the list, which is also null when
    // the payload itself encodes a null list, and the position is then set to start + size.
    @JvmStatic
    fun readStringList(objectHeader: Int, parcel: Parcel): ArrayList<String>? {
        val size = readHeaderSize(objectHeader, parcel) // returns size without object header read so datapos = start
        val start = parcel.dataPosition()
        val dataEnd: Int
        var result: ArrayList<String>? = null
        if (size != 0) {
            result = parcel.createStringArrayList()
            dataEnd = start + size
            parcel.setDataPosition(dataEnd)
        }
        return result
    }

    // Size 0 gives null. Otherwise createTypedArray builds each element through creator, and the
    // position then moves to start + size regardless of how far the elements read.
    @JvmStatic
    fun <T> readTypedArray(parcel: Parcel, objectHeader: Int, creator: Parcelable.Creator<T>): Array<T>? {
        val size = readHeaderSize(objectHeader, parcel) // returns size without object header read so datapos = start
        val start = parcel.dataPosition()
        val dataEnd: Int
        var result: Array<T>? = null
        if (size != 0) {
            result = parcel.createTypedArray(creator)
            dataEnd = start + size
            parcel.setDataPosition(dataEnd)
        }
        return result
    }

    // List counterpart of readTypedArray: createTypedArrayList builds an ArrayList through
    // creator, and the parcel is repositioned to start + size afterwards.
    @JvmStatic
    fun <T> readTypedList(parcel: Parcel, objectHeader: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
        val size = readHeaderSize(objectHeader, parcel) // returns size without object header read so datapos = start
        val start = parcel.dataPosition()
        val dataEnd: Int
        var result: ArrayList<T>? = null
        if (size != 0) {
            result = parcel.createTypedArrayList(creator)
            dataEnd = start + size
            parcel.setDataPosition(dataEnd)
        }
        return result
    }

    /**
     * Builds a chain in which middleware[0] runs first and the last step wraps the handler
     * directly (smithy-kotlin's decorate). With no middleware the handler is returned unchanged.
     */
    @JvmStatic fun applyMiddleware(handler: Handler<Any?, Any?>, vararg middleware: Middleware<Any?, Any?>): Handler<Any?, Any?> =
        decorate(handler, *middleware)

    // Takes the end position returned by readObjectHeader and is called once every field has been
    // read or skipped. Any difference throws ReadException, so a reader that stopped short fails
    // just like one that ran past. Example: end 200 with position 196 throws, and so does position
    // 204.
    @JvmStatic
    fun validateDataEnd(dataEnd: Int, parcel: Parcel) {
        val dataPosition: Int = parcel.dataPosition()
        if (dataPosition != dataEnd) {
            throw ReadException("Overread allowed size end=$dataEnd", parcel)
        }
    }

    @JvmStatic
    fun intsEqual(a: Int, b: Int): Boolean {
        return a == b
    }

    // Formats only the calendar date of epochMillis, taken in DateDefaults.utcZone, with a
    // formatter kept in a cache that the caller supplies. The key joins a fixed prefix, the
    // pattern and the locale's language tag. Example: pattern "dd MMM" with Locale.US is stored
    // under "P:dd MMMen-US", and a later call with the same pair reuses that formatter. The cast
    // expects every value stored under such a key to be a DateTimeFormatter.
    @JvmStatic
    fun formatEpochMillis(
        epochMillis: Long,
        pattern: String,
        locale: Locale,
        cache: LinkedHashMap<String, Any>
    ): String {
        val key = "P:$pattern${locale.toLanguageTag()}"
        var formatter = cache[key] as DateTimeFormatter?
        if (formatter == null) {
            // DecimalStyle.of(locale) makes digits and signs follow the locale as well, not just
            // month and day names.
            formatter = DateTimeFormatter.ofPattern(pattern, locale)
                .withDecimalStyle(DecimalStyle.of(locale))
            cache[key] = formatter
        }
        // toLocalDate drops the time of day, so the pattern may only use date fields; an hour or
        // minute field makes format throw.
        return Instant.ofEpochMilli(epochMillis)
            .atZone(DateDefaults.utcZone)
            .toLocalDate()
            .format(formatter)
    }

    // Maps a packed position, read through Offsets.x and Offsets.y, to the line whose vertical
    // band is nearest, or -1 when the point misses that line by more than the tolerance. It misses
    // when it lies above its top, below its bottom, left of 0 or right of the layout width.
    // Example: tolerance 16, line top 100 and bottom 140: y 90 returns the line, y 80 returns -1,
    // x -10 returns the line, x -20 returns -1.
    @JvmStatic
    fun findLineAtOffset(layout: MultiParagraph, offset: Long, coordinator: ViewConfiguration?): Int {
        // The tolerance is the handwriting gesture line margin of the given ViewConfiguration;
        // with no ViewConfiguration there is no slack at all.
        val tol = coordinator?.handwritingGestureLineMargin ?: 0f
        // Only the line chosen by vertical position is tested; the checks below decide whether the
        // point lies close enough to it.
        val line = layout.getLineForVerticalPosition(Offsets.y(offset))
        val lineLeft = layout.getLineTop(line)
        val lineRight = layout.getLineBottom(line)

        return when {
            Offsets.y(offset) < lineLeft - tol -> -1
            Offsets.y(offset) > lineRight + tol -> -1
            Offsets.x(offset) < -tol -> -1
            Offsets.x(offset) > layout.width + tol -> -1
            else -> line
        }
    }

    // Returns a private SharedPreferences file with a fixed name. The application context is used
    // when it exists and the given context otherwise, so every caller reaches the same file.
    @JvmStatic
    fun getMessagingPrefs(context: Context): SharedPreferences {
        val appContext = context.applicationContext ?: context
        return appContext.getSharedPreferences(
            "com.google.firebase.messaging",
            Context.MODE_PRIVATE,
        )
    }

    // Returns a packed range over the characters whose bounding-box centre lies inside selection,
    // or TextRanges.ZERO when there is no layout result or no layout coordinates yet. offset acts
    // as the granularity switch: 1 selects whole words, any other value single characters.
    // selection is in screen space and is shifted by the local position of the screen origin.
    // Example: a rect at screen x 300 over text whose origin sits at screen x 100 is tested at
    // local x 200.
    @JvmStatic
    fun getSelectionRange(layoutRef: TextLayoutResultRef, selection: Bounds, offset: Int): Long {
        val layoutResult = layoutRef.layoutResult?.value?.multiParagraph ?: return TextRanges.ZERO
        val coordinates = layoutRef.layoutCoordinates ?: return TextRanges.ZERO
        val granularity = if (offset == 1) TextGranularity.Word else TextGranularity.Character
        return TextRanges.pack(layoutResult.getRangeForRect(selection.translate(coordinates.screenToLocal(Offset.Zero)), granularity, TextInclusionStrategy.ContainsCenter))
    }

    /**
     * Material's Filled.Search icon (material-icons-core), kept in cachedSearchIcon.
     */
    @JvmStatic
    fun getSearchIcon(): ImageVector {
        if (cachedSearchIcon == null) {
            cachedSearchIcon = Icons.Filled.Search
        }
        return cachedSearchIcon!!
    }

    // Font weight accessors
    @JvmStatic
    fun getTextAlignStart(): TextWeight = TextWeight.regular

    @JvmStatic
    fun getTextAlignCenter(): TextWeight = TextWeight.medium

    @JvmStatic
    fun getTextAlignEnd(): TextWeight = TextWeight.bold

    // Connector, dash, start, end, other, initial-quote and final-quote punctuation
    @JvmStatic
    fun isPunctuation(codePoint: Int): Boolean {
        // Character.getType takes a full code point, so characters outside the Basic Multilingual
        // Plane are classified as well.
        val type = Character.getType(codePoint)
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
    }

    // Includes the no-break space
    @JvmStatic
    fun isWhitespace(codePoint: Int): Boolean {
        // Character.isWhitespace alone is false for the no-break space, which is why that code
        // point is tested separately.
        return Character.isWhitespace(codePoint) || codePoint == 160
    }

    // Whitespace other than line and paragraph separators and '\n'
    @JvmStatic
    fun isInlineWhitespace(codePoint: Int): Boolean {
        // Builds on isWhitespace, so the no-break space counts as inline too. Example: a tab
        // passes, while '\n' is rejected by its code point even though it is whitespace.
        if (isWhitespace(codePoint)) {
            val type = Character.getType(codePoint)
            if (type != 14 && type != 13 && codePoint != 10) {
                return true
            }
        }
        return false
    }

    /**
     * Lets the caller fill a NavOptionsBuilder and returns the NavOptions it builds (navigation's
     * navOptions).
     */
    @JvmStatic
    fun navOptions(optionsBuilder: (NavOptionsBuilder) -> Unit): NavigationOptions =
        androidx.navigation.navOptions(optionsBuilder)

    /**
     * Loads a drawable resource as a Painter (Compose UI's painterResource, with the caller's
     * composer and flags). XML resources must be vector drawables, and all others must decode to a
     * BitmapDrawable.
     */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter = I8.a_2.U(id, composer, changed)

    @JvmStatic
    fun fromScheme(scheme: String): Scheme {
        // smithy-kotlin's Scheme.parse: the lowercased scheme is looked up among the known ones
        // (http, https, ws, wss); an unknown scheme gets a new Scheme with -1 as its default port.
        return Scheme.parse(scheme)
    }

    // The field must declare exactly 4 bytes; any non-zero int reads as true, so 1 and -1 both
    // give true and only 0 gives false.
    @JvmStatic
    fun readBoolean(objectHeader: Int, parcel: Parcel): Boolean {
        checkDataSize(parcel, objectHeader, 4)
        return parcel.readInt() != 0
    }

    // Nullable double: a size of 0 is the null marker, and any other size must be exactly 8 or
    // ReadException is thrown before any payload byte is read.
    @JvmStatic
    fun readDoubleObject(objectHeader: Int, parcel: Parcel): Double? {
        val size = readHeaderSize(objectHeader, parcel) // returns size without object header read so datapos = start
        if (size == 0) {
            return null
        }
        validateSize(parcel, size, 8)
        return parcel.readDouble()
    }

    // The size check runs before the read, so a field of another width fails at once instead of
    // leaving the parcel misaligned for the next header.
    @JvmStatic
    fun readInt(objectHeader: Int, parcel: Parcel): Int {
        checkDataSize(parcel, objectHeader, 4)
        return parcel.readInt()
    }

    // Nullable int: size 0 gives null, any other size must be 4; unlike readInt the size is read
    // first and checked separately through validateSize.
    @JvmStatic
    fun readIntegerObject(objectHeader: Int, parcel: Parcel): Int? {
        val headerSize = readHeaderSize(objectHeader, parcel) // returns size without object header read so datapos = start
        if (headerSize == 0) {
            return null
        }
        validateSize(parcel, headerSize, 4)
        return parcel.readInt()
    }

    // Composes the tag filter column: a title, a search field and a lazy list of tags filtered by
    // the search text, or a different composable while tagData is TagsLoading or TagsFailed. The
    // modifier parameter takes slot 0 but is forced static with "changed or 6" and never compared.
    // The column is built from its own sectionModifier, and EmptyModifier.instance is what the
    // restart block receives after a full run.
    @JvmStatic
    fun tagFilterSection(
        modifier: Modifier,
        tagData: TagData,
        selectedTagIds: Set<*>,
        onTagClicked: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val cp = composer as RuntimeComposer
        cp.startRestartGroup(-2015788443)
        // Each parameter owns three bits of dirty, starting at bit 1: 2 means unchanged, 4 changed
        // and 6 static, while bit 0 forces a run. A slot that the caller already settled, non-zero
        // in changed, is kept; otherwise the composer compares the argument.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (cp.changedInstance(tagData)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (cp.changedInstance(selectedTagIds)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (cp.changedInstance(onTagClicked)) 2048 else 1024
        }
        val resultModifier: Modifier
        // 0x493 selects bit 0 and the unchanged bit of each of the four slots, so 1170 means no
        // forced run and every slot unchanged or static. Example: 6 | 16 | 128 | 1024 is 1174,
        // masked 1170, so the body is skipped. If tagData changed, slot 1 holds 32, the masked
        // value is 1154 and the body runs.
        if ((dirty and 0x493) == 1170 && cp.shouldSkip()) {
            cp.skipToGroupEnd()
            // A skipped pass still refreshes the restart block, here with the caller's own
            // modifier.
            resultModifier = modifier
        } else {
            val root = EmptyModifier.instance
            val focusController = cp.consume(PlatformLocals.focusManager) as FocusController
            // List state starting at item 0, shared by the focus effect below and by lazyColumn,
            // so the effect watches the same list the user scrolls.
            val listState = ListStates.remember(0, cp, 3)
            val scrolling = com.amplifyframework.storage.s3.transfer.worker.a_2.e(listState.interactions, cp, -1972869594)
            // The effect object is rebuilt only when the list state or the focus controller
            // instance changes; otherwise the remembered one is reused.
            val effectChanged = cp.changed(listState) or cp.changedInstance(focusController)
            var effect = cp.rememberedValue()
            val empty = ComposerEmpty.marker
            if (effectChanged || effect === empty) {
                effect = ScrollFocusEffect(listState, focusController, null)
                cp.updateRememberedValue(effect)
            }
            val focusEffect = effect as SuspendBlock
            cp.endGroup(false)
            // Keyed on scrolling, so the runtime cancels and restarts the effect's coroutine
            // whenever that value changes.
            ComposeRuntime.launchedEffect(focusEffect, cp, scrolling)
            val sectionModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c,
                    AppColors.screenBackground,
                    ColorKit.rectangle,
                ),
                0.0f, 24f, 0.0f, 0.0f, 13,
            )
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, cp, 0)
            val keyHash = cp.compoundKeyHash
            val localMap = cp.currentLocalMap()
            val materialized = Materializer.materialize(cp, sectionModifier)
            val nodeFactory = NodeSetters.nodeFactory
            // Node emission sequence used by every layout in this file: start a reusable node,
            // create it on first composition or reuse the existing one, then push the measure
            // policy, the composition locals, the compound key hash and the materialized modifier
            // into it. The key hash is written only when inserting or when the stored value
            // differs.
            cp.startReusableNode()
            if (cp.inserting) {
                cp.createNode(nodeFactory)
            } else {
                cp.useNode()
            }
            ComposeRuntime.updateNode(NodeSetters.setMeasurePolicy, cp, columnPolicy)
            ComposeRuntime.updateNode(NodeSetters.setLocalMap, cp, localMap)
            val setKeyHash = NodeSetters.setKeyHash
            if (cp.inserting || cp.rememberedValue() != keyHash) {
                GroupHelpers.applyKeyHash(keyHash, cp, keyHash, setKeyHash)
            }
            ComposeRuntime.updateNode(NodeSetters.setModifier, cp, materialized)
            // Loading and failed states share the else branch; any TagData subtype other than the
            // three named here throws through GroupHelpers.unmatchedBranch.
            if (tagData !is TagsLoading && tagData !is TagsFailed) {
                if (tagData !is TagsLoaded) {
                    throw GroupHelpers.unmatchedBranch(-218559094, cp, false)
                }
                // The replace groups around each conditional remember keep slot-table positions
                // stable when the branch taken changes between recompositions.
                cp.startReplaceGroup(1814740754)
                cp.startReplaceGroup(-218555875)
                // The search text is remembered without a key, so it survives tagData updates
                // while the derived filter below is rebuilt.
                var query = cp.rememberedValue()
                if (query === empty) {
                    query = ComposeRuntime.mutableStateOf("", RuntimeSentinel.structuralPolicy)
                    cp.updateRememberedValue(query)
                }
                val searchText = query as MutableValue
                cp.endGroup(false)
                val loaded = tagData
                cp.startReplaceGroup(-218553448)
                val loadedChanged = cp.changed(loaded)
                var filtered = cp.rememberedValue()
                // Recreated only when tagData changes. derivedStateOf re-evaluates FilteredTags by
                // itself when state objects it reads change, so the remembered instance does not
                // need recreating for those.
                if (loadedChanged || filtered === empty) {
                    filtered = ComposeRuntime.derivedStateOf(FilteredTags(tagData, searchText, 0))
                    cp.updateRememberedValue(filtered)
                }
                val filteredTags = filtered as DerivedValue
                cp.endGroup(false)
                android.support.v4.media.session.b_2.f(0, cp, null, ResourceStrings.stringResource(cp, R.string.tag_filter_title))
                Spacers.spacer(cp, androidx.compose.foundation.layout.c_2.g(root, 20f))
                // Emptiness is checked on the loaded data, not on the filtered result, so a search
                // matching nothing still shows the search field and an empty list.
                if ((loaded.data as List<*>).isEmpty()) {
                    cp.startReplaceGroup(1815159688)
                    val emptyModifier = androidx.compose.foundation.layout.a_2.o(root, 16f, 0.0f, 0.0f, 0.0f, 14)
                    LegacyText.text(
                        ResourceStrings.stringResource(cp, R.string.list_empty), emptyModifier, AppColors.secondaryText, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (cp.consume(LegacyLocals.typography) as LegacyTypography).body, cp, 48, 0, 65528,
                    )
                    cp.endGroup(false)
                } else {
                    cp.startReplaceGroup(1815549482)
                    val value = searchText.value as String
                    val placeholderText = ResourceStrings.stringResource(cp, android.R.string.search_go)
                    val variant = SearchFieldStyle.Compact
                    val fieldModifier = androidx.compose.foundation.layout.a_2.m(root, 16f, 0.0f, 2)
                    cp.startReplaceGroup(-218523374)
                    var onSearchTextChange = cp.rememberedValue()
                    // Both search callbacks write into the same searchText state and are
                    // remembered without keys, because that state object stays the same for this
                    // call site.
                    if (onSearchTextChange === empty) {
                        onSearchTextChange = StateSetter(searchText, 5)
                        cp.updateRememberedValue(onSearchTextChange)
                    }
                    val searchTextChange = onSearchTextChange as Function1<*, *>
                    var onClear = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-218521550, cp, false)
                    if (onClear === empty) {
                        onClear = StateSetter(searchText, 6)
                        cp.updateRememberedValue(onClear)
                    }
                    val clear = onClear as Function1<*, *>
                    cp.endGroup(false)
                    SearchHelpers.searchField(value, placeholderText, searchTextChange, clear, fieldModifier, false, variant, cp, 28032, 32)
                    Spacers.spacer(cp, androidx.compose.foundation.layout.c_2.g(root, 8f))
                    cp.startReplaceGroup(-218511024)
                    // (dirty and 0x1c00) == 2048 means slot 3, onTagClicked, was compared and
                    // found changed. Together with filteredTags and selectedTagIds it decides
                    // whether the list content lambda is rebuilt.
                    val listChanged = cp.changed(filteredTags) or cp.changedInstance(selectedTagIds) or ((dirty and 0x1c00) == 2048)
                    var listContent = cp.rememberedValue()
                    if (listChanged || listContent === empty) {
                        listContent = TagListContent(filteredTags, selectedTagIds, onTagClicked, 1)
                        cp.updateRememberedValue(listContent)
                    }
                    val content = listContent as Function1<*, *>
                    cp.endGroup(false)
                    // defaults 253 is binary 11111101: every defaultable parameter except bit 1,
                    // the state, is left for lazyColumn to fill in, while the list uses listState
                    // from above.
                    lazyColumn(null, listState, null, false, null, null, null, false, content, cp, 0, 253)
                    cp.endGroup(false)
                }
                cp.endGroup(false)
            } else {
                cp.startReplaceGroup(-218559389)
                l5.i_2.d(cp, 0)
                cp.endGroup(false)
            }
            // Closes the column node opened above; the true flag marks the end of a node group.
            cp.endGroup(true)
            resultModifier = root
        }
        // endRestartGroup gives null when nothing read in this pass can invalidate it. Otherwise
        // the runtime receives a block that runs the composable again with the same arguments and
        // the original changed bits.
        val scope = cp.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ComposableRestartWrapper(resultModifier, tagData, selectedTagIds, onTagClicked, changed, 3)
        }
    }

    // A long field must declare exactly 8 bytes, checked through checkDataSize before the read.
    @JvmStatic
    fun readLong(objectHeader: Int, parcel: Parcel): Long {
        checkDataSize(parcel, objectHeader, 8)
        return parcel.readLong()
    }

    // Draws a drawable inside a surface-coloured circle, outlined in the accent colour when
    // isSelected, and clickable with a ripple only when enabled. Four slots (iconRes, isSelected,
    // enabled, onClick) use the same 0x493 skip test as tagFilterSection.
    @JvmStatic
    fun selectableIconButton(
        iconRes: Int,
        isSelected: Boolean,
        enabled: Boolean,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        val cp = composer as RuntimeComposer
        cp.startRestartGroup(702009286)
        // iconRes is an Int, so changedInt compares it by value; the same holds for the two
        // Boolean slots with changedBoolean.
        var dirty = if ((changed and 6) == 0) (if (cp.changedInt(iconRes)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (cp.changedBoolean(isSelected)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (cp.changedBoolean(enabled)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (cp.changedInstance(onClick)) 2048 else 1024
        }
        if ((dirty and 0x493) == 1170 && cp.shouldSkip()) {
            cp.skipToGroupEnd()
        } else {
            // dirty and 0xe forwards only iconRes's slot, which is slot 0 for painterResource as
            // well.
            val imagePainter = painterResource(iconRes, cp, dirty and 0xe)
            var clickModifier: Modifier = EmptyModifier.instance
            val sized = androidx.compose.foundation.layout.c_2.n(clickModifier, 48f)
            val surface = AppColors.surface
            val circle = Shapes.circle
            // When not selected the border side of then is EmptyModifier.instance, which leaves
            // the chain as it is.
            val boxModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.a_2.b(sized, surface, circle).then(
                    if (isSelected) VectorResource.border(clickModifier, 1f, AppColors.accent, circle) else clickModifier,
                ),
                8f,
            )
            // The replace group wraps the enabled branch, so toggling enabled adds or drops the
            // remembered interaction source without shifting later slots.
            cp.startReplaceGroup(1090105535)
            if (enabled) {
                cp.startReplaceGroup(1090108569)
                val remembered = cp.rememberedValue()
                val interactionSource = (
                    if (remembered === ComposerEmpty.marker) {
                        com.amplifyframework.storage.s3.transfer.worker.a_2.c(cp)
                    } else {
                        remembered
                    }
                    ) as MutableInteractionSource
                cp.endGroup(false)
                // Attached only when enabled; a disabled button gets no click modifier at all, so
                // taps on it do nothing.
                clickModifier = androidx.compose.foundation.a_2.f(
                    clickModifier, interactionSource, Ripples.ripple(0.0f, 6, 0L), false, null, onClick, 28,
                )
            }
            cp.endGroup(false)
            ImageViews.image(imagePainter, null, boxModifier.then(clickModifier), null, null, 0.0f, null, cp, 48, 120)
        }
        val scope = cp.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = IconButtonRestart(iconRes, isSelected, enabled, onClick, changed)
        }
    }

    // Nullable long: size 0 gives null, any other size must equal 8 or ReadException is thrown
    // before reading.
    @JvmStatic
    fun readLongObject(objectHeader: Int, parcel: Parcel): Long? {
        val headerSize = readHeaderSize(objectHeader, parcel) // returns size without object header read so datapos = start
        if (headerSize == 0) {
            return null
        }
        validateSize(parcel, headerSize, 8)
        return parcel.readLong()
    }

    // Keeps a composed entry for each non-null key seen while current changes, in first-seen
    // order. fadeState is remembered once and holds the last key and the item list. When current
    // differs from that key, the list is rebuilt from the old keys plus current, each entry
    // wrapping FadeItemContent. Items are then composed in a node using BoxPolicies.boxPolicy with
    // topStart, each inside a movable group keyed by its key.
    @JvmStatic
    fun keyedItemsList(
        current: MessageData?,
        modifier: Modifier?,
        content: Function3<*, *, *, *>?,
        composer: Composer,
        changed: Int,
    ) {
        val cp = composer as RuntimeComposer
        cp.startRestartGroup(2036134589)
        // Bit 3 of changed selects the comparison for current: when set, identity through
        // changedInstance, otherwise equality through changed.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) cp.changed(current) else cp.changedInstance(current)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (cp.changed(modifier)) 32 else 16
        }
        val withContent = if ((changed and 0x180) == 0) dirty or (if (cp.changedInstance(content)) 256 else 128) else dirty
        // Three slots here, so the mask is 0x93 and the unchanged pattern 146: bit 0 clear and 2,
        // 16 and 128 set.
        if ((withContent and 0x93) == 146 && cp.shouldSkip()) {
            cp.skipToGroupEnd()
        } else {
            var remembered = cp.rememberedValue()
            if (remembered === ComposerEmpty.marker) {
                val fresh = FadeState()
                remembered = fresh
                // A fresh Any() never equals a MessageData or null, so the first composition
                // always takes the rebuild branch and records current.
                fresh.currentKey = Any()
                fresh.items = ArrayList()
                cp.updateRememberedValue(remembered)
            }
            val fadeState = remembered as FadeState
            val sameKey = current == fadeState.currentKey
            val items = fadeState.items
            if (!sameKey) {
                cp.startReplaceGroup(1521898746)
                fadeState.currentKey = current
                val keys = ArrayList<Any?>(items.size)
                val size = items.size
                for (index in 0 until size) {
                    keys.add((items[index] as FadeItem).key)
                }
                // Example: items keyed [A] with current B gives newKeys [A, B]. current null gives
                // [A, null], which nonNull reduces to [A], so the entry for A is still composed.
                val newKeys = ArrayList(keys)
                if (!newKeys.contains(current)) {
                    newKeys.add(current)
                }
                // The old FadeItem objects are dropped and recreated for each surviving key; each
                // FadeItemContent is given its key, current, newKeys and fadeState.
                items.clear()
                val presentKeys = ListFilters.nonNull(newKeys)
                val presentSize = presentKeys.size
                for (index in 0 until presentSize) {
                    val key = presentKeys[index] as MessageData
                    val item = FadeItem(
                        key,
                        Lambdas.composableLambda(1471040642, FadeItemContent(key, current, newKeys, fadeState, 1), cp),
                    )
                    items.add(item)
                }
                cp.endGroup(false)
            } else {
                cp.startReplaceGroup(1524065801)
                cp.endGroup(false)
            }
            val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
            val keyHash = cp.compoundKeyHash
            val localMap = cp.currentLocalMap()
            val materialized = Materializer.materialize(cp, modifier ?: EmptyModifier.instance)
            val nodeFactory = NodeSetters.nodeFactory
            cp.startReusableNode()
            if (cp.inserting) {
                cp.createNode(nodeFactory)
            } else {
                cp.useNode()
            }
            ComposeRuntime.updateNode(NodeSetters.setMeasurePolicy, cp, boxPolicy)
            ComposeRuntime.updateNode(NodeSetters.setLocalMap, cp, localMap)
            val setKeyHash = NodeSetters.setKeyHash
            if (cp.inserting || cp.rememberedValue() != keyHash) {
                GroupHelpers.applyKeyHash(keyHash, cp, keyHash, setKeyHash)
            }
            ComposeRuntime.updateNode(NodeSetters.setModifier, cp, materialized)
            // Stored on every composition, so fadeState.scope always refers to this call's current
            // recompose scope; invalidating it runs this body again.
            fadeState.scope = ComposeRuntime.currentRecomposeScope(cp)
            cp.startReplaceGroup(1801432280)
            val count = items.size
            for (index in 0 until count) {
                val item = items[index] as FadeItem
                val key = item.key
                // Keying the movable group by item.key lets the runtime carry an entry's
                // remembered state along when its index in items changes.
                cp.startMovableGroup(2123976768, key)
                // content is wrapped per key through KeyedContent and handed to the item's own
                // content function with 6, static, as its changed bits.
                val lambda = Lambdas.composableLambda(2041982076, KeyedContent(19, content, key), cp)
                item.content.invoke(lambda, cp, 6)
                cp.endGroup(false)
            }
            cp.endGroup(false)
            cp.endGroup(true)
        }
        val scope = cp.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = FadeRestart(current, modifier, content, changed, 10)
        }
    }

    // Example: header 0x00180003 gives size 0x18, which is 24, and reads nothing more. Header
    // 0xFFFF0003 makes the size the next int in the parcel, which moves the position forward by 4.
    @JvmStatic
    fun readHeaderSize(objectHeader: Int, parcel: Parcel): Int {
        // If the top 2 bytes are not 0xFFFF they hold the size; otherwise the size follows as an int
        return if ((objectHeader and 0xFFFF.inv()) != -0x10000) {
            (objectHeader shr 16) and 0xFFFF
        } else {
            // This is the only branch that moves the parcel, which is why the readers record
            // dataPosition only after calling this.
            parcel.readInt()
        }
    }

    // Composes the rating block: a title, a row of five selectable icons for ratings 1 to 5, a
    // note title, and an outlined note field with a length counter under it. Icons and field
    // accept input only while feedbackSubmitState is FeedbackEditable. Each icon click and each
    // text change reaches onEvent through a remembered forwarder.
    @JvmStatic
    fun ratingSection(
        rating: Int,
        ratingNote: String,
        ratingNoteLength: Int,
        feedbackSubmitState: FeedbackState,
        onEvent: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val cp = composer as RuntimeComposer
        cp.startRestartGroup(-1419215441)
        var dirty = if ((changed and 6) == 0) (if (cp.changedInt(rating)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (cp.changed(ratingNote)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (cp.changedInt(ratingNoteLength)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            // For feedbackSubmitState, bit 12 of changed (0x1000) selects identity comparison over
            // equality, as slot 0's bit 3 does in keyedItemsList.
            dirty = dirty or if (if ((changed and 0x1000) == 0) cp.changed(feedbackSubmitState) else cp.changedInstance(feedbackSubmitState)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (cp.changedInstance(onEvent)) 16384 else 8192
        }
        // Five slots: mask 0x2493 and unchanged pattern 9362, which is 2 + 16 + 128 + 1024 + 8192.
        if ((dirty and 0x2493) == 9362 && cp.shouldSkip()) {
            cp.skipToGroupEnd()
        } else {
            val root = EmptyModifier.instance
            val top = Arrangements.top
            val start = Alignments.start
            val columnPolicy = ColumnPolicies.columnPolicy(top, start, cp, 0)
            val columnKeyHash = cp.compoundKeyHash
            val columnLocals = cp.currentLocalMap()
            val columnModifier = Materializer.materialize(cp, root)
            val nodeFactory = NodeSetters.nodeFactory
            cp.startReusableNode()
            if (cp.inserting) {
                cp.createNode(nodeFactory)
            } else {
                cp.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            ComposeRuntime.updateNode(setMeasurePolicy, cp, columnPolicy)
            val setLocalMap = NodeSetters.setLocalMap
            ComposeRuntime.updateNode(setLocalMap, cp, columnLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (cp.inserting || cp.rememberedValue() != columnKeyHash) {
                GroupHelpers.applyKeyHash(columnKeyHash, cp, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            ComposeRuntime.updateNode(setModifier, cp, columnModifier)
            val title = ResourceStrings.stringResource(cp, R.string.feedback_rating_title)
            val typographyLocal = TypographyLocals.localTypography
            val subtitle = (cp.consume(typographyLocal) as TypeScale).subtitle
            val primaryText = AppColors.primaryText
            MaterialText.text(title, null, primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitle, cp, 0, 0, 65530)
            // spaceBetween spreads the five icons across the full-width row, which is vertically
            // centred.
            val spread = Arrangements.spaceBetween
            val centerVertically = Alignments.centerVertically
            val rowWidth = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
            val spacing = 12f
            val rowModifier = androidx.compose.foundation.layout.a_2.o(rowWidth, 0.0f, spacing, 0.0f, 0.0f, 13)
            val rowPolicy = RowPolicies.rowPolicy(spread, centerVertically, cp, 54)
            val rowKeyHash = cp.compoundKeyHash
            val rowLocals = cp.currentLocalMap()
            val rowContent = Materializer.materialize(cp, rowModifier)
            cp.startReusableNode()
            if (cp.inserting) {
                cp.createNode(nodeFactory)
            } else {
                cp.useNode()
            }
            ComposeRuntime.updateNode(setMeasurePolicy, cp, rowPolicy)
            ComposeRuntime.updateNode(setLocalMap, cp, rowLocals)
            if (cp.inserting || cp.rememberedValue() != rowKeyHash) {
                GroupHelpers.applyKeyHash(rowKeyHash, cp, rowKeyHash, setKeyHash)
            }
            ComposeRuntime.updateNode(setModifier, cp, rowContent)
            // editable gates both the five icons and the note field below.
            val editable = feedbackSubmitState is FeedbackEditable
            val empty = ComposerEmpty.marker
            // eventBits holds onEvent's slot, slot 4 in bits 13 to 15. A value of 16384 means
            // onEvent was compared and changed, so every forwarder below is rebuilt with the new
            // callback; 8192 or a static value keeps the remembered ones.
            val eventBits = dirty and 0xe000

            cp.startReplaceGroup(-1698487925)
            var firstStar = cp.rememberedValue()
            if (eventBits == 16384 || firstStar === empty) {
                // Each icon's RatingClick gets its own second argument, from 2 for this icon to 6
                // for the fifth, passed exactly as written.
                firstStar = RatingClick(onEvent, 2)
                cp.updateRememberedValue(firstStar)
            }
            cp.endGroup(false)
            // rating == 1 marks this icon as selected; a rating outside 1 to 5, such as 0, leaves
            // every icon unselected.
            selectableIconButton(R.drawable.ic_rating_1, rating == 1, editable, firstStar as Function0<*>, cp, 0)

            cp.startReplaceGroup(-1698479221)
            var secondStar = cp.rememberedValue()
            if (eventBits == 16384 || secondStar === empty) {
                secondStar = RatingClick(onEvent, 3)
                cp.updateRememberedValue(secondStar)
            }
            cp.endGroup(false)
            selectableIconButton(R.drawable.ic_rating_2, rating == 2, editable, secondStar as Function0<*>, cp, 0)

            cp.startReplaceGroup(-1698470517)
            var thirdStar = cp.rememberedValue()
            if (eventBits == 16384 || thirdStar === empty) {
                thirdStar = RatingClick(onEvent, 4)
                cp.updateRememberedValue(thirdStar)
            }
            cp.endGroup(false)
            selectableIconButton(R.drawable.ic_rating_3, rating == 3, editable, thirdStar as Function0<*>, cp, 0)

            cp.startReplaceGroup(-1698461813)
            var fourthStar = cp.rememberedValue()
            if (eventBits == 16384 || fourthStar === empty) {
                fourthStar = RatingClick(onEvent, 5)
                cp.updateRememberedValue(fourthStar)
            }
            cp.endGroup(false)
            selectableIconButton(R.drawable.ic_rating_4, rating == 4, editable, fourthStar as Function0<*>, cp, 0)

            cp.startReplaceGroup(-1698453109)
            var fifthStar = cp.rememberedValue()
            if (eventBits == 16384 || fifthStar === empty) {
                fifthStar = RatingClick(onEvent, 6)
                cp.updateRememberedValue(fifthStar)
            }
            cp.endGroup(false)
            selectableIconButton(R.drawable.ic_rating_5, rating == 5, editable, fifthStar as Function0<*>, cp, 0)
            cp.endGroup(true)

            Spacers.spacer(cp, androidx.compose.foundation.layout.c_2.g(root, 32f))
            MaterialText.text(
                ResourceStrings.stringResource(cp, R.string.feedback_note_title), null, primaryText, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, (cp.consume(typographyLocal) as TypeScale).subtitle, cp, 0, 0, 65530,
            )
            val noteModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.e(root, 1.0f), 0.0f, spacing, 0.0f, 0.0f, 13,
                ),
                AppColors.surface,
                Shapes.rounded(6),
            )
            val notePolicy = ColumnPolicies.columnPolicy(top, start, cp, 0)
            val noteKeyHash = cp.compoundKeyHash
            val noteLocals = cp.currentLocalMap()
            val noteContent = Materializer.materialize(cp, noteModifier)
            cp.startReusableNode()
            if (cp.inserting) {
                cp.createNode(nodeFactory)
            } else {
                cp.useNode()
            }
            ComposeRuntime.updateNode(setMeasurePolicy, cp, notePolicy)
            ComposeRuntime.updateNode(setLocalMap, cp, noteLocals)
            if (cp.inserting || cp.rememberedValue() != noteKeyHash) {
                GroupHelpers.applyKeyHash(noteKeyHash, cp, noteKeyHash, setKeyHash)
            }
            ComposeRuntime.updateNode(setModifier, cp, noteContent)
            val body = (cp.consume(typographyLocal) as TypeScale).body
            val border = AppColors.fieldBorder
            val colors = FieldDefaults.outlinedColors(primaryText, 0L, border, 0L, border, border, border, 0L, cp, 2096922)
            val fieldModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
            cp.startReplaceGroup(-1698433232)
            var textChange = cp.rememberedValue()
            if (eventBits == 16384 || textChange === empty) {
                textChange = TextChangeForwarder(onEvent, 1)
                cp.updateRememberedValue(textChange)
            }
            cp.endGroup(false)
            // (dirty shr 3) and 0xe moves ratingNote's slot 1 into slot 0, where the field takes
            // its text.
            OutlinedFields.outlinedField(
                ratingNote, textChange as Function1<*, *>, fieldModifier, editable, false, body, null,
                FeedbackComposables.placeholder, null, null, false, null, null, null, false, 7, 5, null, null, colors, cp,
                ((dirty shr 3) and 0xe) or 0xc00180, 1769472, 425808,
            )
            // Shows the length the caller passes, not ratingNote.length; for example 42 gives
            // "42/1000". Nothing in this method caps the note at 1000.
            val counter = "$ratingNoteLength/1000"
            val caption = (cp.consume(typographyLocal) as TypeScale).caption
            val hintText = AppColors.hintText
            val end = Alignments.end
            // HorizontalAlignElement(end) places the counter at the end edge of the note column.
            val element = HorizontalAlignElement(end)
            val inset = 16f
            MaterialText.text(
                counter, androidx.compose.foundation.layout.a_2.o(element, 0.0f, 0.0f, inset, inset, 3), hintText, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, cp, 0, 0, 65528,
            )
            // The first endGroup(true) closes the note column node and the second the outer
            // column.
            cp.endGroup(true)
            cp.endGroup(true)
        }
        val scope = cp.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RatingSectionRestart(rating, ratingNote, ratingNoteLength, feedbackSubmitState, onEvent, changed)
        }
    }

    // Moves past a field without decoding it. After readHeaderSize the position is at the payload
    // start, so adding size lands on the next header. Example: size 12 moves the position from 60
    // to 72.
    @JvmStatic
    fun skipField(objectHeader: Int, parcel: Parcel) {
        val size = readHeaderSize(objectHeader, parcel)
        parcel.setDataPosition(parcel.dataPosition() + size)
    }

    // Lays out the feedback screen in a full-size column: a bar with a back button and a title,
    // then a content column holding contactSupportPrompt when feedbackSubmitState is
    // FeedbackErrorState and ratingSection otherwise. Below them come a contact-support surface, a
    // spacer filling the remaining height, and an animated content area switching on
    // feedbackSubmitState.
    @JvmStatic
    fun feedbackScreen(
        rating: Int,
        feedbackText: String,
        ratingNoteLength: Int,
        feedbackSubmitState: FeedbackState,
        onEvent: Function1<*, *>,
        navigateBack: Function0<*>,
        navigateToContactSupport: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        val cp = composer as RuntimeComposer
        cp.startRestartGroup(431280223)
        var dirty = if ((changed and 6) == 0) (if (cp.changedInt(rating)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (cp.changed(feedbackText)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (cp.changedInt(ratingNoteLength)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (if ((changed and 0x1000) == 0) cp.changed(feedbackSubmitState) else cp.changedInstance(feedbackSubmitState)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (cp.changedInstance(onEvent)) 16384 else 8192
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or if (cp.changedInstance(navigateBack)) 131072 else 65536
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or if (cp.changedInstance(navigateToContactSupport)) 1048576 else 524288
        }
        // Seven slots: mask 0x92493 and unchanged pattern 599186, which is 9362 + 65536 + 524288.
        if ((dirty and 0x92493) == 599186 && cp.shouldSkip()) {
            cp.skipToGroupEnd()
        } else {
            val root = EmptyModifier.instance
            val fill = androidx.compose.foundation.layout.c_2.c
            val background = AppColors.screenBackground
            val rectangle = ColorKit.rectangle
            val screenModifier = androidx.compose.foundation.a_2.b(fill, background, rectangle)
            val top = Arrangements.top
            val start = Alignments.start
            val columnPolicy = ColumnPolicies.columnPolicy(top, start, cp, 0)
            val columnKeyHash = cp.compoundKeyHash
            val columnLocals = cp.currentLocalMap()
            val columnModifier = Materializer.materialize(cp, screenModifier)
            val nodeFactory = NodeSetters.nodeFactory
            cp.startReusableNode()
            if (cp.inserting) {
                cp.createNode(nodeFactory)
            } else {
                cp.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            ComposeRuntime.updateNode(setMeasurePolicy, cp, columnPolicy)
            val setLocalMap = NodeSetters.setLocalMap
            ComposeRuntime.updateNode(setLocalMap, cp, columnLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (cp.inserting || cp.rememberedValue() != columnKeyHash) {
                GroupHelpers.applyKeyHash(columnKeyHash, cp, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            ComposeRuntime.updateNode(setModifier, cp, columnModifier)
            val centerVertically = Alignments.centerVertically
            val barWidth = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
            val surface = AppColors.surface
            val barModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.a_2.b(barWidth, surface, rectangle), 0.0f, 8f, 1,
            )
            val barPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, cp, 48)
            val barKeyHash = cp.compoundKeyHash
            val barLocals = cp.currentLocalMap()
            val barContent = Materializer.materialize(cp, barModifier)
            cp.startReusableNode()
            if (cp.inserting) {
                cp.createNode(nodeFactory)
            } else {
                cp.useNode()
            }
            ComposeRuntime.updateNode(setMeasurePolicy, cp, barPolicy)
            ComposeRuntime.updateNode(setLocalMap, cp, barLocals)
            if (cp.inserting || cp.rememberedValue() != barKeyHash) {
                GroupHelpers.applyKeyHash(barKeyHash, cp, barKeyHash, setKeyHash)
            }
            ComposeRuntime.updateNode(setModifier, cp, barContent)
            // ((dirty shr 15) and 0xe) moves navigateBack's slot 5 into slot 0 for the icon
            // button, and 0x6000 marks slot 4, the backIcon content, as static.
            IconButtons.iconButton(navigateBack, null, false, null, FeedbackComposables.backIcon, cp, ((dirty shr 15) and 0xe) or 0x6000, 14)
            val title = ResourceStrings.stringResource(cp, R.string.feedback_title)
            val subtitle = (cp.consume(TypographyLocals.localTypography) as TypeScale).subtitle
            val weight = TextWeight.medium
            MaterialText.text(
                title, null, AppColors.primaryText, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                subtitle, cp, 196608, 0, 65498,
            )
            cp.endGroup(true)
            val contentModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.e(root, 1.0f), 16f, 32f,
            )
            val contentPolicy = ColumnPolicies.columnPolicy(top, start, cp, 0)
            val contentKeyHash = cp.compoundKeyHash
            val contentLocals = cp.currentLocalMap()
            val contentMaterialized = Materializer.materialize(cp, contentModifier)
            cp.startReusableNode()
            if (cp.inserting) {
                cp.createNode(nodeFactory)
            } else {
                cp.useNode()
            }
            ComposeRuntime.updateNode(setMeasurePolicy, cp, contentPolicy)
            ComposeRuntime.updateNode(setLocalMap, cp, contentLocals)
            if (cp.inserting || cp.rememberedValue() != contentKeyHash) {
                GroupHelpers.applyKeyHash(contentKeyHash, cp, contentKeyHash, setKeyHash)
            }
            ComposeRuntime.updateNode(setModifier, cp, contentMaterialized)
            if (feedbackSubmitState is FeedbackErrorState) {
                cp.startReplaceGroup(952804737)
                contactSupportPrompt(cp, 0)
                cp.endGroup(false)
            } else {
                cp.startReplaceGroup(952869279)
                // dirty and 0xfffe passes slots 0 to 4 unchanged and clears the force bit;
                // ratingSection takes its first five parameters in the same order.
                ratingSection(rating, feedbackText, ratingNoteLength, feedbackSubmitState, onEvent, cp, dirty and 0xfffe)
                cp.endGroup(false)
            }
            Spacers.spacer(cp, androidx.compose.foundation.layout.c_2.g(root, 24f))
            // The contact-support surface appears under either branch and receives
            // navigateToContactSupport through ContactSupportContent.
            android.support.v4.media.session.b_2.c(
                androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(root, 1.0f), surface, rectangle),
                null, 0L, null, 0.0f,
                Lambdas.composableLambda(-2121353746, ContactSupportContent(navigateToContactSupport, 5), cp),
                cp, 1572864, 62,
            )
            Spacers.spacer(cp, SpacerSizes.fillRemaining(root))
            val center = Alignments.center
            // ((dirty shr 9) and 0xe) moves feedbackSubmitState's slot 3 into slot 0, the animated
            // target, so the transition sees the same change bits as this screen.
            Transitions.animatedContent(
                feedbackSubmitState, androidx.compose.foundation.layout.c_2.e(root, 1.0f), null, center,
                "submit_button_state", null,
                // The remembered block must be a plain (scope, state, composer, changed) function: the composable
                // lambda SubmitButtonContent gives fails the runtime's Function4 cast, so it runs through its own interface.
                Lambdas.composableLambda(762876602, (SubmitButtonContent(rating, feedbackText, onEvent as (app.feedback.ui.FeedbackAction) -> Unit) as androidx.compose.runtime.internal.ComposableLambda).let { body -> { scope: Any?, state: Any?, c: androidx.compose.runtime.Composer, ch: Int -> body.invoke(scope, state, c, ch) } }, cp),
                cp, ((dirty shr 9) and 0xe) or 0x186c30, 36,
            )
            cp.endGroup(true)
            cp.endGroup(true)
        }
        val scope = cp.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = FeedbackScreenRestart(
                rating, feedbackText, ratingNoteLength, feedbackSubmitState, onEvent, navigateBack,
                navigateToContactSupport, changed,
            )
        }
    }

    // Starts reading an object: reads the header int, takes the object size from it (possibly
    // reading one more int), checks that the header carries the expected object marker, and
    // returns the absolute position where the object ends.
    @JvmStatic
    fun readObjectHeader(parcel: Parcel): Int {
        val size: Int = parcel.readInt()
        val objectHeader = readHeaderSize(size, parcel)
        val dataPosition: Int = parcel.dataPosition()
        // toChar keeps only the low 16 bits, so the top half, which carries the size, does not
        // affect this check.
        if (size.toChar() != '\u4f45') {
            throw ReadException("Expected object header. Got 0x" + Integer.toHexString(size), parcel)
        }

        val headerEnd = objectHeader + dataPosition
        // An end below dataPosition comes from a negative size or int overflow; an end past
        // dataSize means the object claims more bytes than the parcel holds. Example: position 40
        // and size 100 in a 120-byte parcel gives end 140 and throws.
        if (headerEnd < dataPosition || headerEnd > parcel.dataSize()) {
            throw ReadException("Size read is invalid start=$dataPosition end=$headerEnd", parcel)
        }
        // The caller passes this value to validateDataEnd after reading the object's fields.
        return headerEnd
    }

    // Shows a centred column with an icon in a rounded accent-container box, a bold title and a
    // secondary message, all from resources. It takes no arguments, so the body runs again only
    // when changed is non-zero or shouldSkip returns false.
    @JvmStatic
    fun contactSupportPrompt(composer: Composer, changed: Int) {
        val cp = composer as RuntimeComposer
        cp.startRestartGroup(161937784)
        if (changed == 0 && cp.shouldSkip()) {
            cp.skipToGroupEnd()
        } else {
            val centerHorizontally = Alignments.centerHorizontally
            val root = EmptyModifier.instance
            val promptModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c_2.e(root, 1.0f), 0.0f, 64f, 1,
            )
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally, cp, 48)
            val keyHash = cp.compoundKeyHash
            val localMap = cp.currentLocalMap()
            val materialized = Materializer.materialize(cp, promptModifier)
            val nodeFactory = NodeSetters.nodeFactory
            cp.startReusableNode()
            if (cp.inserting) {
                cp.createNode(nodeFactory)
            } else {
                cp.useNode()
            }
            ComposeRuntime.updateNode(NodeSetters.setMeasurePolicy, cp, columnPolicy)
            ComposeRuntime.updateNode(NodeSetters.setLocalMap, cp, localMap)
            val setKeyHash = NodeSetters.setKeyHash
            if (cp.inserting || cp.rememberedValue() != keyHash) {
                GroupHelpers.applyKeyHash(keyHash, cp, keyHash, setKeyHash)
            }
            ComposeRuntime.updateNode(NodeSetters.setModifier, cp, materialized)
            val iconPainter = painterResource(R.drawable.feedback_prompt_icon, cp, 0)
            val tint = AppColors.accent
            IconViews.icon(
                iconPainter, null,
                androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.n(root, 72f), AppColors.accentContainer, Shapes.rounded(12),
                    ),
                    20f,
                ),
                tint, cp, 48, 0,
            )
            Spacers.spacer(cp, androidx.compose.foundation.layout.c_2.g(root, 32f))
            val title = ResourceStrings.stringResource(cp, R.string.feedback_sent_title)
            val typographyLocal = TypographyLocals.localTypography
            val titleStyle = (cp.consume(typographyLocal) as TypeScale).title
            val weight = TextWeight.bold
            MaterialText.text(
                title, null, AppColors.primaryText, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, cp, 196608, 0, 65498,
            )
            Spacers.spacer(cp, androidx.compose.foundation.layout.c_2.g(root, 8f))
            val message = ResourceStrings.stringResource(cp, R.string.feedback_sent_message)
            val body = (cp.consume(typographyLocal) as TypeScale).body
            MaterialText.text(
                message, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false,
                0, 0, null, body, cp, 0, 0, 65018,
            )
            cp.endGroup(true)
        }
        val scope = cp.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = NoArgRestart(changed, 3)
        }
    }

    // Checks a size that has already been taken from the header and reads nothing from the parcel.
    // Example: size 16 with requiredSize 8 throws "Expected size 8 got 16 (0x10)".
    @JvmStatic
    fun validateSize(parcel: Parcel, size: Int, requiredSize: Int) {
        if (size != requiredSize) {
            throw ReadException(
                "Expected size $requiredSize got $size (0x${Integer.toHexString(size)})",
                parcel,
            )
        }
    }

    // Hosts the number list in a sheet driven by state. The NumberSheetContent lambda receives the
    // numbers, both callbacks, the selected value, the clipboard, the context, a coroutine scope
    // and the sheet state. Five slots with the same 0x2493 skip test as ratingSection.
    @JvmStatic
    fun numberPicker(
        state: BottomSheetState,
        numberList: List<*>,
        selectedNum: ObservableValue,
        onNumberSelected: Function1<*, *>,
        onDefaultNumberChanged: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val cp = composer as RuntimeComposer
        cp.startRestartGroup(2109490904)
        var dirty = if ((changed and 6) == 0) (if (cp.changed(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (cp.changedInstance(numberList)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (cp.changed(selectedNum)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (cp.changedInstance(onNumberSelected)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (cp.changedInstance(onDefaultNumberChanged)) 16384 else 8192
        }
        if ((dirty and 0x2493) == 9362 && cp.shouldSkip()) {
            cp.skipToGroupEnd()
        } else {
            val clipboard = cp.consume(PlatformLocals.clipboard) as Clipboard
            val remembered = cp.rememberedValue()
            val scope = (
                if (remembered === ComposerEmpty.marker) {
                    // The coroutine scope comes from a ScopeHolder built on EmptyContext.instance
                    // when nothing is remembered yet; later passes use the remembered holder.
                    InlineHelpers.rememberScope(ComposeRuntime.createScope(EmptyContext.instance, cp), cp)
                } else {
                    remembered
                }
                ) as ScopeHolder
            val coroutineScope = scope.coroutineScope
            val context = cp.consume(AndroidCompositionLocals_androidKt.b) as Context
            val sheetHeight = app.pullrefresh.PeekHeight(1.0f)
            val corner = 12f
            io.sentry.config.a_2.b(
                state, null, false, sheetHeight, Shapes.roundedCorners(corner, corner, 0.0f, 0.0f, 12), 0L, 0L, 0.0f,
                null, null,
                Lambdas.composableLambda(
                    498481478,
                    NumberSheetContent(numberList, onNumberSelected, selectedNum, onDefaultNumberChanged, clipboard, context, coroutineScope, state),
                    cp,
                ),
                cp, dirty and 0xe, 6, 998,
            )
        }
        val restartScope = cp.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = NumberPickerRestart(state, numberList, selectedNum, onNumberSelected, onDefaultNumberChanged, changed, 1)
        }
    }

    // Reads the size from the header, which may consume an int, then requires it to equal
    // expectedSize exactly; readBoolean, readInt and readLong use it with 4, 4 and 8.
    @JvmStatic
    fun checkDataSize(parcel: Parcel, objectHeader: Int, expectedSize: Int) {
        val size = readHeaderSize(objectHeader, parcel)
        if (size != expectedSize) {
            throw ReadException(
                "Expected size $expectedSize got $size (0x${Integer.toHexString(size)})",
                parcel,
            )
        }
    }

    // Resolves default arguments and forwards everything to the lazy list call below. defaults has
    // one bit per defaultable parameter: 1 modifier, 2 state, 4 padding, 8 reverse, 16
    // arrangement, 32 alignment. A set bit means the caller omitted that argument and its value is
    // computed here.
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?,
        state: ListScrollState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: VerticalArrangement?,
        horizontalAlignment: HorizontalAlignment?,
        flingBehavior: FlingSpec?,
        userScrollEnabled: Boolean,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val cp = composer as RuntimeComposer
        cp.startRestartGroup(-740714857)
        var reverse = reverseLayout
        var scrollEnabled = userScrollEnabled
        val modifierDefault = defaults and 1
        var currentModifier = modifier
        // A defaulted modifier sets slot 0 to static with "or 6", so it never counts as changed.
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (cp.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        var currentState = state
        if ((changed and 0x30) == 0) {
            // A defaulted state is recorded as unchanged (16) without being compared.
            dirty = dirty or if ((defaults and 2) == 0 && cp.changed(state)) 32 else 16
        }
        val paddingDefault = defaults and 4
        var currentPadding = contentPadding
        if (paddingDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or if (cp.changed(contentPadding)) 256 else 128
        }
        val reverseDefault = defaults and 8
        if (reverseDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or if (cp.changedBoolean(reverse)) 2048 else 1024
        }
        var currentArrangement = verticalArrangement
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if ((defaults and 0x10) == 0 && cp.changed(verticalArrangement)) 16384 else 8192
        }
        val alignmentDefault = defaults and 0x20
        var currentAlignment = horizontalAlignment
        if (alignmentDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x30000) == 0) {
            dirty = dirty or if (cp.changed(horizontalAlignment)) 131072 else 65536
        }
        // Neither fling nor scrolling is compared. 0x80000 marks slot 6, the fling, unchanged
        // unless the caller settled it, and 0xc00000 marks slot 7, scrolling, static.
        dirty = (if ((changed and 0x180000) == 0) dirty or 0x80000 else dirty) or 0xc00000
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or if (cp.changedInstance(content)) 67108864 else 33554432
        }
        var currentFling: FlingSpec?
        if ((dirty and 0x2492493) == 38347922 && cp.shouldSkip()) {
            cp.skipToGroupEnd()
            currentFling = flingBehavior
        } else {
            cp.startDefaults()
            val finalDirty: Int
            // With bit 0 of changed and valid defaults, the defaults group is skipped and the
            // passed values stand as they are; the state and arrangement slots, when defaulted,
            // and the fling slot are cleared from dirty.
            if ((changed and 1) != 0 && !cp.defaultsInvalid()) {
                cp.skipToGroupEnd()
                if ((defaults and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
                currentFling = flingBehavior
                finalDirty = (if ((defaults and 0x10) != 0) dirty and 0xe000.inv() else dirty) and 0x380000.inv()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.instance
                }
                if ((defaults and 2) != 0) {
                    // A remembered list state starting at item 0 replaces the omitted one.
                    currentState = ListStates.remember(0, cp, 3)
                    dirty = dirty and 0x70.inv()
                }
                if (paddingDefault != 0) {
                    val zero = 0f
                    currentPadding = FixedPadding(zero, zero, zero, zero)
                }
                if (reverseDefault != 0) {
                    reverse = false
                }
                if ((defaults and 0x10) != 0) {
                    // The default arrangement follows reverse, which is already resolved above:
                    // top for normal order and bottom for reversed.
                    val arrangement = if (!reverse) Arrangements.top else Arrangements.bottom
                    dirty = dirty and 0xe000.inv()
                    currentArrangement = arrangement
                }
                if (alignmentDefault != 0) {
                    currentAlignment = Alignments.start
                }
                // Outside the skip branch, fling is always this remembered DefaultFling, rebuilt
                // only when the decay spec changes, and scrolling is always enabled, whatever the
                // caller passed.
                val decay = DecaySpecs.rememberDecay(cp)
                val decayChanged = cp.changed(decay)
                var fling = cp.rememberedValue()
                if (decayChanged || fling === ComposerEmpty.marker) {
                    fling = DefaultFling(decay)
                    cp.updateRememberedValue(fling)
                }
                scrollEnabled = true
                finalDirty = dirty and 0x380000.inv()
                currentFling = fling as DefaultFling
            }
            cp.endDefaults()
            // The callee orders its parameters differently, so slots are repacked. Modifier,
            // state, padding and reverse keep slots 0 to 3 and slot 4 is marked static. Scrolling
            // moves from slot 7 to 6, alignment from 5 to 8, arrangement from 4 to 9, and content
            // from slot 8 to the third slot of the second word. The cleared fling slot stays 0.
            androidx.compose.foundation.lazy.b_2.a(
                currentModifier, currentState, currentPadding, reverse, true, currentFling, scrollEnabled, 0,
                currentAlignment, currentArrangement, null, null, content, cp,
                (finalDirty and 0xe) or 0x6000 or (finalDirty and 0x70) or (finalDirty and 0x380) or
                    (finalDirty and 0x1c00) or ((finalDirty shr 3) and 0x380000) or
                    ((finalDirty shl 9) and 0xe000000) or ((finalDirty shl 15) and 0x70000000),
                (finalDirty shr 18) and 0x380,
                3200,
            )
        }
        val scope = cp.endRestartGroup()
        if (scope != null) {
            // Gets the resolved values together with the original changed and defaults bits; the
            // last argument is 0 here and 1 in lazyRow.
            scope.updateBlock = LazyListRestart(
                currentModifier, currentState, currentPadding, reverse, currentArrangement, currentAlignment,
                currentFling, scrollEnabled, content, changed, defaults, 0,
            )
        }
    }

    // Same default resolution as lazyColumn, with bit 64 of defaults also covering the fling.
    // Reverse is marked static and always set to false when defaults are resolved. The default
    // arrangement is start and the default alignment top. The call below passes false where
    // lazyColumn passes true, and fills the other pair of alignment and arrangement positions.
    @JvmStatic
    fun lazyRow(
        modifier: Modifier?,
        state: ListScrollState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        horizontalArrangement: HorizontalArrangement?,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingSpec?,
        userScrollEnabled: Boolean,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val cp = composer as RuntimeComposer
        cp.startRestartGroup(-1724297413)
        var reverse = reverseLayout
        var scrollEnabled = userScrollEnabled
        val modifierDefault = defaults and 1
        var currentModifier = modifier
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (cp.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        var currentState = state
        if ((changed and 0x30) == 0) {
            dirty = dirty or if ((defaults and 2) == 0 && cp.changed(state)) 32 else 16
        }
        val paddingDefault = defaults and 4
        var currentPadding = contentPadding
        if (paddingDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or if (cp.changed(contentPadding)) 256 else 128
        }
        // Slot 3, reverse, is marked static without comparison.
        dirty = dirty or 0xc00
        var currentArrangement = horizontalArrangement
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if ((defaults and 0x10) == 0 && cp.changed(horizontalArrangement)) 16384 else 8192
        }
        val alignmentDefault = defaults and 0x20
        var currentAlignment = verticalAlignment
        if (alignmentDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x30000) == 0) {
            dirty = dirty or if (cp.changed(verticalAlignment)) 131072 else 65536
        }
        var currentFling = flingBehavior
        if ((changed and 0x180000) == 0) {
            // Unlike lazyColumn, a supplied fling is compared and, with bit 64 of defaults clear,
            // kept as given.
            dirty = dirty or if ((defaults and 0x40) == 0 && cp.changed(flingBehavior)) 1048576 else 524288
        }
        dirty = dirty or 0xc00000
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or if (cp.changedInstance(content)) 67108864 else 33554432
        }
        if ((dirty and 0x2492493) == 38347922 && cp.shouldSkip()) {
            cp.skipToGroupEnd()
        } else {
            cp.startDefaults()
            if ((changed and 1) != 0 && !cp.defaultsInvalid()) {
                cp.skipToGroupEnd()
                if ((defaults and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
                dirty = if ((defaults and 0x40) != 0) dirty and 0x380000.inv() else dirty
            } else {
                currentModifier = if (modifierDefault != 0) EmptyModifier.instance else currentModifier
                if ((defaults and 2) != 0) {
                    currentState = ListStates.remember(0, cp, 3)
                    dirty = dirty and 0x70.inv()
                }
                if (paddingDefault != 0) {
                    val zero = 0f
                    currentPadding = FixedPadding(zero, zero, zero, zero)
                }
                if ((defaults and 0x10) != 0) {
                    val arrangement = Arrangements.start
                    dirty = dirty and 0xe000.inv()
                    currentArrangement = arrangement
                }
                if (alignmentDefault != 0) {
                    currentAlignment = Alignments.top
                }
                if ((defaults and 0x40) != 0) {
                    val decay = DecaySpecs.rememberDecay(cp)
                    val decayChanged = cp.changed(decay)
                    var fling = cp.rememberedValue()
                    if (decayChanged || fling === ComposerEmpty.marker) {
                        fling = DefaultFling(decay)
                        cp.updateRememberedValue(fling)
                    }
                    dirty = dirty and 0x380000.inv()
                    currentFling = fling as DefaultFling
                }
                scrollEnabled = true
                reverse = false
            }
            cp.endDefaults()
            // shifted moves each slot down by one: fling goes from slot 6 to 5 and scrolling from
            // 7 to 6. Alignment, arrangement and content go into the first three slots of the
            // second word, the callee's positions 10 to 12.
            val shifted = dirty shr 3
            androidx.compose.foundation.lazy.b_2.a(
                currentModifier, currentState, currentPadding, reverse, false, currentFling, scrollEnabled, 0, null,
                null, currentAlignment, currentArrangement, content, cp,
                (dirty and 0xe) or 0x6000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                    (0x70000 and shifted) or (shifted and 0x380000),
                ((dirty shr 15) and 0xe) or ((dirty shr 9) and 0x70) or ((dirty shr 18) and 0x380),
                896,
            )
        }
        val scope = cp.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = LazyListRestart(
                currentModifier, currentState, currentPadding, reverse, currentArrangement, currentAlignment,
                currentFling, scrollEnabled, content, changed, defaults, 1,
            )
        }
    }

    // Composes a full-width row holding a filled, fully rounded text field for query, with a
    // placeholder, an animated leading search icon and a clear button, and keeps the field's focus
    // in remembered state. The animated icon is parsed from resources and remembered. As in
    // tagFilterSection, the modifier slot is forced static and the row is built from its own
    // modifier.
    @JvmStatic
    fun searchBar(
        modifier: Modifier,
        query: String?,
        placeholder: String,
        onQueryChanged: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val cp = composer as RuntimeComposer
        cp.startRestartGroup(-1266278662)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (cp.changed(query)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (cp.changed(placeholder)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (cp.changedInstance(onQueryChanged)) 2048 else 1024
        }
        val resultModifier: Modifier
        if ((dirty and 0x493) == 1170 && cp.shouldSkip()) {
            cp.skipToGroupEnd()
            resultModifier = modifier
        } else {
            val root = EmptyModifier.instance
            val focusController = cp.consume(PlatformLocals.focusManager) as FocusController
            cp.startReplaceGroup(-955088121)
            var focusedValue = cp.rememberedValue()
            val empty = ComposerEmpty.marker
            if (focusedValue === empty) {
                focusedValue = ComposeRuntime.mutableStateOf(false, RuntimeSentinel.structuralPolicy)
                cp.updateRememberedValue(focusedValue)
            }
            val isFocused = focusedValue as MutableValue
            cp.endGroup(false)
            val context = cp.consume(AndroidCompositionLocals_androidKt.b) as Context
            val resources = context.resources
            val theme = context.theme
            // The resource id is a constant, so after the first pass the parse below runs only
            // when nothing is remembered for this slot.
            val iconChanged = cp.changedInt(2131230874)
            var icon = cp.rememberedValue()
            if (iconChanged || icon === empty) {
                val xml = resources.getXml(2131230874)
                AnimatedVectorParser.seekToStart(xml)
                val set = Xml.asAttributeSet(xml)
                val vectorAttrs = AnimatedVectorParser.animatedVectorAttrs
                // Attributes are resolved against the context theme when there is one, otherwise
                // from resources without a theme.
                val array = theme?.obtainStyledAttributes(set, vectorAttrs, 0, 0)
                    ?: resources.obtainAttributes(set, vectorAttrs)
                try {
                    // Index 0 of the animated vector attributes is the referenced drawable, or 0
                    // when absent.
                    val drawableId = array.getResourceId(0, 0)
                    val targets = ArrayList<AnimatedVectorTarget>()
                    xml.next()
                    // Walks until the end of the document or the closing animated-vector tag;
                    // event types 2 and 3 are XmlPullParser.START_TAG and END_TAG.
                    while (!AnimatedVectorParser.isAtEnd(xml) && (xml.eventType != 3 || xml.name != "animated-vector")) {
                        if (xml.eventType == 2 && xml.name == "target") {
                            val targetAttrs = AnimatedVectorParser.targetAttrs
                            val targetArray = theme?.obtainStyledAttributes(set, targetAttrs, 0, 0)
                                ?: resources.obtainAttributes(set, targetAttrs)
                            val target: AnimatedVectorTarget
                            try {
                                val name = targetArray.getString(0)
                                // A target without a name is stored with an empty name rather than
                                // null.
                                val targetName = name ?: ""
                                val animator = AnimatorLoader.load(resources, targetArray.getResourceId(1, 0), theme)
                                target = AnimatedVectorTarget(targetName, animator)
                            } finally {
                                // Recycled in finally, so the typed array is released even when
                                // loading the animator throws.
                                targetArray.recycle()
                            }
                            targets.add(target)
                        }
                        xml.next()
                    }
                    val value = TypedValue()
                    // Resolving the TypedValue supplies changingConfigurations for the parsed
                    // vector.
                    resources.getValue(drawableId, value, true)
                    val vectorXml = resources.getXml(drawableId)
                    var next = vectorXml.next()
                    // Skips to the first START_TAG (2), stopping at END_DOCUMENT (1), which is
                    // reported by the throw below.
                    while (next != 2 && next != 1) {
                        next = vectorXml.next()
                    }
                    if (next != 2) {
                        throw XmlPullParserException("No start tag found")
                    }
                    val vector = VectorResource.parse(theme, resources, vectorXml, value.changingConfigurations).imageVector
                    icon = AnimatedVectorData(vector, targets)
                } finally {
                    // The outer attribute array is recycled whether parsing succeeds or throws.
                    array.recycle()
                }
                cp.updateRememberedValue(icon)
            }
            val animatedIcon = icon as AnimatedVectorData
            val rowModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.e(root, 1.0f), 16f, 8f,
            )
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, cp, 48)
            val keyHash = cp.compoundKeyHash
            val localMap = cp.currentLocalMap()
            val materialized = Materializer.materialize(cp, rowModifier)
            val nodeFactory = NodeSetters.nodeFactory
            cp.startReusableNode()
            if (cp.inserting) {
                cp.createNode(nodeFactory)
            } else {
                cp.useNode()
            }
            ComposeRuntime.updateNode(NodeSetters.setMeasurePolicy, cp, rowPolicy)
            ComposeRuntime.updateNode(NodeSetters.setLocalMap, cp, localMap)
            val setKeyHash = NodeSetters.setKeyHash
            if (cp.inserting || cp.rememberedValue() != keyHash) {
                GroupHelpers.applyKeyHash(keyHash, cp, keyHash, setKeyHash)
            }
            ComposeRuntime.updateNode(NodeSetters.setModifier, cp, materialized)
            // Weight 1 with fill true lets the field take all the row width not used by siblings.
            val weighted = RowScopeImpl.instance.weight(root, 1.0f, true)
            cp.startReplaceGroup(1715354228)
            var focusListener = cp.rememberedValue()
            // Writes focus changes into isFocused; remembered without a key because that state
            // object stays the same for this call site.
            if (focusListener === empty) {
                focusListener = StateSetter(isFocused, 2)
                cp.updateRememberedValue(focusListener)
            }
            val onFocusChanged = focusListener as Function1<*, *>
            cp.endGroup(false)
            val fieldModifier = androidx.compose.ui.focus.a_2.b(weighted, onFocusChanged)
            // A null query is shown as empty text, while the leading icon and the clear button
            // receive the raw query, null included.
            val text = query ?: ""
            val body = (cp.consume(TypographyLocals.localTypography) as TypeScale).body
            val shape = Shapes.roundedPercent(50)
            val primaryText = AppColors.primaryText
            val hintText = AppColors.hintText
            val colors = FieldDefaults.filledColors(primaryText, AppColors.surface, AppColors.accent, AppColors.focusedIndicator, hintText, cp, 1572762)
            cp.startReplaceGroup(1715411626)
            // Rebuilt only when onQueryChanged was compared and found changed, that is slot 3
            // equal to 2048.
            val callbackChanged = (dirty and 0x1c00) == 2048
            var textChange = cp.rememberedValue()
            if (callbackChanged || textChange === empty) {
                textChange = TextChangeForwarder(onQueryChanged, 0)
                cp.updateRememberedValue(textChange)
            }
            val onValueChange = textChange as Function1<*, *>
            cp.endGroup(false)
            // Placeholder, leading icon and clear button go in as composable lambdas. The icon
            // gets the focus state, the parsed animation and the focus controller along with the
            // query and callback.
            FilledFields.filledField(
                text, onValueChange, fieldModifier, false, false, body, null,
                Lambdas.composableLambda(-1878415017, PlaceholderText(placeholder, 2), cp),
                Lambdas.composableLambda(-728582730, SearchLeadingIcon(0, isFocused, animatedIcon, focusController, query, onQueryChanged), cp),
                Lambdas.composableLambda(421249557, ClearButton(2, query, onQueryChanged), cp),
                false, null, null, null, true, 0, 0, null, shape, colors, cp, 918552576, 24576, 244824,
            )
            cp.endGroup(true)
            resultModifier = root
        }
        val scope = cp.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ComposableRestartWrapper(resultModifier, query, placeholder, onQueryChanged, changed, 1)
        }
    }

    // Shows the host's current message through keyedItemsList and launches an effect tied to it.
    // The modifier argument is never compared, its slot forced static, and EmptyModifier.instance
    // is used whenever the body runs. A defaulted content, defaults bit 4, becomes
    // MessageDefaults.content.
    @JvmStatic
    fun observedContent(
        hostState: MessageHostState,
        modifier: Modifier?,
        content: Function3<*, *, *, *>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val cp = composer as RuntimeComposer
        cp.startRestartGroup(431012348)
        val stateDirty = if ((changed and 6) == 0) (if (cp.changed(hostState)) 4 else 2) or changed else changed
        // 0x30 marks slot 1 static; with content defaulted, 0x1b0 marks slots 1 and 2 static.
        var dirty = stateDirty or 0x30
        val contentDefault = defaults and 4
        if (contentDefault != 0) {
            dirty = stateDirty or 0x1b0
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or if (cp.changedInstance(content)) 256 else 128
        }
        var currentModifier = modifier
        var currentContent = content
        if ((dirty and 0x93) == 146 && cp.shouldSkip()) {
            cp.skipToGroupEnd()
        } else {
            currentModifier = EmptyModifier.instance
            if (contentDefault != 0) {
                currentContent = MessageDefaults.content
            }
            val message = hostState.currentSnackbarData
            val accessibility = cp.consume(PlatformLocals.accessibility) as AccessibilityHelper
            // The effect object is rebuilt when the message or the accessibility helper instance
            // changes, and relaunched when the message, its key, changes.
            val keysChanged = cp.changedInstance(message) or cp.changedInstance(accessibility)
            var effect = cp.rememberedValue()
            if (keysChanged || effect === ComposerEmpty.marker) {
                effect = MessageTimeoutEffect(message, accessibility, null)
                cp.updateRememberedValue(effect)
            }
            ComposeRuntime.launchedEffect(effect as SuspendBlock, cp, message)
            // dirty and 0x3f0 passes the modifier and content slots but leaves slot 0 at 0, so
            // keyedItemsList compares the message itself. hostState.currentSnackbarData is read
            // again here instead of reusing message.
            keyedItemsList(hostState.currentSnackbarData, currentModifier, currentContent, cp, dirty and 0x3f0)
        }
        val scope = cp.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = HostRestart(hostState, currentModifier, currentContent, changed, defaults, 3)
        }
    }

    // Composes a clickable full-width row with an animated checkmark, shown while selected, and
    // the chip name drawn in the chip colour on a background of that colour at 10 percent alpha.
    // The colour is parsed from chip.colorCode and remembered per code.
    @JvmStatic
    fun selectableColorChip(
        modifier: Modifier,
        chip: app.inbox.ConversationTag,
        selected: Boolean,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        val cp = composer as RuntimeComposer
        cp.startRestartGroup(-1563016582)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (cp.changedInstance(chip)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (cp.changedBoolean(selected)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (cp.changedInstance(onClick)) 2048 else 1024
        }
        val resultModifier: Modifier
        if ((dirty and 0x493) == 1170 && cp.shouldSkip()) {
            cp.skipToGroupEnd()
            resultModifier = modifier
        } else {
            val root = EmptyModifier.instance
            val spaced = Arrangements.spacedBy(10f)
            val centerVertically = Alignments.centerVertically
            val fullWidth = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
            cp.startReplaceGroup(-933456449)
            // 2048 in slot 3 means onClick changed, so the click forwarder is rebuilt.
            val callbackChanged = (dirty and 0x1c00) == 2048
            var click = cp.rememberedValue()
            val empty = ComposerEmpty.marker
            if (callbackChanged || click === empty) {
                click = ClickForwarder(onClick, 3)
                cp.updateRememberedValue(click)
            }
            val onRowClick = click as Function0<*>
            cp.endGroup(false)
            val clickable = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.g(fullWidth, false, null, onRowClick, 7), 16f, 14f,
            )
            val inset = 4f
            val rowModifier = androidx.compose.foundation.layout.a_2.o(clickable, inset, 0.0f, 0.0f, 0.0f, 14)
            val rowPolicy = RowPolicies.rowPolicy(spaced, centerVertically, cp, 54)
            val keyHash = cp.compoundKeyHash
            val localMap = cp.currentLocalMap()
            val materialized = Materializer.materialize(cp, rowModifier)
            val nodeFactory = NodeSetters.nodeFactory
            cp.startReusableNode()
            if (cp.inserting) {
                cp.createNode(nodeFactory)
            } else {
                cp.useNode()
            }
            ComposeRuntime.updateNode(NodeSetters.setMeasurePolicy, cp, rowPolicy)
            ComposeRuntime.updateNode(NodeSetters.setLocalMap, cp, localMap)
            val setKeyHash = NodeSetters.setKeyHash
            if (cp.inserting || cp.rememberedValue() != keyHash) {
                GroupHelpers.applyKeyHash(keyHash, cp, keyHash, setKeyHash)
            }
            ComposeRuntime.updateNode(NodeSetters.setModifier, cp, materialized)
            // ((dirty shr 6) and 0xe) moves selected from slot 2 to slot 0, the visibility flag of
            // the animation.
            Visibility.animated(selected, null, null, "tag_selected", TagChipComposables.checkmark, cp, ((dirty shr 6) and 0xe) or 0x6c00, 6)
            cp.startReplaceGroup(1536157809)
            val colorChanged = cp.changed(chip.colorCode)
            var rememberedColor = cp.rememberedValue()
            // The chip colour is remembered and parsed again only when the colour code changes. A
            // string that Color.parseColor rejects gives Color.Unspecified and no exception.
            if (colorChanged || rememberedColor === empty) {
                val parsed = try {
                    // ColorKit.fromArgb turns the ARGB int from Color.parseColor into the packed
                    // colour; for example "#FF0000" gives opaque red.
                    ColorKit.fromArgb(Color.parseColor(chip.colorCode))
                } catch (e: Exception) {
                    androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
                }
                val boxed = androidx.compose.ui.graphics.Color(parsed.toULong())
                cp.updateRememberedValue(boxed)
                rememberedColor = boxed
            }
            val chipColor = (rememberedColor as androidx.compose.ui.graphics.Color).value.toLong()
            cp.endGroup(false)
            val label = (cp.consume(LegacyLocals.typography) as LegacyTypography).caption
            // copy(alpha = 0.1f) keeps the chip's hue and sets alpha to 10 percent for the label
            // background.
            val labelModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.b(root, androidx.compose.ui.graphics.Color(chipColor.toULong()).copy(alpha = 0.1f).value.toLong(), Shapes.rounded(2)), 8f, inset,
            )
            val name = chip.name
            resultModifier = root
            LegacyText.text(
                name, labelModifier, chipColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, label, cp,
                384, 3120, 55288,
            )
            cp.endGroup(true)
        }
        val scope = cp.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = TagChipRestart(resultModifier, chip, selected, onClick, changed)
        }
    }

    // Packs start into the high 32 bits and end into the low 32 bits; end may be smaller than
    // start. Example: start 3 and end 7 give 0x0000000300000007, and range shr 32 recovers 3.
    @JvmStatic
    fun packTextRange(start: Int, end: Int): Long {
        when {
            start < 0 -> throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
            end < 0 -> throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
        }
        // The 0xFFFFFFFF mask keeps end inside the low half; with the non-negative values required
        // above it changes nothing.
        return end.toLong() and 0xFFFFFFFF or start.toLong().shl(32)
    }

    /**
     * True for a skeleton with no corner radius, exactly one colour and a type other than TEXT.
     */
    @JvmStatic
    fun isPlainSingleChar(node: app.viewhierarchy.Skeleton): Boolean =
        node.radius == 0 && node.colors.colors.size == 1 && node.type != NodeType.TEXT

    /**
     * Collects the bounds of every node whose test tag equals [testId] into [region], searching
     * [children] recursively.
     *
     * @param children the nodes to search
     * @param testId the test tag to match
     * @param region the [Region2] which collects the bounding rectangles
     * @return whether any node matched
     */
    @JvmStatic
    fun collectMatchingRects(
        children: List<View2>,
        testId: String?,
        region: Region2,
    ): Boolean {
        var foundNamedNode = false
        for (node in children) {
            val stencilRegion = node.skeletons
            val hitRegion = region.rects
            // Visible skeleton rects of every visited node are subtracted from region before the
            // name test, but only while region.rects is non-empty.
            if (!(stencilRegion == null || hitRegion.size <= 0)) {
                for (stencilNode in stencilRegion) {
                    if (stencilNode.visible) {
                        region.subtract(stencilNode.rect)
                    }
                }
            }
            val overlayRegion = node.foregroundSkeletons
            if (!(overlayRegion == null || hitRegion.size <= 0)) {
                for (overlayNode in overlayRegion) {
                    if (overlayNode.visible) {
                        region.subtract(overlayNode.rect)
                    }
                }
            }
            // Compared by equality, so a null testId matches only nodes whose name is null.
            val testResult = node.name == testId
            val clippedBounds = node.rect

            // A matching node contributes its own rect and its subviews are not searched.
            if (testResult) {
                if (!clippedBounds.isEmpty) {
                    // Rect(clippedBounds) copies the rectangle, so later changes to the node's
                    // rect do not alter the collected one; empty rects are not added, though the
                    // match still counts.
                    hitRegion.add(Rect(clippedBounds))
                }
                foundNamedNode = true
            } else {
                val child = node.subviews
                val containsNamedNode = if (child != null) {
                    collectMatchingRects(child, testId, region)
                } else {
                    false
                }
                // Each ancestor of a match passes its own rect to region.include, so every level
                // on the path to a match is recorded.
                if (containsNamedNode) {
                    region.include(clippedBounds)
                    foundNamedNode = true
                }
            }
        }
        // True when this list or any nested subview list held a match.
        return foundNamedNode
    }

    // Waits for an event in which every change is pressed, unconsumed and not handled; returns its first change
    @JvmStatic
    suspend fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.awaitMainStable(): Any? {
        // awaitPointerEvent suspends, so the loop ends only by returning a qualifying change or by
        // cancellation of the awaiting coroutine.
        while (true) {
            val event = awaitPointerEvent(androidx.compose.ui.input.pointer.PointerEventPass.Main)
            // The event type is tested against the 0x42 bits as written; events outside them are
            // ignored without looking at their changes.
            if ((event.type.value and 0x42) != 0) {
                val changes = event.changes as List<*>
                var allPressed = true
                for (index in 0 until changes.size) {
                    val change = changes[index] as androidx.compose.ui.input.pointer.PointerInputChange
                    // previousPressed rejects pointers that were already down before this event,
                    // so only fresh presses qualify.
                    if (change.isConsumed || change.previousPressed || !change.pressed) {
                        allPressed = false
                        break
                    }
                }
                if (allPressed) {
                    // The first change of the qualifying event is returned as Any?; callers cast
                    // it.
                    return changes[0]
                }
            }
        }
    }

    /**
     * Returns the range spanning both the [start] range and the [end] range.
     * [TextRanges.ZERO] is returned if either range is collapsed.
     */
    @JvmStatic
    fun getRangeBounds(
        layoutRef: TextLayoutResultRef,
        start: Bounds,
        end: Bounds,
        offset: Int
    ): Long {
        // Example: a start rect covering characters 2 to 5 and an end rect covering 8 to 12 give 2
        // to 12. If either rect hits no character its range is collapsed and the result is ZERO.
        val startRange = getSelectionRange(layoutRef, start, offset)
        if (TextRanges.isCollapsed(startRange)) return TextRanges.ZERO
        val endRange = getSelectionRange(layoutRef, end, offset)
        if (TextRanges.isCollapsed(endRange)) return TextRanges.ZERO

        // The result takes the smaller start and the larger end of the two ranges.
        val rangeStart = (startRange shr 32).toInt()
        val rangeEnd = (endRange and 0xffffffffL).toInt()
        return packTextRange(
            min(rangeStart, (endRange shr 32).toInt()),
            max(rangeEnd, (startRange and 0xffffffffL).toInt()),
        )
    }

    /**
     * Whether the cursor at [offset] sits on a boundary between text directions.
     */
    @JvmStatic
    fun isCursorBoundary(reader: TextLayoutResult, offset: Int): Boolean {
        // Example: in a left-to-right paragraph, an offset between a Latin word and a following
        // Hebrew word compares Ltr with Rtl and returns true.
        val lineNum = reader.getLineForOffset(offset)

        return if (offset == reader.getLineStart(lineNum) || offset == reader.getLineEnd(lineNum)) {
            // At the start or end of a line, compare the paragraph direction with the
            // direction of the character at the offset.
            reader.getParagraphDirection(offset) != reader.getBidiRunDirection(offset)
        } else {
            // Elsewhere, compare the direction of the character at the offset with the
            // direction of the character before it.
            reader.getBidiRunDirection(offset) != reader.getBidiRunDirection(offset - 1)
        }
    }

    // Turns an error response into a thrown exception and never returns. The body is read in full
    // once and attached to the response with withPayload, so both the error-details parser and the
    // per-code deserializers can read the bytes. The error code selects a deserializer, and an
    // unknown code becomes a plain ServiceException with the parsed message. Metadata from the
    // response and the error details is attached before throwing.
    @JvmStatic
    suspend fun invokeAwsJsonRequest(
        request: RequestContext,
        protocolRequest: ResponseContext,
    ): Nothing {
        val parsedResponse = protocolRequest.body.readAll() as ByteArray
        val response = protocolRequest.withPayload(parsedResponse)
        // A body that cannot be parsed as protocol JSON yields a ServiceException with the parse
        // failure as cause, carrying the response but no error details.
        val errorDetailsMap: ErrorDetails = try {
            ProtocolDeserializer.deserialize(protocolRequest.headers, parsedResponse)
        } catch (e: Exception) {
            val exception = ServiceException("Failed to parse response as 'awsJson1_1' error", e)
            CallLogsFilterKt.setErrorMetadata(exception, response, null)
            throw exception
        }
        val errorCode = errorDetailsMap.code

        // Codes are matched exactly, case included; any other code falls to the generic exception
        // with errorDetailsMap.message.
        val errorDetails = when (errorCode) {
            "NotAuthorizedException" -> ErrorFactory(21).deserialize(request, response)
            "InvalidLambdaResponseException" -> ErrorFactory(12).deserialize(request, response)
            "InvalidSmsRoleAccessPolicyException" -> ErrorFactory(15).deserialize(request, response)
            "InvalidSmsRoleTrustRelationshipException" -> ErrorFactory(16).deserialize(request, response)
            "ForbiddenException" -> ErrorFactory(4).deserialize(request, response)
            "UserNotFoundException" -> ErrorMapper(9).deserialize(request, response)
            "UserNotConfirmedException" -> ErrorMapper(8).deserialize(request, response)
            "InternalErrorException" -> ErrorFactory(10).deserialize(request, response)
            "UserLambdaValidationException" -> ErrorMapper(7).deserialize(request, response)
            "UnexpectedLambdaException" -> ErrorMapper(2).deserialize(request, response)
            "TooManyRequestsException" -> ErrorMapper(0).deserialize(request, response)
            "InvalidParameterException" -> ErrorFactory(13).deserialize(request, response)
            "ResourceNotFoundException" -> ErrorFactory(24).deserialize(request, response)
            "PasswordResetRequiredException" -> ErrorFactory(22).deserialize(request, response)
            "InvalidUserPoolConfigurationException" -> ErrorFactory(17).deserialize(request, response)
            else -> ServiceException(errorDetailsMap.message)
        } as ServiceException

        // Attached to whichever exception was chosen, known code or generic.
        CallLogsFilterKt.setErrorMetadata(errorDetails, response, errorDetailsMap)

        throw errorDetails
    }

    /**
     * Appends [count] placeholders to [StringBuilder], e.g. ?,?,?,?. Intended to use for an IN query.
     */
    @JvmStatic
    fun appendPlaceholders(builder: StringBuilder, count: Int) {
        // A count of 0 or less appends nothing; 3 appends "?,?,?", with commas only between
        // placeholders.
        for (i in 0 until count) {
            builder.append("?")
            if (i < count - 1) {
                builder.append(",")
            }
        }
    }

    /**
     * Cancels [ch] with [cause], wrapping it in a [CancellationException] when it is not one already.
     */
    @JvmStatic
    fun cancelChannelWith(ch: kotlinx.coroutines.channels.ReceiveChannel<*>, cause: Throwable) {
        // A cause that already is a CancellationException is passed through unchanged, keeping its
        // own message and stack.
        val cancellation = cause as? CancellationException
        ch.cancel(
            cancellation ?: BuildersKt.cancellationException(
                "Channel was consumed, consumer had failed",
                cause,
            ),
        )
    }

    /**
     * Clamps a packed text range to the range from 0 to [textLength].
     */
    @JvmStatic
    fun coerceTextRange(textLength: Int, range: Long): Long {
        // Example: text length 5 and range 3 to 9 becomes 3 to 5. Range 2 to 4 is already inside,
        // so the same Long comes back without repacking.
        val selectionStart = (range shr 32).toInt()
        val coercedSelectionStart = selectionStart.coerceIn(0, textLength)

        val selectionEnd = (range and 0xffffffffL).toInt()
        val coercedSelectionEnd = selectionEnd.coerceIn(0, textLength)

        return if (selectionStart == coercedSelectionStart && selectionEnd == coercedSelectionEnd) {
            range
        } else {
            packTextRange(coercedSelectionStart, coercedSelectionEnd)
        }
    }

    // Reads the unscaled value as a byte array followed by the scale int, then jumps to start +
    // size. BigInteger reads the bytes as big-endian two's complement, so bytes 0x04, 0xD2 with
    // scale 2 give 12.34.
    @JvmStatic
    fun readBigDecimal(objectHeader: Int, parcel: Parcel): BigDecimal? {
        val size = readHeaderSize(objectHeader, parcel) // returns size without object header read so datapos = start
        val start = parcel.dataPosition()
        var result: BigDecimal? = null
        if (size != 0) {
            val unscaledValue = parcel.createByteArray()
            val scale = parcel.readInt()
            parcel.setDataPosition(start + size)

            // A payload that encodes a null byte array fails at the !! here.
            result = BigDecimal(
                BigInteger(unscaledValue!!),
                scale,
            )
        }
        return result
    }

    // Size 0 gives null before anything else is read; otherwise Parcel.readBundle reads the
    // payload and the position is set to start + size.
    @JvmStatic
    fun readBundle(objectHeader: Int, parcel: Parcel): Bundle? {
        val size = readHeaderSize(objectHeader, parcel) // returns size without object header read so datapos = start
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val bundle: Bundle? = parcel.readBundle()
        parcel.setDataPosition(start + size)
        return bundle
    }

    // Size 0 gives null; otherwise createByteArray reads the length-prefixed bytes, and the
    // position then moves to start + size.
    @JvmStatic
    fun readByteArray(objectHeader: Int, parcel: Parcel): ByteArray? {
        val size = readHeaderSize(objectHeader, parcel) // returns size without object header read so datapos = start
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val payload = parcel.createByteArray()
        parcel.setDataPosition(start + size)
        return payload
    }

    // Size 0 gives null; otherwise createIntArray reads the length-prefixed ints, and the parcel
    // is repositioned to start + size whatever the array consumed.
    @JvmStatic
    fun readIntArray(objectHeader: Int, parcel: Parcel): IntArray? {
        val size = readHeaderSize(objectHeader, parcel) // returns size without object header read so datapos = start
        val start = parcel.dataPosition()
        var result: IntArray? = null
        if (size != 0) {
            result = parcel.createIntArray()
            val dataEnd = start + size
            parcel.setDataPosition(dataEnd)
        }
        return result
    }
}
