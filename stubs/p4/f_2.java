// Holder of the static members called under the minified name p4.f_2. L: smithy-kotlin's
// setResolvedEndpoint (http-client, aws.smithy.kotlin.runtime.http.operation), handed on to the
// real one; k and l are the app's loading placeholders (app.ui.shimmer ShimmerCircle,
// ShimmerBox), j a placeholder list (app.ui.shimmer.PlaceholderList), called with the caller's flags.
package p4;

public final class f_2 {
    private f_2() {
    }

    /** Puts the resolved endpoint on the request. */
    public static void L(aws.smithy.kotlin.runtime.http.operation.OperationRequest<aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder> request,
            aws.smithy.kotlin.runtime.client.endpoints.Endpoint endpoint) {
        aws.smithy.kotlin.runtime.http.operation.OperationEndpointKt.setResolvedEndpoint(request, endpoint);
    }

    /** A round loading placeholder (app.ui.shimmer.ShimmerCircle), of [size] dp or, by default, an avatar's 36 dp */
    public static void k(androidx.compose.ui.Modifier modifier, float size, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        androidx.compose.ui.Modifier base = (defaults & 1) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier;
        float dp = (defaults & 2) != 0 ? 36f : size;
        app.ui.shimmer.ShimmerShapesKt.ShimmerCircle(androidx.compose.foundation.layout.c_2.n(base, dp), composer, 0);
    }

    /** A loading placeholder bar (app.ui.shimmer.ShimmerBox) with corners of [cornerRadius] dp */
    public static void l(androidx.compose.ui.Modifier modifier, float cornerRadius, androidx.compose.runtime.Composer composer,
            int changed) {
        app.ui.shimmer.ShimmerShapesKt.ShimmerBox(modifier, cornerRadius, composer, 0);
    }

    /** A loading placeholder list (app.ui.shimmer.PlaceholderList), with the caller's flags */
    public static void j(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment contentAlignment,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.ui.shimmer.PlaceholderListKt.PlaceholderList(modifier, contentAlignment, content, composer, changed, defaults);
    }
}
