package app.region;

import kotlin.coroutines.Continuation;
import app.platform.ConfigProvider;
import app.platform.ConfigStore;

/** Region provider that looks up the AWS_REGION key in the configuration store. */
public final class ConfigRegionProvider implements RegionProvider {
    public final ConfigProvider config;

    public ConfigRegionProvider(ConfigProvider config) {
        this.config = config;
    }

    @Override
    public Object resolve(Continuation completion) {
        // Never suspends and ignores completion; the cast assumes the provider is also a
        // ConfigStore, otherwise ClassCastException.
        return ((ConfigStore) config).get("AWS_REGION");
    }
}
