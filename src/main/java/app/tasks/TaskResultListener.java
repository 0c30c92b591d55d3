/*
 * Adapts Google Play services task callbacks to a Bridge. A success posts the value of the
 * TaskResult through postTask. A TaskCancelledException or TextException also posts, but with
 * null. Any other failure becomes an ErrorNotice run on the Bridge's primary executor.
 */
package app.tasks;

import app.bridge.Bridge;
import app.common.TaskCancelledException;
import app.events.ErrorNotice;
import app.executors.TaskExecutor;
import app.result.TaskResult;
import app.telemetry.ErrorEvent;
import app.errors.TextException;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/** Forwards task success and failure callbacks to a [Bridge]. */
public final class TaskResultListener implements OnSuccessListener, OnFailureListener {
    public final Bridge completer;

    public TaskResultListener(Bridge completer) {
        this.completer = completer;
    }

    @Override
    public void onFailure(Exception exception) {
        Bridge settings;
        if (exception instanceof TaskCancelledException || (exception instanceof TextException)) {
            settings = this.completer;
            settings.postTask(null);
            return;
        }
        String message = exception.getMessage();
        Bridge completer = this.completer;
        // The message may be null. The Bridge's secondary and primary fields are cast to
        // ErrorEvent and TaskExecutor, so other types throw ClassCastException.
        ErrorNotice notice = new ErrorNotice((ErrorEvent) completer.secondary, message, 1);
        ((TaskExecutor) completer.primary).execute(notice);
    }

    @Override
    public void onSuccess(Object snapshot) {
        // snapshot must be a TaskResult, or this cast throws.
        String s = ((TaskResult) snapshot).value;
        this.completer.postTask(s);
    }
}
