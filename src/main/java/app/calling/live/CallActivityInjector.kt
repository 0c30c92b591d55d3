package app.calling.live

/**
 * The component that CallActivity's injection reads; ActivityComponentImpl implements it.
 */
interface CallActivityInjector
