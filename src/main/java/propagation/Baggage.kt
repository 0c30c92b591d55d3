/*
 * Acts as one holder class whose kind number selects the role it plays, with first, second and
 * flag read differently for each role. The roles are a Sentry baggage string map, a focus
 * transaction's pending states and listeners, a pointer event, a broadcast receiver registration,
 * a network permission check, a URL host and path, a back-event channel and job, an Android
 * Keystore key alias, and an instance-factory lookup. Each constructor sets kind and fills the
 * fields for its role. Each method casts first and second to the types its role stores, so calling
 * a method meant for another role fails at the cast. For baggage, flag is a write switch: set
 * stores entries only while it is true.
 */
package propagation

import access.AccessResult
import activity.BackCallback
import activity.BackCollector
import android.content.Context
import android.os.Build
import android.os.Handler
import android.security.keystore.KeyGenParameterSpec
import builders.ParamCreator
import builtins.BuiltinCreator
import channels.Channel
import channels.Overflow
import collection.FlatHashMap
import collection.HashDefaults
import collection.LongKeyMap
import containers.ContainerCreator
import app.coroutines.CoroutineBuilders
import coroutines.Job
import creators.AbstractTypeCreator
import creators.FailedCreator
import creators.RestrictedCreator
import creators.UnsafeCreator
import enums.EnumSetCreator
import errors.Errors
import factory.ChannelFactory
import focus.FocusNode
import androidx.compose.ui.focus.FocusState
import focus.FocusUtils
import functions.SuspendBlock
import androidx.compose.ui.input.pointer.PointerEvent
import io.sentry.Dsn
import io.sentry.F_2
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import io.sentry.SentryTracer
import io.sentry.TraceContext
import io.sentry.protocol.SentryId
import io.sentry.protocol.TransactionNameSource
import io.sentry.protocol.User
import keys.StrongBoxHelper
import app.logging.Logger2 as Logger
import media.ActionCallback
import media.CallbackReceiver
import pointer.PointerData
import pointer.PointerIds
import reflect.TypeRef
import reflection.ReflectionUtils
import sampling.RateChecks
import scopes.LaunchScope
import vector.ObjectList
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.CertificateException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.EnumMap
import java.util.EnumSet
import java.util.Locale
import java.util.Objects
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import libnames.*

class Baggage {
    // Selects which of the roles below this instance plays.
    @JvmField
    var kind: Int = 0

    // Main payload, typed by role: a HashMap of baggage entries, a FlatHashMap of pending focus
    // states, a Context, a host string, a key alias, a Channel, or a map of registered creators.
    @JvmField
    var first: Any? = null

    // Second payload, typed by role: a logger, the listener ObjectList, a PointerEvent, a
    // CallbackReceiver, a path, a KeyStore, a coroutine Job, or the access-filter list read by
    // creatorFor.
    @JvmField
    var second: Any? = null

    // Role-dependent switch: it allows baggage writes, gates unregister, records the network
    // permission, selects https, records StrongBox support, marks predictive back, or permits
    // Unsafe in creatorFor; the focus transaction methods clear it.
    @JvmField
    var flag: Boolean = false

    // Sets only kind; first, second and flag keep their defaults of null, null and false.
    constructor(kind: Int) {
        this.kind = kind
    }

