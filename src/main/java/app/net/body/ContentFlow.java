/*
 * Wraps an upstream CollectorFlow so that each collect call puts a ContentCollector, built from
 * the request, charset, type info and context, between the upstream and the caller's collector.
 * These fields are fixed at construction and are shared by every collection of this flow.
 */
package app.net.body;

import app.screens.CollectorFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import request.ContentRequest;
import io.ktor.util.reflect.TypeInfo;

import java.nio.charset.Charset;

public final class ContentFlow implements Flow {
    public final Charset charset;
    public final CollectorFlow upstream;
    public final ContentRequest request;
    public final Object context;
    public final TypeInfo typeInfo;

    public ContentFlow(CollectorFlow upstream, ContentRequest request, Charset charset, TypeInfo typeInfo, Object object) {
        this.upstream = upstream;
        this.request = request;
        this.charset = charset;
        this.typeInfo = typeInfo;
        this.context = object;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each collect call builds its own ContentCollector around the caller's collector, so
        // repeated collections do not reuse one.
        ContentCollector collector2 = new ContentCollector(collector, this.request, this.charset, this.typeInfo, this.context);
        Object collected = this.upstream.collect(collector2, continuation);
        // If upstream suspended, its marker is passed back so the caller suspends too; otherwise
        // collection has finished and Unit is returned.
        boolean suspended = collected == CoroutineSingletons.COROUTINE_SUSPENDED;
        if (suspended) {
            return collected;
        }
        return Unit.INSTANCE;
    }
}
