package app.messages

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.media.RouteBuilder
import app.player2.PlaybackPaused
import app.player2.PlaybackSpeed
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.snapshots.Snapshot
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import app.analytics.EventTracker
import app.api.ApiHolder
import app.core.ApiService
import app.core.TaggedHolder
import app.contacts.ContactViewModel
import app.inbox.ConversationTag
import app.inbox.ContactDetails
import app.inbox.Scheduled
import app.state.Loaded
import app.state.Loading
import app.coroutine.StorageUploader
import app.data.entity.JcMessagingNumberEntity
import app.flow.PermissionFlows
import app.flow.PermissionsDataStore
import app.flow.setBooleanPreferences
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.network.api.ApiClient
import app.network.api.CallApi
import app.network.api.JcApiService
import app.numbers.dao.MessagingStore
import app.repository.ChatRepository
import app.repository.NumberRepository
import app.repository.UserRepository
import app.screens.ConversationListScreen
import app.screens.DirectMessageDraftViewModel
import app.screens.ViewModelAction
import appinfo.AppInfo
import backend.AppData
import com.obvezo.justcall.core.database.JustCallDatabase
import io.sentry.Y0_2
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import mms.DispatchingAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import telemetry.AnalyticsClient
import telemetry.AnalyticsTracker
import testing.JobTestKit
import testing.answerLate

