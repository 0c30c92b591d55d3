/*
 * Pairs an integer index with two untyped slots, flag and data, which each constructor fills with
 * its own pair of collaborators. Each method casts the slots to the types it expects, so a method
 * works only on an instance built by the matching constructor. The roles include parsing
 * transport-stream program tables, converting response bodies, acknowledging persisted writes,
 * backoff waits, level and tag log filtering, overlay views, attribute setting, group API calls
 * and reading layout bounds through a reflected field. index picks the branch in toString and
 * convert, and clear empties both slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")

package io.sentry

import app.adapter.ObjectAdapter
import android.content.Context
import android.preference.PreferenceManager
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.lifecycle.LogTarget
import app.network.api.JcApiService
import app.network.api.CallApi
import attr.AttributeKey
import attr.Attributes
import callback.WriteResultCallback
import clock.ServerClock
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.obvezo.justcall.ui.MainActivity
import common.BitReader
import common.bytes
import common.ByteReader
import common.TimestampShifter
import common.TransactionRunner
import database.WriteError
import app.logging.Logger2
import extract.ExtractorSink
import format.TextDecoder
import format.decode
import geometry.Bounds
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.internal.debugmeta.OutcomeSourceBody
import io.sentry.protocol.SentryPackage
import java.lang.reflect.Field
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.math.min
import kotlin.math.pow
import kotlin.random.Random
import kotlin.reflect.KProperty
import kotlin.time.DurationUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import layout.LayoutBounds
import logging.LogLevel
import app.calllog.ui.toDisplayContact
import mapping.accessToken
import mapping.createdAt
import mapping.session
import mapping.settings
import mapping.status
import mapping.success
import mapping.updatedMessage
import app.inbox.CreateGroupData
import node.DeferredValue
import node.LayoutDelegate
import node.LayoutNode
import node.outerCoordinator
import okhttp3.ResponseBody
import app.flow.UserSettings
import repo.AckWriteTask
import repo.PendingWrite
import repo.ServerSyncTree
import repo.SyncRepository
import retrofit2.Converter
import retry.BackoffOptions
import saveable.SaveScope
import saveable.StateSaver
import solver.GoalRow
import solver.Variable
import ts.ProgramMapReader
import ts.SectionAssembler
import ts.SectionConsumer
import ts.TrackIdSource
import ts.TransportStreamExtractor
import types.TypeResult

/**
 * The index records which constructor built the instance, and flag and data are the slots that
 * every method casts.
 */
