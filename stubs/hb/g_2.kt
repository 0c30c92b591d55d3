// Holder under a minified name of two static members that app/ui/util2/TypeUtils.kt calls.
// x is a stand-in of served aws-protocol-core's (smithy-kotlin 1.6.12) setAseErrorMetadata: the real
// one only fills in a ServiceException's metadata, while its callers hand it the stand-ins of the
// unserved Cognito service errors (X4.a_2, c5.u_2); it hands c5.u_2 (an AwsServiceException) on to
// the real one too.
// c is Compose UI's Dialog (DialogWindow).
package hb

object g_2 {
    /** Puts the error code of [details] on the service error [exception] before it is thrown. */
    @JvmStatic
    fun x(exception: Throwable, call: aws.smithy.kotlin.runtime.http.response.HttpResponse,
        details: aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails?) {
        if (exception is c5.u_2) aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata(exception, call, details)
        val code = details?.code ?: return
        when (exception) {
            is X4.a_2 -> exception.errorCode = code
            is c5.u_2 -> exception.errorCode = code
        }
    }

    /** Jetpack Compose UI's Dialog (see DialogWindow) */
    @JvmStatic
    fun c(onDismissRequest: Function0<*>, properties: androidx.compose.ui.window.DialogProperties?,
        content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        DialogWindow.show(onDismissRequest, properties, content, composer, changed, defaults)
}
