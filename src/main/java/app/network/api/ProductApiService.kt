package app.network.api

/** The product-features service as app.remote.SessionTimeoutCall names it: the JSON API service. */
typealias ProductApiService = JcApiService
