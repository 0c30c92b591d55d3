package app.auth

// Region lookup order: configured region, then the "region" parameter, then the config provider.
internal class RegionLookupFunction(private val owner: CredentialsSource, private val params: Map<String, String>?) {
    /**
     * The first non-null wins: the configured region, then the "region" parameter, then the config
     * provider.
     */
    suspend operator fun invoke(): String? {
        return owner.region
            ?: params?.get("region")
            ?: I9.StringResources.resolveRegion(owner.configProvider)
    }
}
