/*
 * Saves the suspended state of CredentialsSource.getCredentials: the resume result, a step label
 * and locals kept across suspensions. On resume it stores the result, flags the label and calls
 * getCredentials again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth

import N5.Session
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class CredentialsContinuation(
    val owner: CredentialsSource,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    var cachedSource: CredentialsSource? = null
    var cachedSession: Session? = null
    var cachedC: Any? = null
    var cachedD: Any? = null
    var cachedE: Any? = null
    var cachedRef: Ref.ObjectRef<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Or-ing keeps the step bits below the flag.
        this.label = this.label or Int.MIN_VALUE
        return owner.getCredentials(this)
    }
}
