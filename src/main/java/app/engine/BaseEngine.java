/*
 * Base for client engines that own a lazily built coroutine context and can be closed once. The
 * context joins a silent supervisor, the subclass dispatcher and a name made of engineName plus
 * "-context". It is built on first use.
 */
package app.engine;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class BaseEngine implements CoroutineEngine, io.ktor.client.engine.HttpClientEngine {
    /**
     * The updater finds the field by name, so closed must stay a volatile int called closed.
     */
    public static final AtomicIntegerFieldUpdater CLOSED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BaseEngine.class, "closed");
    private volatile int closed = 0;
    private String engineName;
    public final Lazy lazyContext = io.sentry.config.a_2.I(() -> io.ktor.util.CoroutinesUtilsKt.SilentSupervisor(null)
            .plus(getDispatcher()).plus(new kotlinx.coroutines.CoroutineName(engineName + "-context")));

    public BaseEngine(String engineName) {
        this.engineName = engineName;
    }

    @Override
    public final void close() {
        // Only the first call proceeds.
        if (!CLOSED_UPDATER.compareAndSet(this, 0, 1)) {
            return;
        }
        // Reading the context here builds it if it has not been built yet.
        CoroutineContext.Element element = getCoroutineContext().get(ce.n0_2.a);
        kotlinx.coroutines.CompletableJob job;
        if (element instanceof kotlinx.coroutines.CompletableJob) {
            job = (kotlinx.coroutines.CompletableJob) element;
        } else {
            job = null;
        }
        // Without a completable job, close only marks the engine closed.
        if (job == null) {
            return;
        }
        ((kotlinx.coroutines.CompletableJob) job).complete();
        // DispatchingLambda runs once the completed job finishes.
        DispatchingLambda closeCompletion = new DispatchingLambda(this, 0);
        ((kotlinx.coroutines.Job) job).invokeOnCompletion(closeCompletion);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return (CoroutineContext) this.lazyContext.getValue();
    }
}
