/*
 * Packs many unrelated helpers into one class: the integer kind names a role, and the two untyped
 * slots first and second hold the state that role needs. Each constructor sets a kind and fills
 * the slots. For example, kind 3 pairs a KeyExtractor with a count map for matches and prune, kind
 * 18 pairs a serializer factory with a concurrent cache for get, and kind 0 pairs a work database
 * with an insert adapter for getLongValue and insertPreference. Only onComplete and toString
 * branch on kind. Every other member casts the slots directly, so calling it on a holder built for
 * another role fails at the cast.
 */
package app.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.session.b_2
import android.view.MenuItem
import androidx.recyclerview.widget.l0_2
import androidx.work.impl.WorkDatabase_Impl
import api.Service
import async.Completable
import async.Contexts
import async.Dispatch
import bytes.ByteBuf
import bytes.ByteSeq
import bytes.ByteSeqOptions
import cache.CachedView
import calls.FlagCall
import calls.KeyCall
import calls.PayloadCall
import calls.StringsCall
import channel.ByteChannel
import aws.smithy.kotlin.runtime.io.SdkBuffer
import aws.smithy.kotlin.runtime.io.SdkByteReadChannel
import checks.Require
import codec.Serializer
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.firebase_auth_api.zzadk
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.internal.RecaptchaActivity
import compat.ContextHelper
import cursors.CursorQueries
import fontrequest.FailureTask
import fontrequest.FontCallback
import fontrequest.FontResult
import io.sentry.SentryOptions
import io.sentry.android.core.t_2
import androidx.browser.customtabs.CustomTabsIntent as c_2
import io.sentry.protocol.y_2
import io.sentry.protocol.z_2
import items.ItemBatch
import items.ItemPolicy
import items.ItemsState
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import json.JsonWriterTables
import keys.KeyExtractor
import menus.MenuModel
import models.Payload
import modes.ModeCallback
import modes.ModeSession
import nodes.EmptyNodes
import nodes.IndexedTree
import nodes.NamedEntry
import nodes.NodeKey
import nodes.TreeNode
import owners.Owner
import paths.TreePath
import paths.WriteSet
import paths.WriteView
import prefs.UserPreferences
import queries.QueryPool
import results.Outcome
import runners.DispatchTask
import serial.CacheEntry
import serial.SerializerCache
import stacks.FrameFactory
import state.Policies
import state.States
import state.ValueHolder
import store.Database
import tabs.TabIntentBuilder
import tasks.TaskTracker
import types.TypeRef
import ui.DelegateHost
import ui.FadeListener
import ui.SupportCallbacks
import utilities.Checks
import utilities.KeyedTree
import views.InsetsRequester
import views.ViewTools
import holdernames.*
import bytes.readBytes
import bytes.writeString
import bytes.writeText
import stacks.stackFrames
import store.checkAccess
import store.markSuccessful

