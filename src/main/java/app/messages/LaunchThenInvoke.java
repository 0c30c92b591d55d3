/*
 * Kind 0 starts a ResetCounterJob. Any other kind starts a ResetBadgeJob.
 */
package app.messages;

import coroutines.Launchers;
import kotlin.jvm.functions.Function0;
import app.ui2.TagStore;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

// launches a job on the store in the scope, then runs the callback
public final class LaunchThenInvoke implements Function0 {
	public final int kind;
	public final CoroutineScope scope;
	public final Function0 onDone;
	public final TagStore store;

	public LaunchThenInvoke(CoroutineScope scope, Function0 onDone, TagStore store, int kind) {
		this.kind = kind;
		this.scope = scope;
		this.onDone = onDone;
		this.store = store;
	}

	@Override
	public final Object invoke() {
		switch(this.kind) {
			case 0:
				Launchers.launch(this.scope, null, null, new ResetCounterJob(this.store, null), 3);
				// onDone runs as soon as the launch call returns. It does not wait for the job to
				// complete.
				this.onDone.invoke();
				return Unit.INSTANCE;
			// Every non-zero kind, negatives included, takes this branch.
			default:
				Launchers.launch(this.scope, null, null, new ResetBadgeJob(this.store, null), 3);
				this.onDone.invoke();
				return Unit.INSTANCE;
		}
	}
}
