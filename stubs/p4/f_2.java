// Holder of the static members called under the minified name p4.f_2. L: smithy-kotlin's
// setResolvedEndpoint (not served), handed on to the request stand-in G5.o_2.
package p4;

public final class f_2 {
    private f_2() {
    }

    /** Puts the resolved endpoint on the request. */
    public static void L(G5.o_2 request, Object endpoint) {
        request.setEndpoint(endpoint);
    }
}
