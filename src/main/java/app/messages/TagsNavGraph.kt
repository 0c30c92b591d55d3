/*
 * Registers the tag destinations on a navigation graph builder; as a (NavGraphBuilder) -> Unit, an
 * instance can be passed wherever a graph-building lambda is expected.
 */
package app.messages

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.media.Routes
import app.session.SessionManager
import app.tags.AddTagContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class TagsNavGraph(
    private val onBack: (String?) -> Unit,
    private val tags: List<CallTag>,
    private val selectedIds: Set<String>,
    private val scope: CoroutineScope,
    private val session: SessionManager,
    private val navController: NavHostController,
    private val onTagClick: (CallTag) -> Unit,
    private val onTagDelete: (CallTag) -> Unit,
    private val events: Flow<Unit3Value>,
    private val onSave: (CallTag, Int) -> Unit,
    private val onAction: (String?, String, String) -> Unit
) : (NavGraphBuilder) -> Unit {
    override fun invoke(p: NavGraphBuilder) {
        // Built once per graph build and shared by every composition of manage_tags; onBack
        // becomes onTagSelected, so it receives null each time that screen enters composition.
        val tagsContent = TagScreenContent(onBack, tags, selectedIds, scope, session, navController, onTagClick, onTagDelete)
        p.composable("manage_tags") { tagsContent(this, it) }
        // The route pattern lists tag_id, tag_name and tag_color, and each is declared below as a
        // nullable string argument, so any of them may be left out.
        val route = Routes.buildRoutePattern("add_tag", arrayOf(), arrayOf("tag_id", "tag_name", "tag_color"))
        val arguments = listOf(
            navArgument("tag_id") { type = NavType.StringType; nullable = true },
            navArgument("tag_name") { type = NavType.StringType; nullable = true },
            navArgument("tag_color") { type = NavType.StringType; nullable = true }
        )
        val addTagContent = AddTagContent(onBack, events, navController, onSave, onAction)
        p.composable(route, arguments) { addTagContent(this, it) }
    }
}
