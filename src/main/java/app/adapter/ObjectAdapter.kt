/*
 * Adapts one object held in delegate to many callback and helper interfaces. Each constructor
 * stores a different kind of value, and each method casts delegate to the type it needs, so a
 * method works only on an instance built with the matching value. Drawing helpers transform the
 * canvas of a DrawContext, and pager methods read and update a PagerState. Network callbacks
 * resume a coroutine continuation from a Retrofit result, and modifyRequest rewrites the
 * user-agent headers of an outgoing request. Other methods forward to a renderer, a Parcel, a
 * shortcut, a regex cache or a preference store.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.adapter

import aws.sdk.kotlin.runtime.http.operation.CustomUserAgentMetadata
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.os.Build
import android.os.Handler
import android.os.Parcel
import android.os.PersistableBundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import audio.AudioEventRunnable
import audio.AudioRenderer
import capabilities.RendererCapabilities
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.AppBarLayout
import containers.SizedContainer
import dispatch.AudioEventDispatcher
import dispatch.VideoEventDispatcher
import dns.HostLookupBlock
import androidx.compose.ui.graphics.drawscope.DrawContext
import events.DispatchBlock
import events.EventPayload
import fidocallbacks.TaskCallback
import fidorequests.FidoRequestOptions
import fling.AnimationResult
import fling.FlingApproach
import fling.FlingStepCallback
import fling.animateDecay
import geometry.Offsets
import geometry.Sizes
import androidx.compose.foundation.gestures.ScrollScope
import app.graphics.Canvas2
import aws.smithy.kotlin.runtime.http.HeadersBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import insets.OnApplyWindowInsetsListener
import insets.WindowInsetsCompat
import java.net.InetAddress
import java.util.ArrayList
import java.util.Arrays
import java.util.Objects
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import layout.Remeasurement
import lazylayout.AnimateScrollScope
import lazylayout.LayoutItem
import lazylayout.NearestRangeState
import lifecycle.ResetCallback
import locus.LocusIdCompat
import locus.LocusIds
import media.Format
import media.MimeTypes
import mediautil.Diagnostics
import mediautil.Util
import metadata.ExtraEntryFormatter
import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.OperationRequest
import aws.smithy.kotlin.runtime.io.middleware.Phase
import aws.smithy.kotlin.runtime.io.middleware.ModifyRequest
import okhttp3.Dns
import androidx.compose.foundation.pager.PageInfo
import pager.PagerLayoutResult
import people.Person
import people.PersonBundles
import phonenumbers.NumberDescription
import platform.ShortcutApi28
import platform.ShortcutApi30
import recaptcha.TypeUtils
import regex.RegexCache
import runnables.ViewRunnable
import shortcuts.ShortcutInfoApi
import shortcuts.ShortcutInfoCompat
import shortcuts.ShortcutInfoKeyFields
import signals.CancelListener
import snapshots.FloatStateHolder
import snapshots.StringResolver
import sources.SourceItem
import sources.SourceProvider
import textunits.TextUnitTypes
import textunits.TextUnits
import units.PackedSizes
import util.Checks
import androidx.compose.runtime.collection.MutableVector
import video.FrameListener
import video.VideoEventRunnable
import video.VideoRenderer
import work.CancellableWork
import libnames.*
import app.graphics.clipRect
import audio.eventDispatcher
import dispatch.handler
import insets.J
import insets.f
import insets.topInset
import pager.c
import pager.d
import pager.e
import pager.j
import pager.k
import pager.l
import pager.m
import pager.n
import pager.o
import pager.w
import snapshots.get
import snapshots.set
import sources.currentSource
import video.displaySurface
import video.eventDispatcher
import video.renderedFirstFrame
import video.updateDroppedBufferCounters

class ObjectAdapter : Dns, FlingApproach, Callback<Any?>, AnimateScrollScope, RemoteCall<Any?, Any?>,
    Continuation<Any?, Any?>, ResetCallback, ModifyRequest<Any?>, OnApplyWindowInsetsListener,
    FrameListener, SourceProvider, CancelListener {

    /**
     * Only state shared by every method. It is set by a constructor or, for the singleton, by
     * getInstance, and cast at each use, so a delegate of another type makes that method throw.
     */
    @JvmField
    var delegate: Any? = null

    /** The string format that a body converter built as ObjectAdapter(format) decodes with. */
    val format: Any? get() = delegate

    /**
     * Leaves delegate null, and getInstance fills it in afterwards. requestFocusIfNeeded and
     * hideKeyboard cast with a nullable type and do nothing on null; the other casts throw on a
     * null delegate.
     */
    constructor()

    constructor(value: Any?) {
        delegate = value
    }

    /**
     * Holds the base user-agent metadata, which modifyRequest merges with any per-request custom
     * metadata.
     */
    constructor(staticMetadata: AwsUserAgentMetadata) {
        delegate = staticMetadata
    }

    /**
     * Chooses a container by code. 15 gives an empty SparseArray, 17 a SizedContainer built with
     * 5, and 21 the RegexCache built with 25 that matchesPattern casts to. Any other value, for
     * example 0, gives a MutableVector over a 16-slot array of nulls.
     */
    constructor(kind: Int) {
        delegate = when (kind) {
            15 -> SparseArray<Any>()
            17 -> SizedContainer(5)
            21 -> RegexCache(25)
            else -> MutableVector(arrayOfNulls<LayoutItem>(16))
        }
    }

    /**
     * Copies a platform ShortcutInfo into a ShortcutInfoCompat stored in delegate, which
     * validateShortcut later checks. The results of the ShortcutInfoApi, ShortcutApi28,
     * ShortcutApi30 and ShortcutInfoKeyFields calls are discarded, so only the fields assigned on
     * shortcut are kept.
     */
    constructor(context: Context, info: ShortcutInfo) {
        val shortcut = ShortcutInfoCompat()
        delegate = shortcut
        shortcut.context = context
        shortcut.id = info.id
        ShortcutInfoApi.getPackage(info)
        val intents: Array<Intent> = info.intents
        // Stores a separate copy of the intents array, so later writes to the array read from info
        // do not reach shortcut.
        shortcut.intents = Arrays.copyOf(intents, intents.size)
        shortcut.activity = info.activity
        shortcut.label = info.shortLabel
        shortcut.longLabel = info.longLabel
        shortcut.disabledMessage = info.disabledMessage
        if (Build.VERSION.SDK_INT >= 28) {
            ShortcutApi28.getDisabledReason(info)
        } else {
            ShortcutInfoApi.isEnabled(info)
        }
        shortcut.categories = info.categories
        val extras: PersistableBundle? = info.extras
        var locus: LocusIdCompat? = null
        val persons: Array<Person?>?
        if (extras != null && extras.containsKey("extraPersonCount")) {
            val count = extras.getInt("extraPersonCount")
            persons = arrayOfNulls(count)
            for (i in 0 until count) {
                persons[i] = PersonBundles.fromPersistableBundle(extras.getPersistableBundle("extraPerson_" + (i + 1)))
            }
        } else {
            persons = null
        }
        shortcut.persons = persons
        ShortcutInfoApi.getUserHandle(info)
        ShortcutInfoApi.getLastChangedTimestamp(info)
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 30) {
            ShortcutApi30.isCached(info)
        }
        ShortcutInfoApi.isDynamic(info)
        ShortcutInfoApi.isPinned(info)
        ShortcutInfoApi.isDeclaredInManifest(info)
        ShortcutInfoApi.isImmutable(info)
        ShortcutInfoApi.isEnabled(info)
        ShortcutInfoKeyFields.hasKeyFieldsOnly(info)
        // On API 29 and up the locus id comes from the platform field, and an empty id throws
        // IllegalArgumentException. Below 29 it comes from the extraLocusId string extra. A
        // missing field or extra leaves locus null.
        if (sdkInt >= 29) {
            if (info.locusId != null) {
                val locusId = info.locusId
                Checks.checkNotNull(locusId, "locusId cannot be null")
                val id = LocusIds.getId(locusId)
                if (TextUtils.isEmpty(id)) {
                    throw IllegalArgumentException("id cannot be empty")
                }
                locus = LocusIdCompat(id)
            }
        } else {
            val locusExtras = info.extras
            if (locusExtras != null) {
                val string = locusExtras.getString("extraLocusId")
                if (string != null) {
                    locus = LocusIdCompat(string)
                }
            }
        }
        shortcut.locusId = locus
        shortcut.rank = info.rank
        shortcut.extras = info.extras
    }

    /**
     * Runs a DispatchBlock for this event inside coroutineScope, so the call suspends until the
     * block and all its children finish. An AbortFlowException whose owner is this instance ends
     * the call normally. One raised for any other owner is rethrown.
     */
    suspend fun dispatchWithRetry(event: Int, payload: EventPayload) {
        try {
            @Suppress("UNCHECKED_CAST")
            coroutineScope(DispatchBlock(this, event, payload, null) as suspend CoroutineScope.() -> Any?)
        } catch (e: kotlinx.coroutines.flow.internal.AbortFlowException) {
            // Only swallow the abort raised for this instance.
            if (e.owner !== this) {
                throw e
            }
        }
    }

    /**
     * Scales about pivot by moving the origin to the pivot, scaling, then moving back; without the
     * outer translations the scale would be about the canvas origin. Example: pivot (10,20) with
     * scale 2 leaves (10,20) fixed and maps (11,20) to (12,20).
     */
    fun scaleAt(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas: Canvas2 = (delegate as DrawContext).canvas
        canvas.translate(Offsets.getX(pivot), Offsets.getY(pivot))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Offsets.getX(pivot), -Offsets.getY(pivot))
    }

    /**
     * Nothing is cleared on reset.
     */
    override fun onReset() {}

    /**
     * For a view that is not in edit mode and is not a text editor, this acts on whatever view
     * currently has focus in its window. Otherwise it requests focus on the target and uses that.
     * If no view is found, it falls back to the root content view. The ViewRunnable is posted only
     * when the chosen view has window focus.
     */
    fun requestFocusIfNeeded() {
        val target = delegate as View? ?: return
        var view: View?
        if (!target.isInEditMode && !target.onCheckIsTextEditor()) {
            view = target.rootView.findFocus()
        } else {
            target.requestFocus()
            view = target
        }
        if (view == null) {
            view = target.rootView.findViewById(android.R.id.content)
        }
        if (view != null && view.hasWindowFocus()) {
            view.post(ViewRunnable(view, 11))
        }
    }

    /**
     * Returns a RendererCapabilities value whose first argument is 0 for non-image or typeless
     * formats and 4 for the listed image types. Any other image type gets 1, and so do AVIF below
     * SDK 34 and HEIC/HEIF below SDK 26, because those fall out of the when. Example: image/avif
     * on SDK 33 gives create(1,0,0,0).
     */
    fun getImageSupportLevel(format: Format): Int {
        val sampleMimeType = format.sampleMimeType
        if (sampleMimeType != null && MimeTypes.isImage(sampleMimeType)) {
            val mimeType = format.sampleMimeType
            val sdkInt = Util.SDK_INT
            when (mimeType) {
                "image/avif" -> if (sdkInt >= 34) {
                    return RendererCapabilities.create(4, 0, 0, 0)
                }
                "image/heic", "image/heif" -> if (sdkInt >= 26) {
                    return RendererCapabilities.create(4, 0, 0, 0)
                }
                "image/jpeg", "image/webp", "image/bmp", "image/png" ->
                    return RendererCapabilities.create(4, 0, 0, 0)
            }
            return RendererCapabilities.create(1, 0, 0, 0)
        }
        return RendererCapabilities.create(0, 0, 0, 0)
    }

    fun translateBy(x: Float, y: Float) {
        (delegate as DrawContext).canvas.translate(x, y)
    }

    /**
     * Holds both this adapter's monitor and the store's own lock while clearing, so it cannot
     * interleave with other code that takes that lock. The finally block releases the lock even if
     * clearing throws.
     */
    @Synchronized
    fun clearPreferences() {
        val store = delegate as PreferenceStore
        val lock = store.lock
        lock.lock()
        try {
            store.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    override fun getCurrentPage(): Int {
        return (delegate as PagerState).l()
    }

    override fun accept(client: Any, source: Any) {
        val fidoClient = client as zzp
        val taskSource = source as TaskCompletionSource<*>
        val callback = TaskCallback(taskSource)
        (fidoClient.service as zzs).zzc(callback, delegate as FidoRequestOptions)
    }

    /**
     * Requires a display surface, which is checked before reading it. When the dispatcher has a
     * handler, it posts a VideoEventRunnable stamped with the current elapsed realtime.
     * renderedFirstFrame is set to true whether or not anything was posted.
     */
    override fun notifyFirstFrame() {
        val renderer = delegate as VideoRenderer
        Diagnostics.checkNotNull(renderer.displaySurface)
        val surface = renderer.displaySurface
        val dispatcher: VideoEventDispatcher = renderer.eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            handler.post(VideoEventRunnable(0, elapsedRealtime, dispatcher, surface))
        }
        renderer.renderedFirstFrame = true
    }

    /**
     * OkHttp's Dns.lookup is synchronous, so runBlocking blocks the calling thread until
     * HostLookupBlock returns its address list. Exceptions from the block reach the caller.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        @Suppress("UNCHECKED_CAST")
        val block = HostLookupBlock(this, hostname, null) as suspend CoroutineScope.() -> List<InetAddress>
        return runBlocking(EmptyCoroutineContext, block)
    }

    /**
     * Throws IllegalArgumentException for a null or empty label, which TextUtils.isEmpty both
     * catch, or for a null or empty intents array. Otherwise it returns the stored shortcut
     * itself, not a copy.
     */
    fun validateShortcut(): ShortcutInfoCompat {
        val shortcut = delegate as ShortcutInfoCompat
        if (TextUtils.isEmpty(shortcut.label)) {
            throw IllegalArgumentException("Shortcut must have a non-empty label")
        }
        val intents = shortcut.intents
        if (intents == null || intents.size == 0) {
            throw IllegalArgumentException("Shortcut must have an intent")
        }
        return shortcut
    }

    /**
     * Keeps the insets only when the app bar fits system windows, and null otherwise. The drawing
     * flag and layout are updated only when that value differs from the stored one, so equal
     * insets cause no relayout. The insets are returned unchanged.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBar = delegate as AppBarLayout
        val newInsets: WindowInsetsCompat? = if (appBar.fitsSystemWindows) {
            insets
        } else {
            null
        }
        if (!Objects.equals(appBar.f, newInsets)) {
            appBar.f = newInsets
            appBar.setWillNotDraw(!(appBar.J != null && appBar.topInset > 0))
            appBar.requestLayout()
        }
        return insets
    }

    /**
     * Index of the last visible page. last() throws NoSuchElementException when no page is
     * visible.
     */
    override fun getCurrentPageIndex(): Int {
        return ((((delegate as PagerState).k().visiblePagesInfo) as List<*>).last() as PageInfo).index
    }

    override fun getEmptyResult(): SourceItem? {
        return null
    }

    /**
     * Starts a decay animation at 0 with the given fling velocity, using the stored
     * DecayAnimationSpec and passing onAnimationStep through to each step.
     */
    override suspend fun performFling(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: FlingStepCallback
    ): AnimationResult {
        return animateDecay(
            scope,
            offset,
            AnimationState(initialValue = 0.0f, initialVelocity = velocity),
            delegate as DecayAnimationSpec<Float>,
            onAnimationStep
        )
    }

    override fun resetScroll() {
        (delegate as VideoRenderer).updateDroppedBufferCounters(0, 1)
    }

    fun applyDrawingTransform(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (delegate as DrawContext).canvas.clipRect(left, top, right, bottom, clipOp)
    }

    override fun getNullItem(i: Int): SourceItem? {
        return null
    }

    /**
     * Converts a pixel offset into a fraction by dividing by n(), so offset 150 with n() = 300
     * gives 0.5. It then sets the page, the nearest range and the fraction, and clears
     * lastKnownKey. Finally it forces a remeasure when a Remeasurement is attached, so the next
     * layout uses the new position.
     */
    override fun onPageScrolled(i: Int, offset: Int) {
        val state = delegate as PagerState
        val fraction = offset.toFloat() / state.n()
        val position = state.c
        (position.currentPage as StringResolver).set(i)
        (position.nearestRange as NearestRangeState).update(i)
        (position.pageOffsetFraction as FloatStateHolder).set(fraction)
        position.lastKnownKey = null
        val remeasurement = state.w.value as Remeasurement?
        if (remeasurement != null) {
            remeasurement.forceRemeasure()
        }
    }

    override fun getPageIndex(): Int {
        return (delegate as PagerState).e
    }

    /**
     * writeFlags uses this; delegate must be a Parcel.
     */
    fun writeByte2(i: Byte) {
        (delegate as Parcel).writeByte(i)
    }

    fun writeFloat2(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    override fun onCancel() {
        (delegate as CancellableWork).cancel()
    }

    /**
     * Resumes the suspended call with t as its failure.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        @Suppress("UNCHECKED_CAST")
        (delegate as CancellableContinuation<Any?>).resumeWith(Result.failure(t))
    }

    /**
     * Resumes the waiting coroutine exactly once. A successful (2xx) response with a body succeeds
     * with that body. A null body fails with KotlinNullPointerException naming the interface
     * method from the request's Invocation tag, and !! throws if that tag is absent. A non-2xx
     * response fails with an HttpException that wraps the response.
     */
    override fun onResponse(call: Call<Any?>, t_: Response<Any?>) {
        val raw = t_.raw()
        @Suppress("UNCHECKED_CAST")
        val continuation = delegate as CancellableContinuation<Any?>
        if (raw.isSuccessful) {
            val body = t_.body()
            if (body == null) {
                val request = call.request()
                val invocation = request.tag(Invocation::class.java)!!
                val method = invocation.method()
                val declaringClass = method.declaringClass
                val message = "Response from " + declaringClass.name + "." + method.name +
                    " was null but response body type was declared as non-null"
                continuation.resumeWith(Result.failure(KotlinNullPointerException(message)))
            } else {
                continuation.resumeWith(Result.success(body))
            }
        } else {
            continuation.resumeWith(Result.failure(HttpException(t_)))
        }
    }

    /**
     * A visible page returns its laid-out offset. Otherwise it estimates: (i − j()) times
     * (pageSpacing + m()), minus the current offset fraction times n(). Example: i=5, j()=2,
     * spacing 8, m()=100, fraction 0.25, n()=108 gives 3×108 − 27 = 297.
     */
    override fun getPageOffsetPx(i: Int): Float {
        val state = delegate as PagerState
        val pages = state.k().visiblePagesInfo as List<*>
        val size = pages.size
        var page: PageInfo? = null
        for (index in 0 until size) {
            val item = pages[index] as PageInfo
            if (item.index == i) {
                page = item
                break
            }
        }
        val distance: Float
        if (page == null) {
            val pagesAway = (i - state.j()).toFloat()
            val pageSize = state.m()
            distance = pagesAway * ((state.o.value as PagerLayoutResult).pageSpacing + pageSize) -
                (state.c.pageOffsetFraction as FloatStateHolder).get() * state.n()
        } else {
            distance = page.offset.toFloat()
        }
        return distance
    }

    override fun getRawPage(): Int {
        return (delegate as PagerState).d
    }

    /**
     * Merges the stored metadata with any CustomUserAgentMetadata in the request context. If there
     * is no stored custom metadata, the request's is used as is. Otherwise extras and typed extras
     * are combined with map plus, so the request's value wins on a duplicate key.
     */
    override suspend fun modifyRequest(request: Any?): Any? {
        val operationRequest = request as OperationRequest<*>
        val custom = operationRequest.context.getOrNull(CustomUserAgentMetadata.ContextKey) as CustomUserAgentMetadata?
        var metadata = delegate as AwsUserAgentMetadata
        if (custom != null) {
            val existing = metadata.customMetadata
            metadata = if (existing == null) {
                metadata.copy(customMetadata = custom)
            } else {
                metadata.copy(
                    customMetadata = CustomUserAgentMetadata(existing.extras + custom.extras, existing.typedExtras + custom.typedExtras)
                )
            }
        }
        val builder = operationRequest.subject as HttpRequestBuilder
        val headers: HeadersBuilder = builder.headers
        val parts = ArrayList<String>()
        val customMetadata = metadata.customMetadata
        // Removing "internal" puts md/internal first and keeps that key out of the extras joined
        // below. remove changes the extras map in place.
        val internal: String? = customMetadata?.extras?.remove("internal")
        if (internal != null) {
            parts.add("md/internal")
        }
        val sdkMetadata = metadata.sdkMetadata
        parts.add(sdkMetadata.toString())
        parts.add(metadata.apiMetadata.toString())
        parts.add(metadata.osMetadata.toString())
        val frameworkMetadata = metadata.frameworkMetadata
        if (frameworkMetadata != null) {
            parts.add(frameworkMetadata.toString())
        }
        if (customMetadata != null) {
            val extras = customMetadata.extras
            if (extras != null) {
                parts.add(extras.entries.joinToString(" ", transform = ExtraEntryFormatter.INSTANCE))
            }
        }
        // User-Agent gets every part, space-separated in order: optional md/internal, sdk, api,
        // os, optional framework, then the formatted extras. x-amz-user-agent gets only the sdk
        // part.
        headers.set("User-Agent", parts.joinToString(" "))
        val sdkAgent = sdkMetadata.toString()
        builder.headers.set("x-amz-user-agent", sdkAgent)
        return operationRequest
    }

    /**
     * Writes a one-byte code for the unit type of input: 0 when it equals 0L, 1 for 4294967296L
     * and 2 for 8589934592L. The float value follows only when the type is not 0L, so a reader
     * must check the code before reading a float.
     */
    fun writeFlags(input: Long) {
        val type = TextUnits.getType(input)
        var code = 0
        if (!TextUnitTypes.isSame(type, 0L)) {
            if (TextUnitTypes.isSame(type, 4294967296L)) {
                code = 1
            } else if (TextUnitTypes.isSame(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte2(code.toByte())
        if (!TextUnitTypes.isSame(TextUnits.getType(input), 0L)) {
            writeFloat2(TextUnits.getValue(input))
        }
    }

    /**
     * Hides the soft keyboard for the view's window. A null delegate does nothing.
     */
    fun hideKeyboard() {
        val view = delegate as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val successful = task.isSuccessful
        val tokens = delegate as TypeUtils
        if (!successful) {
            val exception = Preconditions.checkNotNull(task.exception)
            io.sentry.android.core.t_2.c(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - " + exception.message +
                    "\n\n Failing open with a fake token."
            )
            return tokens.wrapToken("NO_RECAPTCHA")
        }
        return tokens.wrapToken(task.result as String)
    }

    /**
     * Insets the drawing area. The size shrinks by left+right and top+bottom, and the origin moves
     * by (left, top). Example: 100×50 with insets 10,5,20,5 gives 70×40 with the origin moved by
     * (10,5). A negative or NaN result throws before the size or canvas changes.
     */
    fun resizeTo(left: Float, top: Float, right: Float, bottom: Float) {
        val context = delegate as DrawContext
        val canvas: Canvas2 = context.canvas
        val newSize = PackedSizes.of(
            Sizes.getWidth(context.size) - (right + left),
            Sizes.getHeight(context.size) - (bottom + top)
        )
        if (!(Sizes.getWidth(newSize) >= 0.0f) || !(Sizes.getHeight(newSize) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        context.size = newSize
        canvas.translate(left, top)
    }

    /**
     * Registers this adapter on the operation's mutate phase with Order.After, so modifyRequest is
     * applied to that operation's requests.
     */
    fun enqueueAfter(op: SdkHttpOperation<*, *>) {
        val phase = op.execution.mutate as Phase<Any?, Any?>
        val order = Phase.Order.After
        phase.register(this, order)
    }

    override fun getCurrentSource(): SourceItem {
        return (delegate as DrawContext).currentSource as SourceItem
    }

    /**
     * An empty pattern returns false without using the cache. Otherwise lookingAt checks for a
     * prefix match and matches then requires the whole sequence, so the result is true only for a
     * full match. Example: "123" against pattern "12" returns false.
     */
    fun matchesPattern(seq: CharSequence, description: NumberDescription): Boolean {
        val pattern = description.nationalNumberPattern
        val length = pattern.length
        val z = false
        if (length == 0) {
            return false
        }
        val matcher = (delegate as RegexCache).getPatternForRegex(pattern).matcher(seq)
        return if (matcher.lookingAt()) matcher.matches() else z
    }

    /**
     * Always logs the error. It also posts an AudioEventRunnable carrying the error only when the
     * dispatcher has a handler.
     */
    fun reportAudioSinkError(error: Exception) {
        Diagnostics.logError("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher: AudioEventDispatcher = (delegate as AudioRenderer).eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(AudioEventRunnable(4, error, dispatcher))
        }
    }

    /**
     * Rotates by degrees around pivot, using the same translate, transform, translate-back order
     * as scaleAt; it applies no scaling.
     */
    fun scaleBy(degrees: Float, pivot: Long) {
        val canvas: Canvas2 = (delegate as DrawContext).canvas
        canvas.translate(Offsets.getX(pivot), Offsets.getY(pivot))
        canvas.rotate(degrees)
        canvas.translate(-Offsets.getX(pivot), -Offsets.getY(pivot))
    }

    companion object {
        @JvmField
        var instance: ObjectAdapter? = null

        /**
         * Lazily creates one shared adapter whose delegate is the PreferenceStore for the
         * application context. The store is prepared and started before the instance is published,
         * so callers never get an unstarted store. Later calls return the same instance whatever
         * context they pass.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ObjectAdapter {
            val applicationContext = context.applicationContext
            synchronized(ObjectAdapter::class.java) {
                var current = instance
                if (current == null) {
                    current = ObjectAdapter()
                    val store = PreferenceStore.getInstance(applicationContext)
                    current.delegate = store
                    store.prepare()
                    store.start()
                    instance = current
                }
                return current
            }
        }
    }
}
