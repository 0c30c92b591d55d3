/*
 * Produces a Fetcher for a given data object, using the request Options it is given.
 */
package fetch;

import coil.request.Options;

public interface FetcherFactory {

    Fetcher create(Object data, Options request);
}
