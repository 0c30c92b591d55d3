/*
 * Does one of two jobs, picked by branch. Branch 0 adds one lazy-list item per queued caller. Any
 * other branch registers two onboarding routes on a graph builder, then five child graphs for
 * contacts, call logs, dialer, SMS and settings, each built and appended to the builder's h list.
 * The four fields are shared slots whose meaning depends on which constructor ran, and invoke
 * casts them to the types its branch expects. A mismatch between fields and branch therefore
 * surfaces only as a ClassCastException when invoke runs.
 */
package app.call

import app.ui.compose.SetupAction as RouteArgumentLambda
import app.ui.compose.ScreenLambda2
import app.screens.IndexedNoopLambda
import app.callbacks.NavRouteContent
import app.inbox.CallersInQueueStatus
import Hc.ScreenContent
import app.callbacks2.SettingsLogoutLambda
import cc.DialerLambda
import app.factories.CallArgumentFactory
import app.state.Loaded
import app.state.LoadState
import app.contacts.ContactFormLambda
import rc.ContactsLambda
import app.navigation.NavigationActions as CallLogLambda
import app.navigation.NavigationActions as ContactLambda
import libnames.*
import I.q

/**
 * Branch 0 fills the callers-in-queue list; branch 1 builds the app's navigation graph.
 */
class AppNavGraph : Function1<Any?, Any?> {

    /**
     * 0 selects the caller-list path; the controller constructor sets 1, and invoke treats every
     * value other than 0 as the graph path.
     */
    val branch: Int
    /**
     * Typed Any because it holds a J3.I_2 for the graph path and a LoadState for the caller list;
     * invoke casts it back per branch.
     */
    val navController: Any
    /**
     * On the graph path this flag goes only to DialerLambda; on the caller-list path it is the
     * connected flag handed to every list item.
     */
    val checkoutFlowState: Boolean
    /**
     * On the graph path it becomes the logout callback of the settings screen; on the caller-list
     * path it is the callback passed to each item for a caller click.
     */
    val newContact: () -> Unit
    /**
     * Declared as the bare Function type because the graph path stores a zero-argument function
     * and the caller-list path a four-argument one; invoke casts to the arity its branch needs.
     */
    val onCall: Function<*>

