/*
 * Records the app version and build in a VersionReporter from a resumable suspend lambda. The
 * `invoke` method copies the lambda through `create` and runs the copy's `invokeSuspend` with
 * `Unit`. The `label` field picks how much of the work runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network

import app.identity.AppInfoKey
import continuations.Continuation2
import coroutines.CoroutineScope
import functions.SuspendFunction2
import lambdas.SuspendLambda2
import reporting.VersionReporter
import upload.ResultKt

class AppVersionSender(
    val reporter: VersionReporter,
    val version: String,
    val build: String,
    completion: Continuation2?
) : SuspendLambda2(2, completion), SuspendFunction2<CoroutineScope, Continuation2, Any> {

    var label = 0

    /**
     * The copy keeps the reporter, version and build but takes the new continuation; the scope is
     * not passed on. Its `label` starts at 0, so a fresh call puts both values.
     */
    override operator fun invoke(scope: CoroutineScope, continuation: Continuation2): Any =
        (create(scope, continuation) as AppVersionSender).invokeSuspend(Unit)

    override fun create(value: Any?, completion: Continuation2): Continuation2 =
        AppVersionSender(reporter, version, build, completion)

    public override fun invokeSuspend(result: Any?): Any =
        when (label) {
            0 -> {
                    ResultKt.throwOnFailure(result)
                    reporter.put(AppInfoKey.APP_VERSION, version)
                    reporter.put(AppInfoKey.APP_BUILD, build)
                    Unit
            }
            // Label 1 puts only the build, label 2 puts nothing, and any other label throws.
            1 -> {
                    ResultKt.throwOnFailure(result)
                    reporter.put(AppInfoKey.APP_BUILD, build)
                    Unit
            }
            2 -> {
                    ResultKt.throwOnFailure(result)
                    Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
}
