// Stand-in for smithy-kotlin's HTTP request builder (not served): its headers.
package httprequest

import headers.HeaderMap

class HttpRequestBuilder {
    val headers: HeaderMap = HeaderMap()
}