/** Holds two values whose meaning depends on [kind]. */
@Suppress("UNCHECKED_CAST")
class TaggedHolder :
    SdkByteReadChannel, ItemPolicy, OnCompleteListener<Any?>, ModeCallback, SerializerCache {
  /**
   * onComplete treats 5 apart from all other values, and toString treats 13 and 21 apart. No other
   * member reads this value.
   */
  @JvmField val kind: Int

  /**
   * Each constructor fixes what these slots hold. Methods cast them back without checking kind, so
   * slot contents and method choice must match.
   */
  @JvmField var first: Any? = null
  @JvmField var second: Any? = null

  /**
   * Leaves both slots null. ensureSize builds the IntArray in first lazily from this state, and
   * the offset methods treat a null list in second as having no items.
   */
  constructor(kind: Int) {
    this.kind = kind
  }

  constructor(kind: Int, first: Any?, second: Any?) {
    this.kind = kind
    this.first = first
    this.second = second
  }

  // Takes its two values in the opposite order.
  constructor(kind: Int, second: Any?, first: Any?, flag: Boolean) {
    this.kind = kind
    this.second = second
    this.first = first
  }

  /**
   * first starts as an empty list that add fills with name=value strings. toString for kind 13
   * prints the simple class name of second, then those strings in braces.
   */
  constructor(owner: Any?) {
    this.kind = 13
    this.second = owner
    this.first = ArrayList<String>()
  }

  constructor(userPreferences: UserPreferences, service: Service?) {
    this.kind = 20
    this.first = userPreferences
    this.second = service
  }

  /**
   * The adapter is built over the same database, so insertPreference writes through the database
   * whose transaction it opens.
   */
  constructor(database: WorkDatabase_Impl) {
    this.kind = 0
    this.first = database
    this.second = PreferenceInsertAdapter(database, 1)
  }

  /**
   * The initial state is wrapped with the standard policy, and currentValue reads it back from
   * second.
   */
  constructor(owner: Owner, initial: ItemsState) {
    this.kind = 6
    this.first = owner
    this.second = States.create(initial, Policies.standard)
  }

  /**
   * The options are checked up front because toSentryThreads reads isAttachStacktrace from them
   * for every thread.
   */
  constructor(frameFactory: FrameFactory, options: SentryOptions) {
    this.kind = 16
    this.first = frameFactory
    Require.nonNull(options, "The SentryOptions is required")
    this.second = options
  }

  /**
   * second stays null until backendFactoryFor first runs. That null is how the lazy metadata load
   * is detected.
   */
  constructor(context: Context) {
    this.kind = 14
    this.second = null
    this.first = context
  }

  /**
   * One count map is shared by every prune call on this holder.
   */
  constructor(keyExtractor: KeyExtractor) {
    this.kind = 3
    this.first = keyExtractor
    this.second = LinkedHashMap<Any?, Int>()
  }

  constructor(factory: Function1<*, *>) {
    this.kind = 18
    this.first = factory
    this.second = ConcurrentHashMap<Any?, Any?>()
  }

  constructor() {
    this.kind = 8
    this.first = Rect()
    this.second = Rect()
  }

  /**
   * Resolves path against the base path in first, then asks the write set of the view in second
   * for a complete node there. It returns whatever that lookup gives, including null.
   */
  fun completeNodeAt(path: TreePath): TreeNode? {
    val fullPath = (first as TreePath).concat(path)
    return ((second as WriteView).writes as WriteSet).completeNode(fullPath)
  }

  /**
   * Each of these four suspend helpers wraps its arguments and this holder in a call object and
   * runs it on Dispatch.io via Contexts.withContext. The returned value is cast to Result<Any?>
   * without checking its type argument.
   */
  suspend fun runWithStrings(head: String, middle: String, tail: String): Result<Any?> =
      Contexts.withContext(Dispatch.io, StringsCall(this, head, middle, tail, null)) as Result<Any?>

  suspend fun runWithFlag(enabled: Boolean): Result<Any?> =
      Contexts.withContext(Dispatch.io, FlagCall(this, enabled, null)) as Result<Any?>

  suspend fun runWithPayload(key: String, payload: Payload, head: String, tail: String): Result<Any?> =
      Contexts.withContext(Dispatch.io, PayloadCall(this, key, payload, head, tail, null))
          as Result<Any?>

  suspend fun runWithKey(key: String): Result<Any?> =
      Contexts.withContext(Dispatch.io, KeyCall(this, key, null)) as Result<Any?>

  /**
   * Requests insets for the host's sub-decor first, then lets the wrapped callback in first decide
   * the result.
   */
  override fun onPrepareActionMode(mode: ModeSession, menu: MenuModel): Boolean {
    InsetsRequester.request((second as DelegateHost).subDecor)
    return (first as ModeCallback).onPrepareActionMode(mode, menu)
  }

  /**
   * Two items match when their extracted keys are equal by equals. Two null keys also match.
   */
  override fun matches(left: Any?, right: Any?): Boolean {
    val keyExtractor = first as KeyExtractor
    return keyExtractor.keyOf(left) == keyExtractor.keyOf(right)
  }

  override fun onCreateActionMode(mode: ModeSession, menu: MenuModel): Boolean {
    return (first as ModeCallback).onCreateActionMode(mode, menu)
  }

  /**
   * Every channel member forwards to the ByteChannel in second. Only read adds behaviour on top.
   */
  override fun cancel(cause: Throwable?): Boolean {
    return (second as ByteChannel).cancel(cause)
  }

  /**
   * Returns a cached serializer for the key derived from type, building one with the factory in
   * first on a miss.
   */
  override fun get(type: TypeRef): Serializer? {
    val cache = second as ConcurrentHashMap<Any?, Any?>
    val key = b_2.J(type)
    var entry = cache.get(key)
    if (entry == null) {
      // A null serializer is still wrapped in an entry and cached, so the factory is not called
      // again for that key.
      entry = CacheEntry((first as Function1<TypeRef, Serializer?>).invoke(type))
      // putIfAbsent keeps whichever entry landed first. Two racing threads may both call the
      // factory, but both return the one stored serializer.
      val previous = cache.putIfAbsent(key, entry)
      if (previous != null) {
        entry = previous
      }
    }
    return (entry as CacheEntry).serializer
  }

  // Keeps at most seven items for each key and drops the rest.
  override fun prune(batch: ItemBatch) {
    val counts = second as LinkedHashMap<Any?, Int>
    // Counts restart for every batch, so the limit applies within a single batch only.
    counts.clear()
    val iterator = batch.items.iterator()
    while (iterator.hasNext()) {
      val item = iterator.next()
      val key = (first as KeyExtractor).keyOf(item)
      val count = counts.get(key) ?: 0
      // Example: the eighth item with key k sees count 7 and is removed. The count stays 7, so
      // every later item with key k is removed too.
      if (count == 7) {
        iterator.remove()
        continue
      }
      counts.put(key, count + 1)
    }
  }

  override fun onActionItemClicked(mode: ModeSession, item: MenuItem): Boolean {
    return (first as ModeCallback).onActionItemClicked(mode, item)
  }

  /**
   * Stores "name=value" using the value's string form. A null value gives "name=null".
   */
  fun add(value: Any?, name: String) {
    (first as ArrayList<String>).add("$name=$value")
  }

  override val availableForRead: Int
    get() = (second as ByteChannel).availableForRead

  override val closedCause: Throwable?
    get() = (second as ByteChannel).closedCause

  override fun onDestroyActionMode(mode: ModeSession) {
    (first as ModeCallback).onDestroyActionMode(mode)
    val host = second as DelegateHost
    // A pending popup show is removed from the decor view's queue so it does not run after the
    // mode ends.
    if (host.modePopup != null) {
      host.window.getDecorView().removeCallbacks(host.showPopup)
    }
    // Any running fade is cancelled before a new fade to alpha 0 starts. The new animator is
    // stored so that a later call can cancel it in turn.
    if (host.contextView != null) {
      host.fadeAnimator?.cancel()
      val animator = ViewTools.animate(host.contextView)
      animator.alpha(0.0f)
      host.fadeAnimator = animator
      animator.setListener(FadeListener(this, 2))
    }
    (host.callbacks as SupportCallbacks).onSupportActionModeFinished(host.actionMode)
    host.actionMode = null
    InsetsRequester.request(host.subDecor)
    host.afterModeEnded()
  }

  override val isClosedForRead: Boolean
    get() = (second as ByteChannel).isClosedForRead

  override val isClosedForWrite: Boolean
    get() = (second as ByteChannel).isClosedForWrite

  /**
   * A child fully defined by the writes wins. Otherwise the writes under that path are laid over
   * the cached child, but only when the cached view marks the key complete. In all other cases the
   * result is null.
   */
  fun completeChild(key: NodeKey, cached: CachedView): TreeNode? {
    val view = second as WriteView
    val path = (first as TreePath).child(key)
    var node = (view.writes as WriteSet).completeNode(path)
    if (node == null) {
      node =
          if (cached.isComplete(key)) {
            (view.writes as WriteSet)
                .subtree(path)
                .applyTo((cached.indexed as IndexedTree).node.immediateChild(key))
          } else {
            null
          }
    }
    return node
  }

  /**
   * Builds the children visible at the base path. A complete node from the writes is copied child
   * by child, and a leaf gives an empty node.
   */
  fun completeChildren(serverNode: TreeNode): TreeNode {
    val view = second as WriteView
    var result: TreeNode = EmptyNodes.EMPTY
    val writes = view.writes as WriteSet
    val path = first as TreePath
    val complete = writes.completeNode(path)
    if (complete != null) {
      if (!complete.isLeaf()) {
        for (entry in complete as Iterable<NamedEntry>) {
          result = result.withChild(entry.key, entry.node)
        }
      }
    } else {
      // With no complete node, each server child gets its overlapping writes applied. Example:
      // server children a and b, with a write setting b, gives a from the server and b from the
      // write.
      val subtree = (view.writes as WriteSet).subtree(path)
      for (entry in serverNode as Iterable<NamedEntry>) {
        val child = subtree.subtree(TreePath(entry.key)).applyTo(entry.node)
        result = result.withChild(entry.key, child)
      }
      // Children set directly by writes are collected next. If the write subtree has a value at
      // its root, its children are taken; otherwise each direct child tree that carries a value is
      // taken.
      val entries = ArrayList<NamedEntry>()
      val tree = subtree.tree
      val value = tree.value
      if (value != null) {
        for (entry in value as Iterable<NamedEntry>) {
          entries.add(NamedEntry(entry.key, entry.node))
        }
      } else {
        for (entry in tree.children as Iterable<Map.Entry<*, *>>) {
          val childTree = entry.value as KeyedTree
          if (childTree.value != null) {
            entries.add(NamedEntry(entry.key as NodeKey, childTree.value as TreeNode))
          }
        }
      }
      // These withChild calls run last, so written children replace the server children added
      // above.
      for (entry in entries) {
        result = result.withChild(entry.key, entry.node)
      }
    }
    return result
  }

  fun eventChild(
      path: TreePath,
      existingEventSnap: TreeNode?,
      existingServerSnap: TreeNode?,
  ): TreeNode? {
    val view = second as WriteView
    // At least one snapshot must be given, or Checks.require rejects the call.
    Checks.require(
        "Either existingEventSnap or existingServerSnap must exist",
        existingEventSnap != null || existingServerSnap != null,
    )
    val fullPath = (first as TreePath).concat(path)
    val result: TreeNode?
    if ((view.writes as WriteSet).completeNode(fullPath) != null) {
      result = null
    } else {
      val subtree = (view.writes as WriteSet).subtree(fullPath)
      result =
          if (subtree.tree.isEmpty()) existingServerSnap!!.childAt(path)
          else subtree.applyTo(existingServerSnap!!.childAt(path))
    }
    return result
  }

  /**
   * Resets every slot to -1 but keeps the array's length, and drops the list held in second.
   */
  fun clear() {
    val data = first as IntArray?
    if (data != null) {
      Arrays.fill(data, -1)
    }
    second = null
  }

  /**
   * Example: with a null array and position 3, the length is max(3, 10) + 1 = 11. With length 11
   * and position 30, the length doubles 11, 22, 44, and slots 11 to 43 are set to -1.
   */
  fun ensureSize(position: Int) {
    val data = first as IntArray?
    if (data == null) {
      val created = IntArray(Math.max(position, 10) + 1)
      first = created
      Arrays.fill(created, -1)
    } else if (position >= data.size) {
      var length = data.size
      while (length <= position) {
        length *= 2
      }
      val grown = IntArray(length)
      first = grown
      System.arraycopy(data, 0, grown, 0, data.size)
      // Only the new tail is filled, because the copied prefix keeps its old values.
      Arrays.fill(grown, data.size, grown.size, -1)
    }
  }

  /**
   * Looks up a CctBackendFactory by backend name, loading the name-to-class map on first use. If
   * loading fails, an empty map is cached, so later calls never retry the metadata read.
   */
  fun backendFactoryFor(name: String): CctBackendFactory? {
    if (second == null) {
      val context = first as Context
      var bundle: BaseBundle?
      try {
        val packageManager = context.getPackageManager()
        if (packageManager == null) {
          t_2.r("BackendRegistry", "Context has no PackageManager.")
          bundle = null
        } else {
          val serviceInfo: ServiceInfo? =
              packageManager.getServiceInfo(
                  ComponentName(context, TransportBackendDiscovery::class.java),
                  128,
              )
          if (serviceInfo != null) {
            bundle = serviceInfo.metaData
          } else {
            t_2.r("BackendRegistry", "TransportBackendDiscovery has no service info.")
            bundle = null
          }
        }
      } catch (e: PackageManager.NameNotFoundException) {
        t_2.r("BackendRegistry", "Application info not found.")
        bundle = null
      }
      val backends: Map<String, String>
      if (bundle == null) {
        t_2.r(
            "BackendRegistry",
            "Could not retrieve metadata, returning empty list of transport backends.",
        )
        backends = Collections.emptyMap()
      } else {
        val found = HashMap<String, String>()
        for (key in bundle.keySet()) {
          val value = bundle.get(key)
          // Example: key "backend:pkg.Factory" with value "cct, flg " maps "cct" and "flg" to
          // "pkg.Factory". substring(8) strips the eight-character "backend:" prefix.
          if (value is String && key.startsWith("backend:")) {
            for (part in value.split(",")) {
              val trimmed = part.trim { it <= ' ' }
              if (trimmed.isNotEmpty()) {
                // Blank parts are skipped. A name listed under two keys keeps the last one seen in
                // keySet iteration order.
                found.put(trimmed, key.substring(8))
              }
            }
          }
        }
        backends = found
      }
      second = backends
    }
    // An unknown name returns null before any reflection is tried.
    val className = (second as Map<*, *>).get(name) as String? ?: return null
    // The listed reflection failures are reported and give null. A class that is not a
    // CctBackendFactory makes asSubclass throw ClassCastException, which is not caught here.
    try {
      return Class.forName(className)
          .asSubclass(CctBackendFactory::class.java)
          .getDeclaredConstructor()
          .newInstance()
    } catch (e: ClassNotFoundException) {
      t_2.s("BackendRegistry", "Class " + className + " is not found.", e)
    } catch (e: IllegalAccessException) {
      t_2.s("BackendRegistry", "Could not instantiate " + className + ".", e)
    } catch (e: InstantiationException) {
      t_2.s("BackendRegistry", "Could not instantiate " + className + ".", e)
    } catch (e: NoSuchMethodException) {
      t_2.s("BackendRegistry", "Could not instantiate " + className, e)
    } catch (e: InvocationTargetException) {
      t_2.s("BackendRegistry", "Could not instantiate " + className, e)
    }
    return null
  }

  override fun onComplete(task: Task<Any?>) {
    when (this.kind) {
      // Checks whether any activity handles a VIEW intent. If none does, the app id is passed to
      // zzadk.zzb instead.
      5 -> {
        val activity = this.first as RecaptchaActivity
        val viewIntent = Intent("android.intent.action.VIEW")
        val resolveActivity: ResolveInfo? =
            activity.getPackageManager().resolveActivity(viewIntent, 0)
        val appId = this.second as String
        if (resolveActivity != null) {
          val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
          val queryIntentServices =
              activity.getPackageManager().queryIntentServices(serviceIntent, 0)
          // With no custom tabs service found, the task's Uri opens in a plain VIEW intent that
          // carries appId as the browser application id.
          if (queryIntentServices == null || queryIntentServices.isEmpty()) {
            val browserIntent = Intent("android.intent.action.VIEW", task.result as Uri?)
            browserIntent.putExtra("com.android.browser.application_id", appId)
            browserIntent.addFlags(1073741824)
            browserIntent.addFlags(268435456)
            activity.startActivity(browserIntent)
          } else {
            // Otherwise an intent taken from a freshly built c_2 is pointed at the Uri and started
            // with the Bundle taken from the same value.
            val tabs: c_2 = TabIntentBuilder().build()
            val intent = tabs.b as Intent
            intent.addFlags(1073741824)
            intent.addFlags(268435456)
            intent.setData(task.result as Uri?)
            ContextHelper.startActivity(activity, intent, tabs.c as Bundle?)
          }
        } else {
          t_2.c("RecaptchaActivity", "Device cannot resolve intent for: android.intent.action.VIEW")
          zzadk.zzb(activity, appId)
        }
      }
      else -> {
        // For every other kind, the completion source in second is removed from the tracker's
        // pending collection under the tracker's lock, whether or not the task succeeded.
        val tracker = this.first as TaskTracker
        val completion = this.second as TaskCompletionSource<*>
        synchronized(tracker.lock) { tracker.pending.remove(completion) }
      }
    }
  }

  fun toSentryThreads(
      threads: MutableMap<Thread, Array<StackTraceElement>>,
      threadIds: ArrayList<Long>?,
      ignoreCurrentThread: Boolean,
  ): ArrayList<z_2>? {
    // Returns null for an empty map. Otherwise the calling thread's trace is added if absent,
    // which changes the caller's map, and one entry is built per thread.
    val current = Thread.currentThread()
    val result: ArrayList<z_2>?
    if (!threads.isEmpty()) {
      result = ArrayList()
      if (!threads.containsKey(current)) {
        threads.put(current, current.getStackTrace())
      }
      for (entry in threads.entries) {
        val key = entry.key
        // The && binds before the ||. Example: with ignoreCurrentThread true, the calling thread
        // is still flagged if its id is in threadIds.
        val isCurrent =
            key === current && !ignoreCurrentThread ||
                threadIds != null && threadIds.contains(key.getId())
        val elements = entry.value
        val thread = entry.key
        val sentryThread = z_2()
        sentryThread.c = thread.getName()
        sentryThread.b = thread.getPriority()
        sentryThread.a = thread.getId()
        sentryThread.g = thread.isDaemon()
        sentryThread.d = thread.getState().name
        sentryThread.e = isCurrent
        val frames = (first as FrameFactory).stackFrames(elements, false)
        // Frames are attached only when the options allow stack traces and the frame list is
        // non-empty.
        if ((second as SentryOptions).isAttachStacktrace() && frames != null && !frames.isEmpty()) {
          val stackTrace = y_2(frames)
          stackTrace.c = true
          sentryThread.i = stackTrace
        }
        result.add(sentryThread)
      }
    } else {
      result = null
    }
    return result
  }

  fun getLongValue(key: String): Long? {
    // The key is bound to the single placeholder. The result is null both when no row matches and
    // when long_value is SQL NULL.
    val query = QueryPool.acquire(1, "SELECT long_value FROM Preference where `key`=?")
    query.bindString(1, key)
    val database: Database = first as WorkDatabase_Impl
    database.checkAccess()
    val cursor: Cursor = CursorQueries.run(database, query, false)
    try {
      return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
    } finally {
      // The cursor is closed and the pooled query released even when reading throws.
      cursor.close()
      query.release()
    }
  }

  fun currentValue(): ItemsState {
    // Fails at the cast if the held value is not an ItemsState.
    return (second as ValueHolder<*>).value as ItemsState
  }

  override suspend fun read(target: SdkBuffer, limit: Long): Long {
    // Other results, including 0, pass through unchanged.
    val result = (second as ByteChannel).read(target, limit)
    // A result of -1 marks the end of the stream.
    if (result == -1L) {
      (first as Completable).complete(Outcome.of((second as ByteChannel).source.snapshot()))
    }
    return result
  }

  override fun toString(): String {
    when (this.kind) {
      // Example: for an owner of class Foo after add(1, "a") and add(null, "b"), this gives
      // "Foo{a=1, b=null}". A null second throws here.
      13 -> {
        val builder = StringBuilder(100)
        builder.append(second!!.javaClass.getSimpleName())
        builder.append('{')
        val parts = first as ArrayList<*>
        val size = parts.size
        for (i in 0 until size) {
          builder.append(parts.get(i) as String)
          if (i < size - 1) {
            builder.append(", ")
          }
        }
        return builder.append('}').toString()
      }
      21 -> {
        // Kind 21 prints the value held in first.
        return "ObservableProperty(value=" + first + ')'
      }
      else -> {
        return super.toString()
      }
    }
  }

  /**
   * A throwing insert skips markSuccessful, and endTransaction still runs in finally.
   */
  fun insertPreference(record: PreferenceRecord) {
    val database: Database = first as WorkDatabase_Impl
    database.checkAccess()
    database.beginTransaction()
    try {
      (second as PreferenceInsertAdapter).insert(record)
      database.markSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  /**
   * Does nothing unless the array exists and position is inside it.
   */
  fun offsetForAddition(position: Int, count: Int) {
    val data = first as IntArray?
    if (data != null && position < data.size) {
      val end = position + count
      ensureSize(end)
      // first is read again because ensureSize may have replaced the array.
      val grown = first as IntArray
      // Example: with length 11, position 2 and count 3, slots 2 to 7 move to 5 to 10 and slots 2
      // to 4 become -1. Values pushed past the end are dropped.
      System.arraycopy(grown, position, grown, end, grown.size - position - count)
      Arrays.fill(first as IntArray, position, end, -1)
      val fullSpanItems = second as ArrayList<l0_2>?
      if (fullSpanItems != null) {
        for (index in fullSpanItems.size - 1 downTo 0) {
          val item = (second as ArrayList<l0_2>).get(index)
          val itemPosition = item.a
          // Each list item whose a value is at or after position gets count added.
          if (itemPosition >= position) {
            item.a = itemPosition + count
          }
        }
      }
    }
  }

  /**
   * Does nothing unless the array exists and position is inside it.
   */
  fun offsetForRemoval(position: Int, count: Int) {
    val data = first as IntArray?
    if (data != null && position < data.size) {
      val end = position + count
      ensureSize(end)
      val grown = first as IntArray
      // Example: with length 11, position 2 and count 3, slots 5 to 10 move to 2 to 7 and slots 8
      // to 10 become -1.
      System.arraycopy(grown, end, grown, position, grown.size - position - count)
      val resized = first as IntArray
      Arrays.fill(resized, resized.size - count, resized.size, -1)
      val fullSpanItems = second as ArrayList<l0_2>?
      if (fullSpanItems != null) {
        // Walking backwards keeps removeAt from skipping the next index.
        for (index in fullSpanItems.size - 1 downTo 0) {
          val item = (second as ArrayList<l0_2>).get(index)
          val itemPosition = item.a
          if (itemPosition >= position) {
            // Items whose a value lies in the removed range 2 to 4 are dropped. Those at 5 or more
            // move down by 3.
            if (itemPosition < end) {
              (second as ArrayList<l0_2>).removeAt(index)
            } else {
              item.a = itemPosition - count
            }
          }
        }
      }
    }
  }

  fun deliver(result: FontResult) {
    val status = result.status
    val callback = first as FontCallback
    val handler = second as Handler
    // Status 0 posts the typeface to the callback. Any other status posts a failure carrying that
    // status. Both run on the handler's thread, not the caller's.
    if (status == 0) {
      handler.post(DispatchTask(8, callback, result.typeface, false))
    } else {
      handler.post(FailureTask(callback, status, 0))
    }
  }

  companion object {
    // Encodes each name as a quoted JSON string and collects the bytes as options.
    @JvmStatic
    fun of(vararg names: String): TaggedHolder {
      try {
        val encoded = arrayOfNulls<ByteSeq>(names.size)
        // The buffer is reused across names. readBytes(buffer.size) drains it after each name, so
        // names do not run together.
        val buffer = ByteBuf()
        for (i in names.indices) {
          val name = names[i]
          val replacements = JsonWriterTables.REPLACEMENTS
          buffer.writeByte(34)
          val length = name.length
          var last = 0
          for (j in 0 until length) {
            val ch = name[j]
            val replacement: String?
            if (ch < '\u0080') {
              replacement = replacements[ch.code]
              if (replacement == null) {
                continue
              }
            } else if (ch == '\u2028') {
              replacement = "\\u2028"
            } else {
              if (ch != '\u2029') {
                continue
              }
              replacement = "\\u2029"
            }
            // last marks the start of the pending unescaped run. Example: with one escaped
            // character at index 3, characters 0 to 2 are written in bulk, then the replacement,
            // and last becomes 4.
            if (last < j) {
              buffer.writeText(last, j, name)
            }
            buffer.writeString(replacement)
            last = j + 1
          }
          if (last < length) {
            buffer.writeText(last, length, name)
          }
          buffer.writeByte(34)
          // This drops the opening quote, so each stored sequence holds the escaped name followed
          // by the closing quote.
          buffer.readByte()
          encoded[i] = buffer.readBytes(buffer.size)
        }
        // The holder keeps a copy of the names in first and the encoded options in second.
        return TaggedHolder(2, names.clone(), ByteSeqOptions.of(encoded))
      } catch (e: IOException) {
        // An IOException is rethrown as an unchecked AssertionError, so callers of this factory
        // never see a checked exception.
        throw AssertionError(e)
      }
    }
  }
}
