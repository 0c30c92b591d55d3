package network

/**
 * The module of the HTTP client (CoreServiceProvider's id 4); it keeps no state.
 */
class NetworkModule
