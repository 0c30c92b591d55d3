/*
 * Several kinds of object share one abstract class. Each constructor stores a tag in size and puts
 * its data into two untyped slots, strings and values. Every method casts those slots to the types
 * that its matching constructor stored, so a method only works on an instance built by that
 * constructor. The tag-3 form renders a header value with its parameters. Other forms forward
 * Attributes calls, cache menu item wrappers, hold an IntArray range, or manage a connectivity
 * receiver.
 */
package app.header

import android.content.Context
import android.content.IntentFilter
import android.view.MenuItem
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import app.collection.ArrayMap2
import app.compat.ContextHolder
import app.http.HeaderParameter
import app.http.TokenChars
import app.menu.SupportMenuItem
import app.receiver.ConnectivityReceiver
import app.store.AttributesBuilder
import app.view.ContextMenuItemWrapper

internal abstract class ParameterizedValue : Attributes {

    /**
     * Tag set by the constructor: 1 for uri/prefix, 2 for ContextHolder, 3 for content plus
     * parameters, 4 for Context, or the caller's int. It picks the toString branch and fixes what
     * strings and values hold.
     */
    @JvmField
    val size: Int

    /**
     * Holds the prefix, the ContextHolder, the parameter list, the lazily created wrapper map, the
     * LinkedHashSet or the IntArray, depending on the constructor.
     */
    @JvmField
    var values: Any? = null

    /**
     * Holds the uri or content String, the Context, the AttributesBuilder, or the registered
     * ConnectivityReceiver, depending on the constructor.
     */
    @JvmField
    var strings: Any? = null

    constructor(content: String, parameters: List<HeaderParameter>) {
        size = 3
        strings = content
        values = parameters
    }

    /**
     * This and the other Attributes overrides forward to the object in strings, so they need the
     * type-5 form, where strings holds an AttributesBuilder.
     */
    override fun <S : Any> get(key: AttributeKey<S>): S? =
        (strings as Attributes).get(key)

    override fun contains(key: AttributeKey<*>): Boolean =
        (strings as Attributes).contains(key)

    override fun remove(key: AttributeKey<*>): Unit =
        (strings as Attributes).remove(key)

    override fun <S : Any> getOrNull(key: AttributeKey<S>): S? =
        (strings as Attributes).getOrNull(key)

    /**
     * Reads the ContextHolder from values, as set by the tag-2 constructor. Clearing strings
     * afterwards makes a second call do nothing.
     */
    fun unregisterReceiver() {
        val connectivityReceiver = strings as ConnectivityReceiver?
        if (connectivityReceiver != null) {
            try {
                (values as ContextHolder).context.unregisterReceiver(connectivityReceiver)
            } catch (ignored: IllegalArgumentException) {
                // the receiver was not registered
            }
            strings = null
        }
    }

    override fun keys(): Set<AttributeKey<*>> =
        (strings as Attributes).keys()

    override fun <S : Any> set(key: AttributeKey<S>, value: S): Unit =
        (strings as Attributes).set(key, value)

    /**
     * Only a SupportMenuItem gets wrapped, and it gets one wrapper for the life of this object.
     * Repeat calls with the same item return the cached ContextMenuItemWrapper, built with the
     * Context from the tag-4 constructor.
     */
    fun wrapMenuItem(item: MenuItem): MenuItem {
        if (item is SupportMenuItem) {
            var menuItemWrapperMap = values as ArrayMap2<SupportMenuItem, MenuItem>?
            if (menuItemWrapperMap == null) {
                menuItemWrapperMap = ArrayMap2(0)
                values = menuItemWrapperMap
            }
            var menuItem: MenuItem? = menuItemWrapperMap.get(item)
            if (menuItem == null) {
                menuItem = ContextMenuItemWrapper(strings as Context, item)
                menuItemWrapperMap.put(item, menuItem)
            }
            return menuItem
        }
        return item
    }

    /**
     * Writes into the single IntArray from the int constructor and returns that same array, so
     * each successful call overwrites the previous result. For example, setRange(2, 5) yields [2,
     * 5], while setRange(3, 3) or a negative bound returns null and leaves the array unchanged.
     */
    fun setRange(i: Int, i2: Int): IntArray? {
        if (i < 0 || i2 < 0 || i == i2) {
            return null
        }
        val iArr = values as IntArray
        iArr[0] = i
        iArr[1] = i2
        return iArr
    }

    /**
     * A null strings slot is reported as an uninitialized property rather than returning null.
     */
    fun getText(): String {
        val str = strings as String?
        return str ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
    }

    /**
     * Case-insensitive linear scan in which the first matching name wins when names repeat. An
     * empty list returns null before any index is read.
     */
    fun findParameter(name: String): String? {
        val list = values as List<HeaderParameter>
        var i = 0
        val lastIndex = list.lastIndex
        if (i > lastIndex) {
            return null
        }
        while (true) {
            val headerParameter = list[i]
            if (headerParameter.name.equals(name, ignoreCase = true)) {
                return headerParameter.value
            }
            if (i == lastIndex) {
                return null
            }
            i++
        }
    }

