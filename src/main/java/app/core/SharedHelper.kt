/*
 * Bundles several unrelated helpers behind two untyped slots, primary and secondary, whose
 * contents depend on which constructor built the instance. Each method casts those slots to the
 * types it needs, so a method works only on an instance made by the matching constructor. The
 * roles covered are RecyclerView info records, work-state observers, Sentry log gating and
 * sampling, a bitmap cache, Retrofit callback forwarding, a Play services result cache, list
 * snapping, event generation, and user parsing from JSON. The suspend methods hand this instance
 * to fetch tasks that run on the Default dispatcher.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ViewInfoStore
import androidx.work.impl.WorkDatabase_Impl
import app.cache2.Cache
import app.cache2.Resolver
import app.calling.Heading
import app.calling.Subheading
import app.registry.Entry
import app.remote.FetchItems
import app.remote.FetchTimestampList
import app.remote.FetchWithTimeout
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.internal.G_2
import com.google.android.gms.internal.firebase_auth_api.zzagl
import com.google.android.gms.internal.firebase_auth_api.zzzh
import io.sentry.ILogger
import io.sentry.J1_2
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.security.SecureRandom
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import libnames.*
import F.b
import F.d0
import F5.C
import I.f
import I.getHeight
import I.getWidth
import I.h
import I.j
import I.k
import I.m
import I.n
import I.o
import I.p
import I.q
import S3.L
import S3.l
import S3.i
import S3.b
import androidx.lifecycle.h
import country.b
import g4.c
import io.sentry.C
import io.sentry.a
import io.sentry.d
import io.sentry.enableTracing
import v.a
import v.c
import v.d
import v.g
import v.h
import v.i
import y1.D
import y1.R
import z8.d

/**
 * Every override below reads primary and secondary through hard casts, so calling a method on an
 * instance built for another role fails with ClassCastException.
 */
class SharedHelper : F.l, retrofit2.Callback<Any?>, X9.x_2, Cache, g4.y_2, ILogger, m6.g_2 {

