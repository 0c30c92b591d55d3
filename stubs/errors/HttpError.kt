// Stand-in for Retrofit's HttpException (Retrofit is not served): a reply whose status is not 2xx.
package errors

class HttpError(val response: Fe.T_2<Any?>) : RuntimeException("HTTP ${response.raw.code} ${response.raw.message}")