    /**
     * Always unregisters first. An IntentFilter with no actions therefore leaves no receiver
     * registered. Otherwise the receiver stored in strings is reused, or created once.
     */
    fun refreshReceiver() {
        unregisterReceiver()
        val intentFilter = this.IntentFilter()
        if (intentFilter.countActions() == 0) {
            return
        }
        var connectivityReceiver = strings as ConnectivityReceiver?
        if (connectivityReceiver == null) {
            val connectivityReceiver2 = ConnectivityReceiver(this, 5)
            strings = connectivityReceiver2
            connectivityReceiver = connectivityReceiver2
        }
        (values as ContextHolder).context.registerReceiver(connectivityReceiver, intentFilter)
    }

    /**
     * Only tags 1 and 3 have custom text. Any other tag falls back to the default Any
     * representation.
     */
    override fun toString(): String = when (size) {
        1 -> {
            val sb = StringBuilder()
            sb.append("AbstractXmlNamespace(uri=")
            sb.append(strings as String)
            sb.append(", prefix=")
            sb.append(values as String)
            sb.append(')')
            sb.toString()
        }

        3 -> {
            val list = values as List<HeaderParameter>
            if (list.isEmpty()) {
                strings as String
            } else {
                val str = strings as String
                // The capacity estimate adds 3 per parameter for "; " and "=". Quoting and
                // escaping can exceed it, and the builder then grows.
                var length = str.length
                for (headerParameter in list) {
                    length += headerParameter.name.length + headerParameter.value.length + 3
                }
                val sb2 = StringBuilder(length)
                sb2.append(str)
                var i = 0
                val listIndex = list.lastIndex
                if (i <= listIndex) {
                    while (true) {
                        val headerParameter2 = list[i]
                        sb2.append("; ")
                        sb2.append(headerParameter2.name)
                        sb2.append("=")
                        val charArray = TokenChars.chars
                        val value = headerParameter2.value
                        // Values already quoted are written as they are; empty values and
                        // values containing separator characters are quoted and escaped.
                        var quoted = false
                        var needsQuotes = value.length == 0
                        if (!needsQuotes) {
                            // A value wrapped in quotes stays as written only if every inner quote
                            // is escaped. For `"a\"b"`, the quote at index 3 has one backslash
                            // before it, which is odd, so scanning continues until it reaches the
                            // closing quote at index 5. For `"a"b"`, the quote at index 2 has
                            // none, so quoted becomes false and the separator check runs.
                            if (value.length >= 2 && value.first() == '\"' && value.last() == '\"') {
                                quoted = true
                                var i2 = 1
                                do {
                                    val i3 = value.indexOf('\"', i2)
                                    if (i3 == value.lastIndex) {
                                        break
                                    }
                                    var i4 = 0
                                    var i5 = i3 - 1
                                    // Counts consecutive backslashes before the quote. An even
                                    // count, including zero, means the quote is not escaped. The
                                    // loop stops at index 0 at the latest, because that character
                                    // is a quote.
                                    while (value[i5] == '\\') {
                                        i4++
                                        i5--
                                    }
                                    if (i4 % 2 == 0) {
                                        quoted = false
                                        break
                                    }
                                    i2 = i3 + 1
                                } while (i2 < value.length)
                            }
                            if (!quoted) {
                                for (c in value) {
                                    if (charArray.contains(c)) {
                                        needsQuotes = true
                                        break
                                    }
                                }
                            }
                        }
                        // Escapes backslash, newline, carriage return, tab and quote inside the
                        // added quotes. An empty value is written as "".
                        if (needsQuotes) {
                            val sb3 = StringBuilder()
                            sb3.append("\"")
                            for (c in value) {
                                if (c == '\\') {
                                    sb3.append("\\\\")
                                } else if (c == '\n') {
                                    sb3.append("\\n")
                                } else if (c == '\r') {
                                    sb3.append("\\r")
                                } else if (c == '\t') {
                                    sb3.append("\\t")
                                } else if (c == '\"') {
                                    sb3.append("\\\"")
                                } else {
                                    sb3.append(c)
                                }
                            }
                            sb3.append("\"")
                            sb2.append(sb3.toString())
                        } else {
                            sb2.append(value)
                        }
                        if (i == listIndex) {
                            break
                        }
                        i++
                    }
                }
                sb2.toString()
            }
        }

        else -> super.toString()
    }

    constructor(context: Context) {
        size = 4
        strings = context
    }

    constructor(type: Int) {
        size = type
        when (type) {
            5 -> {
                // Type 5 is the only tag whose strings slot can back the Attributes overrides.
                strings = AttributesBuilder(1)
                values = LinkedHashSet<Any?>()
            }
            else -> values = IntArray(2)
        }
    }

    constructor(uri: String, prefix: String) {
        size = 1
        strings = uri
        values = prefix
    }

    constructor(state: ContextHolder) {
        size = 2
        values = state
    }

    /**
     * Supplies the actions for refreshReceiver. A filter with no actions makes refreshReceiver
     * skip registration.
     */
    abstract fun IntentFilter(): IntentFilter

    abstract fun nextRange(position: Int): IntArray?

    abstract fun currentMode(): Int

    abstract fun onStateChanged()

    abstract fun previousRange(position: Int): IntArray?
}