    /**
     * The only constructor that sets branch to 1, and so the only way to reach the graph path.
     */
    constructor(
        navController: J3.I_2,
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

    /** Branch 0: the list of the callers in [callers] (a Loaded CallersInQueueStatus; CallersInQueueSheet). */
    constructor(
        callers: LoadState,
        isConnected: Boolean,
        onCallerClicked: () -> Unit,
        onConnect: Function4<*, *, *, *, *>
    ) {
        // Stores the same four values as the constructor at the end of the class, which takes the
        // two callbacks in the other order; both set branch to 0.
        branch = 0
        this.navController = callers
        this.checkoutFlowState = isConnected
        this.newContact = onCallerClicked
        this.onCall = onConnect
    }

    override fun invoke(receiver: Any?): Any? {
        when (branch) {
            0 -> {
                val lazyListScope = receiver as I.v_2
                // This path requires navController to be a Loaded whose data is a
                // CallersInQueueStatus; any other load state throws ClassCastException here, so
                // this branch can only be used once the queue has loaded.
                val callers = ((navController as Loaded).data as CallersInQueueStatus).queueDataList
                // The count is read once here and passed to q, while LazyCallerListItem gets the
                // same list and looks items up by index, so the count and the lookups come from
                // one list.
                val size = callers.size
                val contentType = IndexedNoopLambda(6, callers)
                val onCallerAction = onCall as Function4<*, *, *, *, *>
                val itemContent = LazyCallerListItem(callers, checkoutFlowState, onCallerAction, newContact)
                // Item content is wrapped by p0.a_2 with true and a fixed integer constant; every
                // screen on the graph path is wrapped the same way, each with its own constant.
                val composableLambda = p0.a_2(itemContent, true, -632812321)
                (lazyListScope as I.i_2).q(size, null, contentType, composableLambda)
                return Unit
            }

            else -> {
                // The graph path requires the receiver to be a J3.G_2 and navController a J3.I_2,
                // as the first constructor guarantees.
                val graphBuilder = receiver as J3.G_2
                val controller = navController as J3.I_2
                val callAction = onCall as Function0<*>
                // One NavigationAction, built from the call action and the controller, is shared
                // by both onboarding screens.
                val onboardingNavigation = serialization.NavigationAction(16, callAction, controller)
                val permissionsScreen = ScreenLambda2(2, controller, onboardingNavigation)
                // Routes without arguments or links are registered with two nulls and 254. Routes
                // with an argument list pass 252, the dialer with links only passes 250, and
                // routes with both arguments and links pass 248.
                Sd.a_2.C(graphBuilder, "onboarding_permissions", null, null, p0.a_2(permissionsScreen, true, -1625285817), 254)
                val additionalPermissionsScreen = ScreenContent(onboardingNavigation, 0)
                Sd.a_2.C(
                    graphBuilder, "additional_onboarding_permissions", null, null,
                    p0.a_2(additionalPermissionsScreen, true, -1379827074), 254
                )

                // Contacts
                val contactNavigation = ContactLambda(controller)
                // Every child graph is created with this provider taken from the parent builder.
                // It receives its routes, and only then is built with a() and appended to
                // destinations.
                val provider = graphBuilder.f
                val contactsGraph = J3.G_2(provider, "contact_list", "contacts_home")
                val contactListScreen = ContactsLambda(controller, contactNavigation, 0)
                Sd.a_2.C(contactsGraph, "contact_list", null, null, p0.a_2(contactListScreen, true, -1657177581), 254)
                // The route string is built from a base name and two name arrays: contact_id and
                // contact_num go in the second, should_allow_edit in the third. The argument list
                // below declares the same three names.
                val contactDetailRoute = i5.e_2.o(
                    "contact_detail", arrayOf("contact_id", "contact_num"),
                    arrayOf("should_allow_edit")
                )
                // Each entry pairs a ContactFormLambda, set up by its index (4, 5, 6), with one
                // argument name, in the same order as the route names above.
                val contactDetailArguments = Dd.q_2.g0(
                    arrayOf(
                        Dd.G_2.W(ContactFormLambda(4), "contact_id"),
                        Dd.G_2.W(ContactFormLambda(5), "contact_num"),
                        Dd.G_2.W(ContactFormLambda(6), "should_allow_edit")
                    )
                )
                // Both contact screens share contactNavigation and differ only in the last
                // ContactsLambda value, 0 for the list and 1 for the detail.
                val contactDetailScreen = ContactsLambda(controller, contactNavigation, 1)
                Sd.a_2.C(
                    contactsGraph, contactDetailRoute, contactDetailArguments, null,
                    p0.a_2(contactDetailScreen, true, -1659721924), 252
                )
                val destinations = graphBuilder.h
                destinations.add((contactsGraph as J3.D_2).a())

                // Call logs
                val callLogNavigation = CallLogLambda(controller)
                val callLogsGraph = J3.G_2(provider, "call_logs_list", "call_logs_home")
                // Each NavRouteContent gets the controller and a different integer: 15, 16 and 17
                // in this graph, 0 to 8 in SMS, and 9 to 11 in settings.
                val callLogsScreen = NavRouteContent(controller, 15)
                Sd.a_2.C(callLogsGraph, "call_logs_list", null, null, p0.a_2(callLogsScreen, true, 933972940), 254)
                // The archived list has no names in the second array and only is_archived in the
                // third.
                val archivedRoute = i5.e_2.o("archived_call_logs_list", arrayOf<String>(), arrayOf("is_archived"))
                // One-argument lists are built with d5.c_2.K and several-argument lists with
                // Dd.q_2.g0 over an array; the SMS and group-conversation links follow the same
                // pattern.
                val archivedArguments = d5.c_2.K(Dd.G_2.W(CallArgumentFactory(16), "is_archived"))
                val archivedScreen = NavRouteContent(controller, 16)
                Sd.a_2.C(callLogsGraph, archivedRoute, archivedArguments, null, p0.a_2(archivedScreen, true, 931428597), 252)
                // Call details puts call_sid and is_voicemail both in the second array and passes
                // null rather than an empty array as the third.
                val callLogDetailsRoute = i5.e_2.o("call_log_details", arrayOf("call_sid", "is_voicemail"), null)
                val callLogDetailsArguments = Dd.q_2.g0(
                    arrayOf(
                        Dd.G_2.W(CallArgumentFactory(17), "call_sid"),
                        Dd.G_2.W(CallArgumentFactory(18), "is_voicemail")
                    )
                )
                // Call log details is the only call-log screen built with ScreenLambda2 and
                // callLogNavigation; the other three get NavRouteContent with the controller
                // alone.
                val callLogDetailsScreen = ScreenLambda2(4, controller, callLogNavigation)
                Sd.a_2.C(
                    callLogsGraph, callLogDetailsRoute, callLogDetailsArguments, null,
                    p0.a_2(callLogDetailsScreen, true, 796845908), 252
                )
                val transcriptionRoute = i5.e_2.o("call_transcription", arrayOf("call_sid"), null)
                val transcriptionArguments = d5.c_2.K(Dd.G_2.W(CallArgumentFactory(19), "call_sid"))
                val transcriptionScreen = NavRouteContent(controller, 17)
                Sd.a_2.C(
                    callLogsGraph, transcriptionRoute, transcriptionArguments, null,
                    p0.a_2(transcriptionScreen, true, 662263219), 252
                )
                destinations.add((callLogsGraph as J3.D_2).a())

                // Dialer, reachable through app and tel: deep links
                val dialerGraph = J3.G_2(provider, "dialer", "calling_home")
                // Every deep link follows the same steps. A holder is made with 3 and a zero byte,
                // and its c field is set to the URI pattern, read back and checked for null. The
                // pattern is then copied into the b field of the holder's b object, whose b is
                // passed as the first value of J3.y_2 along with two nulls.
                val appCallLink = io.sentry.internal.debugmeta.c_2(3, 0.toByte())
                appCallLink.c = "voiceapp://app/call?number={number}"
                val appCallUri = appCallLink.c as String?
                if (appCallUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val appCallState = appCallLink.b as A4.k_2
                appCallState.b = appCallUri
                val appCallDeepLink = J3.y_2(appCallState.b, null, null)
                val telSlashLink = io.sentry.internal.debugmeta.c_2(3, 0.toByte())
                telSlashLink.c = "tel://{number}"
                val telSlashUri = telSlashLink.c as String?
                if (telSlashUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val telSlashState = telSlashLink.b as A4.k_2
                telSlashState.b = telSlashUri
                val telSlashDeepLink = J3.y_2(telSlashState.b, null, null)
                val telLink = io.sentry.internal.debugmeta.c_2(3, 0.toByte())
                telLink.c = "tel:{number}"
                val telUri = telLink.c as String?
                if (telUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val dialerDeepLinks = arrayOfNulls<J3.y_2>(3)
                dialerDeepLinks[0] = appCallDeepLink
                dialerDeepLinks[1] = telSlashDeepLink
                val telState = telLink.b as A4.k_2
                telState.b = telUri
                dialerDeepLinks[2] = J3.y_2(telState.b, null, null)
                val dialerLinks = Dd.q_2.g0(dialerDeepLinks)
                // The dialer screen is the only one on the graph path that receives
                // checkoutFlowState.
                val dialerScreen = DialerLambda(controller, checkoutFlowState)
                Sd.a_2.C(dialerGraph, "dialer", null, dialerLinks, p0.a_2(dialerScreen, true, 1872071751), 250)
                destinations.add((dialerGraph as J3.D_2).a())

                // SMS
                val smsGraph = J3.G_2(provider, "inbox", "sms_home")
                val inboxScreen = NavRouteContent(controller, 2)
                Sd.a_2.C(smsGraph, "inbox", null, null, p0.a_2(inboxScreen, true, -690785324), 254)
                // Conversation list takes jc_number and jc_number_name, both in the second array,
                // and registers the matching RouteArgumentLambda 7 and 8 below.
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
                    p0.a_2(conversationListScreen, true, -698953013), 252
                )
                val composeMessageRoute = i5.e_2.o("one_on_one_compose_message", arrayOf("jc_number"), null)
                val composeMessageArguments = d5.c_2.K(Dd.G_2.W(RouteArgumentLambda(12), "jc_number"))
                val composeMessageScreen = NavRouteContent(controller, 8)
                Sd.a_2.C(
                    smsGraph, composeMessageRoute, composeMessageArguments, null,
                    p0.a_2(composeMessageScreen, true, -1266925236), 252
                )
                // One-on-one conversation puts only client_number in the second array and seven
                // names in the third.
                val conversationRoute = i5.e_2.o(
                    "one_on_one_conversation", arrayOf("client_number"),
                    arrayOf(
                        "jc_number", "client_name", "client_contact_id", "is_blacklisted", "is_dnm",
                        "should_fetch_clientname", "should_allow_num_switching"
                    )
                )
                val smsLink = io.sentry.internal.debugmeta.c_2(3, 0.toByte())
                // The short sms link fills only client_number. The longer conversation link also
                // fills jc_number, client_name and client_contact_id, whose query key is
                // contact_id while its placeholder is client_contact_id.
                smsLink.c = "voiceapp://app/sms?number={client_number}"
                val smsUri = smsLink.c as String?
                if (smsUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val smsState = smsLink.b as A4.k_2
                smsState.b = smsUri
                val smsDeepLink = J3.y_2(smsState.b, null, null)
                val conversationLink = io.sentry.internal.debugmeta.c_2(3, 0.toByte())
                conversationLink.c =
                    "voiceapp://app/conversation?client_number={client_number}&jc_number={jc_number}&client_name={client_name}&contact_id={client_contact_id}"
                val conversationUri = conversationLink.c as String?
                if (conversationUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                // Two slots, filled in the order sms link then conversation link.
                val conversationDeepLinks = arrayOfNulls<J3.y_2>(2)
                conversationDeepLinks[0] = smsDeepLink
                val conversationState = conversationLink.b as A4.k_2
                conversationState.b = conversationUri
                conversationDeepLinks[1] = J3.y_2(conversationState.b, null, null)
                val conversationLinks = Dd.q_2.g0(conversationDeepLinks)
                // Eight entries, one per route name in the same order, using RouteArgumentLambda
                // 13 to 20 in sequence. Across the SMS graph, each RouteArgumentLambda number from
                // 7 to 26 is used exactly once.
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
                    p0.a_2(conversationScreen, true, -1834897459), 248
                )
                val groupComposeRoute = i5.e_2.o("group_compose_message", arrayOf("jc_number"), null)
                val groupComposeArguments = d5.c_2.K(Dd.G_2.W(RouteArgumentLambda(21), "jc_number"))
                val groupComposeScreen = NavRouteContent(controller, 1)
                Sd.a_2.C(
                    smsGraph, groupComposeRoute, groupComposeArguments, null,
                    p0.a_2(groupComposeScreen, true, 1892097614), 252
                )
                val groupConversationRoute = i5.e_2.o(
                    "group_conversation",
                    arrayOf("jc_number", "group_name", "group_conversation_sid"), null
                )
                val groupLink = io.sentry.internal.debugmeta.c_2(3, 0.toByte())
                // The query key group_sid is filled from the group_conversation_sid placeholder,
                // while jc_number and group_name keep their own names.
                groupLink.c =
                    "voiceapp://app/group_conversation?group_sid={group_conversation_sid}&jc_number={jc_number}&group_name={group_name}"
                val groupUri = groupLink.c as String?
                if (groupUri == null) {
                    throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                }
                val groupState = groupLink.b as A4.k_2
                groupState.b = groupUri
                // Group conversation has one link, so it goes through d5.c_2.K instead of an
                // array.
                val groupConversationLinks = d5.c_2.K(J3.y_2(groupState.b, null, null))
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
                    p0.a_2(groupConversationScreen, true, 1324125391), 248
                )
                val groupInfoRoute = i5.e_2.o(
                    "group_info",
                    arrayOf("jc_number", "group_name", "group_conversation_sid"), null
                )
                // Group info takes the same three names as group conversation; its third entry
                // uses RouteArgumentLambda 9, out of step with 25 and 26 before it.
                val groupInfoArguments = Dd.q_2.g0(
                    arrayOf(
                        Dd.G_2.W(RouteArgumentLambda(25), "jc_number"),
                        Dd.G_2.W(RouteArgumentLambda(26), "group_name"),
                        Dd.G_2.W(RouteArgumentLambda(9), "group_conversation_sid")
                    )
                )
                val groupInfoScreen = NavRouteContent(controller, 4)
                Sd.a_2.C(smsGraph, groupInfoRoute, groupInfoArguments, null, p0.a_2(groupInfoScreen, true, 756153168), 252)
                // The video player and image viewer both take mms_url and differ only in
                // RouteArgumentLambda 10 or 11 and NavRouteContent 5 or 6.
                val videoPlayerRoute = i5.e_2.o("mms_video_player", arrayOf("mms_url"), null)
                val videoPlayerArguments = d5.c_2.K(Dd.G_2.W(RouteArgumentLambda(10), "mms_url"))
                val videoPlayerScreen = NavRouteContent(controller, 5)
                Sd.a_2.C(
                    smsGraph, videoPlayerRoute, videoPlayerArguments, null,
                    p0.a_2(videoPlayerScreen, true, 188180945), 252
                )
                val imageViewerRoute = i5.e_2.o("mms_image_viewer", arrayOf("mms_url"), null)
                val imageViewerArguments = d5.c_2.K(Dd.G_2.W(RouteArgumentLambda(11), "mms_url"))
                val imageViewerScreen = NavRouteContent(controller, 6)
                Sd.a_2.C(
                    smsGraph, imageViewerRoute, imageViewerArguments, null,
                    p0.a_2(imageViewerScreen, true, -379791278), 252
                )
                destinations.add((smsGraph as J3.D_2).a())

                // Settings
                val onLogout = newContact
                val settingsGraph = J3.G_2(provider, "settings", "settings_home")
                val settingsScreen = SettingsLogoutLambda(controller, onLogout)
                Sd.a_2.C(settingsGraph, "settings", null, null, p0.a_2(settingsScreen, true, -353836963), 254)
                val accountSettingsScreen = NavRouteContent(controller, 9)
                Sd.a_2.C(
                    settingsGraph, "account_settings", null, null,
                    p0.a_2(accountSettingsScreen, true, -356381306), 254
                )
                val feedbackScreen = NavRouteContent(controller, 10)
                Sd.a_2.C(settingsGraph, "feedback", null, null, p0.a_2(feedbackScreen, true, -490963995), 254)
                val referScreen = NavRouteContent(controller, 11)
                Sd.a_2.C(settingsGraph, "refer_and_earn", null, null, p0.a_2(referScreen, true, -625546684), 254)
                destinations.add((settingsGraph as J3.D_2).a())
                // Unit is returned only after all five child graphs have been appended to
                // destinations.
                return Unit
            }
        }
    }

    /**
     * Branch-0 constructor with onCall before newContact; invoke reads the fields the same way
     * whichever branch-0 constructor was used.
     */
    constructor(
        navController: LoadState,
        checkoutFlowState: Boolean,
        onCall: Function4<*, *, *, *, *>,
        newContact: () -> Unit
    ) {
        branch = 0
        this.navController = navController
        this.checkoutFlowState = checkoutFlowState
        this.onCall = onCall
        this.newContact = newContact
    }
}
