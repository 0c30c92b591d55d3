package app.region;

import app.coroutines.Continuation2;

/** Region provider that reads the `aws.region` system property. */
public final class SystemPropertyRegionProvider implements RegionProvider {
    @Override
    public Object resolve(Continuation2 completion) {
        // Returns null when the property is unset, and never suspends.
        return System.getProperty("aws.region");
    }
}
