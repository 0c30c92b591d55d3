/*
 * Gathers unrelated static helpers on the companion of an abstract base whose subclasses sample
 * values, arrays and slopes at a time `t`. These cover theme attributes, elevation, image sizes,
 * AWS credential errors, serializers, Sentry replay sizing, routes and Compose media screens. The
 * three playback composables follow one pattern: fold `changed` into a `dirty` mask, skip through
 * `D()`/`R()` when nothing changed, and otherwise emit nodes. Each keeps callbacks and state
 * objects in the composer's slots. They finish by storing a restart lambda with their original
 * arguments in `d` of the scope from `u()`. `throwCredentialsResponseException` builds on
 * `parseErrorDetails`, and `resolveBoolean` and `resolveOrThrow` build on `resolve`.
 */
package app.media

import H.E0_2
import H.G0_2
import H.I0_2
import W.x2_2
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewParent
import android.view.WindowManager
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.serialization.builtins.nullable as nullableSerializer
import libnames.AndroidCompositionLocals_androidKt
import androidx.lifecycle.o0_2
import androidx.lifecycle.u0_2
import androidx.media3.exoplayer.ExoPlayer
import com.obvezo.justcall.JustCallApplication
import app.screens.ComposableInvoker
import app.screens.ComposeLambda
import d0.M2_2
import d0.k5_2
import d0.m5_2
import d0.t4_2
import dialogs.DialogUtils
import app.calls3.SelectionListContent
import io.sentry.SentryReplayOptions
import kotlin.math.roundToInt
import java.util.Arrays
import savedreplies.SavedRepliesListContent
import ui.SpeedLabelContent
import app.ui.compose.ComposableRestartWrapper
import app.calling.live.ScreenLambda
import app.player2.PlaybackLoading
import playback.PlaybackComposables
import app.player2.PlaybackSpeed
import app.player2.PlayerScreen
import app.player2.PlaybackState
import app.cta.ClickHandler
import app.player2.PlayButtonContent
import app.player.PlayerComposable
import savedreplies.LoadRepliesEffect
import app.reply.send.SavedReplyViewModel
import app.reply.send.SheetCollapseLambda as SheetStateEffect
import app.ui.compose.ToggleStateAction
import theme.AppColors
import app.callbacks.CallbackDispatcher
import libnames.*
import aws.sdk.kotlin.runtime.auth.credentials.internal.manage
import aws.smithy.kotlin.runtime.ErrorMetadata
import aws.smithy.kotlin.runtime.auth.awscredentials.CloseableCredentialsProvider
import aws.smithy.kotlin.runtime.auth.awscredentials.CredentialsProvider
import aws.smithy.kotlin.runtime.auth.awscredentials.CredentialsProviderException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.category
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlin.coroutines.Continuation
import kotlinx.serialization.KSerializer

/**
 * This is the base for curves sampled at time `t`; `createCurveFit` hands on to constraintlayout-core's CurveFit.
 * `kind` 8 switches `toString` and `hashCode` to a class-name form.
 */
abstract class RouteBuilder(@JvmField val kind: Int) {

