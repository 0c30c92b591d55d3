/*
 * A two-argument suspend lambda bound to one ByteReadChannel: it returns true if it was handed a
 * non-null value, and otherwise whether the channel is closed for reading. invoke runs a fresh
 * copy from create that shares the channel and holds the first argument.
 */
package app.net.body;

import io.ktor.utils.io.ByteReadChannel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReadableCheckFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ByteReadChannel channel;

    public ReadableCheckFunction(ByteReadChannel channel, Continuation completion) {
        super(2, completion);
        this.channel = channel;
    }

    @Override
    public final Continuation create(Object p, Continuation completion) {
        ReadableCheckFunction checkfun = new ReadableCheckFunction(this.channel, completion);
        checkfun.value = p;
        return checkfun;
    }

    @Override
    public final Object invoke(Object p, Object c) {
        return ((ReadableCheckFunction)this.create(p, ((Continuation)c))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object v) {
        l5.i_2.U(v);
        if (this.value != null) {
            return true;
        }
        // With a null value the answer follows the channel: false while it is still open for
        // reading.
        return this.channel.isClosedForRead();
    }
}
