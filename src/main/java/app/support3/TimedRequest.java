/*
 * ContentLoadedState keyed by an int, which also carries a mutable long deadline.
 */
package app.support3;

import app.loading.ContentLoadedState;

public final class TimedRequest extends ContentLoadedState {
	public long deadline;
	
	public TimedRequest(int key) {
		super(key);
	}

}
