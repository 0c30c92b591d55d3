package app.region;

import kotlin.coroutines.Continuation;

/** Resolves the AWS region from one source. */
public interface RegionProvider {
    /**
     * Returns the region, or a suspension marker when the completion is kept for later.
     */
    Object resolve(Continuation completion);
}