open class TaggedHolder(@JvmField val index: Int, @JvmField var flag: Any?, @JvmField var data: Any?) :
        SectionConsumer, Converter<Any?, Any?>, WriteResultCallback, StateSaver {

    companion object {
        @JvmField
        @Volatile
        var instance: TaggedHolder? = null

        @JvmStatic
        fun obtain(): TaggedHolder {
            // Double-checked locking: the outer test skips the lock once the instance is set, and
            // the inner test stops two threads that both saw null from each building one.
            if (instance == null) {
                synchronized(TaggedHolder::class.java) {
                    if (instance == null) {
                        // Index 0 falls into the else branch of the Int constructor, so the shared
                        // instance holds two empty CopyOnWriteArraySets.
                        instance = TaggedHolder(0)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * The tag goes into flag and the label into data, the reverse of the parameter order.
     */
    constructor(identity: Int, label: Any?, tag: Any?, tagB: Boolean) : this(identity, tag, label)


    constructor(identity: UserSettings, label: CallApi) : this(19, identity, label)

    /**
     * Puts the reflected LayoutNode.layoutDelegate field in data, where fetchPosition reads it; if
     * the lookup fails, data stays null and fetchPosition returns null.
     */
    constructor(identity: ILogger) : this(17, identity, null) {
        try {
            val field = LayoutNode::class.java.getDeclaredField("layoutDelegate")
            this.data = field
            field.isAccessible = true
        } catch (e: Exception) {
            identity.log(SentryLevel.WARNING, "Could not find LayoutNode.layoutDelegate field")
        }
    }

    constructor(identity: GoalRow) : this(22, null, identity)

    /**
     * Does the same field lookup but stores the field in flag, and on failure logs through
     * Logger2.info.
     */
    constructor(identity: Logger2) : this(5, null, identity) {
        try {
            val field = LayoutNode::class.java.getDeclaredField("layoutDelegate")
            this.flag = field
            field.isAccessible = true
        } catch (e: Exception) {
            identity.info("Could not find LayoutNode.layoutDelegate field")
        }
    }

    constructor(identity: LogLevel) : this(14, null, identity)

    constructor(identity: MainActivity) : this(8, identity, null) {
        // data holds an unforced Lazy, so the overlay view is built from DeferredValue only on
        // first access.
        data = lazy(DeferredValue(this, 10))
    }

    constructor(identity: AttributeKey, label: Attributes) : this(21, identity, label)

    constructor(identity: UserSettings, label: JcApiService) : this(20, identity, label)

    /**
     * identity 4 leaves both slots null, 6 sets backoff options and a random source for
     * delayForAttempt, 12 sets two LinkedHashMaps, and any other value sets two
     * CopyOnWriteArraySets.
     */
    constructor(identity: Int) : this(identity, null, null) {
        when(identity) {
            4 -> {}
            6 -> {
                this.flag = BackoffOptions.DEFAULT
                this.data = Random.Default
            }
            12 -> {
                this.flag = LinkedHashMap<Any, Any>()
                this.data = LinkedHashMap<Any, Any>()
            }
            else -> {
                this.flag = CopyOnWriteArraySet<Any>()
                this.data = CopyOnWriteArraySet<Any>()
            }
        }
    }

    /**
     * flag holds a 4-byte BitReader that parseProgramTable reuses for every program entry.
     */
    constructor(identity: TransportStreamExtractor) : this(2, BitReader(ByteArray(4), 4), identity)

    /**
     * flag gets an open SharedPreferences editor: the default preferences when tag is null,
     * otherwise the named private file.
     */
    constructor(identity: Context, label: String, tag: String?) : this(1, null,
            label) {
        val appContext = identity.applicationContext
        flag = if (tag == null) {
            PreferenceManager.getDefaultSharedPreferences(appContext).edit()
        } else {
            appContext.getSharedPreferences(tag, Context.MODE_PRIVATE).edit()
        }
    }

    override fun onFrame(timestampShifter: TimestampShifter, output: ExtractorSink, idSource: TrackIdSource) {
    }

    /**
     * Returns early unless the first byte is 0 and the top bit (0x80) of the second byte is set.
     */
    override fun parseProgramTable(buffer: ByteReader) {
        if (buffer.readUnsignedByte() != 0) {
            return
        }
        if ((buffer.readUnsignedByte() and 0x80) == 0) {
            return
        }
        // Skip the remaining section header bytes.
        buffer.skipBytes(6)
        // Each program entry takes 4 bytes, so 12 bytes left give 3 entries, and any remainder
        // under 4 bytes is ignored.
        val sectionBytes = buffer.bytesLeft() / 4
        for (i in 0 until sectionBytes) {
            val entry = flag as BitReader
            buffer.readBytes(entry.bytes, 0, 4)
            entry.setPosition(0)
            // An entry holds a 16-bit program number, 3 skipped bits and a 13-bit PID; for program
            // number 0 the PID is skipped rather than registered.
            val programNumber = entry.readBits(16)
            entry.skipBits(3)
            if (programNumber == 0) {
                entry.skipBits(13)
            } else {
                val pid = entry.readBits(13)
                // A reader is registered only for an unmapped PID, so a repeated table neither
                // resets readers nor counts remainingProgramMaps twice.
                if ((data as TransportStreamExtractor).payloadReaders.get(pid) == null) {
                    (data as TransportStreamExtractor).payloadReaders.put(pid, SectionAssembler(
                            ProgramMapReader().apply {
                                this.pid = pid
                                sectionBits = BitReader(ByteArray(5), 5)
                                readersByTrack = SparseArray()
                                pidsByTrack = SparseIntArray()
                                extractor = data as TransportStreamExtractor
                            }
                                                      ))
                    (data as TransportStreamExtractor).remainingProgramMaps++
                }
            }
        }
        (data as TransportStreamExtractor).payloadReaders.remove(0)
    }

    /**
     * Needs the Int-constructor layout in which data is a CopyOnWriteArraySet; each call adds one
     * package entry for sdk.
     */
    fun addSdkInfo(sdk: String) {
        (data as CopyOnWriteArraySet<SentryPackage>).add(SentryPackage(sdk, "7.12.0"))
    }

    /**
     * Waits a jittered exponential backoff whose cap is min(initialDelay × 1.5^(attempt−1),
     * maxDelay).
     */
    suspend fun delayForAttempt(attempt: Int) {
        require(attempt > 0) { "attempt was $attempt but must be greater than 0" }

        val jitterFactor = (flag as BackoffOptions)
        val initialInterval = jitterFactor.initialDelay.toDouble(DurationUnit.MILLISECONDS)
        // For example, attempt 3 with a 100 ms initial delay gives 1.5² = 2.25, so 225 ms before
        // the maxDelay cap applies.
        val intervalScaleFactor: Double =
                1.5.pow((attempt - 1).toDouble()) // Caution - pow takes doubles
        val interval = (intervalScaleFactor * initialInterval)
        val boundedInterval =
                min(
                    interval,
                    jitterFactor.maxDelay.toDouble(DurationUnit.MILLISECONDS)
                   )
        // 1.0 − nextDouble() lies in (0, 1], so the wait is above zero, at most the capped
        // interval, and cut to whole milliseconds.
        val delayMillis = ((1.0 - (data as Random).nextDouble()) * boundedInterval).toLong()
        delay(delayMillis)
    }

    /**
     * A non-null status s becomes a WriteError, and a null status counts as success.
     */
    override fun onWriteResult(s: String?, bytes: String?) {
        val event: WriteError? = s?.let { WriteError.fromStatus(s, bytes) }
        val e: PendingWrite = flag as PendingWrite
        val eid = e.path

        val m: SyncRepository = data as SyncRepository

        if (event != null) {
            // Codes −1 and −25 are not logged; every other failure logs a warning with the write's
            // path.
            when (event.code) {
                -1, -25 -> {}
                else -> {
                    (m.logger as LogTarget).warn("Persisted write" + " at " + eid + " failed: " + event)
                }
            }
        }
        val eventId = e.path

        // Code −25 skips the acknowledgement; AckWriteTask gets true as its third argument for
        // other errors and false for success.
        if (event == null || event.code != -25) {
            val isPersistedEvent = event == null
            val tree = m.syncTree as ServerSyncTree
            val query = AckWriteTask(tree, e.writeId, !isPersistedEvent, m.serverClock as ServerClock)
            // The acknowledgement runs in a persistence transaction and yields events; a non-empty
            // list first reruns transactions at the write's path, then every event is posted.
            val all: List<*> = (tree.persistence as TransactionRunner).runInTransaction(query) as List<*>

            if (all.size > 0) {
                m.rerunTransactions(eventId)
            }

            m.postEvents(all)
        }
    }

    /**
     * Attaches the overlay to the activity's root view, forcing the Lazy on the first call.
     */
    fun addOverlay() {
        val viewGroup =
                (flag as MainActivity).findViewById<ViewGroup>(android.R.id.content).rootView
        if (viewGroup is ViewGroup) {
            viewGroup.addView((data as Lazy<ViewGroup>).value)
        }
    }

    val overlay: ViewGroup
        get() = (data as Lazy<ViewGroup>).value

    /**
     * Removes the overlay only when it has a ViewGroup parent; reading overlay forces the Lazy, so
     * a call before addOverlay still builds the view.
     */
    fun removeOverlay() {
        val parent = overlay.parent
        if (parent is ViewGroup) {
            parent.removeView(overlay)
        }
    }

    /**
     * Drops messages whose level ordinal is below the minimum in data; with a tag set in flag,
     * levels at or below DEBUG's ordinal also need an allowed tag.
     */
    fun log(level: LogLevel, tag: String, message: String) {
        if (level.ordinal >= (data as LogLevel).ordinal) {
            val allowedTags = flag as HashSet<String>?
            if (allowedTags != null && level.ordinal <= LogLevel.DEBUG.ordinal) {
                if (!allowedTags.contains(tag)) {
                    return
                }
            }
            // Any other level that passes the filters throws.
            when (level) {
                LogLevel.ERROR -> SentryLogcatAdapter.e(tag, message)
                LogLevel.WARN -> SentryLogcatAdapter.w(tag, message)
                LogLevel.INFO -> Log.i(tag, message)
                LogLevel.DEBUG -> Log.d(tag, message)
                else -> throw RuntimeException("Should not reach here!")
            }
        }
    }

    /**
     * Index 22 prints the nine goalStrengths from flag and then the Variable itself, and index 13
     * prints both slots as outcome bodies.
     */
    override fun toString(): String {
        return when (this.index) {
            22 -> {
                var data = "[ "
                if (this.flag as Variable? != null) {
                    for (i in 0..8) {
                        data += (this.flag as Variable).goalStrengths[i].toString() + " "
                    }
                }
                data += "] ${flag as Variable?}"
                data
            }
            13 -> "OSOutcomeSource{directBody=${flag as OutcomeSourceBody?}, indirectBody=${data as OutcomeSourceBody?}}"
            else -> super.toString()
        }
    }

    /**
     * A null value removes the AttributeKey in flag from the Attributes in data, and any other
     * value is stored under that key.
     */
    fun setValue(property: KProperty<*>, value: Any?) {
        val attrKey = flag as AttributeKey
        val a: Attributes = data as Attributes
        when {
            value == null -> a.remove(attrKey)
            else -> a.put(attrKey, value)
        }
    }

    /**
     * Index 3 reads one JSON value strictly with the TypeAdapter and throws if content remains;
     * use closes the body either way. Other indexes decode the whole body text with the adapter's
     * format and the TypeResult in flag.
     */
    override fun convert(body: Any?): Any? {
        return when (index) {
            3 -> {
                val responseBody = body as ResponseBody
                val jsonReader = JsonReader(responseBody.charStream())
                jsonReader.isLenient = false
                responseBody.use {
                    val result = (data as TypeAdapter<*>).read(jsonReader)
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw JsonIOException("JSON document was not fully consumed.")
                    }
                    result
                }
            }
            else -> {
                val responseBody = body as ResponseBody
                val adapter = data as ObjectAdapter
                val loader = flag as TypeResult
                val text = responseBody.string()
                (adapter.format as TextDecoder).decode(text, loader)
            }
        }
    }

    /**
     * Forwards to the function in flag, and transform below forwards to the one in data; a slot of
     * another type makes the cast throw.
     */
    override fun apply(scope: SaveScope, value: Any?): Any? {
        return (flag as (SaveScope, Any?) -> Any?).invoke(scope, value)
    }

    override fun transform(value: Any?): Any? {
        return (data as (Any?) -> Any?).invoke(value)
    }

    /**
     * Suspends for the first token from accessToken, calls createGroup and maps a success into
     * CreateGroupData, while a failure passes through unchanged.
     */
    suspend fun resolveRequest(
            message: String,
            poll: String,
            mediaFiles: ArrayList<*>,
            contactNumbers: ArrayList<*>,
            groupName: String
                              ): Result<CreateGroupData> {
        val token = (flag as UserSettings).accessToken.first() as String
        val result =
                (data as
                        CallApi).createGroup(
                        token,
                        message,
                        poll,
                        mediaFiles,
                        contactNumbers,
                        groupName
                                            )
        return result.map { res ->
            CreateGroupData(
                    res.status,
                    res.success,
                    res.settings,
                    res.session,
                    res.createdAt,
                    res.updatedMessage
                           )
        }
    }

    /**
     * Uses the same token step, then converts each participant with toDisplayContact and keeps
     * their order.
     */
    suspend fun mapResults(
            offset: String,
            limit: String
                          ): Result<List<Any?>> {
        val token = (flag as UserSettings).accessToken.first() as String
        val result =
                (data as
                        CallApi).getGroupParticipants(
                        token,
                        offset,
                        limit
                                                     )
        return result.map { participants ->
            participants.map { it.toDisplayContact() }
        }
    }

    /**
     * Uses the same token step and returns the API result as it is.
     */
    suspend fun sendRequest(
            message: String,
            poll: String,
            pollOptions: String
                           ): Result<Any?> {
        val token = (flag as UserSettings).accessToken.first() as String
        val result =
                (data as
                        CallApi).sendGroupMessage(
                        token,
                        message,
                        poll,
                        pollOptions
                                                 )
        return result
    }

    /**
     * Returns null when no field was found, or when reading it or computing window bounds throws,
     * logging a warning through the ILogger in flag.
     */
    fun fetchPosition(node: LayoutNode): Bounds? {
        val field: Field = data as Field? ?: return null

        return try {
            val delegate: LayoutDelegate = field[node] as LayoutDelegate
            val coordinator = delegate.outerCoordinator()
            LayoutBounds.inWindow(coordinator)
        } catch (e: Exception) {
            (flag as ILogger).log(SentryLevel.WARNING, "Could not fetch position for LayoutNode", e)
            null
        }
    }

    /**
     * After this, methods that cast flag or data throw, except fetchPosition, which returns null.
     */
    fun clear() {
        flag = null
        data = null
    }

}

/** The minified name that Kotlin users give this class. */
typealias Y0_2 = TaggedHolder
