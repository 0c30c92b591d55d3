package fetch;

import coroutines.Continuation2;

/**
 * Loads one data value; the result may be returned through the continuation.
 */
public interface Fetcher {
    Object fetch(Continuation2 continuation);
}
