package app.calls

/**
 * The component that PostCallActivity's injection reads; ActivityComponentImpl implements it.
 */
interface PostCallActivityInjector
