package app.media

import Cd.a
import Cd.b
import android.net.Uri

/**
 * Navigation routes: with their argument values filled in (buildRoute), or as the destination's
 * template (buildRoutePattern). Both stood in RouteBuilder's companion (its members hand on here),
 * which waits on the player screens; the navigation callbacks name buildRoute RouteBuilder.build,
 * the graph names buildRoutePattern i5.e_2.o.
 */
object Routes {

    @JvmStatic
    fun buildRoute(route: String, pathArgs: Array<String>, queryArgs: Array<Cd.l<String, String>>?): String {
        // Each path argument is encoded on its own, so a "/" inside it stays within one
        // segment. For example, "chat", ["a b"], [("k","v")] gives "chat/a%20b?k=v".
        val builder = S3.u_2.s(route)
        for (pathArg in pathArgs) {
            builder.append("/")
            builder.append(Uri.encode(pathArg))
        }
        // A null query array adds nothing, just like an empty one. The first pair is prefixed
        // with "?" and every later pair with "&".
        if (queryArgs != null) {
            var index = 0
            for (queryArg in queryArgs) {
                if (index == 0) {
                    builder.append("?")
                } else {
                    builder.append("&")
                }
                builder.append(Uri.encode(queryArg.a) + "=" + Uri.encode(queryArg.b))
                index++
            }
        }
        return builder.toString()
    }

    // Builds a route template with "{name}" placeholders for path and query arguments.
    @JvmStatic
    fun buildRoutePattern(route: String, pathArgs: Array<String>, queryArgs: Array<String>?): String {
        val builder = S3.u_2.s(route)
        // Names are inserted unencoded, unlike in `buildRoute`; "chat", ["id"], ["q"] gives
        // "chat/{id}?q={q}".
        for (pathArg in pathArgs) {
            builder.append("/{")
            builder.append(pathArg)
            builder.append("}")
        }
        if (queryArgs != null) {
            var index = 0
            for (queryArg in queryArgs) {
                if (index == 0) {
                    builder.append("?")
                } else {
                    builder.append("&")
                }
                builder.append(queryArg + "={" + queryArg + "}")
                index++
            }
        }
        return builder.toString()
    }

    /** buildRoute under the name and parameter names that the navigation callbacks use. */
    @JvmStatic
    fun build(route: String, arguments: Array<String>, queryParams: Array<Pair<String, String>>? = null): String =
        buildRoute(route, arguments, queryParams)
}
