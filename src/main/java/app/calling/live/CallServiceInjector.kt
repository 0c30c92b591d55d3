package app.calling.live

/**
 * The component that CallServiceBase's injection reads; di.AppComponentImpl implements it.
 */
interface CallServiceInjector
