package app.error2

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.FunctionReferenceImpl

class CallbackHolder(val delegate: ClassReference?, block: Function1<*, *>?) {
    /**
     * The cast throws ClassCastException when block is non-null but not a FunctionReferenceImpl.
     */
    val block = block as FunctionReferenceImpl?
}
