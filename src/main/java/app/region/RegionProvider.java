package app.region;

import app.coroutines.Continuation2;

/** Resolves the AWS region from one source. */
public interface RegionProvider {
    /**
     * Returns the region, or a suspension marker when the completion is kept for later.
     */
    Object resolve(Continuation2 completion);
}