    companion object {
        /**
         * Drops every pending focus state and clears the flag first, then runs the listeners in
         * list order and empties the list; the do-while body runs only when size is above 0.
         */
        @JvmStatic
        fun cancelTransaction(manager: Baggage) {
            (manager.first as FlatHashMap).clear()
            var i = 0
            manager.flag = false
            val listeners = manager.second as ObjectList
            val size = listeners.size
            if (size > 0) {
                // Reads the backing array only up to size, since the array can be longer than the
                // number of listeners.
                val content = listeners.content
                do {
                    (content[i] as Function0<*>).invoke()
                } while (++i < size)
            }
            listeners.clear()
        }

        @JvmStatic
        fun commitTransaction(manager: Baggage) {
            val states = manager.first as FlatHashMap
            val keys = states.keys
            val metadata = states.metadata
            // The scan covers metadata words 0 through size - 2; when metadata has fewer than 2
            // words, no group is scanned and the method goes straight to clearing.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // Skip groups whose control bytes are all empty or deleted.
                    if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                        // For groups before lastIndex, group - lastIndex is negative, its inverse
                        // is non-negative and ushr 31 gives 0, so count is 8; at lastIndex the
                        // inverse of 0 is -1, ushr 31 gives 1 and count is 7.
                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                        for (slot in 0 until count) {
                            // A control byte below 128 marks an occupied slot; slot s of group g
                            // holds its key at g * 8 + s, so group 2, slot 3 reads keys[19].
                            if ((slots and 0xffL) < 128L) {
                                val node = keys[(group shl 3) + slot] as FocusNode
                                // The state is looked up through the node's own transaction
                                // manager rather than taken from this map's values; a node with no
                                // entry raises an illegal-state error.
                                val state = (FocusUtils.transactionManager(node).first as FlatHashMap).get(node) as FocusState?
                                if (state == null) {
                                    Errors.illegalState("committing a node that was not updated in the current transaction")
                                    throw NullPointerException()
                                }
                                node.committedState = state
                            }
                            slots = slots shr 8
                        }
                        // Only the last group has a count other than 8, so this ends the scan
                        // after it.
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastIndex) {
                        break
                    }
                    group++
                }
            }
            states.clear()
            manager.flag = false
            (manager.second as ObjectList).clear()
        }

        @JvmStatic
        fun checkInstantiable(type: Class<*>): String? {
            val modifiers = type.modifiers
            if (Modifier.isInterface(modifiers)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " +
                    type.name
            }
            if (Modifier.isAbstract(modifiers)) {
                return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " +
                    type.name
            }
            return null
        }

        @JvmStatic
        fun fromEvent(event: SentryEvent, options: SentryOptions): Baggage {
            // This resolves to the single-logger constructor, which starts with an empty map and
            // flag true, so the set calls below are stored.
            val baggage = Baggage(options.logger)
            val trace = event.contexts.trace
            // Without a trace context the trace id entry is stored as null.
            baggage.set("sentry-trace_id", if (trace != null) trace.traceId.toString() else null)
            baggage.set("sentry-public_key", Dsn(options.dsn).publicKey)
            baggage.set("sentry-release", event.release)
            baggage.set("sentry-environment", event.environment)
            val user = event.user
            baggage.set("sentry-user_segment", if (user != null) userSegment(user) else null)
            baggage.set("sentry-transaction", event.transaction)
            baggage.set("sentry-sample_rate", null)
            baggage.set("sentry-sampled", null)
            // Clearing the flag makes any later set call on this baggage a no-op.
            baggage.flag = false
            return baggage
        }

        @JvmStatic
        fun userSegment(user: User): String? {
            val segment = user.d
            if (segment != null) {
                return segment
            }
            val data = user.h
            if (data != null) {
                return data.get("segment") as String?
            }
            return null
        }
    }

    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun generateKey(): SecretKey {
        // Purposes 3: encrypt and decrypt.
        val builder = KeyGenParameterSpec.Builder(first as String, 3).setBlockModes("CBC")
            .setEncryptionPaddings("PKCS7Padding").setKeySize(256)
        if (Build.VERSION.SDK_INT >= 28) {
            // flag holds the StrongBox feature check made by the Keystore constructor; the request
            // is passed on only from API 28.
            StrongBoxHelper.setStrongBox(builder, flag)
        }
        val spec = builder.build()
        val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        generator.init(spec)
        return generator.generateKey()
    }

    fun hasPointerFlag(pointerId: Long): Boolean {
        // Searches the event's pointers in order for the first one whose id matches, and returns
        // that pointer's enterExit value, or false when none matches.
        val pointers = (second as PointerEvent).pointers as ArrayList<*>
        val size = pointers.size
        val fallback = false
        var i = 0
        var match: Any?
        while (true) {
            if (i >= size) {
                // Running off the end leaves match null, which selects the false fallback below.
                match = null
                break
            }
            match = pointers.get(i)
            if (PointerIds.equal((match as PointerData).id, pointerId)) {
                break
            }
            i++
        }
        val data = match as PointerData?
        return if (data != null) data.enterExit else fallback
    }

    fun cancel() {
        // Cancels the channel with an "onBack cancelled" cause, then cancels the collector job
        // that the back constructor launched.
        val cause = CancellationException("onBack cancelled")
        (first as Channel).cancelWith(cause, true)
        (second as Job).cancel(null)
    }

    @Suppress("UNCHECKED_CAST")
    fun creatorFor(typeRef: TypeRef): InstanceFactory {
        val creators = first as Map<Any?, Any?>
        val type = typeRef.type
        if (creators.get(type) != null) {
            throw ClassCastException()
        }
        val rawType: Class<*> = typeRef.rawType
        if (creators.get(rawType) != null) {
            throw ClassCastException()
        }
        val assignableFrom = EnumSet::class.java.isAssignableFrom(rawType)
        var result: InstanceFactory? = null
        // EnumSet subtypes and exactly EnumMap get dedicated creators before any constructor
        // lookup.
        val special: InstanceFactory? = if (assignableFrom) {
            EnumSetCreator(type)
        } else if (rawType == EnumMap::class.java) {
            ParamCreator(type, 10)
        } else {
            null
        }
        if (special != null) {
            return special
        }
        // The filter result from the list in second decides below whether constructors may be made
        // accessible and whether Unsafe may be used.
        val filterResult = ReflectionHelpers.filterResult(second as List<*>)
        val defaultCreator: InstanceFactory? = run constructor@{
            // Abstract classes, interfaces included, skip the constructor path and yield null
            // here.
            if (!Modifier.isAbstract(rawType.modifiers)) {
                val declaredConstructor: Constructor<*> = try {
                    rawType.getDeclaredConstructor()
                } catch (e: NoSuchMethodException) {
                    // A type without a no-args constructor falls through to the collection, map
                    // and Unsafe checks.
                    return@constructor null
                }
                val allow = AccessResult.ALLOW
                // When the filter is not ALLOW, the constructor is refused if it is not
                // accessible, or if the filter is BLOCK_ALL and the constructor is not public.
                if (filterResult != allow && (!AccessChecks.instance.canAccess(null, declaredConstructor) ||
                        filterResult == AccessResult.BLOCK_ALL && !Modifier.isPublic(declaredConstructor.modifiers))
                ) {
                    val message = "Unable to invoke no-args constructor of " + rawType +
                        "; constructor is not accessible and ReflectionAccessFilter does not permit making it accessible. Register an InstanceCreator or a TypeAdapter for this type, change the visibility of the constructor or adjust the access filter."
                    return@constructor RestrictedCreator(message, 5)
                }
                // setAccessible is attempted only under ALLOW; if it throws, the exception message
                // is carried into a FailedCreator instead of being raised.
                if (filterResult == allow) {
                    val accessor = ReflectionUtils.accessor
                    val message: String? = try {
                        declaredConstructor.setAccessible(true)
                        null
                    } catch (e: Exception) {
                        "Failed making constructor '" + ReflectionUtils.constructorToString(declaredConstructor) +
                            "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                            e.message
                    }
                    if (message != null) {
                        return@constructor FailedCreator(message, 7)
                    }
                }
                return@constructor ParamCreator(declaredConstructor, 11)
            }
            null
        }
        if (defaultCreator != null) {
            return defaultCreator
        }
        // Subtypes are tested before their supertypes: SortedSet before Set, and
        // ConcurrentNavigableMap before both ConcurrentMap and SortedMap, since it extends both.
        if (Collection::class.java.isAssignableFrom(rawType)) {
            result = if (SortedSet::class.java.isAssignableFrom(rawType)) {
                ContainerCreator(8)
            } else if (Set::class.java.isAssignableFrom(rawType)) {
                BuiltinCreator(8)
            } else if (Queue::class.java.isAssignableFrom(rawType)) {
                io.sentry.hints.i_2(9)
            } else {
                ContainerCreator(9)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                result = BuiltinCreator(9)
            } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                result = io.sentry.hints.i_2(10)
            } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                result = ContainerCreator(10)
            } else {
                // A raw Map, or one whose key type is String or a subtype, counts as string-keyed;
                // Map<Long, V> instead gets BuiltinCreator(10).
                var stringKeys = true
                if (type is ParameterizedType) {
                    val keyType = type.actualTypeArguments[0]
                    Objects.requireNonNull(keyType)
                    val canonical = ReflectionHelpers.canonicalize(keyType)
                    val keyClass = ReflectionHelpers.rawType(canonical)
                    canonical.hashCode()
                    if (!String::class.java.isAssignableFrom(keyClass)) {
                        stringKeys = false
                    }
                }
                result = if (stringKeys) io.sentry.hints.i_2(11) else BuiltinCreator(10)
            }
        }
        // Collection and map types return here even when they are interfaces, so List gets a
        // creator before the abstract-type check below.
        if (result != null) {
            return result
        }
        // Only abstract types outside the collection and map families reach this error.
        val message = checkInstantiable(rawType)
        if (message != null) {
            return AbstractTypeCreator(message, 3)
        }
        // Unsafe is used only when the filter allows reflection and flag is true; otherwise an
        // explanatory FailedCreator is returned.
        if (filterResult == AccessResult.ALLOW) {
            val creator: InstanceFactory
            if (this.flag) {
                creator = UnsafeCreator(rawType, 11)
            } else {
                val unsafeMessage = "Unable to create instance of " + rawType +
                    "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem."
                creator = FailedCreator(unsafeMessage, 6)
            }
            return creator
        }
        // Any filter result other than ALLOW refuses both reflection and Unsafe.
        val deniedMessage = "Unable to create instance of " + rawType +
            "; ReflectionAccessFilter does not permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for this type or adjust the access filter to allow using reflection."
        return RestrictedCreator(deniedMessage, 4)
    }

    @Suppress("UNCHECKED_CAST")
    fun get(key: String): String? {
        return (first as HashMap<Any?, Any?>).get(key) as String?
    }

    @Suppress("UNCHECKED_CAST")
    fun set(key: String, value: String?) {
        if (flag) {
            (first as HashMap<Any?, Any?>).put(key, value)
        }
    }

    fun unregister() {
        // The flag check makes a second call a no-op, since the first call clears it.
        if (flag) {
            (first as Context).unregisterReceiver(second as CallbackReceiver)
            flag = false
        }
    }

    fun setValuesFromTransaction(
        transaction: SentryTracer,
        user: User?,
        replayId: SentryId?,
        options: SentryOptions,
        samplingDecision: com.google.firebase.messaging.q_2?,
    ) {
        set("sentry-trace_id", transaction.spanContext.traceId.toString())
        set("sentry-public_key", Dsn(options.dsn).publicKey)
        set("sentry-release", options.release)
        set("sentry-environment", options.environment)
        set("sentry-user_segment", if (user != null) userSegment(user) else null)
        // The transaction name is kept only when its source is known and is not URL.
        val source = transaction.transactionNameSource
        set("sentry-transaction", if (source != null && TransactionNameSource.URL != source) transaction.name else null)
        // A replay id equal to SentryId.b is left out entirely rather than stored.
        if (replayId != null && SentryId.b != replayId) {
            set("sentry-replay_id", replayId.toString())
        }
        // Without a sampling decision, both the rate and the sampled entries are stored as null.
        val sampleRate: Double? = if (samplingDecision == null) {
            null
        } else {
            samplingDecision.sampleRate as Double?
        }
        set(
            "sentry-sample_rate",
            if (!RateChecks.isValidRate(sampleRate, false)) null
            else DecimalFormat("#.################", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(sampleRate)
        )
        val sampled: Boolean? = if (samplingDecision == null) {
            null
        } else {
            samplingDecision.sampled as Boolean?
        }
        set("sentry-sampled", if (sampled != null) sampled.toString() else null)
    }

    @Suppress("UNCHECKED_CAST")
    fun toTraceContext(): TraceContext? {
        val traceId = get("sentry-trace_id")
        val replayId = get("sentry-replay_id")
        val publicKey = get("sentry-public_key")
        if (traceId != null && publicKey != null) {
            val traceContext = TraceContext(
                SentryId(traceId),
                publicKey,
                get("sentry-release"),
                get("sentry-environment"),
                get("sentry-user_id"),
                get("sentry-user_segment"),
                get("sentry-transaction"),
                get("sentry-sample_rate"),
                get("sentry-sampled"),
                if (replayId == null) null else SentryId(replayId)
            )
            val extras = ConcurrentHashMap<String, String>()
            // Keys listed in Baggage.DSCKeys.ALL and null values are skipped. The first "sentry-" is
            // removed, so "sentry-foo" becomes "foo".
            for (entry in (first as HashMap<Any?, Any?>).entries) {
                val key = entry.key as String
                val value = entry.value as String?
                if (!io.sentry.Baggage.DSCKeys.ALL.contains(key) && value != null) {
                    extras.put(key.replaceFirst("sentry-", ""), value)
                }
            }
            // The extras map is attached even when it ends up empty.
            traceContext.k = extras
            return traceContext
        }
        return null
    }

    override fun toString(): String {
        return when (kind) {
            0 -> (first as Map<*, *>).toString()
            4 -> StringBuilder("http").append(if (flag) "s" else "").append("://").append(first as String).toString()
            else -> super.toString()
        }
    }

    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    constructor(context: Context, keyAlias: String) {
        kind = 9
        first = keyAlias
        flag = if (Build.VERSION.SDK_INT >= 28) {
            context.packageManager.hasSystemFeature("android.hardware.strongbox_keystore")
        } else {
            false
        }
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        second = keyStore
    }

    constructor(map: Map<*, *>?, flag: Boolean, second: Any?, kind: Int) {
        // Stores the arguments as given, with no checks, for any role that needs only a map, a
        // flag and a second value.
        this.kind = kind
        first = map
        this.flag = flag
        this.second = second
    }

    constructor(context: Context, logger: Logger) {
        kind = 3
        first = context
        second = logger
        val granted: Boolean
        // 0 is PackageManager.PERMISSION_GRANTED; without the permission, flag stays false and a
        // warning is logged once, here.
        if (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
            granted = true
        } else {
            granted = false
        }
        flag = granted
        if (!granted) {
            logger.warn("No ACCESS_NETWORK_STATE permission, offline mode is not supported. To enable, add <uses-permission android:name=\"android.permission.ACCESS_NETWORK_STATE\" /> to your AndroidManifest.xml. Learn more at https://www.docs.developers.amplitude.com/data/sdks/android-kotlin/#offline-mode")
        }
    }

    constructor(changes: LongKeyMap?, event: PointerEvent?) {
        // Holds pointer changes and the event; hasPointerFlag reads the event from second.
        kind = 1
        first = changes
        second = event
    }

    constructor(host: String?, path: String?, secure: Boolean) {
        // The host and secure flag feed toString; path is only stored.
        kind = 4
        first = host
        second = path
        flag = secure
    }

    constructor() {
        // Starts a focus transaction with an empty state map and a listener list whose backing
        // array has 16 slots.
        kind = 10
        val emptyGroup = HashDefaults.emptyGroup
        first = FlatHashMap()
        second = ObjectList(arrayOfNulls<Function0<*>>(16))
    }

    constructor(context: Context, handler: Handler?, callback: ActionCallback?) {
        // Keeps the application context, and hands this instance to the receiver, for use by
        // unregister.
        kind = 2
        first = context.applicationContext
        second = CallbackReceiver(this, handler, callback)
    }

    constructor(scope: LaunchScope?, isPredictiveBack: Boolean, onBack: SuspendBlock?, callback: BackCallback?) {
        // Creates the channel, then launches a BackCollector that receives this instance; cancel
        // later cancels both.
        kind = 6
        flag = isPredictiveBack
        first = ChannelFactory.create(-2, 4, Overflow.SUSPEND)
        second = CoroutineBuilders.launch(scope, null, null, BackCollector(callback, onBack, this, null), 3)
    }

    // Builds kind 8 baggage with a fresh empty map, writes enabled, and the logger in second.
    constructor(logger: F_2?) : this(HashMap<Any?, Any?>(), true, logger, 8)
}
