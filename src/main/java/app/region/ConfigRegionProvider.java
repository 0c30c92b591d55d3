package app.region;

import kotlin.coroutines.Continuation;
import aws.smithy.kotlin.runtime.util.EnvironmentProvider;
import aws.smithy.kotlin.runtime.util.PlatformEnvironProvider;

/** Region provider that looks up the AWS_REGION key in the configuration store. */
public final class ConfigRegionProvider implements RegionProvider {
    public final PlatformEnvironProvider config;

    public ConfigRegionProvider(PlatformEnvironProvider config) {
        this.config = config;
    }

    @Override
    public Object resolve(Continuation completion) {
        // Never suspends and ignores completion; the cast assumes the provider is also a
        // ConfigStore, otherwise ClassCastException.
        return ((EnvironmentProvider) config).getenv("AWS_REGION");
    }
}
