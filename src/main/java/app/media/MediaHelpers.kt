/*
 * Collects unrelated static helpers on a companion object. Most of them are Compose UI for a media
 * bottom sheet and a transcript screen: the screen scaffold, the player controls, the search
 * result navigator, a placeholder card and the layout of a single transcript segment. The rest are
 * helpers for buffers, files, bitmaps, resources and index checks. The six restartable composables
 * each open a restart group, skip their body when the composer reports nothing changed, and
 * register a restart block that calls them again with the same arguments. Remembered values are
 * read with rememberedValue and stored only when the slot holds the empty marker or a key changed,
 * so these reads must happen in the same order in every composition. The non-UI helpers share no
 * state and work only on their arguments, the file system or the Android resources passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Environment
import android.text.InputFilter
import android.view.View
import android.view.Window

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import animation.AnimationKit

import bitmaps.BitmapConfigs

import blocks.ConstraintContent

import channels.ChannelCopy
import channels.ReadChannel

import com.obvezo.justcall.R
import common.LifecycleEffect
import common.SnackbarSlot
import common.StateToggle

import compat.ContextResources

import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

import decoding.DecodeMath

import files.FileSegment

import filesinks.FileSinks

import flows.MessageFlow

import graphics.BaseColors
import graphics.Shapes

import images.ImageUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Field
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.WeakHashMap

import jobs.ExceptionalCompletion
import jobs.JobStates

import keys.KeyHashes

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.min

import app.compose.util.ComposableLambda
import lambdas.ComposableLambdas

import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.InsetsAccess
import layout.InsetsRegistry
import layout.PaddingSpec
import layout.RowPolicies
import layout.RowPolicy
import layout.RowScopeValues
import layout.Spacers

import lists.ListStates

import material.ButtonColorSet
import material.ButtonDefaultsKit
import material.Buttons
import material.IconButtonColorSet
import material.Menus
import material.MessageHostState
import material.Scaffolds
import material.Texts
import material.TypeLocals
import material.TypeScale

import measure.Layouts
import measure.MeasureRules

import model.Transcription

import nodes.NodeSetters

import numbers.Rounding

import owners.OwnerLocals

import platform.PlatformLocals

import ranges.HighlightRange

import resources.StringResources

import runtime.ComposerDefaults
import runtime.DerivedState
import runtime.IntState
import runtime.Marker
import runtime.MutableValue
import runtime.RestartableComposer
import runtime.StateHelpers

import saveable.StateHolder

import scope.ScopedCoroutine

import semantics.SemanticsKit

import shapes.CornerShapes

import sheets.SheetSingletons

import sheetstate.MediaSheetState

import sinks.SinkBuffers

import sizes.ImageSize
import sizes.ScaleMode

import support.MeasurerSemantics

import surfaces.Cards

import theme.Palette

import tint.TintAttributes

import topbar.TopBarContent

import transcript.ConstraintPolicy
import transcript.ControlsRestart
import transcript.ErrorMessageEffect
import transcript.HighlightCalc
import transcript.InsetOffset
import transcript.LayoutRestart
import app.player.PlaybackSpeed
import transcript.PlayerLoading
import transcript.PlayerState
import transcript.PlayerUnavailable
import transcript.ScrollToIndexEffect
import transcript.SearchNavigatorState
import transcript.TranscriptSingletons
import transcript.TranscriptionBody
import transcript.TranscriptionRestart
import transcript.position
import transcript.title

import app.transcript.Speaker as SegmentStyle
import app.transcript.TranscriptResult as TranscriptSegment

import transitions.TransitionSpec

import ui.IntArgRestart
import ui.LoadingContent
import ui.PlayPauseAction
import ui.PlayPauseIcon
import ui.RestartCall
import ui.SheetContent
import ui.SpeedLabel
import ui.SpeedMenuItems

import uimodel.Alignments
import uimodel.Materializer
import uimodel.ModifierRoot

import androidx.compose.ui.unit.Density as ScreenDensity

import widgets.RemeasureTrigger
import libnames.*

public abstract class MediaHelpers {
    // Every member is static through JvmStatic or JvmField, so callers use them without an
    // instance of the abstract outer class.
    public companion object {
        // Runs the block on the caller's stack and completes the scope coroutine with its result.
        @JvmStatic
        public fun runBlockingSafely(coroutine: ScopedCoroutine, receiver: ScopedCoroutine, block: Function2<ScopedCoroutine, ScopedCoroutine, Any?>): Any? {
            // The result is either the block's return value, the suspension marker, or an
            // ExceptionalCompletion wrapping anything it threw. The false argument is passed into
            // the wrapper as the shown code gives it.
            val result: Any? = try {
                block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                ExceptionalCompletion(e, false)
            }
            // If the block suspended, the coroutine is left untouched and the marker goes back to
            // the caller, which resumes it later.
            if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            // The result is handed to the scope coroutine exactly once. The returned state tells
            // whether the coroutine finished or still has to wait.
            val state = coroutine.makeCompletingOnce(result)
            // Children still running keep the coroutine open, so the caller sees a suspension even
            // though the block itself returned.
            if (state === JobStates.waitingForChildren) return COROUTINE_SUSPENDED
            // Rethrows the original cause, so an exception from the block first completes the
            // coroutine and then reaches the caller.
            if (state is ExceptionalCompletion) throw state.cause
            // Any other state is the finished value, unwrapped from the job's internal boxing
            // before it is returned.
            return JobStates.unboxState(state)
        }

        /**
         * The ampersand entity is replaced last on purpose: "&amp;lt;" becomes "&lt;" and stays
         * that way, while replacing it first would turn it into "<". Entities other than these
         * five pass through unchanged.
         */
        @JvmStatic
        public fun unescapeHtml(text: String): String = text.replace("&#x27;", "'").replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")

        /**
         * Holds only the environment variable name used for a secret access key, not a key value.
         * It is exposed as a plain static field.
         */
        @JvmField
        public val secretAccessKeyName: String = "AWS_SECRET_ACCESS_KEY"

        /**
         * Environment variable name for the access key id, exposed as a static field.
         */
        @JvmField
        public val accessKeyIdName: String = "AWS_ACCESS_KEY_ID"

        /**
         * Environment variable name for the session token, exposed as a static field.
         */
        @JvmField
        public val sessionTokenName: String = "AWS_SESSION_TOKEN"

        /**
         * Shows a modal sheet bound to state whose content comes from SheetContent, built from the
         * three callbacks. dismissSheet and onMediaClick are required, and onSheetAction may be
         * null.
         */
        @JvmStatic
        public fun MediaBottomSheet(state: MediaSheetState, dismissSheet: Function0<Unit>, onSheetAction: Function0<Unit>?, onMediaClick: Function0<Unit>, composer: Composer, changed: Int) {
            val composerImpl = composer as RestartableComposer
            composerImpl.startRestartGroup(1929543145)
            var flags = changed
            // Each parameter owns a three-bit slot in the changed mask, starting at bit 1. A value
            // of 4 in the slot means changed and 2 means unchanged. The composer is asked only
            // when the caller left the slot empty.
            if ((changed and 6) == 0) flags = (if (composerImpl.changed(state)) 4 else 2) or changed
            if ((changed and 0x30) == 0) flags = flags or (if (composerImpl.changedInstance(dismissSheet)) 32 else 16)
            if ((changed and 0x180) == 0) flags = flags or (if (composerImpl.changedInstance(onSheetAction)) 256 else 128)
            if ((changed and 0xc00) == 0) flags = flags or (if (composerImpl.changedInstance(onMediaClick)) 2048 else 1024)
            // The mask 0x493 keeps the low bit and the top bit of each of the four slots. A result
            // of 1170, which is 2 + 16 + 128 + 1024, means every argument was reported unchanged
            // and the low bit is clear, so the body can be skipped.
            if ((flags and 0x493) == 1170 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val cornerRadius = 12f
                // The shape receives 12 for its first two corner values and 0 for the last two.
                // The content lambda is remembered under a fixed key, so the same instance is
                // reused across recompositions.
                io.sentry.config.a_2.b(state, null, true, null, CornerShapes.rounded(cornerRadius, cornerRadius, 0f, 0f, 12), 0L, 0L, 0f, null, SheetSingletons.handle,
                    ComposableLambdas.remember(113432407, SheetContent(onMediaClick, dismissSheet, onSheetAction, 9), composerImpl), composerImpl,
                    (flags and 0xe) or 0x30000180, 6, 490)
            }
            // endRestartGroup returns null when the body read no observable state. Then there is
            // nothing to recompose and no restart block is stored.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block keeps the original changed value, not the computed flags, so a
                // restarted call repeats the same comparisons.
                scope.block = RestartCall(changed, 17, state, dismissSheet, onSheetAction, onMediaClick)
            }
        }

        /**
         * Moves up to maxSize readable bytes from source into destination and returns how many
         * were moved. Both buffers' positions advance by that count.
         */
        @JvmStatic
        public fun transferBuffer(destination: ChunkBuffer, source: ChunkBuffer, maxSize: Int): Int {
            // Example: with source read 10 and write 30, 20 bytes are readable. maxSize 50 gives a
            // size of 20, and maxSize 5 gives 5.
            val size: Int = min(source.writePosition - source.readPosition, maxSize)
            val limit = destination.limit
            val writePosition = destination.writePosition
            val freeSpace = limit - writePosition
            // The branch is taken when the room below the limit is not larger than the chunk,
            // including an exact fit.
            if (freeSpace <= size) {
                val capacity = destination.capacity
                // Room past the limit counts too. With limit 100, write 90 and capacity 108 there
                // are 8 + 10 = 18 bytes for a 20-byte chunk, so this throws. Capacity 120 gives 30
                // and passes.
                if (capacity - limit + freeSpace < size) throw IllegalArgumentException("Can't append buffer: not enough free space at the end")
                // the chunk does not fit below the current limit, so the end gap is used as well
                if (writePosition + size - limit > 0) destination.reserveEndGap(0)
            }
            // The read position is taken after any end-gap change and before discard moves it, so
            // the copy starts at the first unread byte.
            val readPosition = source.readPosition
            MemoryCopy.copyTo(source.memory, destination.memory, readPosition, size, writePosition)
            // The source is consumed and the destination committed only after the copy succeeds,
            // which keeps both buffers consistent if the copy throws.
            source.discard(size)
            destination.commitWritten(size)
            return size
        }

        /**
         * Builds the transcript screen: a scaffold with a top bar that calls navigateUp, a
         * snackbar host for error messages, and a body that gets the search, playback and list
         * state. Side effects observe the lifecycle, show errors and scroll the list.
         */
        @JvmStatic
        public fun TranscriptionContent(
            isSearchVisible: Boolean, transcription: Transcription, scrollToIndex: Int?, playbackPosition: Long, searchQuery: String,
            searchResultMap: Map<*, *>, searchResultNavigatorState: SearchNavigatorState, playerState: PlayerState, playbackSpeed: PlaybackSpeed,
            playbackSpeedOptions: List<*>, errorMessage: MessageFlow, onEvent: Function1<Any?, Unit>, navigateUp: Function0<Unit>,
            composer: Composer, changed: Int, changed1: Int
        ) {
            val composerImpl = composer as RestartableComposer
            composerImpl.startRestartGroup(-1083599962)
            var flags = changed
            // The first changed mask holds ten parameter slots. The last three parameters go in a
            // second mask, changed1, which starts again at bit 1.
            if ((changed and 6) == 0) flags = changed or (if (composerImpl.changedBoolean(isSearchVisible)) 4 else 2)
            if ((changed and 0x30) == 0) flags = flags or (if (composerImpl.changedInstance(transcription)) 32 else 16)
            if ((changed and 0x180) == 0) flags = flags or (if (composerImpl.changed(scrollToIndex)) 256 else 128)
            if ((changed and 0xc00) == 0) flags = flags or (if (composerImpl.changedLong(playbackPosition)) 2048 else 1024)
            if ((changed and 0x6000) == 0) flags = flags or (if (composerImpl.changed(searchQuery)) 16384 else 8192)
            if ((changed and 0x30000) == 0) flags = flags or (if (composerImpl.changedInstance(searchResultMap)) 131072 else 65536)
            if ((changed and 0x180000) == 0) flags = flags or (if (composerImpl.changedInstance(searchResultNavigatorState)) 1048576 else 524288)
            if ((changed and 0xc00000) == 0) flags = flags or (if (composerImpl.changed(playerState)) 8388608 else 4194304)
            if ((changed and 0x6000000) == 0) flags = flags or (if (composerImpl.changed(playbackSpeed)) 67108864 else 33554432)
            if ((changed and 0x30000000) == 0) flags = flags or (if (composerImpl.changedInstance(playbackSpeedOptions)) 536870912 else 268435456)
            var flags1 = changed1
            if ((changed1 and 6) == 0) flags1 = changed1 or (if (composerImpl.changedInstance(errorMessage)) 4 else 2)
            if ((changed1 and 0x30) == 0) flags1 = flags1 or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
            if ((changed1 and 0x180) == 0) flags1 = flags1 or (if (composerImpl.changedInstance(navigateUp)) 256 else 128)
            // Both masks must show every slot as unchanged: 306783378 is 0x12492492 across ten
            // slots, and 146 is 2 + 16 + 128 across three. Only then, and when the composer allows
            // skipping, is the body skipped.
            if ((flags and 0x12492493) == 306783378 && (flags1 and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val density = composerImpl.consume(PlatformLocals.density) as ScreenDensity?
                val lifecycleOwner = composerImpl.consume(OwnerLocals.lifecycleOwner) as androidx.lifecycle.C_2?
                val listState = ListStates.rememberListState(0, composerImpl, 3)
                // Each replace group wraps one remembered value. The snackbar host state is
                // created once, on the first composition, because its slot starts as the EMPTY
                // marker.
                composerImpl.startReplaceGroup(-381208220)
                var snackbarValue = composerImpl.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (snackbarValue === empty) {
                    snackbarValue = MessageHostState()
                    composerImpl.updateRememberedValue(snackbarValue)
                }
                val snackbarHostState = snackbarValue as MessageHostState
                composerImpl.end(false)
                val insetViews: WeakHashMap<*, *> = InsetsRegistry.viewHolders
                // The bottom inset of the input method, in pixels, is read on every composition so
                // the derived offset below can follow it.
                val imeBottom = InsetsAccess.current(composerImpl).ime.insets().bottom
                // bottomOffset starts at 0 and keeps its value across recompositions, because it
                // is created only while the slot is empty.
                composerImpl.startReplaceGroup(-381204187)
                var offsetValue = composerImpl.rememberedValue()
                if (offsetValue === empty) {
                    offsetValue = StateHelpers.intStateOf(0)
                    composerImpl.updateRememberedValue(offsetValue)
                }
                val bottomOffset = offsetValue as IntState
                composerImpl.end(false)
                composerImpl.startReplaceGroup(-381201645)
                val imeChanged = composerImpl.changedInt(imeBottom)
                var imeOffsetValue = composerImpl.rememberedValue()
                // The derived offset is rebuilt whenever the inset value changes, so it always
                // closes over the current imeBottom together with the shared bottomOffset state.
                if (imeChanged || imeOffsetValue === empty) {
                    imeOffsetValue = StateHelpers.derivedOf(InsetOffset(imeBottom, bottomOffset, 0))
                    composerImpl.updateRememberedValue(imeOffsetValue)
                }
                val imeOffset = imeOffsetValue as DerivedState
                composerImpl.end(false)
                composerImpl.startReplaceGroup(-381195457)
                // A value of 32 in the onEvent slot of changed1 means that callback changed. A new
                // observer is also built when the lifecycle owner instance changes.
                val observerChanged = ((flags1 and 0x70) == 32) or composerImpl.changedInstance(lifecycleOwner)
                var observerValue = composerImpl.rememberedValue()
                if (observerChanged || observerValue === empty) {
                    observerValue = LifecycleEffect(lifecycleOwner, onEvent, 2)
                    composerImpl.updateRememberedValue(observerValue)
                }
                val observeLifecycle = observerValue as Function1<*, *>
                composerImpl.end(false)
                // The disposable effect is keyed on the lifecycle owner, so a new owner disposes
                // the old registration and registers again.
                StateHelpers.disposableEffect(lifecycleOwner, observeLifecycle, composerImpl)
                composerImpl.startReplaceGroup(-381178504)
                // The error effect lambda is rebuilt when the errorMessage flow instance changes.
                // It gets the snackbar host, so messages appear in the scaffold's snackbar slot.
                val errorChanged = composerImpl.changedInstance(errorMessage)
                var errorValue = composerImpl.rememberedValue()
                if (errorChanged || errorValue === empty) {
                    errorValue = ErrorMessageEffect(errorMessage, snackbarHostState, null)
                    composerImpl.updateRememberedValue(errorValue)
                }
                val showErrors = errorValue as Function2<*, *, *>
                composerImpl.end(false)
                // The effect is keyed on Unit, so it is launched once when it enters the
                // composition and cancelled when it leaves.
                StateHelpers.launchedEffect(showErrors, composerImpl, Unit)
                composerImpl.startReplaceGroup(-381172425)
                // A value of 256 in bits 7 to 9 means the scrollToIndex slot was reported changed.
                // The scroll lambda is rebuilt then, or when the list state changes.
                val indexChanged = (flags and 0x380) == 256
                val scrollChanged = composerImpl.changed(listState) or indexChanged
                var scrollValue = composerImpl.rememberedValue()
                if (scrollChanged || scrollValue === empty) {
                    scrollValue = ScrollToIndexEffect(scrollToIndex, listState, null)
                    composerImpl.updateRememberedValue(scrollValue)
                }
                val scrollToResult = scrollValue as Function2<*, *, *>
                composerImpl.end(false)
                // Keying the effect on scrollToIndex relaunches the scroll each time a different
                // index arrives. A repeated equal index does not scroll again.
                StateHelpers.launchedEffect(scrollToResult, composerImpl, scrollToIndex)
                // The top bar, snackbar and body lambdas are remembered under fixed keys. The body
                // gets both offsets, so it can place content above the input method.
                Scaffolds.scaffold(null, ComposableLambdas.remember(673362538, TopBarContent(navigateUp, 9), composerImpl), null,
                    ComposableLambdas.remember(829604716, SnackbarSlot(snackbarHostState, 2), composerImpl), null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(-988089163,
                        TranscriptionBody(isSearchVisible, searchQuery, onEvent, listState, transcription, playbackPosition, searchResultMap,
                            searchResultNavigatorState, playerState, playbackSpeed, playbackSpeedOptions, imeOffset, bottomOffset), composerImpl),
                    composerImpl, 805309488, 501)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Captures every argument and both original masks, so recomposition can call the
                // function again exactly as it was first called.
                scope.block = TranscriptionRestart(isSearchVisible, transcription, scrollToIndex, playbackPosition, searchQuery, searchResultMap,
                    searchResultNavigatorState, playerState, playbackSpeed, playbackSpeedOptions, errorMessage, onEvent, navigateUp, changed, changed1)
            }
        }

        /**
         * Lays out a column holding an animated loading area, the title, and a row with a speed
         * menu on the left and skip-back, play/pause and skip-forward buttons.
         */
        @JvmStatic
        public fun PlayerControls(
            playerState: PlayerState, playbackSpeed: PlaybackSpeed, playbackSpeedOptions: List<*>, onPlayClick: Function0<Unit>,
            onPauseClick: Function0<Unit>, onSkipForward: Function0<Unit>, onSkipBack: Function0<Unit>, onSpeedSelected: Function1<Any?, Unit>,
            onRetry: Function1<Any?, Unit>, modifier: Modifier, composer: Composer, changed: Int
        ) {
            val composerImpl = composer as RestartableComposer
            composerImpl.startRestartGroup(-1105194919)
            var flags = changed
            if ((changed and 6) == 0) flags = (if (composerImpl.changed(playerState)) 4 else 2) or changed
            if ((changed and 0x30) == 0) flags = flags or (if (composerImpl.changed(playbackSpeed)) 32 else 16)
            if ((changed and 0x180) == 0) flags = flags or (if (composerImpl.changedInstance(playbackSpeedOptions)) 256 else 128)
            if ((changed and 0xc00) == 0) flags = flags or (if (composerImpl.changedInstance(onPlayClick)) 2048 else 1024)
            if ((changed and 0x6000) == 0) flags = flags or (if (composerImpl.changedInstance(onPauseClick)) 16384 else 8192)
            if ((changed and 0x30000) == 0) flags = flags or (if (composerImpl.changedInstance(onSkipForward)) 131072 else 65536)
            if ((changed and 0x180000) == 0) flags = flags or (if (composerImpl.changedInstance(onSkipBack)) 1048576 else 524288)
            if ((changed and 0xc00000) == 0) flags = flags or (if (composerImpl.changedInstance(onSpeedSelected)) 8388608 else 4194304)
            if ((changed and 0x6000000) == 0) flags = flags or (if (composerImpl.changedInstance(onRetry)) 67108864 else 33554432)
            if ((changed and 0x30000000) == 0) flags = flags or (if (composerImpl.changed(modifier)) 536870912 else 268435456)
            // All ten parameter slots must be unchanged, with the low bit clear, before the body
            // is skipped.
            if ((flags and 0x12492493) == 306783378 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.horizontalStart, composerImpl, 0)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentLocalMap()
                val columnModifier = Materializer.materialize(composerImpl, fullWidth)
                val factory = NodeSetters.factory
                // Each layout node follows the same order. It is created on first insertion and
                // reused afterwards, then gets its measure policy and local map, its key hash only
                // when inserting or when the hash differs, and finally its modifier.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = NodeSetters.measurePolicySetter
                StateHelpers.setNodeValue(setPolicy, composerImpl, columnPolicy)
                val setLocals = NodeSetters.localMapSetter
                StateHelpers.setNodeValue(setLocals, composerImpl, columnLocals)
                val setKeyHash = NodeSetters.keyHashSetter
                // Comparing against the remembered hash avoids rewriting the node's compound key
                // on every recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    KeyHashes.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.modifierSetter
                StateHelpers.setNodeValue(setModifier, composerImpl, columnModifier)
                // The animated content switches on this Boolean only, so changes inside the
                // loading state itself do not start a transition.
                val isLoading = playerState is PlayerLoading
                val modifierRoot = ModifierRoot.instance
                val smallSpacing = 8f
                val loadingModifier = androidx.compose.foundation.layout.a_2.m(modifierRoot, smallSpacing, 0.0f, 2)
                // The transition spec has no keys, so one instance is kept for the life of this
                // composition.
                composerImpl.startReplaceGroup(1898731653)
                var transitionValue = composerImpl.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (transitionValue === empty) {
                    transitionValue = TransitionSpec(20)
                    composerImpl.updateRememberedValue(transitionValue)
                }
                val transitionSpec = transitionValue as Function1<*, *>
                composerImpl.end(false)
                // The loading lambda gets playerState and onRetry, so the content that is shown
                // can offer a retry for the current state.
                AnimationKit.animatedContent(isLoading, loadingModifier, transitionSpec, null, "player_loading", null,
                    ComposableLambdas.remember(1076907264, LoadingContent(5, playerState, onRetry), composerImpl), composerImpl, 1597872, 40)
                // The title comes from the player state and is drawn at 18 sp in the primary text
                // color over the type scale's title style.
                val title = playerState.title
                val titleStyle = (composerImpl.consume(TypeLocals.typeScale) as TypeScale).titleStyle
                val titleSize = AnimationKit.sp(18)
                val titleColor = Palette.textPrimary
                val largeSpacing = 16f
                Texts.text(title, androidx.compose.foundation.layout.a_2.o(modifierRoot, largeSpacing, 0.0f, 0.0f, 0.0f, 14), titleColor, 0L, null, null, null,
                    0L, null, null, titleSize, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 6, 64504)
                val verticalCenter = Alignments.verticalCenter
                val rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(modifierRoot,
                    1.0f), largeSpacing, 0.0f, 2), 0.0f, 12f, 0.0f, largeSpacing, 5)
                val rowPolicy: RowPolicy = RowPolicies.rowPolicy(Arrangements.start, verticalCenter, composerImpl, 48)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentLocalMap()
                val rowNodeModifier = Materializer.materialize(composerImpl, rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                StateHelpers.setNodeValue(setPolicy, composerImpl, rowPolicy)
                StateHelpers.setNodeValue(setLocals, composerImpl, rowLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    KeyHashes.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                StateHelpers.setNodeValue(setModifier, composerImpl, rowNodeModifier)
                val rowScope = RowScopeValues.instance
                // The dropdown's expanded flag is a structural Boolean state that starts false. It
                // is shared by the open and dismiss actions below.
                composerImpl.startReplaceGroup(-860816702)
                var menuValue = composerImpl.rememberedValue()
                if (menuValue === empty) {
                    menuValue = StateHelpers.stateOf(false, Marker.structural)
                    composerImpl.updateRememberedValue(menuValue)
                }
                val menuExpanded = menuValue as MutableValue
                var dismissValue = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-860814003, composerImpl, false)
                if (dismissValue === empty) {
                    // The dismiss action is built once from the shared menu state and never
                    // rebuilt, because it has no keys.
                    dismissValue = StateToggle(menuExpanded, 14)
                    composerImpl.updateRememberedValue(dismissValue)
                }
                val dismissMenu = dismissValue as Function0<*>
                composerImpl.end(false)
                val topStart = Alignments.topStart
                val speedBoxModifier = rowScope.weight(modifierRoot, 1.0f, true)
                val boxPolicy = BoxPolicies.boxPolicy(topStart, false)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentLocalMap()
                val boxNodeModifier = Materializer.materialize(composerImpl, speedBoxModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                StateHelpers.setNodeValue(setPolicy, composerImpl, boxPolicy)
                StateHelpers.setNodeValue(setLocals, composerImpl, boxLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    KeyHashes.update(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                StateHelpers.setNodeValue(setModifier, composerImpl, boxNodeModifier)
                val loading = playerState is PlayerLoading
                // Speed selection is disabled while loading or when the player is unavailable. The
                // three playback buttons use the same condition.
                val speedEnabled = !loading && playerState !is PlayerUnavailable
                val buttonPadding: PaddingSpec = ButtonDefaultsKit.contentPadding
                val speedTextColor = Palette.textSecondary
                val disabledColor = Palette.disabled
                val speedButtonColors: ButtonColorSet = ButtonDefaultsKit.textButtonColors(0L, speedTextColor, 0L, disabledColor, composerImpl, 5)
                composerImpl.startReplaceGroup(211374955)
                var openValue = composerImpl.rememberedValue()
                if (openValue === empty) {
                    // The open action is a second remembered StateToggle over the same state,
                    // built with a different int argument from the dismiss action.
                    openValue = StateToggle(menuExpanded, 15)
                    composerImpl.updateRememberedValue(openValue)
                }
                val openMenu = openValue as Function0<*>
                composerImpl.end(false)
                // The button label shows the current playbackSpeed. Tapping it runs openMenu.
                Buttons.textButton(openMenu, null, speedEnabled, null, speedButtonColors, null, null, null, null,
                    ComposableLambdas.remember(-237540452, SpeedLabel(playbackSpeed, 11), composerImpl), composerImpl, 805306374, 490)
                // The menu reads menuExpanded.value during composition, so any change to that
                // state recomposes this part. The items get the options, the current speed and
                // onSpeedSelected.
                Menus.dropdownMenu(menuExpanded.value as Boolean, dismissMenu, androidx.compose.foundation.a_2.b(modifierRoot, Palette.menuBackground, Shapes.rectangle), 0L,
                    null, null, null, 0L, 0.0f, 0.0f, null,
                    ComposableLambdas.remember(828554804, SpeedMenuItems(playbackSpeedOptions, playbackSpeed, onSpeedSelected, 9), composerImpl),
                    composerImpl, 48, 48, 2040)
                // Closes the speed box node. The end(true) calls must match the node starts one
                // for one, or later nodes attach to the wrong parent.
                composerImpl.end(true)
                val buttonSpacing = Arrangements.spacedBy(smallSpacing)
                val buttonsModifier = androidx.compose.foundation.layout.c_2.u(modifierRoot, null, false, 3)
                val buttonsPolicy: RowPolicy = RowPolicies.rowPolicy(buttonSpacing, verticalCenter, composerImpl, 54)
                val buttonsKeyHash = composerImpl.compoundKeyHash
                val buttonsLocals = composerImpl.currentLocalMap()
                val buttonsNodeModifier = Materializer.materialize(composerImpl, buttonsModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                StateHelpers.setNodeValue(setPolicy, composerImpl, buttonsPolicy)
                StateHelpers.setNodeValue(setLocals, composerImpl, buttonsLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != buttonsKeyHash) {
                    KeyHashes.update(buttonsKeyHash, composerImpl, buttonsKeyHash, setKeyHash)
                }
                StateHelpers.setNodeValue(setModifier, composerImpl, buttonsNodeModifier)
                val skipBackEnabled = !loading && playerState !is PlayerUnavailable
                val iconTint = Palette.iconTint
                // Shifting by 18 moves the onSkipBack slot, parameter index 6, down to the first
                // slot. This passes its change state on to the icon button's onClick parameter.
                Buttons.iconButton(onSkipBack, null, skipBackEnabled, Buttons.iconButtonColors(0L, iconTint, 0L, disabledColor, composerImpl, 5), null,
                    TranscriptSingletons.rewindIcon, composerImpl, ((flags shr 18) and 0xe) or 0x30000, 18)
                val playEnabled = !loading && playerState !is PlayerUnavailable
                val accent = Palette.accent
                val fill = BaseColors.fill
                val playColors: IconButtonColorSet = Buttons.iconButtonColors(accent, fill, disabledColor, fill, composerImpl, 0)
                val playModifier = androidx.compose.foundation.layout.c_2.n(modifierRoot, 52f)
                composerImpl.startReplaceGroup(211484606)
                // The toggle is rebuilt if the onPauseClick slot holds 16384, the playerState slot
                // holds 4, or the onPlayClick slot holds 2048. Those are the three values it
                // captures.
                val playChanged = (if ((flags and 0xe000) == 16384) 1 else 0) or (if ((flags and 0xe) == 4) 1 else 0) or (if ((flags and 0x1c00) == 2048) 1 else 0)
                var playValue = composerImpl.rememberedValue()
                if (playChanged != 0 || playValue === empty) {
                    playValue = PlayPauseAction(playerState, onPauseClick, onPlayClick, 19)
                    composerImpl.updateRememberedValue(playValue)
                }
                val togglePlayback = playValue as Function0<*>
                composerImpl.end(false)
                // This is the only button with a fixed size modifier and filled colors: accent
                // when enabled, and fill for both icon colors.
                Buttons.iconButton(togglePlayback, playModifier, playEnabled, playColors, null,
                    ComposableLambdas.remember(-1176244729, PlayPauseIcon(playerState, 7), composerImpl), composerImpl, 196656, 16)
                // A shift of 15 brings the onSkipForward slot, parameter index 5, into the first
                // slot for this button.
                Buttons.iconButton(onSkipForward, null, !loading && playerState !is PlayerUnavailable, Buttons.iconButtonColors(0L, iconTint, 0L, disabledColor, composerImpl, 5), null,
                    TranscriptSingletons.forwardIcon, composerImpl, ((flags shr 15) and 0xe) or 0x30000, 18)
                // Closes the button row. The next end calls close the outer row and the column, in
                // reverse order of opening.
                composerImpl.end(true)
                // A weighted spacer after the buttons balances the weighted speed box, which keeps
                // the button row centred between them.
                Spacers.spacer(composerImpl, rowScope.weight(modifierRoot, 1.0f, true))
                composerImpl.end(true)
                composerImpl.end(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ControlsRestart(playerState, playbackSpeed, playbackSpeedOptions, onPlayClick, onPauseClick, onSkipForward, onSkipBack,
                    onSpeedSelected, onRetry, modifier, changed)
            }
        }

        /**
         * Shows "position of count" text on the left and previous/next buttons aligned to the end.
         * Each button is enabled by the state's hasPrevious or hasNext.
         */
        @JvmStatic
        public fun SearchResultNavigator(state: SearchNavigatorState, onMoveToNextResult: Function0<Unit>, onMoveToPreviousResult: Function0<Unit>, modifier: Modifier,
            composer: Composer, changed: Int) {
            val composerImpl = composer as RestartableComposer
            composerImpl.startRestartGroup(-1269168906)
            var flags = changed
            if ((changed and 6) == 0) flags = (if (composerImpl.changedInstance(state)) 4 else 2) or changed
            if ((changed and 0x30) == 0) flags = flags or (if (composerImpl.changedInstance(onMoveToNextResult)) 32 else 16)
            if ((changed and 0x180) == 0) flags = flags or (if (composerImpl.changedInstance(onMoveToPreviousResult)) 256 else 128)
            if ((changed and 0xc00) == 0) flags = flags or (if (composerImpl.changed(modifier)) 2048 else 1024)
            // The four slots must all read unchanged, which gives 1170 under the mask 0x493,
            // before the body is skipped.
            if ((flags and 0x493) == 1170 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val centerStart = Alignments.centerStart
                val boxModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(modifier,
                    1.0f), 8f, 0.0f, 2)
                val boxPolicy = BoxPolicies.boxPolicy(centerStart, false)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentLocalMap()
                val boxNodeModifier = Materializer.materialize(composerImpl, boxModifier)
                val factory = NodeSetters.factory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = NodeSetters.measurePolicySetter
                StateHelpers.setNodeValue(setPolicy, composerImpl, boxPolicy)
                val setLocals = NodeSetters.localMapSetter
                StateHelpers.setNodeValue(setLocals, composerImpl, boxLocals)
                val setKeyHash = NodeSetters.keyHashSetter
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    KeyHashes.update(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.modifierSetter
                StateHelpers.setNodeValue(setModifier, composerImpl, boxNodeModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The label is formatted from a string resource with the state's position and
                // count as its two format arguments.
                val resultLabel = StringResources.stringResource(R.string.transcript_search_result, arrayOf<Any?>(state.position, state.count), composerImpl)
                val bodyStyle = (composerImpl.consume(TypeLocals.typeScale) as TypeScale).bodyStyle
                Texts.text(resultLabel, null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0,
                    65530)
                val buttonSpacing = Arrangements.spacedBy(4f)
                val verticalCenter = Alignments.verticalCenter
                val modifierRoot = ModifierRoot.instance
                // The button row is aligned at centerEnd inside the box, while the label keeps the
                // box default of centerStart.
                val buttonsModifier = androidx.compose.foundation.layout.c_2.u(boxScope.a(modifierRoot, Alignments.centerEnd), null, false, 3)
                val rowPolicy: RowPolicy = RowPolicies.rowPolicy(buttonSpacing, verticalCenter, composerImpl, 54)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentLocalMap()
                val rowNodeModifier = Materializer.materialize(composerImpl, buttonsModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                StateHelpers.setNodeValue(setPolicy, composerImpl, rowPolicy)
                StateHelpers.setNodeValue(setLocals, composerImpl, rowLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    KeyHashes.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                StateHelpers.setNodeValue(setModifier, composerImpl, rowNodeModifier)
                val navigationColor = Palette.navigationIcon
                val disabledColor = Palette.disabled
                val previousColors: IconButtonColorSet = Buttons.iconButtonColors(0L, navigationColor, 0L, disabledColor, composerImpl, 5)
                val previousModifier = androidx.compose.foundation.layout.c_2.n(modifierRoot, 24f)
                val previousIcon: ComposableLambda = TranscriptSingletons.previousIcon
                // Shifting by 6 moves the onMoveToPreviousResult slot, index 2, into the first
                // slot. The previous button alone gets a fixed size modifier.
                Buttons.iconButton(onMoveToPreviousResult, previousModifier, state.hasPrevious, previousColors, null, previousIcon, composerImpl,
                    ((flags shr 6) and 0xe) or 0x30030, 16)
                val nextColors: IconButtonColorSet = Buttons.iconButtonColors(0L, navigationColor, 0L, disabledColor, composerImpl, 5)
                val nextIcon: ComposableLambda = TranscriptSingletons.nextIcon
                // Shifting by 3 moves the onMoveToNextResult slot, index 1, into the first slot.
                Buttons.iconButton(onMoveToNextResult, null, state.hasNext, nextColors, null, nextIcon, composerImpl, ((flags shr 3) and 0xe) or 0x30000, 18)
                composerImpl.end(true)
                composerImpl.end(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = RestartCall(changed, 15, modifier, state, onMoveToNextResult, onMoveToPreviousResult)
            }
        }

        /**
         * Shows a card with fixed placeholder content and takes no arguments of its own.
         */
        @JvmStatic
        public fun TranscriptionPlaceholder(composer: Composer, changed: Int) {
            val composerImpl = composer as RestartableComposer
            composerImpl.startRestartGroup(2068664022)
            // With no parameters the only check is that the caller sent a changed value of 0. The
            // body is then skipped when the composer allows it.
            if (changed == 0 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                Cards.card(androidx.compose.foundation.layout.a_2.k(ModifierRoot.instance, 16f), null, TranscriptSingletons.placeholderContent, composerImpl, 390, 2)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = IntArgRestart(changed, 7)
            }
        }

        /**
         * Lays out one transcript segment with a constraint layout. It recomputes highlights from
         * the playback position, the search matches and the highlight range.
         */
        @JvmStatic
        public fun TranscriptLayout(segmentStyle: SegmentStyle, segment: TranscriptSegment, playbackPosition: Long, matches: List<*>, highlightRange: HighlightRange,
            onWordClick: Function1<Any?, Unit>, composer: Composer, changed: Int) {
            val composerImpl = composer as RestartableComposer
            composerImpl.startRestartGroup(-750688873)
            var flags = changed
            if ((changed and 6) == 0) flags = (if (composerImpl.changed(segmentStyle)) 4 else 2) or changed
            if ((changed and 0x30) == 0) flags = flags or (if (composerImpl.changedInstance(segment)) 32 else 16)
            if ((changed and 0x180) == 0) flags = flags or (if (composerImpl.changedLong(playbackPosition)) 256 else 128)
            if ((changed and 0xc00) == 0) flags = flags or (if (composerImpl.changedInstance(matches)) 2048 else 1024)
            if ((changed and 0x6000) == 0) flags = flags or (if (composerImpl.changedInstance(highlightRange)) 16384 else 8192)
            if ((changed and 0x30000) == 0) flags = flags or (if (composerImpl.changedInstance(onWordClick)) 131072 else 65536)
            // The six slots must all read unchanged, giving 74898 under the mask 0x12493, before
            // the body is skipped.
            if ((flags and 0x12493) == 74898 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(-1292331850)
                // Highlights are rebuilt when the playbackPosition slot reads 256 or when matches
                // or highlightRange compare as changed. The derived state then recomputes from its
                // own reads.
                val highlightChanged = ((flags and 0x380) == 256) or composerImpl.changed(matches) or composerImpl.changed(highlightRange)
                var highlightValue = composerImpl.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (highlightChanged || highlightValue === empty) {
                    highlightValue = StateHelpers.derivedOf(HighlightCalc(segment, playbackPosition, matches, onWordClick, highlightRange))
                    composerImpl.updateRememberedValue(highlightValue)
                }
                val highlights = highlightValue as DerivedState
                composerImpl.end(false)
                val fullWidth = androidx.compose.foundation.layout.c_2.e(ModifierRoot.instance, 1.0f)
                composerImpl.startReplaceGroup(-1003410150)
                // This empty group is opened and closed at once, which keeps the group structure
                // the same in every composition.
                composerImpl.startReplaceGroup(212064437)
                composerImpl.end(false)
                val density = composerImpl.consume(PlatformLocals.density) as ScreenDensity
                // The measurer is created once with the density seen on first composition and kept
                // after that.
                var measurerValue = composerImpl.rememberedValue()
                if (measurerValue === empty) {
                    measurerValue = Measurer2(density)
                    composerImpl.updateRememberedValue(measurerValue)
                }
                val measurer = measurerValue as Measurer2
                var scopeValue = composerImpl.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = ConstraintLayoutScope()
                    composerImpl.updateRememberedValue(scopeValue)
                }
                val constraintScope = scopeValue as ConstraintLayoutScope
                var readyValue = composerImpl.rememberedValue()
                if (readyValue === empty) {
                    readyValue = StateHelpers.stateOf(false, Marker.structural)
                    composerImpl.updateRememberedValue(readyValue)
                }
                // This flag starts false. The measure policy and the remeasure trigger share it,
                // so they agree on when the constraint set is ready.
                val layoutReady = readyValue as MutableValue
                var constraintsValue = composerImpl.rememberedValue()
                if (constraintsValue === empty) {
                    constraintsValue = ConstraintSetForInlineDsl(constraintScope)
                    composerImpl.updateRememberedValue(constraintsValue)
                }
                val constraints = constraintsValue as ConstraintSetForInlineDsl
                var remeasureValue = composerImpl.rememberedValue()
                if (remeasureValue === empty) {
                    // neverEqual makes every write of Unit count as a change, so writing to this
                    // state always forces a new measurement.
                    remeasureValue = StateHelpers.stateOf(Unit, Marker.neverEqual)
                    composerImpl.updateRememberedValue(remeasureValue)
                }
                val remeasure = remeasureValue as MutableValue
                // The constant 257 is compared as a key, but it never differs after the first
                // composition. In practice the policy is rebuilt only when the measurer instance
                // changes.
                val policyChanged = composerImpl.changedInstance(measurer) or composerImpl.changedInt(257)
                var policyValue = composerImpl.rememberedValue()
                if (policyChanged || policyValue === empty) {
                    policyValue = ConstraintPolicy(remeasure, measurer, constraints, layoutReady)
                    composerImpl.updateRememberedValue(policyValue)
                }
                val measurePolicy = policyValue as MeasureRules
                var triggerValue = composerImpl.rememberedValue()
                if (triggerValue === empty) {
                    // The trigger is built once from the ready flag and the constraint set. It is
                    // passed to the content so constraint changes can request a layout.
                    triggerValue = RemeasureTrigger(12, layoutReady, constraints)
                    composerImpl.updateRememberedValue(triggerValue)
                }
                val onConstraintsChanged = triggerValue as Function0<*>
                val measurerChanged = composerImpl.changedInstance(measurer)
                var semanticsValue = composerImpl.rememberedValue()
                if (measurerChanged || semanticsValue === empty) {
                    semanticsValue = MeasurerSemantics(measurer, 4)
                    composerImpl.updateRememberedValue(semanticsValue)
                }
                // Semantics come from the measurer and are merged into the layout modifier. The
                // content lambda gets the segment, its style and the derived highlights.
                Layouts.layout(SemanticsKit.semantics(fullWidth, false, semanticsValue as Function1<*, *>),
                    ComposableLambdas.remember(1200550679, ConstraintContent(remeasure, constraintScope, onConstraintsChanged, segmentStyle, segment, highlights), composerImpl),
                    measurePolicy, composerImpl, 48)
                composerImpl.end(false)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = LayoutRestart(segmentStyle, segment, playbackPosition, matches, highlightRange, onWordClick, changed)
            }
        }

        /**
         * Streams the channel into this file through a buffered sink and returns the count from
         * copyTo. use closes the sink even when the copy throws.
         */
        @JvmStatic
        public suspend fun File.writeFromChannel(channel: ReadChannel): Long =
            SinkBuffers.buffer(FileSinks.sink(this, false)).use { sink ->
                ChannelCopy.copyTo(channel, sink)
            }

        /**
         * Both indexes are inclusive byte offsets. For a 100-byte file, start 0 and end 99 pass,
         * while end 100 throws.
         */
        @JvmStatic
        public fun File.fileSegment(start: Long, end: Long): FileSegment {
            require(start >= 0L) { "start index $start cannot be negative" }
            require(end >= start) { "end index $end must be greater than or equal to start index $start" }
            val length = length()
            // An empty file has length 0, so every end fails this check and no segment can be made
            // for it.
            require(end < length) { "end index $end must be less than file size $length" }
            return FileSegment(this, start, end)
        }

        /**
         * Valid element indexes are 0 through size - 1. With size 0 every index throws.
         */
        @JvmStatic
        public fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Position indexes may also equal size, which points just past the last element. With size
         * 0 only index 0 passes.
         */
        @JvmStatic
        public fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Bounds are checked before order. (-1, 3, 10) throws IndexOutOfBoundsException, while (5,
         * 3, 10) passes the bounds and then throws IllegalArgumentException.
         */
        @JvmStatic
        public fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        // Re-encodes the image in place as a JPEG at quality 40.
        @JvmStatic
        @Throws(IOException::class)
        public fun compressImage(filePath: String) {
            // The whole image is decoded into memory first. A failed decode throws before the file
            // is opened, so the original stays intact.
            val bitmap = BitmapFactory.decodeFile(filePath) ?: throw IOException("Cannot decode image: $filePath")
            val buffer = ByteArrayOutputStream()
            // The output is always JPEG, whatever the source format was, and the path keeps its
            // existing extension.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, buffer)
            // Opening the stream truncates the file. The encoded bytes are already in memory, so
            // only the write itself can leave the file partial.
            FileOutputStream(filePath).use { stream ->
                stream.write(buffer.toByteArray())
                stream.flush()
            }
        }

        /**
         * Returns a bitmap for the drawable. It reuses the existing bitmap when the config and
         * size already fit, and otherwise draws into a new one.
         */
        @JvmStatic
        public fun drawableToBitmap(drawable: Drawable, config: Bitmap.Config?, size: ImageSize, scale: ScaleMode, allowInexactSize: Boolean): Bitmap {
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // A null or hardware config is treated as ARGB_8888, so the existing bitmap is
                // reused only if its config equals that resolved value.
                if (bitmap.config == (if (config != null && !BitmapConfigs.isHardware(config)) config else Bitmap.Config.ARGB_8888)) {
                    if (allowInexactSize) {
                        return bitmap
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val original = ImageSize.ORIGINAL
                    // An ORIGINAL size uses the bitmap's own dimensions as the target. Reuse
                    // happens only when the computed multiplier is exactly 1.0.
                    if (DecodeMath.sizeMultiplier(width, height, if (size == original) bitmap.width else ImageUtils.toPx(size.width, scale),
                            if (size == original) bitmap.height else ImageUtils.toPx(size.height, scale), scale) == 1.0) {
                        return bitmap
                    }
                }
            }
            // The drawable is mutated first, so changing its bounds while drawing does not affect
            // other drawables sharing its constant state.
            val mutated = drawable.mutate()
            val configs = ImageUtils.configs
            val isBitmapDrawable = mutated is BitmapDrawable
            val widthSource = if (isBitmapDrawable) mutated as BitmapDrawable else null
            var width = widthSource?.bitmap?.width ?: mutated.intrinsicWidth
            // Drawables with no intrinsic size, which report 0 or a negative value, are drawn at
            // 512 pixels on that axis.
            if (width <= 0) {
                width = 512
            }
            val heightSource = if (isBitmapDrawable) mutated as BitmapDrawable else null
            val intrinsicHeight = heightSource?.bitmap?.height ?: mutated.intrinsicHeight
            val height = if (intrinsicHeight > 0) intrinsicHeight else 512
            val original = ImageSize.ORIGINAL
            val multiplier = DecodeMath.sizeMultiplier(width, height, if (size == original) width else ImageUtils.toPx(size.width, scale),
                if (size == original) height else ImageUtils.toPx(size.height, scale), scale)
            // The multiplier scales both sides. If it were 0.5, a 300 by 200 source would give a
            // 150 by 100 bitmap after rounding.
            val bitmapWidth = Rounding.roundToInt(width * multiplier)
            val bitmapHeight = Rounding.roundToInt(multiplier * height)
            // The same fallback applies here, so a hardware config is never used for a bitmap that
            // will be drawn on a software Canvas.
            val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                if (config == null || BitmapConfigs.isHardware(config)) Bitmap.Config.ARGB_8888 else config)
            // The current bounds are saved so they can be restored once the drawable has been
            // drawn at the bitmap's full size.
            val bounds: Rect = mutated.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            mutated.setBounds(0, 0, bitmapWidth, bitmapHeight)
            mutated.draw(Canvas(bitmap))
            mutated.setBounds(left, top, right, bottom)
            return bitmap
        }

        /**
         * Creates a new empty .jpg file in a folder under the DCIM directory of external storage.
         */
        @JvmStatic
        @Throws(IOException::class)
        public fun createImageFile(): File {
            // The timestamp has one-second resolution. createTempFile adds its own unique part, so
            // two calls in the same second still get different files.
            val timeStamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss"))
            val storagePath = Environment.getExternalStorageDirectory().toString()
            val directory = File(storagePath + "/DCIM/Snapline")
            // The result of mkdirs is ignored. If the folder cannot be created, createTempFile
            // below throws IOException.
            directory.mkdirs()
            return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", directory)
        }

        /**
         * Prefers resolving the attribute as a resource reference through ContextResources. It
         * falls back to the array's own color state list when there is no reference or the lookup
         * returns null.
         */
        @JvmStatic
        public fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                // A resource id of 0 means the attribute holds a direct value rather than a
                // reference, so the fallback is used.
                if (resourceId != 0) {
                    val colorStateList = ContextResources.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return array.getColorStateList(index)
        }

        /**
         * Same lookup as the TypedArray overload, but the fallback goes through the TintAttributes
         * wrapper instead of the raw array.
         */
        @JvmStatic
        public fun getColorStateList(context: Context, attributes: TintAttributes, index: Int): ColorStateList? {
            // The wrapper's typedArray is cast, so only the presence check and the id lookup use
            // the raw array.
            val typedArray = attributes.typedArray as TypedArray
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = ContextResources.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return attributes.getColorStateList(index)
        }

        /**
         * Resolves a drawable attribute through ResourceSupport when it is a non-zero reference.
         * Otherwise it uses the array's own drawable, which may be null.
         */
        @JvmStatic
        public fun getDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = ResourceSupport.loadDrawable(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return array.getDrawable(index)
        }

        // Reads the window field of the root decor view through reflection.
        @JvmStatic
        public fun View.phoneWindow(): Window? {
            val decorViewClassHolder: Any? = io.sentry.android.replay.s_2.a
            val root = rootView
            val decorViewClass = (io.sentry.android.replay.s_2.a as Lazy<*>).value as Class<*>?
            var window: Window? = null
            // Returns null unless the loaded class is non-null and the root view is an instance of
            // it. The field is read from the root view, not from this view.
            if (decorViewClass != null && decorViewClass.isInstance(root)) {
                val windowField = (io.sentry.android.replay.s_2.b as Lazy<*>).value as Field?
                if (windowField != null) {
                    window = windowField.get(root) as Window
                }
            }
            return window
        }

        /**
         * Takes a 5-bit slice of the hash, in the range 0 to 31. For hash 4660 and shift 5, 4660
         * shr 5 = 145, and 145 and 31 = 17.
         */
        @JvmStatic
        public fun indexSegment(hash: Int, shift: Int): Int = (hash shr shift) and 0x1f

        /**
         * The comparison is inclusive, so a font scale of exactly 1.3 counts as large.
         */
        @JvmStatic
        public fun isLargeFontScale(context: Context): Boolean = context.resources.configuration.fontScale >= 1.3f

        /**
         * Strings of only whitespace count as blank, so "  " and null both return false.
         */
        @JvmStatic
        public fun isNotNullOrBlank(value: String?): Boolean = !(value == null || value.isBlank())

        /**
         * Wraps the holder lookup in its own replace group, which keeps this call's slots apart
         * from the caller's.
         */
        @JvmStatic
        public fun rememberStateHolder(composer: Composer): StateHolder {
            val composerImpl = composer as RestartableComposer
            composerImpl.startReplaceGroup(-796080049)
            // The holder is restored from saved state across recreation, and follows the registry in scope.
            val holder = ResourceSupport.rememberStateHolder(composerImpl, 0)
            composerImpl.end(false)
            return holder
        }
    }

    // Takes an array of input filters and returns an array of input filters.
    public abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

    public abstract fun isEnabled(): Boolean

    public abstract fun setAllCaps(allCaps: Boolean)

    public abstract fun setEnabled(enabled: Boolean)
}
