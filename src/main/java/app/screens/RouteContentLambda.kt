/*
 * Builds UI structure for one of four bodies chosen by caseIndex, and each body reads the five
 * untyped fields under different types. Case 0 fills a lazy list with header rows, then paged
 * conversation rows, then an optional loading footer. Case 1 registers a conversation route and
 * two media routes on a navigation graph, and case 2 registers the two CRM routes. The last case
 * adds a lifecycle observer to an owner and returns a DisposeActions built from that owner and
 * observer. Only case 2 has its own constructor, and the other cases go through the primary one.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.arguments.ArgumentSpec
import app.chat.ConversationRouteContent
import app.conversation.StringArgumentSpec
import app.crm.CrmController
import app.crm.CrmDetailsContent
import app.crm.CrmHomeContent
import app.filter.DisposeHandler as DisposeActions
import app.callbacks.NavRouteContent as MediaRouteContent
import app.observers.LifecycleCallbacks
import app.media.Routes
import h0.X_2
import h0.e0_2
import libnames.*

/** List, navigation-graph and lifecycle-effect lambdas sharing one class; [caseIndex] picks the body. */
class RouteContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = p1 as LazyListScope
                val headers = first as List<*>
                val size = headers.size
                // The content-type lambda reads the header at each index and yields null, so
                // header rows get no content type and also no key.
                val contentType = IndexedNoopLambda(0, headers)
                val titles = third as Map<*, *>
                val onSelect = fourth as Function1<*, *>
                // Header rows share the titles map and the onSelect callback with the paged rows
                // below.
                val headerContent = ListItemContentLambda(headers, titles, onSelect, 0)
                scope.items(size, null, contentType, composableLambdaInstance(-632812321, true, headerContent))
                val pagingItems = second as LazyPagingItems<*>
                val count = pagingItems.itemCount
                val hidden = fifth as Set<*>
                // fifth holds the ids to hide, which the ItemListLambda case 0 row content leaves
                // out.
                val itemContent = ItemListLambda(pagingItems, hidden, titles, onSelect)
                scope.items(count, itemContent = composableLambdaInstance(2072183363, true, itemContent))
                // Extra row while the next page is being appended to a longer list
                if (pagingItems.loadState.append is LoadState.Loading && pagingItems.itemCount > 10) {
                    // While an append is loading, a list of 11 items gets the footer and a list of
                    // 10 does not.
                    scope.item(content = ListFooters.loadingItem)
                }
                Unit
            }
            1 -> {
                val graph = p1 as NavGraphBuilder
                // The conversation route takes no path arguments and four named arguments,
                // matching the four navArguments below.
                val conversationRoute = Routes.buildRoutePattern(
                    "one_on_one_conversation", arrayOf<String>(),
                    arrayOf("client_number", "client_name", "jc_number", "should_allow_num_switching"),
                )
                val clientNumber = first as String
                val jcNumber = second as String
                val clientName = third as String
                // Each string argument is given its value and a distinct case number, while
                // should_allow_num_switching uses ArgumentSpec case 24 with no value.
                val arguments = listOf(
                    navArgument("client_number", StringArgumentSpec(clientNumber, 0)),
                    navArgument("jc_number", StringArgumentSpec(jcNumber, 1)),
                    navArgument("client_name", StringArgumentSpec(clientName, 2)),
                    navArgument("should_allow_num_switching", ArgumentSpec(24)),
                )
                val navController = fifth as NavHostController
                val onBack = fourth as Function0<*>
                val conversationContent = ConversationRouteContent(onBack, navController)
                graph.composable(
                    conversationRoute, arguments,
                    content = composableLambdaInstance(458448457, true, conversationContent),
                )
                val videoRoute = Routes.buildRoutePattern("mms_video_player", arrayOf("mms_url"), null)
                val videoArguments = listOf(navArgument("mms_url", ArgumentSpec(25)))
                // The video and image routes share MediaRouteContent, told apart by cases 13 and
                // 14, and both take mms_url as a path argument.
                val videoContent = MediaRouteContent(navController, 13)
                graph.composable(
                    videoRoute, videoArguments,
                    content = composableLambdaInstance(1659529714, true, videoContent),
                )
                val imageRoute = Routes.buildRoutePattern("mms_image_viewer", arrayOf("mms_url"), null)
                val imageArguments = listOf(navArgument("mms_url", ArgumentSpec(26)))
                val imageContent = MediaRouteContent(navController, 14)
                graph.composable(
                    imageRoute, imageArguments,
                    content = composableLambdaInstance(-1064202799, true, imageContent),
                )
                Unit
            }
            2 -> {
                val graph = p1 as NavGraphBuilder
                val navController = second as NavHostController
                val onOpen = fourth as Function1<*, *>
                val entries = first as List<*>
                val onBack = third as Function0<*>
                val state = fifth as X_2<*>
                val homeContent = CrmHomeContent(onOpen, entries, navController, onBack, state, 0)
                graph.composable("crm_home", content = composableLambdaInstance(-2015584368, true, homeContent))
                val detailsContent = CrmDetailsContent(onOpen, state, navController)
                graph.composable("crm_details", content = composableLambdaInstance(2124520071, true, detailsContent))
                Unit
            }
            else -> {
                // In this case the fields hold the owner, a context, a controller and two state
                // objects.
                val firstState = fourth as X_2<*>
                val secondState = fifth as e0_2
                val context = second as Context
                val controller = third as CrmController
                // LifecycleCallbacks case 1 receives the context, the controller and both states.
                val observer = LifecycleCallbacks(context, controller, firstState, secondState, 1)
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                // The DisposeActions (case 19) is this body's return value and holds the owner and
                // the observer just added.
                DisposeActions(19, owner, observer)
            }
        }
    }

    // The arguments are listed in a different order from the fields: the callback goes into fourth
    // and the state into fifth.
    constructor(fourth: Function1<*, *>, first: List<*>, second: NavHostController, third: Function0<*>, fifth: X_2<*>) :
        this(first, second, third, fourth, fifth, 2)
}
