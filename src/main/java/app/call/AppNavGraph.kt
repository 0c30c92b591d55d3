package app.call

import Ab.RouteArgumentLambda
import app.ui.compose.ScreenLambda2
import app.ui.compose.SetupAction
import app.callbacks.NavRouteContent
import app.inbox.CallersInQueueStatus
import Hc.ScreenContent
import app.callbacks2.SettingsLogoutLambda
import cc.DialerLambda
import e6.CallArgumentFactory
import app.state.Loaded
import kb.UiState
import app.contacts.ContactFormLambda
import rc.ContactsLambda
import tc.CallLogLambda
import tc.ContactLambda

/**
 * Branch 0 fills the callers-in-queue list; branch 1 builds the app's navigation graph.
 */
class AppNavGraph : Function1<Any?, Any?> {

    val branch: Int
    val navController: Any
    val checkoutFlowState: Boolean
    val newContact: () -> Unit
    val onCall: Function<*>

    constructor(
        navController: androidx.navigation.NavHostController,
        checkoutFlowState: Boolean,
        newContact: () -> Unit,
        onCall: () -> Unit
    ) {
        branch = 1
        this.navController = navController
        this.checkoutFlowState = checkoutFlowState
        this.newContact = newContact
        this.onCall = onCall
    }

    /**
     * Which branch runs depends on the constructor used; each branch casts the receiver and the
     * fields to that constructor's types.
     */
    override fun invoke(receiver: Any?): Any? {
        when (branch) {
            0 -> {
                val lazyListScope = receiver as I.v_2
                // Branch 0 requires the state to be Loaded with CallersInQueueStatus data; any
                // other state throws ClassCastException.
                val callers = ((navController as Loaded).data as CallersInQueueStatus).callers
                val size = callers.size
                // Item count comes from the same callers list the item content indexes, so indices
                // stay in range only while this list is not replaced.
                val contentType = SetupAction(6, callers)
                val onCallerAction = onCall as Function4<*, *, *, *>
                val itemContent = LazyCallerListItem(callers, checkoutFlowState, onCallerAction, newContact)
                val composableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, itemContent)
                (lazyListScope as I.i_2).q(size, null, contentType, composableLambda)
                return Unit
            }

            else -> {
                val graphBuilder = receiver as androidx.navigation.NavGraphBuilder
                val controller = navController as androidx.navigation.NavHostController
                val callAction = onCall as Function0<*>
                // The same onboarding navigation instance is shared by both onboarding permission
                // screens.
                val onboardingNavigation = me.e_2(16, callAction, controller)
                val permissionsScreen = ScreenLambda2(2, controller, onboardingNavigation)
                Sd.a_2.C(graphBuilder, "onboarding_permissions", null, null, androidx.compose.runtime.internal.composableLambdaInstance(-1625285817, true, permissionsScreen), 254)
                val additionalPermissionsScreen = ScreenContent(onboardingNavigation, 0)
                Sd.a_2.C(
                    graphBuilder, "additional_onboarding_permissions", null, null,
                    androidx.compose.runtime.internal.composableLambdaInstance(-1379827074, true, additionalPermissionsScreen), 254
                )

                // Contacts
                val contactNavigation = ContactLambda(controller)
                // Every nested graph is built with the parent's provider and must be added to
                // destinations after all its routes are registered.
                val provider = graphBuilder.provider
                // The nested graph's start destination, "contact_list", is also the first route
                // registered inside it.
                val contactsGraph = androidx.navigation.NavGraphBuilder(provider, "contact_list", "contacts_home")
                val contactListScreen = ContactsLambda(controller, contactNavigation, 0)
                Sd.a_2.C(contactsGraph, "contact_list", null, null, androidx.compose.runtime.internal.composableLambdaInstance(-1657177581, true, contactListScreen), 254)
                // Names in the first array are path arguments and names in the second are optional
                // query arguments, e.g.
                // "contact_detail/{contact_id}/{contact_num}?should_allow_edit={should_allow_edit}".
                val contactDetailRoute = i5.e_2.o(
                    "contact_detail", arrayOf("contact_id", "contact_num"),
                    arrayOf("should_allow_edit")
                )
                // Each argument entry must use the same name as in the route built above or the
                // value is not delivered to the screen.
                val contactDetailArguments = Dd.q_2.g0(
                    arrayOf(
                        Dd.G_2.W(ContactFormLambda(4), "contact_id"),
                        Dd.G_2.W(ContactFormLambda(5), "contact_num"),
                        Dd.G_2.W(ContactFormLambda(6), "should_allow_edit")
                    )
                )
                val contactDetailScreen = ContactsLambda(controller, contactNavigation, 1)
                Sd.a_2.C(
                    contactsGraph, contactDetailRoute, contactDetailArguments, null,
                    androidx.compose.runtime.internal.composableLambdaInstance(-1659721924, true, contactDetailScreen), 252
                )
                graphBuilder.destination(contactsGraph)

                // Call logs
                val callLogNavigation = CallLogLambda(controller)
                val callLogsGraph = androidx.navigation.NavGraphBuilder(provider, "call_logs_list", "call_logs_home")
                val callLogsScreen = NavRouteContent(controller, 15)
                Sd.a_2.C(callLogsGraph, "call_logs_list", null, null, androidx.compose.runtime.internal.composableLambdaInstance(933972940, true, callLogsScreen), 254)
                val archivedRoute = i5.e_2.o("archived_call_logs_list", arrayOf<String>(), arrayOf("is_archived"))
                val archivedArguments = d5.c_2.K(Dd.G_2.W(CallArgumentFactory(16), "is_archived"))
                val archivedScreen = NavRouteContent(controller, 16)
                Sd.a_2.C(callLogsGraph, archivedRoute, archivedArguments, null, androidx.compose.runtime.internal.composableLambdaInstance(931428597, true, archivedScreen), 252)
                val callLogDetailsRoute = i5.e_2.o("call_log_details", arrayOf("call_sid", "is_voicemail"), null)
                val callLogDetailsArguments = Dd.q_2.g0(
                    arrayOf(
                        Dd.G_2.W(CallArgumentFactory(17), "call_sid"),
                        Dd.G_2.W(CallArgumentFactory(18), "is_voicemail")
                    )
                )
                val callLogDetailsScreen = ScreenLambda2(4, controller, callLogNavigation)
                Sd.a_2.C(
                    callLogsGraph, callLogDetailsRoute, callLogDetailsArguments, null,
                    androidx.compose.runtime.internal.composableLambdaInstance(796845908, true, callLogDetailsScreen), 252
                )
                val transcriptionRoute = i5.e_2.o("call_transcription", arrayOf("call_sid"), null)
                val transcriptionArguments = d5.c_2.K(Dd.G_2.W(CallArgumentFactory(19), "call_sid"))
                val transcriptionScreen = NavRouteContent(controller, 17)
                Sd.a_2.C(
                    callLogsGraph, transcriptionRoute, transcriptionArguments, null,
                    androidx.compose.runtime.internal.composableLambdaInstance(662263219, true, transcriptionScreen), 252
                )
                graphBuilder.destination(callLogsGraph)

                // Dialer, reachable through app and tel: deep links
                val dialerGraph = androidx.navigation.NavGraphBuilder(provider, "dialer", "calling_home")
                // Each deep link builder needs a non-null uri; the null checks below mirror the
                // builder rule that a deep link needs an uri, action or mimeType.
                val appCallLink = androidx.navigation.NavDeepLinkDslBuilder()
                appCallLink.uriPattern = "voiceapp://app/call?number={number}"
                val appCallUri = appCallLink.uriPattern
                if (appCallUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val appCallState = androidx.navigation.NavDeepLink.Builder()
                appCallState.setUriPattern(appCallUri)
                val appCallDeepLink = appCallState.build()
                val telSlashLink = androidx.navigation.NavDeepLinkDslBuilder()
                telSlashLink.uriPattern = "tel://{number}"
                val telSlashUri = telSlashLink.uriPattern
                if (telSlashUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val telSlashState = androidx.navigation.NavDeepLink.Builder()
                telSlashState.setUriPattern(telSlashUri)
                val telSlashDeepLink = telSlashState.build()
                val telLink = androidx.navigation.NavDeepLinkDslBuilder()
                telLink.uriPattern = "tel:{number}"
                val telUri = telLink.uriPattern
                if (telUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val dialerDeepLinks = arrayOfNulls<androidx.navigation.NavDeepLink>(3)
                dialerDeepLinks[0] = appCallDeepLink
                dialerDeepLinks[1] = telSlashDeepLink
                val telState = androidx.navigation.NavDeepLink.Builder()
                telState.setUriPattern(telUri)
                dialerDeepLinks[2] = telState.build()
                val dialerLinks = Dd.q_2.g0(dialerDeepLinks)
                val dialerScreen = DialerLambda(controller, checkoutFlowState)
                // Only the dialer and the conversation routes register deep links; the other
                // routes pass null.
                Sd.a_2.C(dialerGraph, "dialer", null, dialerLinks, androidx.compose.runtime.internal.composableLambdaInstance(1872071751, true, dialerScreen), 250)
                graphBuilder.destination(dialerGraph)

                // SMS
                val smsGraph = androidx.navigation.NavGraphBuilder(provider, "inbox", "sms_home")
                val inboxScreen = NavRouteContent(controller, 2)
                Sd.a_2.C(smsGraph, "inbox", null, null, androidx.compose.runtime.internal.composableLambdaInstance(-690785324, true, inboxScreen), 254)
                val conversationListRoute = i5.e_2.o("conversation_list", arrayOf("jc_number", "jc_number_name"), null)
                val conversationListArguments = Dd.q_2.g0(
                    arrayOf(
                        Dd.G_2.W(RouteArgumentLambda(7), "jc_number"),
                        Dd.G_2.W(RouteArgumentLambda(8), "jc_number_name")
                    )
                )
                val conversationListScreen = NavRouteContent(controller, 7)
                Sd.a_2.C(
                    smsGraph, conversationListRoute, conversationListArguments, null,
                    androidx.compose.runtime.internal.composableLambdaInstance(-698953013, true, conversationListScreen), 252
                )
                val composeMessageRoute = i5.e_2.o("one_on_one_compose_message", arrayOf("jc_number"), null)
                val composeMessageArguments = d5.c_2.K(Dd.G_2.W(RouteArgumentLambda(12), "jc_number"))
                val composeMessageScreen = NavRouteContent(controller, 8)
                Sd.a_2.C(
                    smsGraph, composeMessageRoute, composeMessageArguments, null,
                    androidx.compose.runtime.internal.composableLambdaInstance(-1266925236, true, composeMessageScreen), 252
                )
                val conversationRoute = i5.e_2.o(
                    "one_on_one_conversation", arrayOf("client_number"),
                    arrayOf(
                        "jc_number", "client_name", "client_contact_id", "is_blacklisted", "is_dnm",
                        "should_fetch_clientname", "should_allow_num_switching"
                    )
                )
                val smsLink = androidx.navigation.NavDeepLinkDslBuilder()
                smsLink.uriPattern = "voiceapp://app/sms?number={client_number}"
                val smsUri = smsLink.uriPattern
                if (smsUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val smsState = androidx.navigation.NavDeepLink.Builder()
                smsState.setUriPattern(smsUri)
                val smsDeepLink = smsState.build()
                val conversationLink = androidx.navigation.NavDeepLinkDslBuilder()
                // Placeholder names in the URI must match argument names of the route; contact_id
                // maps to the client_contact_id argument.
                conversationLink.uriPattern =
                    "voiceapp://app/conversation?client_number={client_number}&jc_number={jc_number}&client_name={client_name}&contact_id={client_contact_id}"
                val conversationUri = conversationLink.uriPattern
                if (conversationUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val conversationDeepLinks = arrayOfNulls<androidx.navigation.NavDeepLink>(2)
                conversationDeepLinks[0] = smsDeepLink
                val conversationState = androidx.navigation.NavDeepLink.Builder()
                conversationState.setUriPattern(conversationUri)
                conversationDeepLinks[1] = conversationState.build()
                val conversationLinks = Dd.q_2.g0(conversationDeepLinks)
                val conversationArguments = Dd.q_2.g0(
                    arrayOf(
                        Dd.G_2.W(RouteArgumentLambda(13), "client_number"),
                        Dd.G_2.W(RouteArgumentLambda(14), "jc_number"),
                        Dd.G_2.W(RouteArgumentLambda(15), "client_name"),
                        Dd.G_2.W(RouteArgumentLambda(16), "client_contact_id"),
                        Dd.G_2.W(RouteArgumentLambda(17), "is_blacklisted"),
                        Dd.G_2.W(RouteArgumentLambda(18), "is_dnm"),
                        Dd.G_2.W(RouteArgumentLambda(19), "should_fetch_clientname"),
                        Dd.G_2.W(RouteArgumentLambda(20), "should_allow_num_switching")
                    )
                )
                val conversationScreen = NavRouteContent(controller, 0)
                Sd.a_2.C(
                    smsGraph, conversationRoute, conversationArguments, conversationLinks,
                    androidx.compose.runtime.internal.composableLambdaInstance(-1834897459, true, conversationScreen), 248
                )
                val groupComposeRoute = i5.e_2.o("group_compose_message", arrayOf("jc_number"), null)
                val groupComposeArguments = d5.c_2.K(Dd.G_2.W(RouteArgumentLambda(21), "jc_number"))
                val groupComposeScreen = NavRouteContent(controller, 1)
                Sd.a_2.C(
                    smsGraph, groupComposeRoute, groupComposeArguments, null,
                    androidx.compose.runtime.internal.composableLambdaInstance(1892097614, true, groupComposeScreen), 252
                )
                val groupConversationRoute = i5.e_2.o(
                    "group_conversation",
                    arrayOf("jc_number", "group_name", "group_conversation_sid"), null
                )
                val groupLink = androidx.navigation.NavDeepLinkDslBuilder()
                groupLink.uriPattern =
                    "voiceapp://app/group_conversation?group_sid={group_conversation_sid}&jc_number={jc_number}&group_name={group_name}"
                val groupUri = groupLink.uriPattern
                if (groupUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val groupState = androidx.navigation.NavDeepLink.Builder()
                groupState.setUriPattern(groupUri)
                // The group deep link uses group_sid in the URI for the group_conversation_sid
                // argument.
                val groupConversationLinks = d5.c_2.K(groupState.build())
                val groupConversationArguments = Dd.q_2.g0(
                    arrayOf(
                        Dd.G_2.W(RouteArgumentLambda(22), "jc_number"),
                        Dd.G_2.W(RouteArgumentLambda(23), "group_name"),
                        Dd.G_2.W(RouteArgumentLambda(24), "group_conversation_sid")
                    )
                )
                val groupConversationScreen = NavRouteContent(controller, 3)
                Sd.a_2.C(
                    smsGraph, groupConversationRoute, groupConversationArguments, groupConversationLinks,
                    androidx.compose.runtime.internal.composableLambdaInstance(1324125391, true, groupConversationScreen), 248
                )
                val groupInfoRoute = i5.e_2.o(
                    "group_info",
                    arrayOf("jc_number", "group_name", "group_conversation_sid"), null
                )
                val groupInfoArguments = Dd.q_2.g0(
                    arrayOf(
                        Dd.G_2.W(RouteArgumentLambda(25), "jc_number"),
                        Dd.G_2.W(RouteArgumentLambda(26), "group_name"),
                        Dd.G_2.W(RouteArgumentLambda(9), "group_conversation_sid")
                    )
                )
                val groupInfoScreen = NavRouteContent(controller, 4)
                Sd.a_2.C(smsGraph, groupInfoRoute, groupInfoArguments, null, androidx.compose.runtime.internal.composableLambdaInstance(756153168, true, groupInfoScreen), 252)
                val videoPlayerRoute = i5.e_2.o("mms_video_player", arrayOf("mms_url"), null)
                val videoPlayerArguments = d5.c_2.K(Dd.G_2.W(RouteArgumentLambda(10), "mms_url"))
                val videoPlayerScreen = NavRouteContent(controller, 5)
                Sd.a_2.C(
                    smsGraph, videoPlayerRoute, videoPlayerArguments, null,
                    androidx.compose.runtime.internal.composableLambdaInstance(188180945, true, videoPlayerScreen), 252
                )
                val imageViewerRoute = i5.e_2.o("mms_image_viewer", arrayOf("mms_url"), null)
                val imageViewerArguments = d5.c_2.K(Dd.G_2.W(RouteArgumentLambda(11), "mms_url"))
                val imageViewerScreen = NavRouteContent(controller, 6)
                Sd.a_2.C(
                    smsGraph, imageViewerRoute, imageViewerArguments, null,
                    androidx.compose.runtime.internal.composableLambdaInstance(-379791278, true, imageViewerScreen), 252
                )
                graphBuilder.destination(smsGraph)

                // Settings
                val onLogout = newContact
                val settingsGraph = androidx.navigation.NavGraphBuilder(provider, "settings", "settings_home")
                val settingsScreen = SettingsLogoutLambda(controller, onLogout)
                Sd.a_2.C(settingsGraph, "settings", null, null, androidx.compose.runtime.internal.composableLambdaInstance(-353836963, true, settingsScreen), 254)
                val accountSettingsScreen = NavRouteContent(controller, 9)
                Sd.a_2.C(
                    settingsGraph, "account_settings", null, null,
                    androidx.compose.runtime.internal.composableLambdaInstance(-356381306, true, accountSettingsScreen), 254
                )
                val feedbackScreen = NavRouteContent(controller, 10)
                Sd.a_2.C(settingsGraph, "feedback", null, null, androidx.compose.runtime.internal.composableLambdaInstance(-490963995, true, feedbackScreen), 254)
                val referScreen = NavRouteContent(controller, 11)
                Sd.a_2.C(settingsGraph, "refer_and_earn", null, null, androidx.compose.runtime.internal.composableLambdaInstance(-625546684, true, referScreen), 254)
                graphBuilder.destination(settingsGraph)
                return Unit
            }
        }
    }

    constructor(
        navController: UiState,
        checkoutFlowState: Boolean,
        onCall: Function4<*, *, *, *>,
        newContact: () -> Unit
    ) {
        // This constructor selects branch 0, where newContact and onCall are passed to each caller
        // list item.
        branch = 0
        this.navController = navController
        this.checkoutFlowState = checkoutFlowState
        this.onCall = onCall
        this.newContact = newContact
    }
}
