package services

/**
 * The module of the audio focus controller (CoreServiceProvider's id 9); it keeps no state.
 */
class ServicesModule
