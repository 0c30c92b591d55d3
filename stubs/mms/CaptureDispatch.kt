// Plain stand-in: the capture job that app.util.CommonUtils hands the capture thread under the name
// mms.DispatchingAdapter (messaging's attachment validator has the same made-up name): it runs
// the action once the check still holds.
package mms

import capture.CaptureReadyCheck
import lambdas.DispatchLambda

fun DispatchingAdapter(check: CaptureReadyCheck, action: DispatchLambda): Runnable =
    Runnable { if (check() == true) action() }
