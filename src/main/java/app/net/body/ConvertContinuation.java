/*
 * Holds the paused state of a ContentTransform convert call: request, charset, type info, owner,
 * context, resume value and label. invokeSuspend stores the resume value, sets the sign bit of
 * label without touching its lower bits, and calls convert with null for all four value arguments
 * and itself as the continuation.
 */
package app.net.body;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import request.ContentRequest;
import io.ktor.util.reflect.TypeInfo;

import java.nio.charset.Charset;

public final class ConvertContinuation extends ContinuationImpl {
    public ContentRequest request;
    public Charset charset;
    public TypeInfo typeInfo;
    public ContentTransform owner;
    public Object context;
    public Object result;
    public int label;
    public final ContentTransform transform;

    public ConvertContinuation(ContentTransform contentTransform, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.transform = contentTransform;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        label |= Integer.MIN_VALUE;
        // re-enter the suspended convert with this continuation
        return this.transform.convert(null, null, null, null, this);
    }
}