    /**
     * Kind 8 takes its hash from the simple class name, so every kind-8 instance of one subclass
     * hashes alike. Other kinds keep Any's identity hash.
     */
    override fun hashCode(): Int {
        return when (kind) {
            8 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * Other kinds get Any's default class-name-and-hash text.
     */
    override fun toString(): String {
        return when (kind) {
            // `!!` throws NullPointerException when the class has no simple name.
            8 -> javaClass.kotlin.simpleName!!
            else -> super.toString()
        }
    }

    /**
     * Subclasses return a single sampled value for time `t`.
     */
    abstract fun valueAt(t: Double): Double

    /**
     * Writes the sampled components into the caller's `out` array instead of returning them. A
     * FloatArray overload follows for callers that hold floats.
     */
    abstract fun valuesAt(t: Double, out: DoubleArray)

    abstract fun valuesAt(t: Double, out: FloatArray)

    /**
     * Uses the same convention as `valuesAt`: results land in `out` and nothing is returned.
     */
    abstract fun slopesAt(t: Double, out: DoubleArray)

    /**
     * Returns the times at which the curve is defined.
     */
    abstract fun timePoints(): DoubleArray

    companion object {

        /**
         * Type 18 is TypedValue.TYPE_INT_BOOLEAN, so only a boolean attribute overrides the
         * default. A resolved true, with nonzero `data`, gives true. A missing attribute, or one
         * of another type such as a dimension, keeps `defaultValue`.
         */
        @JvmStatic
        fun resolveBoolean(context: Context, attributeResId: Int, defaultValue: Boolean): Boolean {
            var result = defaultValue
            val value = resolve(context, attributeResId)
            if (value != null && value.type == 18) {
                result = value.data != 0
            }
            return result
        }

        /**
         * The message names the component and the attribute's resource name. `getResourceName` can
         * itself throw Resources.NotFoundException when `attributeResId` is not a valid id.
         */
        @JvmStatic
        fun resolveOrThrow(componentName: String, attributeResId: Int, context: Context): TypedValue {
            val value = resolve(context, attributeResId)
                ?: throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        componentName,
                        context.resources.getResourceName(attributeResId)
                    )
                )
            return value
        }

        /**
         * The view's own elevation is not counted, only that of its ancestors.
         */
        @JvmStatic
        fun setParentAbsoluteElevation(view: View, drawable: com.google.android.material.shape.MaterialShapeDrawable) {
            // Nothing happens unless the drawable has an elevation overlay provider and its theme
            // flag is set.
            if (drawable.isElevationOverlayEnabled) {
                var parent: ViewParent? = view.parent
                // Starts at zero, so a view whose parent is not a View, or that has no parent,
                // gives a total of 0.
                var elevation = 0.0f
                // This sums each View ancestor's elevation, stopping at the first parent that
                // is not a View; ancestors at 4 and 2 give 6.
                while (parent is View) {
                    elevation += androidx.core.view.ViewCompat.getElevation(parent)
                    parent = parent.parent
                }
                // The drawable updates only when the total actually changed.
                if (drawable.parentAbsoluteElevation != elevation) {
                    drawable.parentAbsoluteElevation = elevation
                }
            }
        }

        /**
         * Any throwable raised while building or dispatching the coroutine is first handed to
         * `completion` as a failed Result and then rethrown. The caller therefore sees the error
         * both through the continuation and as an exception.
         */
        @JvmStatic
        fun startCoroutineCancellable(block: Qd.c_2, receiver: Any?, completion: Continuation<Any?>) {
            try {
                he.a_2.i(
                    android.support.v4.media.session.b_2.P(
                        android.support.v4.media.session.b_2.v(block, receiver, completion)
                    ),
                    Cd.C_2.a,
                    null
                )
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        /**
         * For example, Pixels(200) gives 200 whatever `scale` is, and any non-pixel dimension with
         * FIT gives Int.MAX_VALUE.
         */
        @JvmStatic
        fun dimensionToPx(dimension: coil.size.Dimension, scale: coil.size.Scale): Int {
            // Only `Dimension.Pixels` carries a pixel value. Otherwise FILL yields Int.MIN_VALUE and FIT
            // yields Int.MAX_VALUE; these are extremes rather than sizes and overflow if added to.
            return if (dimension is coil.size.Dimension.Pixels) {
                dimension.px
            } else {
                when (scale) {
                    coil.size.Scale.FILL -> Int.MIN_VALUE
                    coil.size.Scale.FIT -> Int.MAX_VALUE
                }
            }
        }

        /**
         * The header must equal "application/json" exactly. A value with parameters, such as
         * "application/json; charset=utf-8", makes this return null without reading the body.
         */
        @JvmStatic
        suspend fun parseErrorDetails(response: HttpResponse): ErrorDetails? {
            if (response.headers.get("Content-Type") != "application/json") {
                return null
            }
            // A null body also gives null, as does a body that names no error code.
            val body = response.body.readAll() ?: return null
            // The error code and message come from the body together with the headers.
            val parsed = RestJsonErrorDeserializer.deserialize(response.headers, body)
            return parsed.takeIf { it.code != null }
        }

        /**
         * Wraps the element serializer so that each list item is encoded with it.
         */
        @JvmStatic
        fun listSerializer(elementSerializer: KSerializer<Any?>): KSerializer<List<Any?>> {
            return kotlinx.serialization.builtins.ListSerializer(elementSerializer)
        }

        @JvmStatic
        fun mapSerializer(keySerializer: KSerializer<Any?>, valueSerializer: KSerializer<Any?>): KSerializer<Map<Any?, Any?>> {
            // Keys go through `keySerializer` and values through `valueSerializer`.
            return kotlinx.serialization.builtins.MapSerializer(keySerializer, valueSerializer)
        }

        /**
         * Draws one row: a play/pause button, a seek slider, the remaining-time text, and a speed
         * button that opens a dropdown of `playbackSpeedOptions`. Whether the dropdown is open
         * lives in a remembered Boolean holder that starts false. The seven value parameters
         * occupy 3-bit slots starting at bit 4, and the `modifier` slot sits at bits 1 and 2.
         */
        @JvmStatic
        fun AudioPlayerControls(
            modifier: Modifier,
            playerState: PlaybackState,
            playbackSpeed: PlaybackSpeed,
            playbackSpeedOptions: List<PlaybackSpeed>,
            onPlayClicked: () -> Unit,
            onPauseClicked: () -> Unit,
            onSeekToSliderPosition: (Float) -> Unit,
            onPlaybackSpeedChanged: (PlaybackSpeed) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(-1305010354)
            // `or 6` sets both bits of the modifier slot, so `modifier` is never compared. Only
            // the seven later slots are checked below.
            var dirty = changed or 6
            // Each slot is filled only when the caller left it zero. A true result from `f` or `h`
            // sets the upper bit of the pair (32 here), and false sets the lower one (16).
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(playerState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(playbackSpeed)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(playbackSpeedOptions)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(onPlayClicked)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(onPauseClicked)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(onSeekToSliderPosition)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(onPlaybackSpeedChanged)) 8388608 else 4194304)
            }
            val restartModifier: Modifier
            // 4793490 equals the mask 4793491 with bit 0 cleared. Skipping therefore needs bit 0
            // clear, bit 1 set, and the lower flag (16, 128, 1024 … 4194304) set in every slot.
            // For example, when all seven checks return false, dirty is
            // 6|16|128|1024|8192|65536|524288|4194304. Masking that gives 4793490, and the body is
            // skipped if `D()` also holds.
            if ((dirty and 0x492493) == 4793490 && composerImpl.D()) {
                composerImpl.R()
                restartModifier = modifier
            } else {
                val companion = t0.o_2.a
                composerImpl.X(463318027)
                // The holder is created only while the slot still holds the `empty` sentinel.
                // Later passes reuse the same object, so the open/closed value survives
                // recomposition.
                var rememberedMenuState = composerImpl.M()
                val empty = h0.l.a
                if (rememberedMenuState === empty) {
                    rememberedMenuState = h0.d_2.R(false, h0.Q_2.f)
                    composerImpl.h0(rememberedMenuState)
                }
                @Suppress("UNCHECKED_CAST")
                val menuExpanded = rememberedMenuState as h0.X_2<Boolean>
                composerImpl.p(false)
                val fullWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
                val barBackground = AppColors.playerBackground.value.toLong()
                val rectangleShape = A0.Y.a
                val withBackground = androidx.compose.foundation.a_2.b(fullWidth, barBackground, rectangleShape)
                val spacing = 12f
                val padded = androidx.compose.foundation.layout.a_2.l(withBackground, 16f, spacing)
                val centerVertically = t0.b_2.k
                // The row uses the 12-unit `spacing` between children and vertical centring. It is
                // built before the row node is opened.
                val rowPolicy: G0_2 = E0_2.b(H.m_2.g(spacing), centerVertically, composerImpl, 54)
                val rowKey = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = t0.a_2.d(composerImpl, padded)
                val nodeConstructor = S0.i_2.b
                // Node sequence: `b0()`, then `l(nodeConstructor)` when `O` is true, otherwise
                // `k0()`. Then come the measure policy, the locals, the compound key and the
                // modifier. The same sequence repeats for the play-button box and the menu box.
                // Each box is closed by a later `p(true)`, and the final two `p(true)` calls close
                // the menu box and then this row.
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy = S0.i_2.g
                h0.d_2.Z(setMeasurePolicy, composerImpl, rowPolicy)
                val setLocals = S0.i_2.f
                h0.d_2.Z(setLocals, composerImpl, rowLocals)
                val setCompoundKey = S0.i_2.j
                // The compound key is written only while `O` is true or when the slot value
                // differs from `rowKey`.
                if (composerImpl.O || composerImpl.M() != rowKey) {
                    S3.u_2.t(rowKey, composerImpl, rowKey, setCompoundKey)
                }
                val setModifier = S0.i_2.d
                h0.d_2.Z(setModifier, composerImpl, rowModifier)
                val rowScope = I0_2.a
                val center = t0.b_2.e
                val playButtonModifier = androidx.compose.foundation.layout.c_2.n(
                    androidx.compose.foundation.a_2.b(companion, AppColors.playButtonBackground.value.toLong(), P.h_2.a),
                    28f
                )
                composerImpl.X(-1532689521)
                val rememberedSource = composerImpl.M()
                // The interaction source is created once, through `a_2.c`, while the slot is
                // empty. After that the stored one is reused, so the click modifier keeps the same
                // source.
                val interactionSource = (
                    if (rememberedSource === empty) {
                        com.amplifyframework.storage.s3.transfer.worker.a_2.c(composerImpl)
                    } else {
                        rememberedSource
                    }
                    ) as G.k_2
                composerImpl.p(false)
                val ripple = x2_2.b(0.0f, 6, 0L)
                composerImpl.X(-1532684763)
                // The three checks cover the playerState, onPlayClicked and onPauseClicked slots.
                // For example, if only `onPauseClicked` changed, `h` returned true, `(dirty and
                // 0x70000)` is 131072, and a new ClickHandler replaces the stored one. An
                // unchanged set keeps the old handler.
                val playActionChanged = ((dirty and 0x70) == 32) or
                    ((0xe000 and dirty) == 16384) or
                    ((0x70000 and dirty) == 131072)
                var playAction = composerImpl.M()
                if (playActionChanged || playAction === empty) {
                    playAction = ClickHandler(playerState, onPlayClicked, onPauseClicked, 2)
                    composerImpl.h0(playAction)
                }
                val onPlayButtonClick = playAction as ClickHandler
                composerImpl.p(false)
                val clickablePlayButton = androidx.compose.foundation.a_2.f(
                    playButtonModifier, interactionSource, ripple, false, null, onPlayButtonClick, 28
                )
                val playButtonPolicy = H.t_2.e(center, false)
                val playButtonKey = composerImpl.P
                val playButtonLocals = composerImpl.m()
                val playButtonNodeModifier = t0.a_2.d(composerImpl, clickablePlayButton)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                h0.d_2.Z(setMeasurePolicy, composerImpl, playButtonPolicy)
                h0.d_2.Z(setLocals, composerImpl, playButtonLocals)
                if (composerImpl.O || composerImpl.M() != playButtonKey) {
                    S3.u_2.t(playButtonKey, composerImpl, playButtonKey, setCompoundKey)
                }
                h0.d_2.Z(setModifier, composerImpl, playButtonNodeModifier)
                // The loading flag is true only while `playerState` is PlaybackLoading. The
                // content lambda is built from the current `playerState` on every pass.
                app.ui.compose3.G_2.b(
                    playerState is PlaybackLoading, null, null, null, "play_button_loading", null,
                    p0.b_2.c(1329912513, PlayButtonContent(playerState), composerImpl), composerImpl, 1597440, 46
                )
                composerImpl.p(true)
                val progress = playerState.progress
                // The slider stays disabled while playback is loading and takes `progress`
                // straight from the state.
                val seekEnabled = playerState !is PlaybackLoading
                val sliderModifier = rowScope.a(companion, 1.0f, true)
                composerImpl.X(-1532610586)
                // Only the onSeekToSliderPosition slot decides rebuilding. 1048576 is that slot's
                // upper bit, which `h` sets when the callback changed.
                val seekActionChanged = (0x380000 and dirty) == 1048576
                var seekAction = composerImpl.M()
                if (seekActionChanged || seekAction === empty) {
                    // The stored lambda captures the callback that was current when it was built.
                    // That is why it must be replaced whenever that slot reports a change.
                    seekAction = { position: Float -> onSeekToSliderPosition(position) }
                    composerImpl.h0(seekAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onSeek = seekAction as (Float) -> Unit
                composerImpl.p(false)
                I9.b_2.v(progress, onSeek, sliderModifier, seekEnabled, null, composerImpl, 0)
                val positionText = playerState.remainingTime
                // A null `remainingTime` shows "00:00".
                t4_2.b(
                    positionText ?: "00:00", null, AppColors.secondaryText.value.toLong(), 0L, null, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, (composerImpl.k(m5_2.a) as k5_2).n, composerImpl, 0, 3120, 55290
                )
                val menuBoxPolicy = H.t_2.e(t0.b_2.a, false)
                val menuBoxKey = composerImpl.P
                val menuBoxLocals = composerImpl.m()
                val menuBoxModifier = t0.a_2.d(composerImpl, companion)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                h0.d_2.Z(setMeasurePolicy, composerImpl, menuBoxPolicy)
                h0.d_2.Z(setLocals, composerImpl, menuBoxLocals)
                if (composerImpl.O || composerImpl.M() != menuBoxKey) {
                    S3.u_2.t(menuBoxKey, composerImpl, menuBoxKey, setCompoundKey)
                }
                h0.d_2.Z(setModifier, composerImpl, menuBoxModifier)
                // The speed button is enabled only while the menu is closed.
                val menuButtonEnabled = !menuExpanded.value
                val menuButtonColors = d0.y_2.d(0L, AppColors.iconTint.value.toLong(), 0L, AppColors.disabledIconTint.value.toLong(), composerImpl, 5)
                composerImpl.X(1383841779)
                // Both menu actions wrap the same `menuExpanded` holder. They are stored once,
                // with no inputs, because that holder is itself created once.
                var openMenu = composerImpl.M()
                if (openMenu === empty) {
                    openMenu = ToggleStateAction(menuExpanded, 5)
                    composerImpl.h0(openMenu)
                }
                val onMenuButtonClick = openMenu as ToggleStateAction
                composerImpl.p(false)
                M2_2.j(
                    onMenuButtonClick, null, menuButtonEnabled, null, menuButtonColors, null, null, null, null,
                    p0.b_2.c(-47685584, SpeedLabelContent(playbackSpeed, 14), composerImpl),
                    composerImpl, 805306374, 490
                )
                val expanded = menuExpanded.value
                // The dropdown is shifted 80 dp down from its anchor box, with no horizontal
                // shift.
                val menuOffset = androidx.compose.ui.unit.DpOffset(0.dp, 80.dp)
                val menuModifier = androidx.compose.foundation.a_2.b(companion, AppColors.menuBackground.value.toLong(), rectangleShape)
                composerImpl.X(1383861396)
                var dismissMenu = composerImpl.M()
                if (dismissMenu === empty) {
                    dismissMenu = ToggleStateAction(menuExpanded, 6)
                    composerImpl.h0(dismissMenu)
                }
                val onMenuDismiss = dismissMenu as ToggleStateAction
                composerImpl.p(false)
                restartModifier = companion
                d0.o_2.a(
                    expanded, onMenuDismiss, menuModifier, menuOffset, null, null, null, 0L, 0.0f, 0.0f, null,
                    p0.b_2.c(
                        1821992648,
                        ComposeLambda(playbackSpeedOptions, playbackSpeed, onPlaybackSpeedChanged, menuExpanded, 7),
                        composerImpl
                    ),
                    composerImpl, 3120, 48, 2032
                )
                composerImpl.p(true)
                composerImpl.p(true)
            }
            // `u()` can return null, and then no restart lambda is set. The lambda gets the
            // original `changed`, not `dirty`, so the next run recomputes the slots.
            val endScope = composerImpl.u()
            if (endScope != null) {
                endScope.d = PlayerScreen(
                    restartModifier, playerState, playbackSpeed, playbackSpeedOptions, onPlayClicked,
                    onPauseClicked, onSeekToSliderPosition, onPlaybackSpeedChanged, changed
                )
            }
        }

        /**
         * Obtains SavedReplyViewModel from the current ViewModelStoreOwner and runs two effects:
         * one tied to the sheet's current value and one that loads replies. It then shows the
         * bottom sheet with the replies list. Five slots are used, with `accountNumber` at bits
         * 1–3.
         */
        @JvmStatic
        fun SavedRepliesSheet(
            accountNumber: String?,
            contactNumber: String,
            state: W7.V_2,
            onSavedReplySelected: (String) -> Unit,
            onCloseClicked: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(1388331922)
            // Unlike AudioPlayerControls, the first parameter is compared here: 4 if `f` reports a
            // change, 2 otherwise.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(accountNumber)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(contactNumber)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(state)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onSavedReplySelected)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(onCloseClicked)) 16384 else 8192)
            }
            // 9362 is the mask 9363 with bit 0 cleared. Skipping needs the lower flag (2, 16, 128,
            // 1024, 8192) set in all five slots.
            if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
                composerImpl.R()
            } else {
                composerImpl.Y(1890788296)
                // Without an owner the composable throws immediately, before any sheet is drawn.
                val owner: u0_2 = A2.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val koinScope = i3.b_2.m(owner, composerImpl)
                composerImpl.Y(1729797275)
                // Owners of type m_2 supply their own creation extras. Any other owner gets the
                // shared `z2.a_2.b` instance.
                val extras: z2.c_2 = if (owner is androidx.lifecycle.m_2) {
                    owner.defaultViewModelCreationExtras
                } else {
                    z2.a_2.b
                }
                val viewModel: o0_2 = De.g_2.b0(
                    SavedReplyViewModel::class.java, owner, null, koinScope, extras, composerImpl
                )
                composerImpl.p(false)
                composerImpl.p(false)
                val repliesViewModel = viewModel as SavedReplyViewModel
                val sheetValue = state.currentValue()
                composerImpl.X(2104804370)
                // The sheet effect is rebuilt when the `state` slot reports a change (256) or when
                // `h` reports a different view model.
                val stateEffectChanged = ((dirty and 0x380) == 256) or composerImpl.h(repliesViewModel)
                var stateEffect = composerImpl.M()
                val empty = h0.l.a
                if (stateEffectChanged || stateEffect === empty) {
                    stateEffect = SheetStateEffect(state, repliesViewModel, null)
                    composerImpl.h0(stateEffect)
                }
                val onSheetValue = stateEffect as SheetStateEffect
                composerImpl.p(false)
                h0.d_2.f(onSheetValue, composerImpl, sheetValue)
                val unitKey = Cd.C_2.a
                composerImpl.X(2104808309)
                // The load effect depends on the view model, `accountNumber` (slot value 4) and
                // `contactNumber` (slot value 32). Changing any of them replaces it, which is how
                // a new contact gets its replies loaded again.
                val loadEffectChanged = composerImpl.h(repliesViewModel) or
                    ((dirty and 0xe) == 4) or
                    ((dirty and 0x70) == 32)
                var loadEffect = composerImpl.M()
                if (loadEffectChanged || loadEffect === empty) {
                    loadEffect = LoadRepliesEffect(repliesViewModel, accountNumber, contactNumber, null)
                    composerImpl.h0(loadEffect)
                }
                val onLoadReplies = loadEffect as LoadRepliesEffect
                composerImpl.p(false)
                h0.d_2.f(onLoadReplies, composerImpl, unitKey)
                val sheetFraction = W7.f0_2(1.0f)
                // The app's bottom sheet takes no sheet properties.
                val sheetDefaults = null
                val cornerRadius = 12f
                // `(dirty shr 6) and 0xe` moves the `state` slot from bits 7–9 down to bits 1–3.
                // For example, 256 becomes 4, so the callee sees the same changed flag for `state`
                // in its first slot.
                io.sentry.config.a_2.b(
                    state, null, false, sheetFraction, P.h_2.d(cornerRadius, cornerRadius, 0.0f, 0.0f, 12),
                    0L, 0L, 0.0f, sheetDefaults, Jc.c_2.a,
                    p0.b_2.c(
                        -1501606144,
                        SavedRepliesListContent(repliesViewModel, onSavedReplySelected, onCloseClicked, 12),
                        composerImpl
                    ),
                    composerImpl, ((dirty shr 6) and 0xe) or 0x30000000, 6, 230
                )
            }
            val endScope = composerImpl.u()
            if (endScope != null) {
                // The trailing 10 is passed through to ComposableInvoker as given.
                endScope.d = ComposableInvoker(
                    accountNumber, contactNumber, state, onSavedReplySelected, onCloseClicked, changed, 10
                )
            }
        }

        /**
         * Builds the full-screen player: a box with either a loading indicator or the video view,
         * a top overlay and a bottom overlay. Tapping the video toggles `controlsHidden`. Download
         * progress is shared with the lifecycle observer and the top overlay through three
         * remembered holders plus the URI holder. Ten slots are used, up to bits 28–29 for
         * `onCloseClicked`.
         */
        @JvmStatic
        fun VideoPlayerScreen(
            title: String?,
            player: ExoPlayer,
            playbackSpeed: PlaybackSpeed,
            playerState: PlaybackState,
            playbackSpeedOptions: List<PlaybackSpeed>,
            onPlayClicked: () -> Unit,
            onPauseClicked: () -> Unit,
            onSeekToSliderPosition: (Float) -> Unit,
            onPlaybackSpeedChanged: (PlaybackSpeed) -> Unit,
            onCloseClicked: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(998657842)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(player)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(playbackSpeed)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(playerState)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(playbackSpeedOptions)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(onPlayClicked)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(onPauseClicked)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(onSeekToSliderPosition)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(onPlaybackSpeedChanged)) 67108864 else 33554432)
            }
            // The last slot is computed separately and yields `finalDirty`, which every later
            // check reads.
            val finalDirty = if ((0x30000000 and changed) == 0) {
                dirty or (if (composerImpl.h(onCloseClicked)) 536870912 else 268435456)
            } else {
                dirty
            }
            // 306783378 is the mask 306783379 with bit 0 cleared, so the body is skipped only when
            // all ten slots carry their lower flag.
            if ((finalDirty and 0x12492493) == 306783378 && composerImpl.D()) {
                composerImpl.R()
            } else {
                composerImpl.X(-2101847360)
                var rememberedEvent = composerImpl.M()
                val empty = h0.l.a
                val policy = h0.Q_2.f
                if (rememberedEvent === empty) {
                    // The lifecycle event starts at ON_CREATE until the observer stores a new
                    // value.
                    rememberedEvent = h0.d_2.R(androidx.lifecycle.r_2.ON_CREATE, policy)
                    composerImpl.h0(rememberedEvent)
                }
                @Suppress("UNCHECKED_CAST")
                val lifecycleEvent = rememberedEvent as h0.X_2<androidx.lifecycle.r_2>
                // The holders follow one rule: created with their starting value (false, or null
                // for the URI) only while the slot is empty, then reused.
                var rememberedHidden = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-2101844788, composerImpl, false)
                if (rememberedHidden === empty) {
                    rememberedHidden = h0.d_2.R(false, policy)
                    composerImpl.h0(rememberedHidden)
                }
                @Suppress("UNCHECKED_CAST")
                val controlsHidden = rememberedHidden as h0.X_2<Boolean>
                composerImpl.p(false)
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                val lifecycleOwner = composerImpl.k(y2.e_2.a) as androidx.lifecycle.C_2
                composerImpl.X(-2101839732)
                var rememberedRequested = composerImpl.M()
                if (rememberedRequested === empty) {
                    rememberedRequested = h0.d_2.R(false, policy)
                    composerImpl.h0(rememberedRequested)
                }
                @Suppress("UNCHECKED_CAST")
                val downloadRequested = rememberedRequested as h0.X_2<Boolean>
                var rememberedUri = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-2101837679, composerImpl, false)
                if (rememberedUri === empty) {
                    rememberedUri = h0.d_2.R(null, policy)
                    composerImpl.h0(rememberedUri)
                }
                @Suppress("UNCHECKED_CAST")
                val downloadedUri = rememberedUri as h0.X_2<Uri?>
                var rememberedDownloading = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-2101833012, composerImpl, false)
                if (rememberedDownloading === empty) {
                    rememberedDownloading = h0.d_2.R(false, policy)
                    composerImpl.h0(rememberedDownloading)
                }
                @Suppress("UNCHECKED_CAST")
                val isDownloading = rememberedDownloading as h0.X_2<Boolean>
                composerImpl.p(false)
                composerImpl.X(-2101829044)
                // The observer is rebuilt when the context or the lifecycle owner changes. It
                // receives the URI, request, downloading and lifecycle-event holders, so it can
                // write all four.
                val observerChanged = composerImpl.h(context) or composerImpl.h(lifecycleOwner)
                var rememberedObserver = composerImpl.M()
                if (observerChanged || rememberedObserver === empty) {
                    rememberedObserver = SelectionListContent(
                        context, lifecycleOwner, downloadedUri, downloadRequested, isDownloading, lifecycleEvent, 3
                    )
                    composerImpl.h0(rememberedObserver)
                }
                val lifecycleEffect = rememberedObserver as SelectionListContent
                composerImpl.p(false)
                // It is handed to `h0.d_2.d` keyed on `lifecycleOwner`.
                h0.d_2.d(lifecycleOwner, lifecycleEffect, composerImpl)
                composerImpl.X(-2101776320)
                // The loading dialog shows from the moment a download is requested until a URI
                // arrives. Its dismiss lambda is empty, so dismiss requests change nothing.
                if (downloadRequested.value && downloadedUri.value == null) {
                    composerImpl.X(-2101774323)
                    var rememberedDismiss = composerImpl.M()
                    if (rememberedDismiss === empty) {
                        rememberedDismiss = {}
                        composerImpl.h0(rememberedDismiss)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDialogDismiss = rememberedDismiss as () -> Unit
                    composerImpl.p(false)
                    DialogUtils.LoadingDialog(onDialogDismiss, null, PlaybackComposables.loadingDialogContent, composerImpl, 390, 2)
                }
                composerImpl.p(false)
                val companion = t0.o_2.a
                val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c
                // The outer box fills the available size on the video background colour, with the
                // rectangle shape.
                val boxModifier = androidx.compose.foundation.a_2.b(fillMaxSize, AppColors.videoBackground.value.toLong(), A0.Y.a)
                val boxPolicy = H.t_2.e(t0.b_2.a, false)
                val boxKey = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxNodeModifier = t0.a_2.d(composerImpl, boxModifier)
                val nodeConstructor = S0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                h0.d_2.Z(S0.i_2.g, composerImpl, boxPolicy)
                h0.d_2.Z(S0.i_2.f, composerImpl, boxLocals)
                val setCompoundKey = S0.i_2.j
                if (composerImpl.O || composerImpl.M() != boxKey) {
                    S3.u_2.t(boxKey, composerImpl, boxKey, setCompoundKey)
                }
                h0.d_2.Z(S0.i_2.d, composerImpl, boxNodeModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // While preparing, the loading indicator takes the place of the video view and the bottom
                // controls stay hidden. The top overlay still follows `controlsHidden`.
                val preparing = playerState is PlaybackLoading
                if (preparing) {
                    composerImpl.X(581900078)
                    l5.i_2.d(composerImpl, 0)
                    composerImpl.p(false)
                } else {
                    composerImpl.X(581954979)
                    // The current lifecycle event is read from its holder here and passed to
                    // VideoPlayerView, whose update callback is rebuilt when that value changes.
                    val currentEvent = lifecycleEvent.value
                    composerImpl.X(1958441133)
                    var rememberedToggle = composerImpl.M()
                    if (rememberedToggle === empty) {
                        // Each tap on the video flips `controlsHidden`. Both overlays read that
                        // value, so one tap hides or shows them together.
                        rememberedToggle = ToggleStateAction(controlsHidden, 12)
                        composerImpl.h0(rememberedToggle)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onVideoClick = rememberedToggle as () -> Unit
                    composerImpl.p(false)
                    // `finalDirty and 0x70` hands over the player slot as it is. 0xc06 sets the
                    // modifier bits (6) and the onClick bits (0xc00), so VideoPlayerView does not
                    // compare those two itself. Its lifecycleEvent slot is left zero, so it
                    // compares that value itself.
                    VideoPlayerView(fillMaxSize, player, currentEvent, onVideoClick, composerImpl, (finalDirty and 0x70) or 0xc06)
                    composerImpl.p(false)
                }
                val topModifier = boxScope.a(companion, t0.b_2.b)
                // The top overlay uses the same enter and exit transitions as the bottom one. It
                // receives the title, state, context, close callback and download holders.
                androidx.compose.animation.a_2.d(
                    !controlsHidden.value, topModifier, x.D_2.d(null, 15), x.D_2.k(null, 15), null,
                    p0.b_2.c(
                        824872212,
                        ScreenLambda(title, playerState, context, onCloseClicked, downloadedUri, isDownloading, downloadRequested),
                        composerImpl
                    ),
                    composerImpl, 200064, 16
                )
                val bottomModifier = boxScope.a(companion, t0.b_2.h)
                // The bottom overlay additionally stays hidden while loading. It receives the same
                // playback arguments that AudioPlayerControls takes.
                androidx.compose.animation.a_2.d(
                    !controlsHidden.value && !preparing, bottomModifier, x.D_2.d(null, 15), x.D_2.k(null, 15), null,
                    p0.b_2.c(
                        -1386990979,
                        ScreenLambda(
                            playerState, playbackSpeed, playbackSpeedOptions, onPlayClicked, onPauseClicked,
                            onSeekToSliderPosition, onPlaybackSpeedChanged, 5
                        ),
                        composerImpl
                    ),
                    composerImpl, 200064, 16
                )
                composerImpl.p(true)
            }
            val endScope = composerImpl.u()
            if (endScope != null) {
                // As in the other composables, the restart lambda gets all ten arguments and the
                // original `changed`.
                endScope.d = PlayerComposable(
                    title, player, playbackSpeed, playerState, playbackSpeedOptions, onPlayClicked, onPauseClicked,
                    onSeekToSliderPosition, onPlaybackSpeedChanged, onCloseClicked, changed
                )
            }
        }

        /**
         * Hosts the player in a view-interop node inside a clickable, centred box. The factory is
         * keyed on `player` and the update callback on `lifecycleEvent`.
         */
        @JvmStatic
        fun VideoPlayerView(
            modifier: Modifier,
            player: ExoPlayer,
            lifecycleEvent: androidx.lifecycle.r_2,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(-2143897173)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(player)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(lifecycleEvent)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onClick)) 2048 else 1024)
            }
            // 1170 is the mask 1171 with bit 0 cleared, so the body is skipped only when all four
            // slots carry their lower flag.
            if ((dirty and 0x493) == 1170 && composerImpl.D()) {
                composerImpl.R()
            } else {
                composerImpl.X(-453426634)
                val rememberedSource = composerImpl.M()
                val empty = h0.l.a
                val interactionSource = (
                    if (rememberedSource === empty) {
                        com.amplifyframework.storage.s3.transfer.worker.a_2.c(composerImpl)
                    } else {
                        rememberedSource
                    }
                    ) as G.k_2
                composerImpl.p(false)
                // The indication argument is null, so the box gets the click handler with no
                // ripple.
                val clickableModifier = androidx.compose.foundation.a_2.f(modifier, interactionSource, null, false, null, onClick, 28)
                val boxPolicy = H.t_2.e(t0.b_2.e, false)
                val boxKey = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxNodeModifier = t0.a_2.d(composerImpl, clickableModifier)
                val nodeConstructor = S0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.k0()
                }
                h0.d_2.Z(S0.i_2.g, composerImpl, boxPolicy)
                h0.d_2.Z(S0.i_2.f, composerImpl, boxLocals)
                val setCompoundKey = S0.i_2.j
                if (composerImpl.O || composerImpl.M() != boxKey) {
                    S3.u_2.t(boxKey, composerImpl, boxKey, setCompoundKey)
                }
                h0.d_2.Z(S0.i_2.d, composerImpl, boxNodeModifier)
                val viewModifier = androidx.compose.foundation.layout.c_2.e(t0.o_2.a, 1.0f)
                composerImpl.X(629350914)
                // A different player instance produces a new factory. The same instance keeps the
                // stored one.
                val playerChanged = composerImpl.h(player)
                var rememberedFactory = composerImpl.M()
                if (playerChanged || rememberedFactory === empty) {
                    rememberedFactory = CallbackDispatcher(player, 28)
                    composerImpl.h0(rememberedFactory)
                }
                val viewFactory = rememberedFactory as CallbackDispatcher
                composerImpl.p(false)
                composerImpl.X(629359580)
                // 256 means the lifecycleEvent slot reported a change, either from `f` here or
                // from a caller that set it.
                val eventChanged = (dirty and 0x380) == 256
                var rememberedUpdate = composerImpl.M()
                if (eventChanged || rememberedUpdate === empty) {
                    rememberedUpdate = CallbackDispatcher(lifecycleEvent, 27)
                    composerImpl.h0(rememberedUpdate)
                }
                val viewUpdate = rememberedUpdate as CallbackDispatcher
                composerImpl.p(false)
                androidx.compose.ui.viewinterop.c_2.a(48, 0, composerImpl, viewModifier, viewFactory, viewUpdate)
                composerImpl.p(true)
            }
            val endScope = composerImpl.u()
            if (endScope != null) {
                // The trailing 20 is passed to ComposableRestartWrapper as given, ahead of the
                // four arguments.
                endScope.d = ComposableRestartWrapper(changed, 20, modifier, player, lifecycleEvent, onClick)
            }
        }

        @JvmStatic
        fun shareVideo(context: Context, uri: Uri) {
            try {
                val intent = Intent("android.intent.action.SEND")
                intent.setDataAndType(uri, "video/*")
                intent.putExtra(Intent.EXTRA_STREAM, uri) // the receiving app reads the file from the stream, as the image share gives it
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. setFlags replaces any flags
                // already on the intent rather than adding to them.
                intent.setFlags(1)
                context.startActivity(Intent.createChooser(intent, null))
            } catch (e: Exception) {
                app.ui.compose3.CallNotificationsKt.showToast(context, "File not found")
                e.printStackTrace()
            }
        }

        /**
         * Never returns, and always ends by throwing CredentialsProviderException. When the body
         * has an error code the message has the form "code=…; message=…". Otherwise it shows "HTTP
         * " followed by the status.
         */
        @JvmStatic
        suspend fun throwCredentialsResponseException(response: HttpResponse): Nothing {
            val details = parseErrorDetails(response)
            val description = if (details != null) {
                "code=" + details.code + "; message=" + details.message
            } else {
                "HTTP " + response.status
            }
            val exception = CredentialsProviderException(
                "Error retrieving credentials from container service: " + description
            )
            val metadata = exception.sdkErrorMetadata
            val attributes = metadata.attributes
            // Attribute `ThrottlingError` records whether the status equals `TooManyRequests`.
            attributes.set(ErrorMetadata.ThrottlingError, response.status == HttpStatusCode.TooManyRequests)
            // The error is retryable when `isThrottling` already holds or the status classifies as
            // SERVER_ERROR; every other status is marked non-retryable.
            val retryable = if (!metadata.isThrottling && response.status.category() != HttpStatusCode.Category.SERVER_ERROR) false else true
            metadata.attributes.set(ErrorMetadata.Retryable, retryable)
            throw exception
        }

        /**
         * Each call builds a new Regex from the receiver, so the pattern is compiled again every
         * time.
         */
        @JvmStatic
        fun String.toRegex(): Regex {
            return Regex(this)
        }

        /**
         * Zero passes. For example, value -1 with name "size" throws "size (-1) must be >= 0".
         */
        @JvmStatic
        fun checkNonNegative(value: Long, name: String) {
            if (value < 0L) {
                throw IllegalArgumentException(name + " (" + value + ") must be >= 0")
            }
        }

        /**
         * Each call returns a new treatment instance.
         */
        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): com.google.android.material.shape.CornerTreatment {
            // Family 1 gives a cut corner, while 0 and every other value give a rounded one.
            if (cornerFamily != 0) {
                if (cornerFamily != 1) {
                    return com.google.android.material.shape.RoundedCornerTreatment()
                }
                return com.google.android.material.shape.CutCornerTreatment()
            }
            return com.google.android.material.shape.RoundedCornerTreatment()
        }

        /**
         * Sizes the replay recording from the real window bounds, scaled by the quality's
         * sizeScale and snapped to multiples of 16. Scale factors map screen pixels to recording
         * pixels.
         */
        @JvmStatic
        fun screenshotConfigFrom(application: JustCallApplication, sessionReplay: SentryReplayOptions): io.sentry.android.replay.ScreenshotRecorderConfig {
            val windowManager = application.getSystemService("window") as WindowManager
            // API 30 and later read the current window metrics. Older releases take the default
            // display's real size, which includes system bars.
            val bounds: Rect = if (Build.VERSION.SDK_INT >= 30) {
                windowManager.currentWindowMetrics.bounds
            } else {
                val point = Point()
                windowManager.defaultDisplay.getRealSize(point)
                Rect(0, 0, point.x, point.y)
            }
            val heightDp = bounds.height() / application.resources.displayMetrics.density
            val quality: SentryReplayOptions.SentryReplayQuality = sessionReplay.quality
            // Recording dimensions are rounded to the nearest multiple of 16.
            val scaledHeight = (heightDp * quality.sizeScale).roundToInt()
            val heightRemainder = scaledHeight % 16
            // For example, 1080×2400 px at density 2.75 with sizeScale 0.8 gives width 314,
            // remainder 10, so 320. Height 698, remainder 10, gives 704. A remainder of exactly 8
            // rounds down.
            val recordingHeight = if (heightRemainder <= 8) scaledHeight - heightRemainder else scaledHeight + (16 - heightRemainder)
            val scaledWidth = (bounds.width() / application.resources.displayMetrics.density * quality.sizeScale).roundToInt()
            val widthRemainder = scaledWidth % 16
            val recordingWidth = if (widthRemainder <= 8) scaledWidth - widthRemainder else scaledWidth + (16 - widthRemainder)
            // Continuing the example, scaleFactorX is 320/1080 ≈ 0.296 and scaleFactorY is
            // 704/2400 ≈ 0.293.
            val scaleFactorX = recordingWidth.toFloat() / bounds.width()
            val scaleFactorY = recordingHeight.toFloat() / bounds.height()
            val bitRate = quality.bitRate
            val frameRate = sessionReplay.frameRate
            return io.sentry.android.replay.ScreenshotRecorderConfig(recordingWidth, recordingHeight, scaleFactorX, scaleFactorY, frameRate, bitRate)
        }

        // The route with its argument values; Routes.kt holds it so that the navigation callbacks
        // build without this class.
        @JvmStatic
        fun buildRoute(route: String, pathArgs: Array<String>, queryArgs: Array<Cd.l<String, String>>?): String =
            Routes.buildRoute(route, pathArgs, queryArgs)

        /**
         * A null value makes the message start with "null".
         */
        @JvmStatic
        fun cannotBeSavedMessage(value: Any?): String {
            return value.toString() +
                " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        // The route template; Routes.kt holds it beside buildRoute.
        @JvmStatic
        fun buildRoutePattern(route: String, pathArgs: Array<String>, queryArgs: Array<String>?): String =
            Routes.buildRoutePattern(route, pathArgs, queryArgs)

        @JvmStatic
        fun createCurveFit(type: Int, time: DoubleArray, values: Array<DoubleArray>): androidx.constraintlayout.core.motion.utils.CurveFit {
            // A single time point always produces the constant fit, regardless of `type`; type 0
            // gives the monotonic spline, 2 the constant fit and any other type the linear fit
            // (constraintlayout-core's CurveFit.get).
            return androidx.constraintlayout.core.motion.utils.CurveFit.get(type, time, values)
        }

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {
            return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId)
        }

        @JvmStatic
        fun <T : Any> KSerializer<T>.nullable(): KSerializer<T?> {
            // The receiver is returned as is when its descriptor is nullable; otherwise it is
            // wrapped in kotlinx's nullable serializer.
            return nullableSerializer
        }

        @JvmStatic
        fun wrapProvider(provider: CloseableCredentialsProvider): CredentialsProvider {
            return provider.manage()
        }

        @JvmStatic
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: androidx.compose.runtime.saveable.Saver<*, *> = androidx.compose.runtime.saveable.autoSaver<Any?>(),
            key: String? = null,
            init: () -> Any?,
            composer: Composer,
            changed: Int
        ): Any? {
            // runtime-saveable's rememberSaveable, with the caller's composer and flags.
            return i5.e_2.y(inputs, saver, key, init, composer, changed, 0)
        }

        /**
         * `resolveAttribute` is called with resolveRefs true, so references are followed through
         * to the final value. Null means the theme lacks the attribute, which is the case
         * `resolveBoolean` and `resolveOrThrow` treat differently. A fresh TypedValue is created
         * on each call.
         */
        @JvmStatic
        fun resolve(context: Context, attributeResId: Int): TypedValue? {
            val value = TypedValue()
            if (context.theme.resolveAttribute(attributeResId, value, true)) {
                return value
            }
            return null
        }
    }
}
