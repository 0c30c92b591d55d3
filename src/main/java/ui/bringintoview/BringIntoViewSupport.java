/*
 * Helper that casts the given object to Compose's BringIntoViewRequester and requests its whole
 * bounds with a null rect; an object that is not a requester throws ClassCastException.
 */
package ui.bringintoview;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface BringIntoViewSupport {
    /**
     * Casts to BringIntoViewRequester and asks for bring-into-view with no coordinates.
     */
    static Object requestBringIntoView(BringIntoViewSupport bringIntoViewSupport, SuspendLambda continuation) {
        BringIntoViewRequester requester = (BringIntoViewRequester) bringIntoViewSupport;
        return requester.bringIntoView(null, continuation);
    }
}
