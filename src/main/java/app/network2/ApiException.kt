/*
 * Open API error that can be built from a message alone, a message with an integer code, or a
 * message with a cause.
 */
package app.network2

import app.errors.BaseException

open class ApiException : BaseException {
	public constructor(message: String) : super(message, null)

	public constructor(message: String?, code: Int) : super(message)

	public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