    /**
     * Holds the first role-specific object, such as a map, options, a database, a container or a
     * delegate callback; its type is fixed by the constructor used.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Holds the second role-specific object, such as a logger, cache, random source, call, future,
     * or a cached unmodifiable copy built later.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Used for roles where the caller supplies both objects, such as the log methods (options plus
     * ILogger), the bitmap cache, Retrofit forwarding and parseUser.
     */
    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary; this.secondary = secondary
    }

    /** The graph's user store (AppComponent.buildUserStore) is built empty, then given the user's settings and API. */
    var userPreferences: Any?
        get() = primary
        set(value) { primary = value }

    /**
     * Aliases secondary, just as userPreferences aliases primary, so writing through either
     * property replaces whatever the constructor stored there.
     */
    var api: Any?
        get() = secondary
        set(value) { secondary = value }

    /**
     * primary becomes the empty per-version result cache that checkPlayServices fills, and
     * secondary keeps the availability object queried on a cache miss.
     */
    constructor(availability: z8.e_2) {
        primary = SparseIntArray()
        G_2.g(availability)
        secondary = availability
    }

    /**
     * This pairing is what sample and isEnabled expect: options in primary and one SecureRandom in
     * secondary, reused for every sampling draw.
     */
    constructor(options: SentryOptions) {
        i0.G_2.L(options, "options are required")
        val random = SecureRandom()
        primary = options
        secondary = random
    }

    /**
     * putEntry keys this concurrent map by the resolver's output, so two entries that resolve to
     * the same key keep only the later one.
     */
    constructor(resolver: Resolver) {
        primary = ConcurrentHashMap<Any, Any>()
        secondary = resolver
    }

    /**
     * Kind 11 prepares the ViewHolder record map and the indexed list used by the RecyclerView
     * methods, kind 14 prepares the state holder and future, and any other value leaves secondary
     * null for getUnmodifiableMap to fill.
     */
    constructor(kind: Int) {
        when (kind) {
            11 -> {
                primary = v.L_2<RecyclerView.ViewHolder, ViewInfoStore.InfoRecord>(0)
                secondary = v.o_2<Any?>(null)
            }
            14 -> {
                primary = androidx.lifecycle.N_2<Any?>()
                secondary = r4.k_2<Any?>()
                // Publishes an initial state as soon as the holder and future exist, which is why
                // both are assigned first.
                handleEvent(g4.y_2.v_3)
            }
            else -> primary = HashMap<Any?, Any?>()
        }
    }

    // Stores the container and the anchor name for the given vertical anchor index.
    constructor(index: Int, container: y1.g_2) {
        primary = container
        val side = when (index) {
            -2 -> "start"
            -1 -> "end"
            0 -> "left"
            1 -> "right"
            else -> {
                // Any index outside -2..1 is logged and still yields "start"; for example, 5 maps
                // to "start" while 0 maps to "left".
                io.sentry.android.core.t_2.c("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                "start"
            }
        }
        // applyConstraintAnchor later reads this string as the key under which the container
        // stores the anchor array.
        secondary = side
    }

    /**
     * Leaves both slots null, so only the property setters can make such an instance usable.
     */
    constructor()

    /**
     * Reuses the holder's record if present, or takes one from the pool, then ORs in 0x08 so any
     * pre-layout bit already set is kept.
     */
    fun setPostCallback(target: RecyclerView.ViewHolder, callback: C3.e_2) {
        val map = primary as v.L_2<RecyclerView.ViewHolder, ViewInfoStore.InfoRecord>
        var info = map[target]
        if (info == null) { info = ViewInfoStore.InfoRecord.obtain(); map.put(target, info) }
        info.postInfo = callback
        info.flags = info.flags or 0x08
    }

    // Flag 4 selects the pre-layout info, flag 8 the post-layout info.
    fun popCallback(target: RecyclerView.ViewHolder, flag: Int): C3.e_2? {
        // Example: a record with flags 0x0C popped with 0x08 keeps 0x04 and stays mapped; a later
        // pop with 0x04 leaves neither bit set, so the record is removed and pooled.
        val map = primary as v.L_2<RecyclerView.ViewHolder, ViewInfoStore.InfoRecord>
        val index = map.d(target)
        if (index < 0) return null
        val info = map.i(index) ?: return null
        // Returns null when the bit is already cleared, so popping the same flag twice yields null
        // the second time.
        if ((info.flags and flag) == 0) return null
        info.flags = info.flags and flag.inv()
        val cb = when (flag) {
            0x04 -> info.preInfo
            0x08 -> info.postInfo
            else -> throw IllegalArgumentException("Must provide flag PRE or POST")
        }
        // 0x0C covers both the pre and post bits; only when neither remains is the record dropped,
        // reset and returned to the pool.
        if ((info.flags and 0x0C) == 0) {
            map.g(index); info.flags = 0; info.preInfo = null; info.postInfo = null
            ViewInfoStore.InfoRecord.sPool.release(info)
        }
        return cb
    }

    /**
     * Clears only bit 1; the record stays mapped even if its flags become 0, and an unknown holder
     * is ignored.
     */
    fun removeFromDisappeared(target: RecyclerView.ViewHolder) {
        val info = (primary as v.L_2<RecyclerView.ViewHolder, ViewInfoStore.InfoRecord>)[target] ?: return
        info.flags = info.flags and 1.inv()
    }

    /**
     * Builds the unmodifiable snapshot once under the lock and then returns that same copy, so
     * later changes to primary never show up in it.
     */
    fun getUnmodifiableMap(): Map<*, *> {
        synchronized(this) {
            if (secondary == null) secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
            return secondary as Map<*, *>
        }
    }

    /**
     * DISTINCT returns each tag once; a null workId takes a different binding branch than a
     * non-null id.
     */
    fun queryWorkTags(workId: String?): ArrayList<String?> {
        val queryPool = S3.D_2.i
        val sql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?"
        val st = d5.c_2.q(1, sql)
        if (workId == null) st.L(1) else st.l(1, workId)
        val db: S3.y_2 = primary as WorkDatabase_Impl
        db.b()
        val cursor = De.g_2.T(db, st, false)
        try {
            val result = ArrayList<String?>(cursor.count)
            // A null tag column is kept as a null element rather than skipped.
            while (cursor.moveToNext()) result.add(if (cursor.isNull(0)) null else cursor.getString(0))
            return result
        } finally { cursor.close(); st.i() }
    }

    companion object {
        /**
         * Expects a helper built by the (index, container) constructor, since it casts primary to
         * the container and uses secondary as the storage key. The four values appended are the
         * anchor id, the side name, the margin and a gone margin that is always 0.
         */
        @JvmStatic
        fun applyConstraintAnchor(helper: SharedHelper, anchor: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor, margin: Float = 0f) {
            val goneMargin = 0f
            // Only -2 to 1 are mapped here. Every other value is logged and
            // becomes "start".
            val side = when (anchor.index) {
                -2 -> "start"
                -1 -> "end"
                0 -> "left"
                1 -> "right"
                else -> {
                    io.sentry.android.core.t_2.c("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                    "start"
                }
            }
            val obj: y1.b_2 = y1.a_2(charArrayOf())
            obj.D(y1.i_2.D(anchor.id.toString()))
            obj.D(y1.i_2.D(side))
            obj.D(y1.e_2(margin))
            obj.D(y1.e_2(goneMargin))
            (helper.primary as y1.g_2).R(helper.secondary as String, obj)
        }
    }

    /**
     * Forwards only when secondary holds an ILogger and isEnabled allows the level; otherwise the
     * message is dropped.
     */
    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        val logger = secondary as ILogger?
        if (logger != null && isEnabled(level)) logger.log(level, throwable, message, *args)
    }

    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        val logger = secondary as ILogger?
        if (logger != null && isEnabled(level)) logger.log(level, message, throwable)
    }

    /**
     * Example: with maxSize 1000, a bitmap sized 1200 is not stored here; any older entry under
     * that key is removed so it cannot be served, and the bitmap is passed to primary.
     */
    override fun b(key: m6.a_2, bitmap: Bitmap, extras: Map<*, *>) {
        val size = i1.d_2.u(bitmap)
        val cache = secondary as m6.e_2
        if (size <= cache.maxSize()) {
            cache.put(key, m6.d_2(bitmap, extras, size))
        } else {
            cache.remove(key)
            (primary as G1.A_2).q(key, bitmap, extras, size)
        }
    }

    /**
     * Example: level 15 with size 800 trims to 400; level 50 evicts everything; levels below 10
     * and from 20 to 39 leave the cache unchanged.
     */
    override fun e(level: Int) {
        val cache = secondary as m6.e_2
        if (level >= 40) {
            cache.evictAll()
        } else if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2)
        }
    }

    /**
     * Rebuilds a result from the stored bitmap and extras; the stored size is not carried into it,
     * and a miss returns null.
     */
    override fun g(key: m6.a_2): m6.b_2? {
        val value = (secondary as m6.e_2).get(key)
        return if (value != null) m6.b_2(value.a, value.b) else null
    }

    fun putEntry(entry: Entry) {
        (primary as ConcurrentHashMap<Any, Any>)[(secondary as Resolver).resolve(entry)] = entry
    }

    fun generateEvents(
        events: ArrayList<ca.a_2>, eventType: ca.c_2,
        eventList: ArrayList<ca.b_2>, eventRegs: List<X9.z_2>,
        changedChildren: fa.l
    ) {
        // Keeps only events of the requested type in their original order, and the sort then uses
        // a comparator bound to this helper.
        val filtered = ArrayList<ca.b_2>()
        for (event in eventList) if (event.a == eventType) filtered.add(event)
        Collections.sort(filtered, ca.d_2(this))
        // Output is produced per event and registration pair, so 2 events and 3 registrations give
        // 6 VALUE events when eventType is VALUE; for any other type nothing is added.
        for (event in filtered) {
            for (reg in eventRegs) {
                if (eventType == ca.c_2.VALUE) {
                    var eventData = event
                    if (event.a != ca.c_2.VALUE && event.a != ca.c_2.CHILD_REMOVED) {
                        val node = event.b
                        val childNode = node.a
                        val index = changedChildren.c
                        if (index != fa.m_2.a && index != (secondary as fa.k_2)) {
                            throw IllegalArgumentException("Index not available in IndexedNode!")
                        }
                        changedChildren.f()
                        val childKey = event.d
                        // The predecessor lookup runs for its checks only; its result is not used.
                        if (G_2.j(changedChildren.b, fa.l.d)) {
                            changedChildren.a.i(childKey)
                        } else {
                            changedChildren.b.a.C(fa.r_2(childKey, childNode))
                        }
                        eventData = ca.b_2(event.a, node, childKey, event.c)
                    }
                    // Each event's payload combines the registration's d, the a of the object in
                    // primary, and the event node.
                    events.add(ca.a_2(ca.c_2.VALUE, reg, S9.a_2(
                        S9.e_2(reg.d, (primary as ca.h_2).a),
                        eventData.b)))
                }
            }
        }
    }

    /**
     * Suspends the caller while FetchItems runs on the Default dispatcher with this instance and
     * returns its Result.
     */
    suspend fun executeTask(): Result<Any?> {
        return withContext(Dispatchers.Default, FetchItems(this, null))
    }

    /**
     * Throws when the reference in secondary holds a value; otherwise it notifies the listener
     * with null at once, whatever forceRefresh is.
     */
    override fun j(forceRefresh: Boolean, listener: F5.d_2) {
        if ((secondary as AtomicReference<*>).get() != null) throw ClassCastException()
        listener.C(null)
    }

    /**
     * Averages visible item sizes with integer division, subtracts that from the absolute delta,
     * passes the difference and 0f to De.g_2.t, and reapplies the delta's sign. Example: sizes
     * 100, 110 and 121 average 110, so a delta of -150 gives 40 with a negative sign. With no
     * visible items the average stays 0.
     */
    override fun l(available: Float, preScrollDelta: Float): Float {
        val abs = Math.abs(preScrollDelta)
        val info = (primary as I.D_2).h()
        var avg = 0
        val vis = info.j as List<I.t_2>
        if (!vis.isEmpty()) {
            val count = vis.size
            for (i in vis) avg += i.q
            avg /= count
        }
        val overscroll = De.g_2.t(abs - avg, 0.0f)
        return Math.signum(preScrollDelta) * overscroll
    }

    suspend fun fetchTimestampList(): Result<Any?> {
        return withContext(Dispatchers.Default, FetchTimestampList(this, null))
    }

    override fun log(level: SentryLevel, format: String, vararg args: Any?) {
        val logger = secondary as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, format, *args)
        }
    }

    override fun onFailure(call: retrofit2.Call<Any?>, throwable: Throwable) {
        retrofit2.RetrofitInternals.callbackExecutor(secondary as retrofit2.Call<*>).execute(Fe.l(this, primary as retrofit2.Callback<Any?>, throwable, 1))
    }

    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
        retrofit2.RetrofitInternals.callbackExecutor(secondary as retrofit2.Call<*>).execute(Fe.l(this, primary as retrofit2.Callback<Any?>, response, 0))
    }

    /**
     * Finds the nearest snap offsets on each side: minUp is the smallest non-negative item
     * distance and maxDown the largest non-positive one, both computed with the offset function
     * held in secondary.
     */
    override fun q(firstVisibleItemIndex: Float): Float {
        val a = primary as I.D_2
        var minUp = Float.POSITIVE_INFINITY
        var maxDown = Float.NEGATIVE_INFINITY
        val visibleItemsInfo = a.h().j as List<I.t_2>
        val size = visibleItemsInfo.size
        for (i in 0 until size) {
            val item = visibleItemsInfo[i]
            val state = a.h()
            val viewport = state.q
            val packedSize = i0.F_2.e(viewport.getWidth(), viewport.getHeight())
            // The viewport dimensions are packed into one Long; the low 32 bits are used for
            // Vertical orientation and the high 32 bits otherwise.
            val mainAxisSize = if (state.n == E.o0_2.Vertical) {
                (packedSize and 0xffffffffL).toInt()
            } else {
                (packedSize shr 32).toInt()
            }
            val startPadding = -a.h().k
            val endPadding = a.h().o
            val itemSize = item.q
            val itemOffset = item.p
            val itemSpacing = a.h().m
            val m = itemOffset.toFloat() - (secondary as F.n_2).b(mainAxisSize, itemSize, startPadding, endPadding)
            if (m <= 0 && m > maxDown) {
                maxDown = m
            }
            if (m >= 0 && m < minUp) {
                minUp = m
            }
        }
        val density = (a.f.value as I.s_2).h
        // 0: below fling threshold, 1: forward, 2: backward
        val touchSlop = if (Math.abs(firstVisibleItemIndex) < density.d0(F.k_2.a)) {
            0
        } else if (firstVisibleItemIndex > 0) {
            1
        } else {
            2
        }
        var t = 0f
        // Example: distances -30, 20 and 90 give maxDown -30 and minUp 20. Case 0 picks 20 because
        // |20| <= |-30|, with ties going to minUp; case 1 picks 20 and case 2 picks -30.
        t = when {
            Xd.t_2.B(touchSlop, 0) -> if (Math.abs(minUp) <= Math.abs(
                    maxDown
                )
            ) minUp else maxDown

            Xd.t_2.B(touchSlop, 1) -> minUp
            Xd.t_2.B(touchSlop, 2) -> maxDown
            else -> 0f
        }
        // An infinity remains when no item lies on the chosen side, and it is returned as 0 so no
        // snap is applied.
        return if (t == Float.POSITIVE_INFINITY || t == Float.NEGATIVE_INFINITY) 0f else t
    }

    /**
     * A null level is never enabled, and debug must be on. Levels compare by ordinal, so with
     * diagnosticLevel WARNING, INFO is rejected and ERROR passes.
     */
    override fun isEnabled(logLevel: SentryLevel?): Boolean {
        val options = primary as SentryOptions
        val minLevel = options.diagnosticLevel
        if (logLevel == null) { return false }
        return options.isDebug && logLevel.ordinal >= minLevel.ordinal
    }

    /**
     * Every state is posted to the holder in primary, but only the g4.x_2 and g4.v_2 types
     * complete the future; other states leave it pending.
     */
    fun handleEvent(b: androidx.work.Operation.State) {
        (primary as androidx.lifecycle.N_2<Any?>).h(b)
        val future = secondary as r4.k_2<Any?>
        if (b is g4.x_2) {
            future.j(b)
        } else if (b is g4.v_2) {
            future.k(b.c)
        }
    }

    fun removeEntry(filter: RecyclerView.ViewHolder) {
        val x0 = secondary as v.o_2<*>
        // Scans from the last index down and marks only the first identical holder found with the
        // deleted marker, setting the flag a; if nothing matches, the list is unchanged.
        var idx = x0.g() - 1
        while (idx >= 0) {
            if (filter !== x0.h(idx)) { idx--; continue }
            val c = x0.c
            val deleted = v.p_2.a
            if (c[idx] !== deleted) { c[idx] = deleted; x0.a = true }
            break
        }
        val removed = (primary as v.L_2<RecyclerView.ViewHolder, ViewInfoStore.InfoRecord>).remove(filter)
        // A removed record is reset and returned to the pool, matching the cleanup in popCallback.
        if (removed != null) { removed.flags = 0; removed.preInfo = null; removed.postInfo = null; ViewInfoStore.InfoRecord.sPool.release(removed) }
    }

    /**
     * Checks run in this order: an existing decision on the context, then the profile draw, then
     * the parent decision, then the traces rate. The profile draw consumes a random value even
     * when the parent decision is returned.
     */
    fun sample(samplingContext: country.Q_2): com.google.firebase.messaging.q_2 {
        val transactionContext = samplingContext.b as J1_2
        val samplingDecision = transactionContext.d
        if (samplingDecision != null) return samplingDecision
        val options = primary as SentryOptions
        options.profilesSampler
        val profilesSampleRate = options.profilesSampleRate
        val random = secondary as SecureRandom
        // Profiling is sampled when a rate is set and the draw does not exceed it; for example,
        // rate 0.3 with draw 0.25 is sampled.
        val profilesSampled = profilesSampleRate != null && !(profilesSampleRate < random.nextDouble())
        options.tracesSampler
        val parentSamplingDecision = transactionContext.C
        if (parentSamplingDecision != null) return parentSamplingDecision
        var tracesSampleRate = options.tracesSampleRate
        val enableTracing = options.enableTracing
        // When no traces rate is set, enableTracing == true supplies 1.0; otherwise the rate stays
        // null.
        val enabledRate = if (true == enableTracing) 1.0 else null
        if (tracesSampleRate == null) tracesSampleRate = enabledRate
        val downsampleFactor = Math.pow(2.0, options.backpressureMonitor.a().toDouble())
        // Example: rate 0.5 with exponent 1 from backpressureMonitor.a() gives 0.25, so the trace
        // is sampled only for draws at or below 0.25.
        val sampleRate = if (tracesSampleRate == null) null else tracesSampleRate / downsampleFactor
        if (sampleRate != null) {
            return com.google.firebase.messaging.q_2(
                !(sampleRate < random.nextDouble()), sampleRate, profilesSampled, profilesSampleRate
            )
        }
        // With no rate at all, both traces and profiles are reported as unsampled.
        return com.google.firebase.messaging.q_2(false, null, false, null)
    }

    /**
     * Like executeTask, but FetchWithTimeout also receives the timeout and both heading values.
     */
    suspend fun executeTaskWithTimeout(timeout: Long, heading: Heading, subheading: Subheading): Result<Any?> {
        return withContext(Dispatchers.Default, FetchWithTimeout(this, timeout, heading, subheading, null))
    }

    /**
     * Returns 0 without any lookup when the client does not require Play services; otherwise
     * results are cached per minimum APK version, with -1 meaning not yet known.
     */
    fun checkPlayServices(context: Context, availabilityProvider: Api.Client): Int {
        G_2.g(context)
        G_2.g(availabilityProvider)
        if (availabilityProvider.requiresGooglePlayServices() == false) return 0
        val minApkVersion = availabilityProvider.minApkVersion
        val cache = primary as SparseIntArray
        var code = cache[minApkVersion, -1]
        if (code == -1) {
            // Check if a higher version than minApkVersion is already known to be available.
            var checkHigherPackage = true
            for (i in 0 until cache.size()) {
                val thisSize = cache.keyAt(i)
                // Example: if the cache holds 12000000 -> 0, a request for 11000000 stores 0
                // without querying, since a higher version already gave 0.
                if (thisSize > minApkVersion && cache[thisSize] == 0) { checkHigherPackage = false; break }
            }
            code = if (checkHigherPackage) { (secondary as z8.e_2).d(context, minApkVersion) } else 0
            // Every computed code is cached, including non-zero ones, so a later call with the
            // same version returns it without querying again.
            cache.put(minApkVersion, code)
        }
        return code
    }

    /**
     * Missing required keys or a malformed entry raise one of the caught exceptions, which is
     * logged under the tag from secondary and turns into a null result.
     */
    fun parseUser(json: JSONObject): P9.d_2? {
        val error: Exception = try {
            val cachedTokenState = json.getString("cachedTokenState")
            val applicationName = json.getString("applicationName")
            val anonymous = json.getBoolean("anonymous")
            var version = "2"
            val storedVersion = json.getString("version")
            if (storedVersion != null) {
                version = storedVersion
            }
            val userInfos = json.getJSONArray("userInfos")
            val length = userInfos.length()
            // An empty userInfos array returns null directly, without logging.
            if (length == 0) {
                return null
            }
            val infos = ArrayList<Any?>(length)
            for (i in 0 until length) {
                infos.add(P9.z_2.c(userInfos.getString(i)))
            }
            val user = P9.d_2(I9.i_2.f(applicationName), infos)
            // The token state is parsed only when the stored string is non-empty, so an empty
            // value leaves user.a unset.
            if (!TextUtils.isEmpty(cachedTokenState)) {
                val tokenState = zzagl.zzb(cachedTokenState)
                G_2.g(tokenState)
                user.a = tokenState
            }
            if (!anonymous) {
                user.h = false
            }
            user.g = version
            if (json.has("userMetadata")) {
                val metadata = P9.e_2.a(json.getJSONObject("userMetadata"))
                if (metadata != null) {
                    user.i = metadata
                }
            }
            if (json.has("userMultiFactorInfo")) {
                val factors = json.getJSONArray("userMultiFactorInfo")
                if (factors != null) {
                    val factorList = ArrayList<Any?>()
                    for (i in 0 until factors.length()) {
                        val factorJson = JSONObject(factors.getString(i))
                        val factorId = factorJson.optString("factorIdKey")
                        // Factor ids other than "phone" and "totp" still add a null element, which
                        // keeps each list index aligned with the JSON array.
                        factorList.add(
                            if ("phone" == factorId) O9.v_2.f(factorJson)
                            else if (factorId == "totp") O9.y_2.f(factorJson) else null
                        )
                    }
                    user.g(factorList)
                }
            }
            if (json.has("passkeyInfo")) {
                val passkeys = json.getJSONArray("passkeyInfo")
                if (passkeys != null) {
                    val passkeyList = ArrayList<Any?>()
                    for (i in 0 until passkeys.length()) {
                        passkeyList.add(O9.D_2.c(JSONObject(passkeys.getString(i))))
                    }
                    user.C = passkeyList
                    return user
                }
            }
            return user
        } catch (e: JSONException) {
            // Each catch yields the exception as the value of the try expression, so all four
            // failure types share the logging path below.
            e
        } catch (e: ArrayIndexOutOfBoundsException) {
            e
        } catch (e: IllegalArgumentException) {
            e
        } catch (e: zzzh) {
            e
        }
        val tag = (secondary as C8.a_2).a
        io.sentry.android.core.t_2.a(tag, SentryLevel.ERROR, null, error)
        // The failure is reported both through the Sentry helper at ERROR level and through
        // Log.wtf before null is returned.
        Log.wtf(tag, error)
        return null
    }
}
