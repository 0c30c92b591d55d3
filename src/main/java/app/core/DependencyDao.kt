/*
 * Keeps all of its state in two untyped slots, first and second, and each method casts them to
 * what its own role needs. The roles include a cache of computed type results, a reader that
 * delegates its calls, a wrapper for a read channel, Room queries over the dependency table,
 * opening a sign-in link, a task continuation and two node collections. Most methods only work on
 * an instance whose slots were filled by the matching constructor or assignment. On any other
 * instance the casts throw ClassCastException. The companion holds a separate grid-row
 * calculation.
 */
package app.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.SparseIntArray
import androidx.cardview.widget.CardView
import androidx.work.impl.WorkDatabase_Impl
import app.events.Interval
import app.events.JsEvaluationCallback
import browser.TabIntentBuilder
import caching.CacheEntry
import caching.ClassCache
import caching.ParametrizedCache
import caching.TypeKey
import channels.ChannelHolder
import channels.ReadChannel
import channels.TextSink
import com.google.android.gms.internal.firebase_auth_api.zzadk
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.internal.GenericIdpActivity
import compat.ActivityStarter
import cursors.CursorQueries
import decoding.DecodingException
import decoding.Descriptor
import decoding.FieldReader
import decoding.StructureReader
import decoding.ValueReader
import filters.EventFilter
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.SoftReference
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Callable
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nodes.Node
import nodes.NodeSet
import pool.QueryPool
import readers.BaseReader
import registry.ListenerRegistry
import room.RoomDatabase
import rpc.ResponseMapper
import rpc.RpcClient
import rpc.RpcExecutors
import runnables.PostedTask
import streams.StreamEvents
import app.repository.SyncPermissionsContinuation
import types.TypeResult
import values.ValueFormat
import vectors.ReferenceVector
import browser.b
import browser.c
import cardviews.c
import cardviews.d
import room.assertQueryAllowed