/** The one-to-one conversation's send, as its view model drives it, to the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ConversationJobTest : JobTestKit() {
    private val database = Room.inMemoryDatabaseBuilder(context, JustCallDatabase::class.java).allowMainThreadQueries().build()

    private val settings = UserSettings(context)

    @After
    fun stop() = database.close()

    /** The view model as FeatureServiceProvider (20) builds it, for a conversation of the owner's number. */
    private fun conversation(arguments: Map<String, Any?> = mapOf("jc_number" to "+14155550101", "client_number" to "+14155550123")): AddContactViewModel {
        signIn(settings)
        val localUsers = object : DispatchingAdapter {
            override fun observeUser(hash: String) = emptyFlow<Any?>()
        }
        val service = ApiService(0)
        service.userPreferences = settings
        service.appPreferences = SessionIdStore(context)
        service.rolesAndPermissionsPreferences = PermissionFlows(context)
        service.api = ApiClient(client, 3)
        return AddContactViewModel(
            ChatRepository(settings, PermissionFlows(context), CallApi(client, 6), localUsers, MessagingStore(database), StorageUploader(context)),
            ApiHolder(settings, JcApiService(client, 5)),
            TaggedHolder(settings, JcApiService(client, 2)),
            NumberRepository(settings, JcApiService(client, 6), database.messagingTables(), database.numberDao()),
            service,
            EventTracker(AppInfo(), AnalyticsTracker(AnalyticsClient(context))),
            SavedStateHandle(arguments),
        )
    }

    /** The conversation list's view model, as the home graph builds it for the owner's number "Main". */
    private fun conversationList(chat: AddContactViewModel) = DirectMessageDraftViewModel(
        chat.repository, Y0_2(settings, CallApi(client, 6)), ApiHolder(settings, JcApiService(client, 5)),
        EventTracker(AppInfo(), AnalyticsTracker(AnalyticsClient(context))),
        SavedStateHandle(mapOf("jc_number" to "+14155550101", "jc_number_name" to "Main")),
    )

    /** The owner's conversation with +14155550123, holding the client's "Are we still on?" of 08:00 on 5 January. */
    private fun stillOn(): AppData.Conversation {
        val owner = server.data.accountByEmail("owner@example.com")!!
        val app = AppData.of(server.data)
        val conversation = app.conversation(owner, "+14155550101", "+14155550123")
        synchronized(app) { conversation.messages += AppData.Message(app.newId(), "Are we still on?", "1", "2026-01-05 08:00:00", emptyList(), "delivered", "") }
        return conversation
    }

    /** [chat]'s ConversationScreen on a screen of its own; [onTagsUpdated] and [onOpenImage] as the home graph hands them. */
    private fun screenOf(chat: AddContactViewModel, onTagsUpdated: () -> Unit = {}, onOpenImage: (String) -> Unit = {}): ComposeWindows {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        screen.get().setContent { ConversationScreen({}, onTagsUpdated, {}, { _, _ -> }, false, onOpenImage, {}, chat) }
        return ComposeWindows(screen.get())
    }

    @Test
    fun aTypedMessageIsSentToTheClientAndShownFirst() {
        val app = AppData.of(server.data)
        val conversation = stillOn()
        val stored = conversation.messages
        synchronized(app) { conversation.unread = true }
        val chat = conversation()
        // The conversation's first page loads when it opens, which reads it; the send comes after it.
        awaitUntil { chat.messages.value.isNotEmpty() }
        assertEquals(false, synchronized(app) { conversation.unread })

        chat.onEvent(MessageBodyUpdated("See you at nine", false))
        assertEquals("15/1", chat.indexText.value)
        // The screen's callback (the inbox behind marked for a refresh) runs once the message is sent.
        var sent = false
        chat.onEvent(SendMessage { sent = true })
        awaitUntil { !chat.isLoading.value && (chat.messages.value.first().body != "Are we still on?" || chat.getErrorMessage().value != null) }

        assertEquals(null, chat.getErrorMessage().value)
        assertTrue(sent)
        assertEquals("See you at nine", chat.messages.value.first().body)
        assertEquals("", chat.query.value)
        assertEquals(listOf("Are we still on?", "See you at nine"), synchronized(app) { stored.map { it.body } })
    }

    /** A message of many lines scrolls in its field (three lines, as the first commit's message fields): the conversation stays in view. */
    @Test
    fun aLongMessageLeavesTheConversationInView() {
        stillOn()
        val chat = conversation()
        awaitUntil { chat.messages.value.isNotEmpty() }
        val windows = screenOf(chat)
        chat.onEvent(MessageBodyUpdated((1..20).joinToString("\n") { "Line $it of the order's delivery details" }, false))
        windows.find { windows.field(it)?.contains("Line 20") == true }
        assertTrue(windows.nodes().any { "Are we still on?" in windows.labels(it) && it.boundsInWindow.height > 0f })
    }

    /**
     * With the plan's SMS copilot and the real-time tone check on (stored as the session and the tone
     * switch store it), a shouted draft typed on the screen gets the copilot's nudge, shown above it.
     */
    @Test
    fun aShoutedDraftGetsTheCopilotsNudge() {
        offMain {
            settings.updateUserSettings(realTimeToneEnabled = true)
            PermissionsDataStore.getDataStore2(context).edit { it[booleanPreferencesKey("is_sms_copilot_enabled")] = true }
        }
        val chat = conversation()
        val ui = screenOf(chat)
        // The screen follows the switch while it shows (waited for as find waits, moving the UI's frames).
        ui.find { chat.suggestionsEnabled.value }

        ui.find { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("PLEASE CALL ME BACK TODAY"))
        ui.find { "This message may read as shouting; try sentence case." in ui.labels(it) }
    }

    /** The owner's conversation with +14155550123 holds a "Note n" for each n of [numbers], sent at 08:n on 5 January. */
    private fun notes(numbers: IntRange) {
        val owner = server.data.accountByEmail("owner@example.com")!!
        val app = AppData.of(server.data)
        val conversation = app.conversation(owner, "+14155550101", "+14155550123")
        synchronized(app) { numbers.forEach { conversation.messages += AppData.Message(app.newId(), "Note $it", "1", "2026-01-05 08:$it:00", emptyList(), "delivered", "") } }
    }

    /** Earlier messages loaded after a send (which moves the server's pages by one) show each message once. */
    @Test
    fun earlierMessagesLoadedAfterASendShowEachMessageOnce() {
        notes(10..34)
        val chat = conversation()
        awaitUntil { chat.messages.value.isNotEmpty() }

        chat.onEvent(MessageBodyUpdated("See you at nine", false))
        chat.onEvent(SendMessage {})
        awaitUntil { chat.messages.value.first().body == "See you at nine" }
        chat.onEvent(LoadMoreMessages)

        val bodies = await { chat.messages.value.map { it.body }.takeIf { "Note 10" in it } }
        assertEquals(bodies.distinct(), bodies)
    }

    /** "Load earlier messages" stands above the messages while the server has an earlier page (a tap loads it), and goes once the oldest shows. */
    @Test
    fun loadEarlierMessagesShowsOnlyWhileThereIsAnEarlierPage() {
        notes(10..30)
        val chat = conversation()
        val windows = screenOf(chat)
        // Scrolled to the top: past the first page's 20 messages.
        fun scrollToTop(index: Int) = windows.find { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        awaitUntil { chat.messages.value.size == 20 }
        scrollToTop(20)
        windows.click("Load earlier messages")
        awaitUntil { chat.messages.value.size == 21 }

        scrollToTop(20)
        windows.find { "Note 10" in windows.labels(it) }
        assertFalse(windows.nodes().any { windows.labels(it) == listOf("Load earlier messages") })
    }

    /** A message scheduled for later is listed, when the conversation opens again, as scheduled for its time. */
    @Test
    fun aScheduledMessageComesBackScheduledForItsTime() {
        stillOn()
        val chat = conversation()
        // The first page loads when the conversation opens; the send comes after it.
        awaitUntil { chat.messages.value.isNotEmpty() }
        chat.onEvent(ScheduledDateTimeUpdated("2026-01-06 09:00"))
        chat.onEvent(MessageBodyUpdated("The van comes at nine", false))
        chat.onEvent(SendMessage {})
        awaitUntil { chat.messages.value.first().body == "The van comes at nine" }

        val reopened = conversation()
        val message = await { reopened.messages.value.firstOrNull() }
        assertEquals("The van comes at nine", message.body)
        assertEquals(Scheduled("2026-01-06 09:00"), message.messageType)
    }

    /** Opened with no business number (from group info or call details), the conversation is held on the default one. */
    @Test
    fun aConversationOpenedWithNoNumberIsHeldOnTheDefaultOne() {
        stillOn()
        runBlocking { database.numberDao().insertMessagingNumbers(listOf(JcMessagingNumberEntity("+14155550101", "Main", "US", true, false, true, 0, false, false))) }
        val chat = conversation(mapOf("client_number" to "+14155550123"))
        awaitUntil { chat.messages.value.isNotEmpty() || chat.getErrorMessage().value != null }
        assertEquals(null, chat.getErrorMessage().value)
        assertEquals("+14155550101", chat.getSelectedContactNumber())
    }

    /** The company's tags "Lead" (on the conversation) and "VIP", and the conversation's screen over them. */
    private fun taggedScreen(onTagsUpdated: () -> Unit = {}): Pair<AddContactViewModel, ComposeWindows> {
        val owner = server.data.accountByEmail("owner@example.com")!!
        synchronized(server.data) {
            server.data.tags.getOrPut(owner.companyId) { ArrayList() } += listOf(backend.BackendData.Tag(900, "Lead", "#00FF00"), backend.BackendData.Tag(902, "VIP", "#FF0000"))
            server.data.conversationTags.getOrPut(owner.companyId) { ArrayList() } += backend.BackendData.ConversationTag(901, 900, "+14155550101", "+14155550123")
        }
        val chat = conversation()
        val windows = screenOf(chat, onTagsUpdated)
        debug = { windows.nodes().map(windows::labels).toString() }
        // Tags, clicked as the screen shows, opens the sheet of the company's tags; the conversation's tag shows under its name.
        windows.click("Tags")
        windows.find { windows.labels(it) == listOf("Lead") }
        windows.find { "VIP" in windows.labels(it) }
        return chat to windows
    }

    /**
     * Clicks the check box ([label] null) or the button [label] of the tag row [tag] on the tags sheet
     * (the sheet reads the rows' names as one text: the row is found by the tag's place in the list).
     */
    private fun ComposeWindows.clickInRow(chat: AddContactViewModel, tag: String, label: String?) {
        val row = await { chat.selectedItemsState.value.indexOfFirst { it.name == tag }.takeIf { it >= 0 } }
        val node = find { true }.let {
            nodes().filter { if (label == null) androidx.compose.ui.semantics.SemanticsProperties.ToggleableState in it.config else labels(it) == listOf(label) }[row]
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun tagsOnServer(): Set<String> = synchronized(server.data) {
        server.data.conversationTags[server.data.accountByEmail("owner@example.com")!!.companyId].orEmpty()
            .filter { it.clientNumber == "+14155550123" }.map { server.data.tags.values.flatten().single { t -> t.index == it.tagId }.name }.toSet()
    }

    /** The conversation's tag shows its name in its colour on a light tint of it (the first commit's tag rows, app.calling.live.LazyListItem). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aConversationsTagShowsItsNameInItsColour() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        synchronized(server.data) {
            server.data.tags.getOrPut(owner.companyId) { ArrayList() } += backend.BackendData.Tag(900, "Lead", "#00FF00")
            server.data.conversationTags.getOrPut(owner.companyId) { ArrayList() } += backend.BackendData.ConversationTag(901, 900, "+14155550101", "+14155550123")
        }
        val windows = screenOf(conversation())
        val chip = windows.find { windows.labels(it) == listOf("Lead") }.boundsInWindow
        val view = windows.activity.window.decorView
        val drawn = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
            .also { view.draw(android.graphics.Canvas(it)) }
        fun far(a: Int, b: Int) = listOf(16, 8, 0).sumOf { Math.abs((a shr it and 255) - (b shr it and 255)) }
        val pixels = (chip.left.toInt() until chip.right.toInt()).flatMap { x -> (chip.top.toInt() until chip.bottom.toInt()).map { drawn.getPixel(x, it) } }
        val background = pixels.groupingBy { it }.eachCount().maxBy { it.value }.key
        // The text's ink: the pixel farthest from the chip's background, the tag's #00FF00.
        assertTrue(far(pixels.maxBy { far(it, background) }, 0xFF00FF00.toInt()) < 60)
    }

    /** The tags checked on the tags sheet go on the conversation with Apply, and the inbox is told its tags changed. */
    @Test
    fun theTagsCheckedOnTheTagsSheetAreThoseOfTheConversation() {
        var told = false
        // The conversation's tags answer after its sheet has opened.
        server.answerLate("/api/get_conversation_tags.php")
        val (chat, windows) = taggedScreen { told = true }
        windows.clickInRow(chat, "VIP", null)
        windows.clickInRow(chat, "Lead", null)
        windows.click("Apply")
        awaitUntil { tagsOnServer() == setOf("VIP") }
        // The sheet closed, the conversation shows its tag.
        awaitUntil { windows.find { true }; told && windows.nodes().map(windows::labels).let { listOf("VIP") in it && listOf("Lead") !in it } }
    }

    /** New tag opens the editor, whose Save makes the tag in the first colour offered; a row's Edit renames it. */
    @Test
    fun aTagIsMadeAndRenamedOnTheTagsSheet() {
        val (chat, windows) = taggedScreen()
        windows.click("New tag")
        windows.type("Tag name", "Hot")
        windows.click("Save")
        fun named(name: String) = synchronized(server.data) { server.data.tags.values.flatten().firstOrNull { it.name == name } }
        assertEquals("#F79009", await { named("Hot") }.color)

        windows.clickInRow(chat, "Hot", "Edit")
        windows.type("Tag name", "Hot lead")
        windows.click("Save")
        awaitUntil { named("Hot lead") != null && named("Hot") == null }
        windows.find { "Hot lead" in windows.labels(it) }
    }

    /** A row's Delete of a tag that conversations carry asks again; Delete there deletes it. */
    @Test
    fun aTagConversationsCarryIsDeletedWhenAskedAgain() {
        val (chat, windows) = taggedScreen()
        windows.clickInRow(chat, "Lead", "Delete")
        windows.find { "Conversations carry this tag. Delete it anyway?" in windows.labels(it) }
        windows.nodes().last { windows.labels(it) == listOf("Delete") }.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { synchronized(server.data) { server.data.tags.values.flatten().none { it.name == "Lead" } } }
        awaitUntil { chat.contactEventsState.value.isEmpty() }
    }

    /** A row's Delete that fails on the way to the server says so. */
    @Test
    fun aTagDeleteThatFailsSaysSo() {
        val (chat, windows) = taggedScreen()
        server.route("/api/delete_single_tag.php") { backend.BackendServer.Reply.json(500, kotlinx.serialization.json.JsonObject(emptyMap())) }
        windows.clickInRow(chat, "VIP", "Delete")
        awaitUntil { chat.errorMessageState.value == "A network error has occured." }
    }

    @Test
    fun theClientIsBlockedUnblockedAndMarkedDoNotMessage() {
        val chat = conversation()
        val calls = UserRepository(context, settings, PermissionFlows(context), CallApi(client, 4))

        chat.onEvent(BlockNumberClicked("+14155550123"))
        awaitUntil { chat.isBlocked.value && chat.progressMessage.value == null }
        assertTrue(runBlocking { calls.isNumberBlocked("+14155550123") })
        // The client's saved contact (Carla, of the seeded calls) shows it on its page.
        assertTrue(contactPage(chat).isBlacklisted)

        chat.onEvent(BlockNumberClicked("+14155550123"))
        awaitUntil { !chat.isBlocked.value && chat.progressMessage.value == null }
        assertFalse(runBlocking { calls.isNumberBlocked("+14155550123") })
        assertFalse(contactPage(chat).isBlacklisted)

        // Marked "do not message" (the conversation's DnmToggleContinuation), as its contact page shows too.
        runBlocking { DnmToggleContinuation(chat).run() }
        assertTrue(chat.dnmEnabled.value)
        assertTrue(contactPage(chat).isAddedToDnm)
    }

    /** [list] on a screen of its own, as the home graph's conversation_list route draws it, with [routes] besides; [nav] is handed its controller. */
    private fun listScreen(list: DirectMessageDraftViewModel, nav: (NavHostController) -> Unit = {}, routes: NavGraphBuilder.() -> Unit = {}): Pair<ActivityController<ComponentActivity>, ComposeWindows> {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        screen.get().setContent {
            val controller = rememberNavController().also(nav)
            NavHost(controller, "conversation_list") {
                composable("conversation_list") { ConversationListScreen(controller, {}, null, list) }
                routes()
            }
        }
        return screen to ComposeWindows(screen.get())
    }

    /** Scrolls the list shown by [by], again and again, until [text] shows. */
    private fun ComposeWindows.scrollUntilShown(by: Float, text: String) = awaitUntil {
        find { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, by)
        nodes().any { text in labels(it) }
    }

    /** [screen] goes and its last frames run, so that no frame stays pending for the tests that follow. */
    private fun close(screen: ActivityController<*>) {
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** A blocked client's conversation, opened from the conversation list, starts blocked: its first Block press unblocks. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aBlockedClientsConversationOpenedFromTheListIsUnblockedByItsFirstPress() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        val app = AppData.of(server.data)
        synchronized(app) { app.conversation(owner, "+14155550101", "+14155550123").messages += AppData.Message(app.newId(), "Stop texting", "1", "2026-01-05 08:00:00", emptyList(), "delivered", "") }
        app.block(owner.companyId, "+14155550123", true)
        lateinit var nav: NavHostController
        val (screen, windows) = listScreen(conversationList(conversation()), { nav = it }) {
            composable("one_on_one_conversation/{client_number}?is_blacklisted={is_blacklisted}", listOf(navArgument("is_blacklisted") { type = NavType.BoolType; defaultValue = false })) {}
        }
        windows.find { SemanticsActions.OnClick in it.config && "Stop texting" in windows.labels(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        val arguments = await { nav.currentBackStackEntry?.arguments?.takeIf { it.getString("client_number") == "+14155550123" } }
        // The view model takes the route's arguments, as the home graph hands them.
        val chat = conversation(mapOf("jc_number" to "+14155550101", "client_number" to "+14155550123", "is_blacklisted" to arguments.getBoolean("is_blacklisted")))
        val before = chat.isBlocked.value
        chat.onEvent(BlockNumberClicked("+14155550123"))
        awaitUntil { chat.isBlocked.value != before && chat.progressMessage.value == null }
        assertFalse(app.isBlocked(owner.companyId, "+14155550123"))
        close(screen)
    }

    /** The contact page (app.contacts.ContactViewModel) of the conversation's client, as loaded. */
    private fun contactPage(chat: AddContactViewModel): ContactDetails {
        val id = backend.ContactRoutes.idOf(server.data, server.data.accountByEmail("owner@example.com")!!.companyId, chat.clientNumber)
        val page = ContactViewModel(chat.apiService, EventTracker(AppInfo(), AnalyticsTracker(AnalyticsClient(context))),
            SavedStateHandle(mapOf("contact_id" to id, "contact_num" to chat.clientNumber)))
        return (await { page.contactFlowView.value.takeIf { it != Loading } } as Loaded).data as ContactDetails
    }

    @Test
    fun theConversationIsArchivedButNotDeletedWithoutThePermission() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        val stored = AppData.of(server.data).conversation(owner, "+14155550101", "+14155550123")
        val chat = conversation()
        // Not an admin, and without the inbox delete permission.
        offMain {
            val roles = PermissionsDataStore.getDataStore2(context)
            roles.setBooleanPreferences(false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false)
            roles.edit { it[booleanPreferencesKey("is_admin")] = false }
        }

        chat.onEvent(DeleteConversation)
        awaitUntil { chat.getErrorMessage().value != null }
        assertEquals("To use this feature, contact your account owner or admin for permission.", chat.getErrorMessage().value)
        assertFalse(stored.deleted)

        chat.onEvent(ArchiveConversation)
        awaitUntil { generateSequence { chat.eventChannel.tryReceive().getOrNull() }.any { it == ActiveCallState } }
        assertTrue(stored.archived)
        assertEquals(null, chat.progressMessage.value)
    }

    /** Mark as unread marks the conversation unread; with the permission (an admin), Delete deletes it. Each leaves the screen. */
    @Test
    fun theConversationIsMarkedUnreadAndDeletedWithThePermission() {
        val stored = stillOn()
        val chat = conversation()
        awaitUntil { chat.messages.value.isNotEmpty() }
        fun left() = awaitUntil { generateSequence { chat.eventChannel.tryReceive().getOrNull() }.any { it == ActiveCallState } }
        chat.onEvent(MarkConversationUnread)
        left()
        assertTrue(stored.unread)
        offMain { PermissionsDataStore.getDataStore2(context).edit { it[booleanPreferencesKey("is_admin")] = true } }
        chat.onEvent(DeleteConversation)
        left()
        assertTrue(stored.deleted)
    }

    /**
     * The conversation screen's saved-reply button opens the sheet (ScopeLaunchAction), and the reply
     * picked there (EventHandler) becomes the message being written and closes the sheet, and is
     * sent with its file. A listed message's image opens in the image viewer. Turned, the screen
     * keeps its sheet on the saved replies.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSavedReplyPickedOnTheScreensSheetBecomesTheMessage() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        val app = AppData.of(server.data)
        val card = "https://files.example.com/card.jpg"
        val files = """{"files":["$card"],"mime":["image/jpeg"],"size":["2048"]}"""
        synchronized(app) { app.savedReplies += AppData.SavedReply("8", owner.companyId, owner.userId, "Thanks", "Thank you!", files) }
        val van = "https://files.example.com/van.jpg"
        val stored = app.conversation(owner, "+14155550101", "+14155550123").messages
        synchronized(app) { stored += AppData.Message(app.newId(), "Our van", "1", "2026-01-05 08:00:00", listOf(van to "image/jpeg"), "delivered", "") }
        val chat = conversation()
        // The user may see their own saved replies.
        runBlocking {
            PermissionsDataStore.getDataStore2(context).setBooleanPreferences(
                false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                savedRepliesViewOwn = true, savedRepliesView = false,
            )
        }
        var opened: String? = null
        fun show(activity: ComponentActivity) = activity.setContent { ConversationScreen({}, {}, {}, { _, _ -> }, false, { opened = it }, {}, chat) }
        val first = Robolectric.buildActivity(ComponentActivity::class.java).create()
        show(first.get())
        first.start().postCreate(null).resume().visible()
        ComposeWindows(first.get()).run { attach("van.jpg", ByteArray(10)); click("Saved replies"); find { labels(it) == listOf("Thanks") } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Turned, the screen is made again from its saved state, and the sheet still shows the saved replies.
        val saved = Bundle()
        first.saveInstanceState(saved).pause().stop().destroy()
        val again = Robolectric.buildActivity(ComponentActivity::class.java).create(saved)
        show(again.get())
        again.start().postCreate(saved).resume().visible()
        val windows = ComposeWindows(again.get())
        debug = { windows.nodes().map(windows::labels).toString() }
        fun click(text: String) = windows.click(text)

        click("Thanks")
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); chat.query.value == "Thank you!" }
        click("Image")
        assertEquals(van, opened)
        // The reply's file goes with it, and the message sent shows it.
        click("Send")
        awaitUntil { chat.messages.value.first().body == "Thank you!" }
        assertEquals(listOf(card), chat.messages.value.first().mmsList.orEmpty().map { (it as app.inbox.MmsItem).uri.toString() })
        assertEquals(listOf(card), synchronized(app) { stored.last().mms.map { it.first } })
    }

    /**
     * A conversation archived is listed no more by the conversation list it was opened from: the
     * conversation screen, on leaving after the archive, marks the entry behind it for a refresh
     * (the home graph's ViewModelAction 3, then 1 back), and the list's EnabledRefreshJob reloads.
     * A row opens its conversation with the client's saved contact. The list also shows the number's
     * group conversations, each opening its group.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aConversationArchivedLeavesTheConversationListItWasOpenedFrom() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        val app = AppData.of(server.data)
        val stored = stillOn()
        synchronized(app) { app.conversation(owner, "+14155550101", "+14155550124").messages += AppData.Message(app.newId(), "Quote ready", "1", "2026-01-05 07:00:00", emptyList(), "delivered", "") }
        // The client's saved contact: Carla, of the seeded calls.
        val saved = backend.ContactRoutes.contactsOf(server.data).single { it.companyId == owner.companyId && it.number == "+14155550123" }
        synchronized(app) { app.groups += AppData.Group("g7", owner.companyId, "Movers", listOf("+14155550123", "+14155550101")).also { it.messages += AppData.Message(app.newId(), "Truck at 9", "0", "2026-01-05 09:00:00", emptyList(), "delivered", owner.userId) } }
        synchronized(app) { server.data.tags.getOrPut(owner.companyId) { ArrayList() } += backend.BackendData.Tag(900, "Lead", "#00FF00") }
        val chat = conversation()
        val list = conversationList(chat)
        // The company's tags load into the list's state, for its tag filter.
        assertEquals(listOf("Lead"), await { (list.uiState.value as? Loaded)?.data as? List<*> }.map { (it as ConversationTag).name })
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = screen.get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "conversation_list", enterTransition = { EnterTransition.None }, exitTransition = { ExitTransition.None }) {
                composable("conversation_list") { ConversationListScreen(nav, {}, null, list) }
                composable("conversation") {}
                composable("one_on_one_conversation/{client_number}?client_contact_id={client_contact_id}") {}
                composable("group_conversation/{jc_number}/{group_name}/{group_conversation_sid}") {}
            }
        }
        val windows = ComposeWindows(activity)
        fun row() = windows.nodes().firstOrNull { "Are we still on?" in windows.labels(it) }
        // A row opens its conversation with the client's saved contact.
        windows.find { SemanticsActions.OnClick in it.config && "Are we still on?" in windows.labels(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { nav.currentBackStackEntry?.arguments?.getString("client_number") == "+14155550123" }
        assertEquals(saved.id, nav.currentBackStackEntry?.arguments?.getString("client_contact_id"))
        nav.popBackStack()

        nav.navigate("conversation")
        chat.onEvent(ArchiveConversation)
        awaitUntil { generateSequence { chat.eventChannel.tryReceive().getOrNull() }.any { it == ActiveCallState } }
        ViewModelAction(nav, 3).invoke()
        ViewModelAction(nav, 1).invoke()
        windows.find { windows.labels(it) == listOf("New message") }
        // The list loaded again: the other conversation shows, the archived one no more.
        awaitUntil { windows.find { true }; row() == null && windows.nodes().any { "Quote ready" in windows.labels(it) } }
        assertTrue(stored.archived)

        // The number's group conversations are listed too; a row opens its group.
        windows.click("Movers", "Truck at 9")
        awaitUntil { nav.currentBackStackEntry?.arguments?.getString("group_conversation_sid") == "g7" }
        assertEquals("Movers", nav.currentBackStackEntry?.arguments?.getString("group_name"))
        close(screen)
    }

    /**
     * The conversation list, refreshed (should_refresh) while scrolled past its first page, still
     * reaches the newest conversations: the refresh starts at the page shown, and each page names
     * the one before it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aConversationListRefreshedPastItsFirstPageStillReachesTheNewest() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        val app = AppData.of(server.data)
        fun write(n: Int) = synchronized(app) {
            app.conversation(owner, "+14155550101", "+141555502$n").messages += AppData.Message(app.newId(), "Quote $n", "1", "2026-02-01 08:$n:00", emptyList(), "delivered", "")
        }
        (10..34).forEach(::write)
        lateinit var nav: NavHostController
        val (screen, windows) = listScreen(conversationList(conversation()), { nav = it })
        windows.scrollUntilShown(100_000f, "Quote 10")

        write(35)
        nav.currentBackStackEntry!!.savedStateHandle["should_refresh"] = true
        windows.scrollUntilShown(-100_000f, "Quote 35")
        close(screen)
    }

    /** The conversation list pages the number's group conversations too: those past the first page show once scrolled to. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theNumbersGroupsPastTheFirstPageAreListed() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        val app = AppData.of(server.data)
        (10..34).forEach { n ->
            synchronized(app) { app.groups += AppData.Group("g$n", owner.companyId, "Crew $n", listOf("+14155550123", "+14155550101")).also { it.messages += AppData.Message(app.newId(), "Shift $n", "0", "2026-01-05 09:$n:00", emptyList(), "delivered", owner.userId) } }
        }
        val (screen, windows) = listScreen(conversationList(conversation()))
        windows.scrollUntilShown(100_000f, "Crew 34")
        close(screen)
    }

    /** An MMS video opens in the player, whose top bar (MediaActions) offers close, share and download. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theVideoPlayerShowsItsActions() {
        val windows = openHomeAt("mms_video_player/" + Uri.encode("https://files.example.com/clip.mp4"), settings)
        // The video never loads here and its loading indicator keeps asking for frames: they are run one by one.
        fun shown() = windows.nodes().map(windows::labels).containsAll(listOf(listOf("Close"), listOf("Share"), listOf("Download")))
        repeat(400) { if (!shown()) { Snapshot.sendApplyNotifications(); shadowOf(Looper.getMainLooper()).runOneTask() } }
        assertTrue(shown())
    }

    /**
     * An MMS image opens in the image viewer, whose top bar downloads it (Download); Share, pressed while
     * it downloads, shares it once the download completes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theImageViewerDownloadsAndSharesTheImage() {
        val png = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        backend.StorageClient.put("example-media", "van.png", png, "image/png")
        val url = "${server.url}/storage/example-media/van.png"
        val windows = openHomeAt("mms_image_viewer/" + Uri.encode(url), settings)
        val downloads = shadowOf(context.getSystemService(android.app.DownloadManager::class.java))
        fun requests() = (-1L..9L).mapNotNull { id -> downloads.getRequest(id)?.let { id to shadowOf(it) } }
        // Each acts once the image shows.
        fun press(label: String) = windows.find {
            windows.labels(it) == listOf(label) && androidx.compose.ui.semantics.SemanticsProperties.Disabled !in it.config
        }.config[SemanticsActions.OnClick].action!!.invoke()

        press("Download")
        val (id, saved) = await { requests().singleOrNull() }
        assertEquals(url, saved.uri.toString())
        assertTrue(saved.title.toString(), saved.title.startsWith("JC_IMG_"))

        press("Share")
        saved.status = android.app.DownloadManager.STATUS_SUCCESSFUL
        context.sendBroadcast(android.content.Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, id))
        val chooser = await { shadowOf(context).nextStartedActivity?.takeIf { it.action == android.content.Intent.ACTION_CHOOSER } }
        val send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        assertEquals(listOf(android.content.Intent.ACTION_SEND, "image/*"), listOf(send.action, send.type))
    }

    @Test
    fun theVideoPlayersControlsShowItsSpeed() {
        // The controls show once the video loads, which it never does here: they are drawn alone.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            RouteBuilder.AudioPlayerControls(Modifier, PlaybackPaused(1000, 5000), PlaybackSpeed.SPEED_1_5X,
                PlaybackSpeed.entries, {}, {}, {}, {}, currentComposer, 0)
        }
        val windows = ComposeWindows(activity)
        windows.find { windows.labels(it) == listOf("1.5x") }
    }

    /** A document a message carries, tapped, opens in the app that views it, not in the image viewer. */
    @Test
    fun aDocumentInTheConversationOpensInTheAppThatViewsIt() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        val app = AppData.of(server.data)
        val pdf = "https://files.example.com/quote.pdf"
        val stored = app.conversation(owner, "+14155550101", "+14155550123").messages
        synchronized(app) { stored += AppData.Message(app.newId(), "Our quote", "1", "2026-01-05 08:00:00", listOf(pdf to "application/pdf"), "delivered", "") }
        val chat = conversation()
        var opened: String? = null
        val screen = screenOf(chat, onOpenImage = { opened = it })
        screen.click("quote.pdf")
        val view = await { shadowOf(screen.activity).nextStartedActivity }
        assertEquals(android.content.Intent.ACTION_VIEW to pdf, view.action to view.dataString)
        assertEquals(null, opened)
    }

    /** A file picked with the screen's Attach is listed (Remove takes one off), uploaded to storage on Send and sent with the message, stored where its URL names it. */
    @Test
    fun aFileAttachedOnTheScreenIsUploadedAndSentWithTheMessage() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        val stored = AppData.of(server.data).conversation(owner, "+14155550101", "+14155550123").messages
        val chat = conversation()
        val windows = screenOf(chat)
        val bytes = ByteArray(3000) { (it % 251).toByte() }
        windows.attach("old.jpg", ByteArray(10))
        windows.click("Remove")
        windows.attach("van.jpg", bytes)
        windows.find { windows.labels(it) == listOf("van.jpg") }

        chat.onEvent(MessageBodyUpdated("Our van", false))
        windows.click("Send")
        val sent = await { synchronized(AppData.of(server.data)) { stored.lastOrNull() } }
        assertEquals("Our van", sent.body)
        val url = sent.mms.single().first
        assertTrue(java.util.Arrays.equals(bytes, java.net.URI("${server.url}/storage" + java.net.URI(url).path).toURL().readBytes()))
    }

    /** The header's Call (the view model's StartCall) calls the client from the conversation's number on the live call screen. */
    @Test
    fun theHeadersCallCallsTheClientFromTheConversationsNumber() {
        val screen = screenOf(conversation())
        screen.click("Call")
        val call = await { shadowOf(screen.activity).nextStartedActivity }
        assertEquals(com.obvezo.justcall.feature.calling.live_call.CallActivity::class.java.name, call.component?.className)
        assertEquals("initiate_outgoing_call", call.action)
        assertEquals("+14155550123" to "+14155550101", call.getStringExtra("client_number") to call.getStringExtra("jc_number"))
    }

    @Test
    fun theDraftKeptWhenTheScreenPausedComesBackWhenItsNumberIsPicked() {
        val first = conversation()
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        screen.get().setContent { ConversationScreen({}, {}, {}, { _, _ -> }, false, {}, {}, first) }
        first.onEvent(MessageBodyUpdated("Call me back", false))
        ComposeWindows(screen.get()).run { find { labels(it) == listOf("Send") } }
        screen.pause()
        awaitUntil { runBlocking { MessagingStore(database).getDraft("+14155550101", "+14155550123") } != null }

        val chat = conversation()
        chat.onEvent(JcNumberUpdated(app.inbox.JcMessagingNumber("Main", "+14155550101", "US", true, false, true, 0, false, false)))
        awaitUntil { chat.query.value == "Call me back" }
    }
}

