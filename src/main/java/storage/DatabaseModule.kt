package storage

/**
 * The module of the Room database (CoreServiceProvider's id 5); it keeps no state.
 */
class DatabaseModule