class DependencyDao : ReadChannel, OnCompleteListener<Any?>, StructureReader, ValueReader, FieldReader, EventFilter,
  ParametrizedCache, Continuation<Any?, Any?> {

  /**
   * first and second are the only fields; the properties and constructors below just alias or fill
   * them.
   */
  @JvmField
  var first: Any? = null

  @JvmField
  var second: Any? = null

  /** The graph's store (ProfileStore) is built empty, then given the user's settings and API. */
  var userPreferences: Any?
    get() = first
    set(value) { first = value }

  /**
   * Alias for second, as userPreferences is for first.
   */
  var api: Any?
    get() = second
    set(value) { second = value }

  /**
   * Only second is set and first stays null, which is the state getBytes needs before its lazy
   * load.
   */
  constructor(second: Any?) {
    this.second = second
  }

  constructor(first: Any?, second: Any?) {
    this.first = first
    this.second = second
  }

  constructor(kind: Int) {
    // Chooses a pair of containers by kind. Kind 5 gives two c_2 instances built alike, which add,
    // contains and hasAny read. Kind 6 gives a reference vector of 16 with its queue, and kind 10
    // two SparseIntArrays. Kind 12 pairs an a_2 with a ListenerRegistry, and any other value pairs
    // a plain object with a blocking queue of capacity 512.
    when (kind) {
      5 -> {
        first = io.sentry.internal.debugmeta.c_2(6, 0.toByte())
        second = io.sentry.internal.debugmeta.c_2(6, 0.toByte())
      }
      6 -> {
        first = ReferenceVector(arrayOfNulls<Reference<*>>(16))
        second = ReferenceQueue<Any>()
      }
      10 -> {
        first = SparseIntArray()
        second = SparseIntArray()
      }
      12 -> {
        first = com.google.android.gms.common.api.internal.a_2()
        second = ListenerRegistry()
      }
      else -> {
        first = Any()
        second = ArrayBlockingQueue<Any>(512)
      }
    }
  }

  /**
   * first starts null so getOrCreate builds it from the factory on the first call.
   */
  constructor(factory: io.sentry.util.b_2) {
    first = null
    second = factory
  }

  /**
   * compute goes into first and is called by get on a miss; second holds a cache keyed by class.
   */
  constructor(compute: (KClass<Any>, List<KType>) -> TypeResult?) {
    first = compute
    second = ClassCache()
  }

  /**
   * Both slots stay null until they are assigned directly.
   */
  constructor()

  /**
   * Uses a two-level cache. Each class maps to a slot holding a soft reference to a CacheEntry,
   * and that entry maps the list of argument types to a result.
   */
  override fun get(key: KClass<Any>, types: ArrayList<KType>): Result<TypeResult?> {
    val slot = (second as ClassCache).get(key.java)
    var entry = slot.reference.get()
    if (entry == null) {
      // The reference is read again under the slot's lock, so two threads that both saw null
      // create only one CacheEntry. Once the soft reference is cleared, a fresh empty entry
      // replaces it.
      synchronized(slot) {
        entry = slot.reference.get()
        if (entry == null) {
          entry = CacheEntry()
          slot.reference = SoftReference(entry)
        }
      }
    }
    val cacheEntry = entry as CacheEntry
    // Each KType is wrapped in a TypeKey, and the wrapped list is used as the map key.
    val typeKeys = types.map { TypeKey(it) }
    val entries = cacheEntry.entries
    var cached = entries.get(typeKeys)
    if (cached == null) {
      // runCatching keeps a thrown exception as Result.failure, so a failing compute is stored and
      // not retried for the same types.
      val computed = runCatching { (first as (KClass<Any>, List<KType>) -> TypeResult?).invoke(key, types) }
      // putIfAbsent keeps whichever result was stored first, so callers racing on the same key
      // return the same value.
      cached = entries.putIfAbsent(typeKeys, computed) ?: computed
    }
    return cached
  }

  fun add(node: Node, inBoth: Boolean) {
    val secondSets = second as io.sentry.internal.debugmeta.c_2
    val firstSets = first as io.sentry.internal.debugmeta.c_2
    // With inBoth, q is called with the node on both first and second. Otherwise only second's q
    // is called, and only when first's NodeSet does not contain the node.
    if (inBoth) {
      firstSets.q(node)
      secondSets.q(node)
    } else if (!(firstSets.c as NodeSet).contains(node)) {
      secondSets.q(node)
    }
  }

  /**
   * Structures open on the reader in first, while the value reads below go to the reader in
   * second.
   */
  override fun openStructure(descriptor: Descriptor): StructureReader {
    return (first as BaseReader).openStructure(descriptor)
  }

  override fun cancel(cause: Throwable?): Boolean {
    return (second as ChannelHolder).channel.cancel(cause)
  }

  override fun readString(): String {
    return (second as BaseReader).readString()
  }

  /**
   * Always throws DecodingException; this instance supports only the reading side.
   */
  override fun encodeOnly() {
    throw DecodingException("This should not be called during deserialization.")
  }

  /**
   * Returns true only when the callback's id is not in the list in first and either interval
   * covers the other. A listed id returns false without comparing intervals.
   */
  override fun evaluate(item: Any?): Boolean {
    val callback = item as JsEvaluationCallback
    val id = callback.id
    if (!(first as List<*>).contains(id)) {
      val interval = callback.interval
      val other = second as Interval
      if (interval.covers(other) || other.covers(interval)) {
        return true
      }
    }
    return false
  }

  override fun readInt(): Int {
    return (second as BaseReader).readInt()
  }

  /**
   * firstOnly limits the check to first's NodeSet; otherwise a node in either set counts.
   */
  fun contains(node: Node, firstOnly: Boolean): Boolean {
    var contains = ((first as io.sentry.internal.debugmeta.c_2).c as NodeSet).contains(node)
    if (!firstOnly) {
      contains = contains || ((second as io.sentry.internal.debugmeta.c_2).c as NodeSet).contains(node)
    }
    return contains
  }

  /**
   * Channel state comes from the channel inside the ChannelHolder in second.
   */
  override val availableForRead: Int
    get() = (second as ChannelHolder).channel.availableForRead

  override val closedCause: Throwable?
    get() = (second as ChannelHolder).channel.closedCause

  override fun readNull(): Nothing? {
    (second as BaseReader).readNull()
    return null
  }

  override val isClosedForRead: Boolean
    get() = (second as ChannelHolder).channel.isClosedForRead

  override val isClosedForWrite: Boolean
    get() = (second as ChannelHolder).channel.isClosedForWrite

  /**
   * Loads lazily: when first is null, the Callable in second is called and its bytes are cached in
   * first. A missing loader or a null result gives an empty array, and after a null result the
   * loader runs again on the next call. Exceptions from the loader propagate to the caller.
   */
  @Throws(Exception::class)
  fun getBytes(): ByteArray {
    if ((first as ByteArray?) == null) {
      val loader = second as Callable<*>?
      if (loader != null) {
        first = loader.call() as ByteArray?
      }
    }
    val data = first as ByteArray?
    return data ?: ByteArray(0)
  }

  /**
   * Always null, and nothing is consumed from the underlying reader.
   */
  override fun readIntOrNull(): Int? {
    return null
  }

  /**
   * Returns all of the work specification identifiers that depend on the [WorkSpec] with the id [workSpecId].
   *
   * @param workSpecId The prerequisite work specification identifier
   * @return A `List` of [WorkSpec] ids that are dependent upon [WorkSpec] with id [workSpecId].
   */
  fun getDependentWorkIds(workSpecId: String?): ArrayList<String?> {
    // The pooled query has one bind slot and is released in the finally block after the cursor
    // closes.
    val query = QueryPool.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
    // A null id binds SQL NULL, and prerequisite_id = NULL matches no row, so the list comes back
    // empty.
    if (workSpecId == null) {
      query.bindNull(1)
    } else {
      query.bindString(1, workSpecId)
    }
    // first must hold the work database for the query methods.
    val database: RoomDatabase = first as WorkDatabase_Impl
    database.assertQueryAllowed()
    val cursor = CursorQueries.query(database, query, false)
    try {
      // cursor.count presizes the list, and NULL values in the column stay as null entries.
      val ids = ArrayList<String?>(cursor.count)
      while (cursor.moveToNext()) {
        ids.add(if (cursor.isNull(0)) null else cursor.getString(0))
      }
      return ids
    } finally {
      cursor.close()
      query.release()
    }
  }

  /**
   * Runs getBytes on the IO dispatcher and returns a thrown exception as Result.failure instead of
   * throwing it.
   */
  suspend fun load(): Result<ByteArray> = withContext(Dispatchers.IO) {
    runCatching { getBytes() }
  }

  override fun readBoolean(): Boolean {
    return (second as BaseReader).readBoolean()
  }

  /**
   * first is the sign-in activity and second the application id. If no app resolves a VIEW intent,
   * it logs and passes both to zzadk.zzb. Otherwise a custom tab is used when any service answers
   * the custom tabs action. Failing that, a browser intent carries the application id as an extra.
   */
  override fun onComplete(task: Task<Any?>) {
    val intent = Intent("android.intent.action.VIEW")
    val activity = first as GenericIdpActivity
    val info = activity.packageManager.resolveActivity(intent, 0)
    val applicationId = second as String
    if (info != null) {
      val services = activity.packageManager
        .queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
      if (services != null && !services.isEmpty()) {
        val tabIntent = TabIntentBuilder().build()
        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.")
        // Reading result from a task that did not succeed throws, so this assumes the task
        // produced the Uri.
        val result = task.result as Uri
        val viewIntent = tabIntent.b as Intent
        viewIntent.data = result
        ActivityStarter.startActivity(activity, viewIntent, tabIntent.c as Bundle?)
        return
      }
      val browserIntent = Intent("android.intent.action.VIEW", task.result as Uri)
      browserIntent.putExtra("com.android.browser.application_id", applicationId)
      Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.")
      browserIntent.addFlags(1073741824)
      browserIntent.addFlags(268435456)
      activity.startActivity(browserIntent)
      return
    }
    io.sentry.android.core.t_2.c("GenericIdpActivity",
      "Device cannot resolve intent for: android.intent.action.VIEW")
    zzadk.zzb(activity, applicationId)
  }

  override fun readLong(): Long {
    return (second as BaseReader).readLong()
  }

  /**
   * Because the method is synchronized, d() on the factory runs once per instance. The exception
   * is when d() returns null, in which case the next call tries again.
   */
  @Synchronized
  fun getOrCreate(): Any? {
    if (first == null) {
      first = (second as io.sentry.util.b_2).d()
    }
    return first
  }

  /**
   * Checks whether the [WorkSpec] with the id [workSpecId] has no prerequisites left that are in a state other than 2.
   *
   * @param workSpecId The dependent work specification identifier
   * @return `true` if none of its prerequisites is unfinished
   */
  fun hasCompletedAllPrerequisites(workSpecId: String?): Boolean {
    // The query returns 1 when no dependency row of this work points at a workspec whose state is
    // not 2. So work with no dependency rows, or whose prerequisites are missing from workspec,
    // counts as ready.
    val query = QueryPool.acquire(1,
      "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
    if (workSpecId == null) {
      query.bindNull(1)
    } else {
      query.bindString(1, workSpecId)
    }
    val database: RoomDatabase = first as WorkDatabase_Impl
    database.assertQueryAllowed()
    val cursor = CursorQueries.query(database, query, false)
    try {
      // An empty cursor is treated as not ready.
      return if (cursor.moveToFirst()) cursor.getInt(0) != 0 else false
    } finally {
      cursor.close()
      query.release()
    }
  }

  /**
   * A count of -1 marks end of input, and only then is StreamEvents.onEnd called with the string
   * in first and the tracker's current value formatted.
   */
  override suspend fun read(sink: TextSink, max: Long): Long {
    val count = (second as ChannelHolder).read(sink, max)
    if (count == -1L) {
      StreamEvents.onEnd(first as String, ValueFormat.format((second as ChannelHolder).tracker.current()))
    }
    return count
  }

  /**
   * Only first is cleared; for kind 10 the SparseIntArray in second keeps its entries.
   */
  fun clear() {
    (first as SparseIntArray).clear()
  }

  /**
   * The chain continues only when the task succeeded with a Bundle containing google.messenger. In
   * that case the Bundle in second is sent through the client in first, and the reply task is
   * mapped by ResponseMapper. Every other case returns the incoming task unchanged.
   */
  override fun then(task: Task<Any?>): Any? {
    val client = first as RpcClient
    var current: Task<*> = task
    if (task.isSuccessful) {
      val result = task.result as Bundle?
      if (result != null && result.containsKey("google.messenger")) {
        current = client.send(second as Bundle).onSuccessTask(RpcExecutors.direct, ResponseMapper.INSTANCE)
      }
    }
    return current
  }

  /**
   * False only when both NodeSets are empty.
   */
  fun hasAny(): Boolean {
    return !(((second as io.sentry.internal.debugmeta.c_2).c as NodeSet).isEmpty()
            && ((first as io.sentry.internal.debugmeta.c_2).c as NodeSet).isEmpty())
  }

  /**
   * The given values are set on cardView.d, and CardViews.a receives them with cardView.c added
   * per side; left 4 with a content padding left of 8 passes 12.
   */
  fun applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
    val cardView = second as CardView
    cardView.d.set(left, top, right, bottom)
    val contentPadding = cardView.c
    cardviews.CardViews.a(cardView, left + contentPadding.left, top + contentPadding.top, right + contentPadding.right,
      bottom + contentPadding.bottom)
  }

  /**
   * Does nothing when first holds no Handler. Otherwise it posts a PostedTask built with 18, this
   * and the continuation.
   */
  fun post(continuation: SyncPermissionsContinuation) {
    val handler = first as Handler?
    if (handler != null) {
      handler.post(PostedTask(18, this, continuation))
    }
  }

  companion object {
    // Row of the item at [position] when items fill rows of [spanCount] one by one.
    @JvmStatic
    fun rowIndex(position: Int, spanCount: Int): Int {
      var column = 0
      var row = 0
      for (index in 0 until position) {
        column++
        if (column == spanCount) {
          row++
          column = 0
        } else if (column > spanCount) {
          row++
          column = 1
        }
      }
      return if (column + 1 > spanCount) row + 1 else row
    }
  }
}
