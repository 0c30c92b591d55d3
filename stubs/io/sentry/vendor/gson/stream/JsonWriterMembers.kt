// The private members of Sentry's vendored JsonWriter (io.sentry:sentry, served) that Bridge, a
// copy of Sentry's JsonObjectWriter, reads and calls: each hands on to the real member.
package io.sentry.vendor.gson.stream

import java.io.Writer

private fun field(name: String) = JsonWriter::class.java.getDeclaredField(name).apply { isAccessible = true }

private fun JsonWriter.call(name: String, vararg args: Pair<Class<*>, Any?>): Any? =
    JsonWriter::class.java.getDeclaredMethod(name, *args.map { it.first }.toTypedArray())
        .apply { isAccessible = true }
        .let {
            try {
                it.invoke(this, *args.map { arg -> arg.second }.toTypedArray())
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw e.targetException
            }
        }

var JsonWriter.deferredName: String?
    get() = field("deferredName").get(this) as String?
    set(value) = field("deferredName").set(this, value)

var JsonWriter.stackSize: Int
    get() = field("stackSize").getInt(this)
    set(value) = field("stackSize").setInt(this, value)

var JsonWriter.stack: IntArray
    get() = field("stack").get(this) as IntArray
    set(value) = field("stack").set(this, value)

val JsonWriter.lenient: Boolean
    get() = isLenient

val JsonWriter.out: Writer
    get() = field("out").get(this) as Writer

fun JsonWriter.writeDeferredName() {
    call("writeDeferredName")
}

fun JsonWriter.beforeValue() {
    call("beforeValue")
}

fun JsonWriter.string(value: String) {
    call("string", String::class.java to value)
}

fun JsonWriter.close(empty: Int, nonempty: Int, closeBracket: Char): JsonWriter =
    call("close", Int::class.javaPrimitiveType!! to empty, Int::class.javaPrimitiveType!! to nonempty,
        Char::class.javaPrimitiveType!! to closeBracket) as JsonWriter
