package app.region;

import kotlin.coroutines.Continuation;

/** Region provider that reads the `aws.region` system property. */
public final class SystemPropertyRegionProvider implements RegionProvider {
    @Override
    public Object resolve(Continuation completion) {
        // Returns null when the property is unset, and never suspends.
        return System.getProperty("aws.region");
    }
}
