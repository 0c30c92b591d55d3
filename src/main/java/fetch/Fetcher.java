/*
 * A loader for one piece of image data; fetch takes the caller's continuation and returns the
 * loaded result.
 */
package fetch;

import kotlin.coroutines.Continuation;

public interface Fetcher {
    Object fetch(Continuation continuation);
}
