/*
 * Resumes a suspended upload: invokeSuspend stores the awaited step's outcome in result, flags
 * state, and re-enters StorageUploader.uploadStream with this object as its continuation.
 */
package app.coroutine;

import libnames.Results;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final StorageUploader owner;

    public ResultContinuation(StorageUploader uploader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = uploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resumed before re-entering the uploader
        this.state |= Integer.MIN_VALUE;
        Object objUploadStream = this.owner.uploadStream(null, null, null, 0L, this);
        // A suspension marker must be passed up unchanged so that the caller also suspends; any
        // other value goes through Results.box before it is returned.
        if (objUploadStream == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objUploadStream;
        }
        return Results.box(objUploadStream);
    }
}
