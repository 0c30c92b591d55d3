/*
 * Holds the paused state of a ContentTransform decode call: owner, charset, value, channel, resume
 * value and label. invokeSuspend records the resume value, sets the sign bit of label, and calls
 * decode on the same transform with three null arguments and itself.
 */
package app.net.body;

import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.nio.charset.Charset;

public final class TransformContinuation extends ContinuationImpl {
    public ContentTransform owner;
    public Charset charset;
    public Object value;
    public ByteReadChannel channel;
    public Object result;
    public int label;
    public final ContentTransform transform;

    public TransformContinuation(ContentTransform contentTransform, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.transform = contentTransform;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        label |= Integer.MIN_VALUE;
        // re-enter the suspended decode with this continuation
        return this.transform.decode(null, null, null, this);
    }
}
