/*
 * Binds a CoroutineScope and a BottomSheetState into a no-argument action. On each invoke it
 * builds a new job object from the source and passes it to ce.J_2.C, together with the scope, two
 * nulls and 3. The kind set at construction picks which job class is built.
 */
package app.messages;

import app.pullrefresh.BottomSheetState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadLaunchAction implements Function0 {

    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final BottomSheetState source;

    public LoadLaunchAction(kotlinx.coroutines.CoroutineScope scope, BottomSheetState source, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.source = source;
    }

    @Override
    public Object invoke() {
        // Kind 0 builds ReloadTagsJob, 1 builds PruneTagsJob and 2 builds LoadConversationsJob.
        // Any other value, such as 3 or -1, builds SessionAwaitCoroutine with a null second
        // argument. A fresh object is made per call, so repeated invokes never share one.
        switch (this.kind) {
            case 0: {
                ce.J_2.C(
                        this.scope,
                        null,
                        null,
                        new ReloadTagsJob(this.source),
                        3
                );
                return Unit.INSTANCE;
            }
            case 1: {
                ce.J_2.C(
                        this.scope,
                        null,
                        null,
                        new PruneTagsJob(this.source),
                        3
                );
                return Unit.INSTANCE;
            }
            case 2: {
                ce.J_2.C(
                        this.scope,
                        null,
                        null,
                        new LoadConversationsJob(this.source),
                        3
                );
                return Unit.INSTANCE;
            }
            default: {
                ce.J_2.C(
                        this.scope,
                        null,
                        null,
                        new SessionAwaitCoroutine(this.source, null),
                        3
                );
                return Unit.INSTANCE;
            }
        }
    }
}
