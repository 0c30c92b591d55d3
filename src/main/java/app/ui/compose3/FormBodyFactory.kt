/*
 * Holds, in a companion of static functions, the Compose UI of a contacts screen together with
 * unrelated helpers. ContactsScreen builds a search bar and a list of TabItem entries, and
 * ContactsTab picks between ContactListPlaceholder, an empty or no-results view, ContactList and
 * an error list from the paged data's refresh state. Each UI function follows one sequence: fold
 * its arguments into a dirty bit set, either call R() or build its nodes, then hand a recompose
 * object with the original arguments to the scope from u(). Flow collection runs from
 * collectStateFlow or collectFlow into collectWithLifecycle. The other helpers pack integers,
 * slice and copy ByteBuffers, run two-step DAO updates, build Bundles and turn error responses
 * into exceptions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose3

import com.obvezo.justcall.R
import io.sentry.o
import A0.Y
import H.E0_2
import H.I0_2
import T0.o0_2
import W.W2_2
import W.o4_2
import W.p4_2
import W.q4_2
import W.t1_2
import W.x2_2
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libnames.AndroidCompositionLocals_androidKt
import app.contacts.EditContactViewModel as ContactViewModel
import app.contacts.ErrorListContent
import app.contacts.pagedContacts
import app.contacts.teamData
import app.contacts.uiState
import app.contacts.FlagSetter as TitleUpdater
import app.contacts.ui.ContactListContent
import app.calls.ui.ContactListRecompose
import app.calls.ContactListScrollEffect
import app.contacts.ui.ContactsComposableSingletons
import app.contacts.ui.ContactsErrorEffect
import app.calls.ui.ContactsScreenRecompose
import app.calls.ui.ContactsTabContent
import app.calls.ui.ContactsTabRecompose
import app.calls.ui.ModifierContent as PhoneBookContactRowRecompose
import app.contacts.ui.PhoneBookTabContent
import app.calls.ui.ErrorContent as TeamContactRowRecompose
import app.contacts.ui.TeamListContent
import app.calls.TeamListScrollEffect
import app.calls.ui.TeamTabClickHandler
import app.contacts.ui.TeamTabContent
import app.data.DaoArgCallable
import app.numbers.dao.QueryTransaction as DaoCallable
import app.numbers.dao.NumberDao as LocalStoreDao
import app.ui.UiState as Resource
import app.call.status.CallStatus as FilterOption
import app.call.status.AbandonedStatus.instance as FirstFilterOption
import app.call.status.NotPickedByAgentStatus.instance as FourthFilterOption
import app.call.status.BlockedStatus.instance as SecondFilterOption
import app.call.status.OutsideBusinessHoursStatus.instance as ThirdFilterOption
import app.ui.actions.ContactActions
import app.ui.compose.MultiActionCallback as PhoneBookTabClickHandler
import app.ui.compose.ModifierComposable as PlaceholderRecompose
import app.ui.common.SavedStateInitializer
import app.ui.common.SearchQueryHandler
import app.ui.components.TabItem
import app.contacts.ui.TeamContactAvatarContent
import app.inbox.Contact as ContactItem
import app.inbox.PhoneBookContact
import app.inbox.TeamContact
import app.ui.effects.LifecycleRefreshEffect
import app.calls3.SetSelectionContent as FilterOptionsRecompose
import app.ui.filter.SelectAllToggle
import app.ui.options.OptionToggle
import app.calllog.SetFlagAndNotify as RefreshAction
import app.ui.state.StateViews
import theme.PackedColors as AppColors
import ce.J_2
import h0.Q_2
import h0.e0_2 as X_2
import h0.e0_2
import java.nio.ByteBuffer
import kotlin.coroutines.coroutineContext
import org.json.JSONArray
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import s3errors.S3ErrorDetails
import libnames.*
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.EmptyCoroutineContext

abstract class FormBodyFactory {

    /**
     * Each subclass must supply this text. No function in the companion calls it, so it has no
     * effect on the helpers below.
     */
    abstract fun describe(): String

    companion object {
        /**
         * The account settings screen (app.callbacks.NavRouteContent kind 9): AccountSettingsScreen
         * with the caller's composer and flags, held as a composable lambda (the runtime's
         * ComposableLambda) that hands them on; a null view model is the destination's own.
         */
        @JvmStatic
        fun render(navController: androidx.navigation.NavHostController, viewModel: app.settings.MainViewModel?, composer: Composer, changed: Int) {
            (accountSettings as androidx.compose.runtime.internal.ComposableLambda).invoke(navController, viewModel, composer, changed)
        }

        /**
         * Built once when the companion initializes and reused by every render call. The null
         * check runs inside the lambda, so each invocation with a null view model calls
         * hiltViewModel() at that point rather than keeping a view model here.
         */
        private val accountSettings: @androidx.compose.runtime.Composable (androidx.navigation.NavHostController, app.settings.MainViewModel?) -> Unit =
            { navController, viewModel -> app.settings.AccountSettingsScreen(navController, viewModel ?: androidx.hilt.navigation.compose.hiltViewModel()) }

        // Creates a new builder
        @JvmStatic
        fun builder() = ld.A_2(8)

        // Applies initBuilder to a new builder and returns the built result
        @JvmStatic
        inline fun build(initBuilder: ld.A_2.() -> Unit): ld.y_2 {
            return builder().apply(initBuilder).q()
        }

        /**
         * Public, mutable and shared by every caller of the companion. Within this companion only
         * decrementDepth writes it, and it is read and written without any locking.
         */
        @JvmField
        var activeDepth = 0

        // Reads an integer from the "io.ktor.utils.io.<name>" system property, falling back to defaultValue
        @JvmStatic
        fun getProperty(defaultValue: Int, name: String): Int {
            // Example: with name "buffer" the key is "io.ktor.utils.io.buffer". A property value
            // of "4096" returns 4096, while "4k", " 4096" with a leading space, or a missing
            // property all return defaultValue. Zero and negative numbers are passed through,
            // because there is no range check.
            var result = defaultValue
            var value: String? = null
            try {
                // System.getProperty throws SecurityException when a security manager forbids the
                // read. Catching it leaves value null, so the default is returned instead of the
                // exception escaping.
                value = System.getProperty("io.ktor.utils.io." + name)
            } catch (e: SecurityException) {
                // property access not permitted; the default is kept
            }
            if (value != null) {
                // If toIntOrNull returns null for the property text, defaultValue is returned
                // unchanged, just as when the property is absent or access is denied.
                val parsed = value.toIntOrNull()
                if (parsed != null) {
                    result = parsed
                }
            }
            return result
        }

        @JvmStatic
        fun decrementDepth() {
            // At zero the call does nothing, so activeDepth never drops below zero through this
            // function. A value that is already negative is also left unchanged.
            if (activeDepth > 0) {
                activeDepth--
            }
        }

        /**
         * Returns a view of size bytes that starts at absolute index offset in this buffer and
         * shares its content. Working on duplicate() leaves this buffer's position and limit
         * untouched. Example: offset 4 and size 8 give a buffer of capacity 8 whose index 0 is
         * this buffer's byte 4.
         */
        @JvmStatic
        fun ByteBuffer.sliceBuffer(offset: Int, size: Int): ByteBuffer =
            duplicate().apply {
                // Position is set before limit. The duplicate starts with this buffer's limit, so
                // an offset beyond that limit throws IllegalArgumentException here, and offset +
                // size beyond the capacity throws from limit().
                position(offset)
                limit(offset + size)
            }.slice()

        @JvmStatic
        fun throwUnspecifiedSize() {
            throw IllegalStateException("Size is unspecified")
        }

        /**
         * Splits encoded into its high and low 32-bit halves and passes the high half first. For
         * example, 0x0000000500000003 becomes i(5, 3). The signed shr on the high half does no
         * harm, because toInt keeps only the low 32 bits of the shifted value.
         */
        @JvmStatic
        fun repackSize(encoded: Long): Long
                = i1.k_2.i((encoded shr 32).toInt(), (encoded and 0xffffffffL).toInt())

        /**
         * Maps the codes 1, 2 and 3 to "Clip", "Ellipsis" and "Visible". Zero, negative numbers
         * and anything above 3 all give "Invalid".
         */
        @JvmStatic
        fun textOverflowName(value: Int): String {
            return when {
                value == 1 -> "Clip"
                value == 2 -> "Ellipsis"
                value == 3 -> "Visible"
                else -> "Invalid"
            }
        }

        @JvmStatic
        fun textOverflowEquals(first: Int, second: Int): Boolean {
            // Plain integer equality, so two different codes that both print as "Invalid" (for
            // example 0 and 7) still compare unequal.
            return first == second
        }

        @JvmStatic
        fun packInts(first: Int, second: Int): Long {
            // Puts first in the high 32 bits and second in the low 32. The mask on second matters
            // for negative values: -1 widens to all ones and, without the mask, would overwrite
            // first's bits. Examples: packInts(1, -1) = 0x00000001FFFFFFFF and packInts(10, 6) =
            // 0x0000000A00000006.
            return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
        }

        // Halves both 32-bit halves of a packed value
        @JvmStatic
        fun halvePacked(value: Long): Long {
            // For the low half, shl 32 moves it to the top, signed shr 33 brings it back shifted
            // right by one with its sign kept, and the mask drops the sign extension. For the high
            // half, signed shr 33 shifts it right by one and shl 32 puts it back in place. Each
            // half is divided by two, rounding toward negative infinity: packInts(10, 7) becomes
            // packInts(5, 3), and a half of -3 becomes -2.
            return (((value shl 32) shr 33) and 0xffffffffL) or ((value shr 33) shl 32)
        }

        // Runs both steps directly when already inside an open transaction, otherwise on the transaction context
        @JvmStatic
        suspend fun runListUpdate(dao: LocalStoreDao, items: ArrayList<*>) {
            // Key for an element already present in the calling coroutine's context. When such an
            // element is found, its field a is used as the withContext context instead of
            // Z5.s_2.K(database).
            val transactionKey = S3.I_2.c
            val firstStep = DaoCallable(dao, 0)
            val database = dao.database
            // The step runs inline, on the current thread and coroutine, only when both n() and
            // k() return true. Otherwise it is wrapped in S3.f_2 and run through withContext, and
            // this function suspends until that completes.
            if (database.n() && database.k()) {
                firstStep.call()
            } else {
                val transaction = coroutineContext[transactionKey] as S3.I_2?
                kotlinx.coroutines.withContext(if (transaction != null) transaction.a else Z5.s_2.K(database), S3.f_2(firstStep, null))
            }
            // The second step starts only after the first has returned or its withContext has
            // completed. An exception from the first step propagates before this line, so the
            // second step is not reached after a failing first. dao.database and the context
            // element are read again here rather than reused from the first step.
            val secondStep = DaoArgCallable(5, dao, items)
            val currentDatabase = dao.database
            if (currentDatabase.n() && currentDatabase.k()) {
                secondStep.call()
            } else {
                val transaction = coroutineContext[transactionKey] as S3.I_2?
                kotlinx.coroutines.withContext(if (transaction != null) transaction.a else Z5.s_2.K(currentDatabase), S3.f_2(secondStep, null))
            }
        }

        /**
         * Follows the same two-stage sequence as runListUpdate and differs only in the step
         * objects. DaoCallable gets 1 instead of 0, and DaoArgCallable gets 6 and a String instead
         * of 5 and a list. The transaction handling is written out in both functions, so a change
         * to it must be made in each.
         */
        @JvmStatic
        suspend fun runValueUpdate(dao: LocalStoreDao, value: String) {
            val transactionKey = S3.I_2.c
            val firstStep = DaoCallable(dao, 1)
            val database = dao.database
            if (database.n() && database.k()) {
                firstStep.call()
            } else {
                val transaction = coroutineContext[transactionKey] as S3.I_2?
                kotlinx.coroutines.withContext(if (transaction != null) transaction.a else Z5.s_2.K(database), S3.f_2(firstStep, null))
            }
            val secondStep = DaoArgCallable(6, dao, value)
            val currentDatabase = dao.database
            if (currentDatabase.n() && currentDatabase.k()) {
                secondStep.call()
            } else {
                val transaction = coroutineContext[transactionKey] as S3.I_2?
                kotlinx.coroutines.withContext(if (transaction != null) transaction.a else Z5.s_2.K(currentDatabase), S3.f_2(secondStep, null))
            }
        }

        /**
         * Draws the paged contacts as a scrolling list. Each parameter owns a three-bit slot of
         * dirty: 0xe, 0x70, 0x380, 0x1c00 and 0xe000 in argument order. After the dirty bits are
         * folded, the function either calls R() or creates the list state, a scroll-tied effect
         * and the item content, then hands them to I8.a_2.h. ContactsTab calls it with bit 8 set,
         * so contacts is checked through h rather than f.
         */
        @JvmStatic
        fun ContactList(
            contacts: P3.c_2<Any>,
            canSendMessage: Boolean,
            showActions: Boolean,
            onContactClicked: Qd.c_2,
            navigateToOneOnOneConversation: Function6<*, *, *, *, *, *, *>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(1074100001)
            // When the caller left slot 0 empty, contacts is checked here. The slot gets 4 when
            // the check returns true and 2 when it returns false, and bit 8 of changed picks h
            // over f for that check. A non-zero slot from the caller is kept as passed. The other
            // four parameters follow the same rule with 32/16, 256/128, 2048/1024 and 16384/8192.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.f(contacts) else composerImpl.h(contacts)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(canSendMessage)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(showActions)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onContactClicked)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(navigateToOneOnOneConversation)) 16384 else 8192)
            }
            // The mask looks at bit 0 and the low bit of each slot. 9362 is 2 + 16 + 128 + 1024 +
            // 8192, the value written when every check returned false, with bit 0 clear. Only in
            // that case, and with D() true, is R() called instead of the body; a single slot
            // holding 4, 32 or similar forces the else branch.
            if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
                composerImpl.R()
            } else {
                // The focus manager is read through k(o0_2.g), and the list state comes from
                // I.G_2.a with first argument 0. Both feed the scroll effect below, so a new list
                // state or focus manager rebuilds that effect.
                val focusManager = composerImpl.k(o0_2.g) as y0.i_2
                val listState = I.G_2.a(0, composerImpl, 3)
                val isScrolling = com.amplifyframework.storage.s3.transfer.worker.a_2.e(listState.i, composerImpl, -1080397062)
                val scrollChanged = composerImpl.f(listState) or composerImpl.h(focusManager)
                var scrollEffect = composerImpl.M()
                val empty = h0.l.a
                // The effect object is rebuilt only when listState or the focus manager changed,
                // or when M() returned h0.l.a; otherwise the object from M() is used unchanged.
                // Joining the checks with or instead of || makes both checks run on every pass.
                if (scrollChanged || scrollEffect === empty) {
                    scrollEffect = ContactListScrollEffect(listState, focusManager, null)
                    composerImpl.h0(scrollEffect)
                }
                composerImpl.p(false)
                h0.d_2.f(scrollEffect as Qd.c_2, composerImpl, isScrolling)
                composerImpl.X(-1080387747)
                // Each term tests one slot. Contacts counts as changed when its slot is 4, or when
                // bit 8 is set and h(contacts) is true. showActions counts when 0x380 holds 256,
                // and canSendMessage when 0x70 holds 32. The two callbacks count when 0x1c00 holds
                // 2048 and when 0xe000 holds 16384. Any term of 1 rebuilds the content below.
                val contentChanged = (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composerImpl.h(contacts))) 0 else 1) or
                        (if ((dirty and 0x380) == 256) 1 else 0) or
                        (if ((dirty and 0x70) == 32) 1 else 0) or
                        (if ((dirty and 0x1c00) == 2048) 1 else 0) or
                        (if ((dirty and 0xe000) != 16384) 0 else 1)
                var content = composerImpl.M()
                if (contentChanged != 0 || content === empty) {
                    // ContactListContent takes showActions before canSendMessage, the reverse of
                    // this function's parameter order. Both are Boolean, so swapping them here
                    // would silently exchange the two flags.
                    content = ContactListContent(contacts, showActions, canSendMessage, onContactClicked, navigateToOneOnOneConversation)
                    composerImpl.h0(content)
                }
                composerImpl.p(false)
                I8.a_2.h(androidx.compose.foundation.layout.c_2.c, listState, null, false, null, t0.b_2.D, null, false,
                    content as Function1<*, *>, composerImpl, 196614, 220)
            }
            // Runs on both the R() path and the build path. When u() returns a scope, its field d
            // receives a ContactListRecompose holding the five arguments and the caller's original
            // changed (not dirty), with trailing 1; ContactRow passes 2 to the same class.
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = ContactListRecompose(contacts, canSendMessage, showActions, onContactClicked,
                    navigateToOneOnOneConversation, changed, 1)
            }
        }

        /**
         * Draws one contact as a clickable row. The row holds an avatar built from
         * contact.initials, a column with name and number, optional message and action icons, and
         * a divider after the row. The dirty and skip logic matches ContactList, except that
         * contact is always checked through h.
         */
        @JvmStatic
        fun ContactRow(
            contact: ContactItem,
            canSendMessage: Boolean,
            showActions: Boolean,
            onContactClicked: Function0<*>,
            sendMessage: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(1688654252)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.h(contact)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(canSendMessage)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(showActions)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onContactClicked)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(sendMessage)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
                composerImpl.R()
            } else {
                val baseModifier = t0.o_2.a
                composerImpl.X(-1775296947)
                val remembered = composerImpl.M()
                val empty = h0.l.a
                // Created through a_2.c only when M() returns h0.l.a. Any other value from M() is
                // cast to G.k_2 and used as it is.
                val interactionSource = (if (remembered === empty)
                    com.amplifyframework.storage.s3.transfer.worker.a_2.c(composerImpl) else remembered) as G.k_2
                composerImpl.p(false)
                // onContactClicked goes straight into the clickable modifier along with the
                // interaction source and the indication from x2_2.b(0.0f, 7, 0L). The 16f value is
                // then applied on top of that result through a_2.k.
                val clickableModifier = androidx.compose.foundation.a_2.f(baseModifier, interactionSource,
                    x2_2.b(0.0f, 7, 0L), false, null, onContactClicked, 28)
                val padding = 16f
                val rowModifier = androidx.compose.foundation.layout.a_2.k(clickableModifier, padding)
                // The row node and the column node below go through the same fixed sequence:
                // measure policy, P, m(), the materialized modifier, b0(), then l(constructor)
                // when O is true or k0() otherwise, then the setters for policy, locals, hash and
                // modifier. Each b0() here is matched by a later p(true) that comes after that
                // node's children.
                val rowPolicy = E0_2.b(H.m_2.a, t0.b_2.k, composerImpl, 48)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowMaterialized = t0.a_2.d(composerImpl, rowModifier)
                val constructor = S0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) composerImpl.l(constructor) else composerImpl.k0()
                val setMeasurePolicy = S0.i_2.g
                h0.d_2.Z(setMeasurePolicy, composerImpl, rowPolicy)
                val setCompositionLocals = S0.i_2.f
                h0.d_2.Z(setCompositionLocals, composerImpl, rowLocals)
                val setCompositeHash = S0.i_2.j
                // setCompositeHash is applied only when O is true or M() differs from P, so a hash
                // that is unchanged is not written again.
                if (composerImpl.O || composerImpl.M() != rowHash) {
                    S3.u_2.t(rowHash, composerImpl, rowHash, setCompositeHash)
                }
                val setModifier = S0.i_2.d
                h0.d_2.Z(setModifier, composerImpl, rowMaterialized)
                val rowScope = I0_2.a
                // contact.initials is taken as it is, whereas PhoneBookContactRow derives its
                // initials from the name through i1.o_2.u.
                d5.c_2.f(null, contact.initials, 0L, 0L, 0L, composerImpl, 0, 29)
                val columnModifier = rowScope.a(androidx.compose.foundation.layout.a_2.o(baseModifier, padding, 0.0f, 0.0f, 0.0f, 14),
                    1.0f, true)
                val columnPolicy = H.B_2.a(H.m_2.e, t0.b_2.C, composerImpl, 6)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = t0.a_2.d(composerImpl, columnModifier)
                composerImpl.b0()
                if (composerImpl.O) composerImpl.l(constructor) else composerImpl.k0()
                h0.d_2.Z(setMeasurePolicy, composerImpl, columnPolicy)
                h0.d_2.Z(setCompositionLocals, composerImpl, columnLocals)
                if (composerImpl.O || composerImpl.M() != columnHash) {
                    S3.u_2.t(columnHash, composerImpl, columnHash, setCompositeHash)
                }
                h0.d_2.Z(setModifier, composerImpl, columnMaterialized)
                val typography = q4_2.b
                val titleStyle = (composerImpl.k(typography) as p4_2).j
                val titleWeight = g1.y_2.c
                o4_2.b(contact.name, null, AppColors.titleText, 0L, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, titleStyle, composerImpl, 196608, 3120, 55258)
                val subtitleStyle = (composerImpl.k(typography) as p4_2).l_2
                o4_2.b(contact.number, null, AppColors.subtitleText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, subtitleStyle, composerImpl, 0, 3120, 55290)
                composerImpl.p(true)
                composerImpl.X(1705778477)
                // Actions appear only when showActions is true. Inside that branch, the message
                // icon also needs canSendMessage, while the ContactActions icon is shown whenever
                // showActions is set. Each X() group opened here is closed by its own p(false), in
                // the same order.
                if (showActions) {
                    val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                    composerImpl.X(1705780689)
                    if (canSendMessage) {
                        // These are the flags for t1_2.a. sendMessage sits in slot 0xe000 of
                        // dirty, and shr 12 moves it to 0xe, the slot of t1_2.a's first argument.
                        // For example, a slot value of 16384 becomes 4, so the result found above
                        // is handed on; 0x6000 is or-ed in for the icon argument.
                        t1_2.a(sendMessage, null, false, null, ContactsComposableSingletons.sendMessageIcon, composerImpl,
                            ((dirty shr 12) and 0xe) or 0x6000, 14)
                    }
                    composerImpl.p(false)
                    composerImpl.X(1705795293)
                    // The action is rebuilt when context or contact changes. The leading number
                    // passed to ContactActions differs per call site in this file (3, 4, 5 and 6),
                    // each with different arguments after it.
                    val actionChanged = composerImpl.h(context) or composerImpl.h(contact)
                    var contactAction = composerImpl.M()
                    if (actionChanged || contactAction === empty) {
                        contactAction = ContactActions(6, context, contact)
                        composerImpl.h0(contactAction)
                    }
                    composerImpl.p(false)
                    t1_2.a(contactAction as Function0<*>, null, false, null, ContactsComposableSingletons.contactActionIcon,
                        composerImpl, 24576, 14)
                }
                composerImpl.p(false)
                composerImpl.p(true)
                // Drawn after the second p(true), outside the row node opened by the first b0().
                d5.c_2.d(null, AppColors.divider, 1f, 0.0f, composerImpl, 384, 9)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = ContactListRecompose(contact, canSendMessage, showActions, onContactClicked, sendMessage, changed, 2)
            }
        }

        /**
         * Draws a placeholder row with one p4.f_2.k element and two p4.f_2.l bars, using the same
         * row and column node sequence as ContactRow. It takes no data, so only changed and D()
         * decide whether R() is called.
         */
        @JvmStatic
        fun ContactRowPlaceholder(modifier: Modifier?, composer: Composer, changed: Int) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(1556416065)
            val placeholderModifier: Modifier?
            if (((changed or 6) and 3) == 2 && composerImpl.D()) {
                composerImpl.R()
                placeholderModifier = modifier
            } else {
                val baseModifier = t0.o_2.a
                // The body does not use the modifier argument; it builds from t0.o_2.a. On this
                // path that base value is what the scope stores, while the R() path stores the
                // argument.
                placeholderModifier = baseModifier
                val size = 20f
                val rowModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, size)
                val rowPolicy = E0_2.b(H.m_2.a, t0.b_2.k, composerImpl, 48)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowMaterialized = t0.a_2.d(composerImpl, rowModifier)
                val constructor = S0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) composerImpl.l(constructor) else composerImpl.k0()
                val setMeasurePolicy = S0.i_2.g
                h0.d_2.Z(setMeasurePolicy, composerImpl, rowPolicy)
                val setCompositionLocals = S0.i_2.f
                h0.d_2.Z(setCompositionLocals, composerImpl, rowLocals)
                val setCompositeHash = S0.i_2.j
                if (composerImpl.O || composerImpl.M() != rowHash) {
                    S3.u_2.t(rowHash, composerImpl, rowHash, setCompositeHash)
                }
                val setModifier = S0.i_2.d
                h0.d_2.Z(setModifier, composerImpl, rowMaterialized)
                val rowScope = I0_2.a
                p4.f_2.k(null, 0.0f, composerImpl, 0, 3)
                val columnModifier = rowScope.a(androidx.compose.foundation.layout.a_2.o(baseModifier, 16f, 0.0f, 0.0f, 0.0f, 14),
                    1.0f, true)
                val columnPolicy = H.B_2.a(H.m_2.e, t0.b_2.C, composerImpl, 6)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = t0.a_2.d(composerImpl, columnModifier)
                composerImpl.b0()
                if (composerImpl.O) composerImpl.l(constructor) else composerImpl.k0()
                h0.d_2.Z(setMeasurePolicy, composerImpl, columnPolicy)
                h0.d_2.Z(setCompositionLocals, composerImpl, columnLocals)
                if (composerImpl.O || composerImpl.M() != columnHash) {
                    S3.u_2.t(columnHash, composerImpl, columnHash, setCompositeHash)
                }
                h0.d_2.Z(setModifier, composerImpl, columnMaterialized)
                // The two bars differ only in the numbers given: 0.85f and 20f for the first, and
                // 0.5f and 10f plus an 8f value through a_2.o for the second.
                p4.f_2.l(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(baseModifier, 0.85f),
                    size), 0.0f, composerImpl, 6)
                p4.f_2.l(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, 8f, 0.0f, 0.0f, 13), 0.5f), 10f),
                    0.0f, composerImpl, 6)
                composerImpl.p(true)
                composerImpl.p(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = PlaceholderRecompose(placeholderModifier, changed, 4)
            }
        }

        /**
         * Top-level contacts screen: a column holding a search bar and a tab set. It keeps a query
         * state seeded from the view model, a title resource id and a saved value, registers a
         * lifecycle effect, then builds TabItems for contacts, team (optional) and phone book. It
         * takes two changed words and a defaults mask, and only showTeamTab (defaults bit 0x200)
         * and onEmptyAction (bit 0x400) have defaults.
         */
        @JvmStatic
        fun ContactsScreen(
            modifier: Modifier,
            contactViewModel: ContactViewModel,
            canSendMessage: Boolean,
            onContactClicked: Qd.c_2,
            onTeammateClicked: Function1<*, *>,
            onPhoneContactClicked: Function1<*, *>,
            showPhoneBookActions: Boolean,
            showTeamActions: Boolean,
            navigateToOneOnOneConversation: Function6<*, *, *, *, *, *, *>,
            showTeamTab: Boolean,
            onEmptyAction: Function0<*>?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(269634507)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(contactViewModel)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(canSendMessage)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onContactClicked)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(onTeammateClicked)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.h(onPhoneContactClicked)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.g(showPhoneBookActions)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.g(showTeamActions)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.h(navigateToOneOnOneConversation)) 67108864 else 33554432)
            }
            // Bit 0x200 of defaults means showTeamTab was left at its default. The slot is then
            // forced to 0x30000000 with both bits set, so the argument is never compared, and the
            // body later treats it as true whatever value was passed.
            val teamTabDefault = defaults and 0x200
            if (teamTabDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.g(showTeamTab)) 536870912 else 268435456)
            }
            val emptyActionDefault = defaults and 0x400
            // onEmptyAction lives in the second word, in bits 0x6 of changed1. A default (0x400)
            // sets both bits; otherwise, when the caller left the slot empty, it gets 4 or 2 from
            // h(onEmptyAction).
            val dirty1 = if (emptyActionDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composerImpl.h(onEmptyAction)) 4 else 2)
            } else {
                changed1
            }
            var teamTabShown = showTeamTab
            // The R() path needs all ten slots of dirty at their false-result values, which sum to
            // 2 + 16 + … + 268435456 = 306783378. It also needs bit 1 of dirty1 set with bit 0
            // clear, and D() true. A defaulted showTeamTab slot has both bits set, and the mask
            // only sees 0x10000000, so the test can still pass.
            val emptyAction: Function0<*>?
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composerImpl.D()) {
                composerImpl.R()
                emptyAction = onEmptyAction
            } else {
                // Defaults are resolved only on the build path, where showTeamTab becomes true and
                // onEmptyAction becomes null. The R() path keeps the raw arguments, and both paths
                // feed these variables into the recompose object.
                if (teamTabDefault != 0) {
                    teamTabShown = true
                }
                emptyAction = if (emptyActionDefault != 0) null else onEmptyAction
                composerImpl.X(-859906574)
                // Seeded once from searchQuery.value, with policy Q_2.f, when M() returns h0.l.a.
                // Later changes to the view model's searchQuery do not reach this state through
                // this line. The same query state is passed to SearchQueryHandler and to every
                // tab's content.
                var queryState = composerImpl.M()
                val empty = h0.l.a
                val policy = Q_2.f
                if (queryState === empty) {
                    queryState = h0.d_2.R(contactViewModel.searchQuery.value, policy)
                    composerImpl.h0(queryState)
                }
                val query = queryState as X_2
                composerImpl.p(false)
                val saveableKeys = arrayOf<Any?>()
                composerImpl.X(-859901684)
                var initializer = composerImpl.M()
                if (initializer === empty) {
                    initializer = SavedStateInitializer(10)
                    composerImpl.h0(initializer)
                }
                composerImpl.p(false)
                // savedState comes from i5.e_2.y with an empty key array and a
                // SavedStateInitializer(10) created once. It is shared by the lifecycle effect,
                // the phone book content and the phone book tab click handler, and each of these
                // is rebuilt when savedState changes.
                val savedState = i5.e_2.y(saveableKeys, null, null, initializer as Function0<*>, composerImpl, 3072, 6) as X_2
                composerImpl.X(-859899928)
                // Holds a string resource id, not text. It starts at
                // R.string.contacts_search_placeholder, and all three tab click objects
                // (TitleUpdater, TeamTabClickHandler and PhoneBookTabClickHandler) receive this
                // state. titleText below reads it as a Number and resolves it on every pass, so
                // any value stored there is treated as a resource id.
                var titleState = composerImpl.M()
                if (titleState === empty) {
                    titleState = h0.d_2.R(R.string.contacts_search_placeholder, policy)
                    composerImpl.h0(titleState)
                }
                val title = titleState as X_2
                composerImpl.p(false)
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                // Collected through collectStateFlow, which starts from the flow's current value
                // and passes STARTED. The result goes to both the contacts tab content and the
                // phone book tab content.
                val uiState = collectStateFlow(contactViewModel.uiState, composerImpl)
                val teamData = contactViewModel.teamData
                val lifecycleOwner = composerImpl.k(y2.e_2.a) as androidx.lifecycle.C_2
                composerImpl.X(-859887979)
                // The lifecycle effect is rebuilt when savedState, context, teamData, the view
                // model or the lifecycle owner changes, and h0.d_2.d receives the lifecycle owner
                // together with the effect. All five checks run on every pass because they are
                // joined with or, not ||.
                val effectChanged = composerImpl.f(savedState) or composerImpl.h(context) or composerImpl.f(teamData) or
                        composerImpl.h(contactViewModel) or composerImpl.h(lifecycleOwner)
                var lifecycleEffect = composerImpl.M()
                if (effectChanged || lifecycleEffect === empty) {
                    lifecycleEffect = LifecycleRefreshEffect(lifecycleOwner, context, contactViewModel, savedState, teamData, 3)
                    composerImpl.h0(lifecycleEffect)
                }
                composerImpl.p(false)
                h0.d_2.d(lifecycleOwner, lifecycleEffect as Function1<*, *>, composerImpl)
                val columnPolicy = H.B_2.a(H.m_2.c, t0.b_2.C, composerImpl, 0)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = t0.a_2.d(composerImpl, modifier)
                val constructor = S0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) composerImpl.l(constructor) else composerImpl.k0()
                h0.d_2.Z(S0.i_2.g, composerImpl, columnPolicy)
                h0.d_2.Z(S0.i_2.f, composerImpl, columnLocals)
                val setCompositeHash = S0.i_2.j
                if (composerImpl.O || composerImpl.M() != columnHash) {
                    S3.u_2.t(columnHash, composerImpl, columnHash, setCompositeHash)
                }
                h0.d_2.Z(S0.i_2.d, composerImpl, columnMaterialized)
                // title.value is cast to Number and then to Int, so storing any other type in that
                // state throws ClassCastException here.
                val titleText = I9.b_2.r0(composerImpl, (title.value as Number).toInt())
                // The view model's search text starts null (no search yet): the bar shows it empty.
                val queryText = query.value as String? ?: ""
                composerImpl.X(508400081)
                val viewModelChanged = composerImpl.h(contactViewModel)
                // Rebuilt only when the view model changes. query is the same state object on
                // every pass, so it is not part of the check.
                var queryHandler = composerImpl.M()
                if (viewModelChanged || queryHandler === empty) {
                    queryHandler = SearchQueryHandler(21, contactViewModel, query)
                    composerImpl.h0(queryHandler)
                }
                composerImpl.p(false)
                I8.a_2.j(null, queryText, titleText, queryHandler as Function1<*, *>, composerImpl, 0)
                // A fresh list is built on every pass, in fixed order: contacts, then team when
                // teamTabShown, then phone book. The phone book tab's index therefore moves from 2
                // to 1 when the team tab is hidden.
                val tabs = ArrayList<TabItem>()
                val contactsTitle = I9.b_2.r0(composerImpl, R.string.contacts_tab_contacts)
                val contactsContent = p0.b_2.c(856381530, ContactsTabContent(contactViewModel, canSendMessage, onContactClicked,
                    navigateToOneOnOneConversation, emptyAction, query, uiState), composerImpl)
                composerImpl.X(508445964)
                // TitleUpdater holds only the title state, which stays the same object, so it is
                // built once and never rebuilt. The team and phone book handlers also hold the
                // view model and are rebuilt when it changes.
                var contactsClick = composerImpl.M()
                if (contactsClick === empty) {
                    contactsClick = TitleUpdater(title, 6)
                    composerImpl.h0(contactsClick)
                }
                composerImpl.p(false)
                tabs.add(TabItem(contactsTitle, contactsContent, contactsClick as Function0<*>))
                composerImpl.X(508452887)
                if (teamTabShown) {
                    val teamTitle = I9.b_2.r0(composerImpl, R.string.contacts_tab_team)
                    val teamContent = p0.b_2.c(-1040643041, TeamTabContent(contactViewModel, contactViewModel.teammates,
                        onTeammateClicked, showTeamActions, canSendMessage, query), composerImpl)
                    composerImpl.X(508554201)
                    val teamViewModelChanged = composerImpl.h(contactViewModel)
                    var teamClick = composerImpl.M()
                    if (teamViewModelChanged || teamClick === empty) {
                        teamClick = TeamTabClickHandler(title, contactViewModel)
                        composerImpl.h0(teamClick)
                    }
                    composerImpl.p(false)
                    tabs.add(TabItem(teamTitle, teamContent, teamClick as Function0<*>))
                }
                composerImpl.p(false)
                val phoneBookTitle = I9.b_2.r0(composerImpl, R.string.contacts_tab_phone_book)
                val phoneBookContent = p0.b_2.c(-1926532925, PhoneBookTabContent(contactViewModel, context, uiState,
                    canSendMessage, onPhoneContactClicked, showPhoneBookActions, navigateToOneOnOneConversation, savedState,
                    teamData, query), composerImpl)
                composerImpl.X(508774615)
                // The phone book click handler gets savedState and teamData as well as title and
                // the view model, so a change to savedState, teamData or the view model rebuilds
                // it.
                val phoneBookChanged = composerImpl.f(savedState) or composerImpl.f(teamData) or composerImpl.h(contactViewModel)
                var phoneBookClick = composerImpl.M()
                if (phoneBookChanged || phoneBookClick === empty) {
                    phoneBookClick = PhoneBookTabClickHandler(title, contactViewModel, savedState, teamData)
                    composerImpl.h0(phoneBookClick)
                }
                composerImpl.p(false)
                tabs.add(TabItem(phoneBookTitle, phoneBookContent, phoneBookClick as Function0<*>))
                K0.c_2.e(null, tabs, true, composerImpl, 384)
                composerImpl.p(true)
            }
            // Stores the resolved teamTabShown and emptyAction together with the original changed,
            // changed1 and defaults. Because defaults still carries 0x200 and 0x400, a later call
            // with these values resolves the defaults the same way.
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = ContactsScreenRecompose(modifier, contactViewModel, canSendMessage, onContactClicked, onTeammateClicked,
                    onPhoneContactClicked, showPhoneBookActions, showTeamActions, navigateToOneOnOneConversation, teamTabShown,
                    emptyAction, changed, changed1, defaults)
            }
        }

        /**
         * Shows the placeholder list content from ContactsComposableSingletons through p4.f_2.j.
         * It uses the same bit-0 test and modifier handling as ContactRowPlaceholder, and stores
         * PlaceholderRecompose with trailing 3 where ContactRowPlaceholder passes 4.
         */
        @JvmStatic
        fun ContactListPlaceholder(modifier: Modifier?, composer: Composer, changed: Int) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(2133839348)
            var currentModifier = modifier
            if (((changed or 6) and 3) == 2 && composerImpl.D()) {
                composerImpl.R()
            } else {
                currentModifier = t0.o_2.a
                p4.f_2.j(androidx.compose.foundation.layout.c_2.c, null, ContactsComposableSingletons.placeholderListContent,
                    composerImpl, 384, 2)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = PlaceholderRecompose(currentModifier, changed, 3)
            }
        }

        /**
         * Lists the four call statuses as toggles under a title, with a select-all toggle first.
         * The function reads selectedOptions and never changes it; each toggle only receives the
         * matching callbacks. As a result, what is shown changes only when the caller passes a new
         * set.
         */
        @JvmStatic
        fun FilterOptionsSelector(
            selectedOptions: Set<FilterOption>,
            onSelect: Function1<*, *>,
            onUnselect: Function1<*, *>,
            onSelectAll: Function1<*, *>,
            onUnselectAll: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(1247105225)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.h(selectedOptions)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onSelect)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onUnselect)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onSelectAll)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(onUnselectAll)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
                composerImpl.R()
            } else {
                composerImpl.X(-1263188292)
                // The four statuses are put in a list once, in a fixed order (abandoned, blocked,
                // outside business hours, not picked by agent), and that same list is used on
                // every pass.
                var rememberedOptions = composerImpl.M()
                val empty = h0.l.a
                if (rememberedOptions === empty) {
                    rememberedOptions = Dd.q_2.g0(arrayOf<FilterOption>(FirstFilterOption, SecondFilterOption, ThirdFilterOption,
                        FourthFilterOption))
                    composerImpl.h0(rememberedOptions)
                }
                val options = rememberedOptions as List<FilterOption>
                composerImpl.p(false)
                // True only when all four statuses are in the set. Extra statuses in
                // selectedOptions do not affect it, and an empty set gives false.
                val allSelected = selectedOptions.containsAll(options)
                val baseModifier = t0.o_2.a
                val columnModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c, AppColors.filterBackground, Y.a), 0.0f, 24f, 0.0f, 0.0f, 13)
                val columnPolicy = H.B_2.a(H.m_2.c, t0.b_2.C, composerImpl, 0)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = t0.a_2.d(composerImpl, columnModifier)
                val constructor = S0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) composerImpl.l(constructor) else composerImpl.k0()
                h0.d_2.Z(S0.i_2.g, composerImpl, columnPolicy)
                h0.d_2.Z(S0.i_2.f, composerImpl, columnLocals)
                val setCompositeHash = S0.i_2.j
                if (composerImpl.O || composerImpl.M() != columnHash) {
                    S3.u_2.t(columnHash, composerImpl, columnHash, setCompositeHash)
                }
                h0.d_2.Z(S0.i_2.d, composerImpl, columnMaterialized)
                android.support.v4.media.session.b_2.f(0, composerImpl, null, I9.b_2.r0(composerImpl, R.string.filter_call_status_title))
                H.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(baseModifier, 20f))
                val selectAllLabel = I9.b_2.r0(composerImpl, android.R.string.selectAll)
                composerImpl.X(1041790403)
                // The select-all toggle captures allSelected, so it is rebuilt whenever that value
                // flips. It is also rebuilt when onUnselectAll (0xe000 at 16384) or onSelectAll
                // (0x1c00 at 2048) changed, or when the options list is a new object.
                val selectAllChanged = composerImpl.g(allSelected) or ((dirty and 0xe000) == 16384) or composerImpl.h(options) or
                        ((dirty and 0x1c00) == 2048)
                var selectAllToggle = composerImpl.M()
                if (selectAllChanged || selectAllToggle === empty) {
                    selectAllToggle = SelectAllToggle(allSelected, onUnselectAll, options, onSelectAll, 1)
                    composerImpl.h0(selectAllToggle)
                }
                composerImpl.p(false)
                android.support.v4.media.session.b_2.g(allSelected, selectAllLabel, selectAllToggle as Function0<*>, null, false,
                    composerImpl, 0, 24)
                composerImpl.X(1041798930)
                // Each status gets its own toggle, and its label is chosen by comparing it against
                // the four status instances.
                for (option in options) {
                    val selected = selectedOptions.contains(option)
                    // Each listed option maps to a label resource; any other option throws
                    // NoWhenBranchMatchedException.
                    val labelRes = when {
                        option == FirstFilterOption -> R.string.status_abandoned
                        option == SecondFilterOption -> R.string.status_blocked
                        option == ThirdFilterOption -> R.string.status_outside_business_hours
                        option == FourthFilterOption -> R.string.status_not_picked_by_agent
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val label = I9.b_2.r0(composerImpl, labelRes)
                    composerImpl.X(61894241)
                    // An option's toggle is rebuilt when its selected flag, onUnselect (0x380 at
                    // 256), the option itself or onSelect (0x70 at 32) changes.
                    val optionChanged = composerImpl.g(selected) or ((dirty and 0x380) == 256) or composerImpl.h(option) or
                            ((dirty and 0x70) == 32)
                    var optionToggle = composerImpl.M()
                    if (optionChanged || optionToggle === empty) {
                        optionToggle = OptionToggle(3, onUnselect, option, onSelect, selected)
                        composerImpl.h0(optionToggle)
                    }
                    composerImpl.p(false)
                    android.support.v4.media.session.b_2.g(selected, label, optionToggle as Function0<*>, null, false,
                        composerImpl, 0, 24)
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = FilterOptionsRecompose(selectedOptions, onSelect, onUnselect, onSelectAll, onUnselectAll, changed, 1)
            }
        }

        /**
         * Shows the contacts tab: a box with a refresh state built from isRefreshing and
         * RefreshAction. Inside it shows a placeholder, an empty or no-results view, the list, or
         * an error list, chosen by the refresh state of the paged data. isRefreshing is handed to
         * RefreshAction and reset to false here once the state is O3.J_2 or O3.H_2.
         */
        @JvmStatic
        fun ContactsTab(
            searchQuery: String?,
            viewModel: ContactViewModel,
            showActions: Boolean,
            canSendMessage: Boolean,
            onContactClicked: Qd.c_2,
            navigateToOneOnOneConversation: Function6<*, *, *, *, *, *, *>,
            onEmptyAction: Function0<*>?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(1141044145)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(searchQuery)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(viewModel)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(showActions)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.g(canSendMessage)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(onContactClicked)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.h(navigateToOneOnOneConversation)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.h(onEmptyAction)) 1048576 else 524288)
            }
            // 599186 is 2 + 16 + … + 524288, the sum of the seven false-result slot values. Only
            // then, and with D() true, is R() called instead of the body.
            if ((dirty and 0x92493) == 599186 && composerImpl.D()) {
                composerImpl.R()
            } else {
                // P3.h_2.a receives the flow currently held in viewModel.pagedContacts. That value
                // is cast to Flow, so the state must hold one.
                val pagedContacts = P3.h_2.a(viewModel.pagedContacts.value as Flow<*>, composerImpl)
                composerImpl.X(1302397111)
                // Starts at false and is kept across passes. It drives the indicator and is passed
                // to RefreshAction.
                var refreshingState = composerImpl.M()
                val empty = h0.l.a
                if (refreshingState === empty) {
                    refreshingState = h0.d_2.R(false, Q_2.f)
                    composerImpl.h0(refreshingState)
                }
                val isRefreshing = refreshingState as X_2
                composerImpl.p(false)
                val refreshing = isRefreshing.value as Boolean
                composerImpl.X(1302401081)
                val contactsChanged = composerImpl.h(pagedContacts)
                var refresh = composerImpl.M()
                // RefreshAction is rebuilt only when pagedContacts changes, because isRefreshing
                // is the same state object on every pass.
                if (contactsChanged || refresh === empty) {
                    refresh = RefreshAction(pagedContacts, isRefreshing, 3)
                    composerImpl.h0(refresh)
                }
                composerImpl.p(false)
                // The refresh state takes the refreshing value read above and the refresh action.
                // J0_2.S builds the box's modifier from it, and the indicator gets the same state.
                val pullRefreshState = io.sentry.config.a_2.M(refreshing, refresh as Function0<*>, composerImpl)
                val baseModifier = t0.o_2.a
                val boxModifier = app.ui.util.J0_2.S(pullRefreshState)
                val boxPolicy = H.t_2.e(t0.b_2.a, false)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxMaterialized = t0.a_2.d(composerImpl, boxModifier)
                val constructor = S0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) composerImpl.l(constructor) else composerImpl.k0()
                h0.d_2.Z(S0.i_2.g, composerImpl, boxPolicy)
                h0.d_2.Z(S0.i_2.f, composerImpl, boxLocals)
                val setCompositeHash = S0.i_2.j
                if (composerImpl.O || composerImpl.M() != boxHash) {
                    S3.u_2.t(boxHash, composerImpl, boxHash, setCompositeHash)
                }
                h0.d_2.Z(S0.i_2.d, composerImpl, boxMaterialized)
                val indicatorModifier = t0.a_2.e(androidx.compose.foundation.layout.b_2.a.a(baseModifier, t0.b_2.b), 1.0f)
                b0.f_2.a(isRefreshing.value as Boolean, pullRefreshState, indicatorModifier, 0L, AppColors.refreshIndicator, false,
                    composerImpl, 64)
                // Exactly three state types are handled. O3.I_2 shows ContactListPlaceholder,
                // O3.J_2 shows the data or an empty view, and O3.H_2 shows the error list with a
                // snackbar effect. Any other type reaches S3.u_2.e, and its result is thrown.
                val refreshState = pagedContacts.d().a
                if (refreshState is O3.I_2) {
                    composerImpl.X(868395809)
                    ContactListPlaceholder(null, composerImpl, 0)
                    composerImpl.p(false)
                } else if (refreshState is O3.J_2) {
                    composerImpl.X(868516089)
                    // Written only when currently true, so there is no state write on passes where
                    // it is already false.
                    if (isRefreshing.value as Boolean) {
                        isRefreshing.value = false
                    }
                    // A count of 0 from c() selects the empty views; any other count draws
                    // ContactList.
                    if (pagedContacts.c() == 0) {
                        composerImpl.X(868644553)
                        // A search that found nothing shows the no-results view (a.a_2.o, as the
                        // search list of app.ui.util2.TypeUtils); no search, the empty state.
                        if (searchQuery != null && !Zd.o_2.G0(searchQuery)) {
                            composerImpl.X(869401263)
                            a.a_2.o(null, true, composerImpl, 48, 1)
                            composerImpl.p(false)
                        } else {
                            composerImpl.X(868693719)
                            // When onEmptyAction is null, both the action text and its icon are
                            // null too, so EmptyState gets no button label. The label string is
                            // still resolved from resources in both cases.
                            val hasAction = onEmptyAction != null
                            val emptyTitle = I9.b_2.r0(composerImpl, R.string.contacts_empty_title)
                            val emptyMessage = I9.b_2.r0(composerImpl, R.string.contacts_empty_message)
                            val actionLabel = I9.b_2.r0(composerImpl, R.string.contacts_empty_action)
                            val actionText = if (hasAction) actionLabel else null
                            val actionIcon: Int = R.drawable.ic_button_label_icon
                            // onEmptyAction's slot 0x380000 in dirty, shifted right by 3, lands at
                            // 0x70000, the slot of EmptyState's sixth argument; for example,
                            // 1048576 becomes 131072.
                            StateViews.EmptyState(R.drawable.ic_contacts_empty, emptyTitle, emptyMessage, null, actionText, onEmptyAction,
                                if (hasAction) actionIcon else null, composerImpl, (dirty shr 3) and 0x70000, 8)
                            composerImpl.p(false)
                        }
                        composerImpl.p(false)
                    } else {
                        composerImpl.X(869529510)
                        val shifted = dirty shr 3
                        // Maps this function's dirty slots to ContactList's. canSendMessage moves
                        // from 0x1c00 to 0x70 via shr 6 (2048 becomes 32), and showActions stays
                        // at 0x380. onContactClicked moves from 0xe000 to 0x1c00 via shr 3, and
                        // navigateToOneOnOneConversation from 0x70000 to 0xe000. Slot 0 gets only
                        // bit 8, so ContactList checks pagedContacts itself, through h.
                        ContactList(pagedContacts, canSendMessage, showActions, onContactClicked, navigateToOneOnOneConversation,
                            composerImpl,
                            ((dirty shr 6) and 0x70) or 8 or (dirty and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000))
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                } else {
                    if (refreshState !is O3.H_2) {
                        throw S3.u_2.e(1136391417, composerImpl, false)
                    }
                    composerImpl.X(869993394)
                    if (isRefreshing.value as Boolean) {
                        isRefreshing.value = false
                    }
                    composerImpl.X(1136452726)
                    // The error list content has no inputs, so ErrorListContent(2) is created
                    // once. I8.a_2.h gets null in place of a list state here.
                    var errorContent = composerImpl.M()
                    if (errorContent === empty) {
                        errorContent = ErrorListContent(2)
                        composerImpl.h0(errorContent)
                    }
                    composerImpl.p(false)
                    I8.a_2.h(androidx.compose.foundation.layout.c_2.c, null, null, false, null, null, null, false,
                        errorContent as Function1<*, *>, composerImpl, 100663302, 254)
                    // The snackbar host comes from locals.AppLocals.snackbarHostState.
                    // ContactsErrorEffect is rebuilt when that host changes and is passed to
                    // h0.d_2.f with true.
                    val snackbarHostState = composerImpl.k(locals.AppLocals.snackbarHostState) as W2_2
                    composerImpl.X(1136456462)
                    val hostChanged = composerImpl.f(snackbarHostState)
                    var errorEffect = composerImpl.M()
                    if (hostChanged || errorEffect === empty) {
                        errorEffect = ContactsErrorEffect(snackbarHostState, null)
                        composerImpl.h0(errorEffect)
                    }
                    composerImpl.p(false)
                    h0.d_2.f(errorEffect as Qd.c_2, composerImpl, true)
                    composerImpl.p(false)
                }
                composerImpl.p(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = ContactsTabRecompose(searchQuery, viewModel, showActions, canSendMessage, onContactClicked,
                    navigateToOneOnOneConversation, onEmptyAction, changed)
            }
        }

        /**
         * Draws one phone book contact as a clickable row. The indication depends on
         * showIndication, and the initials are derived from the name. When showActions is set, a
         * message icon (which also needs canSendMessage) is followed by a call icon.
         */
        @JvmStatic
        fun PhoneBookContactRow(
            modifier: Modifier,
            contact: PhoneBookContact,
            canSendMessage: Boolean,
            showActions: Boolean,
            onPhoneBookContactClicked: Function1<*, *>,
            showIndication: Boolean,
            onCallClicked: Function0<*>,
            sendMessage: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(1517150860)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(contact)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(canSendMessage)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.g(showActions)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(onPhoneBookContactClicked)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.g(showIndication)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.h(onCallClicked)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.h(sendMessage)) 8388608 else 4194304)
            }
            // 4793490 is the sum of the eight false-result slot values, 2 through 4194304.
            if ((dirty and 0x492493) == 4793490 && composerImpl.D()) {
                composerImpl.R()
            } else {
                val baseModifier = t0.o_2.a
                composerImpl.X(2106429414)
                val remembered = composerImpl.M()
                val empty = h0.l.a
                val interactionSource = (if (remembered === empty)
                    com.amplifyframework.storage.s3.transfer.worker.a_2.c(composerImpl) else remembered) as G.k_2
                composerImpl.p(false)
                val indication = if (showIndication) x2_2.b(0.0f, 7, 0L) else null
                composerImpl.X(2106433712)
                // The click object captures onPhoneBookContactClicked and contact, so it is
                // rebuilt when either changes (the callback's slot 0xe000 at 16384).
                // showIndication only changes the indication argument.
                val clickChanged = ((dirty and 0xe000) == 16384) or composerImpl.h(contact)
                var onClick = composerImpl.M()
                if (clickChanged || onClick === empty) {
                    onClick = ContactActions(3, onPhoneBookContactClicked, contact)
                    composerImpl.h0(onClick)
                }
                composerImpl.p(false)
                val clickableModifier = androidx.compose.foundation.a_2.f(baseModifier, interactionSource, indication, false, null,
                    onClick as Function0<*>, 28)
                val padding = 16f
                // then(modifier) places the caller's modifier after the click handling and the 16f
                // value, so the caller's modifier is added to them rather than replacing them.
                val rowModifier = androidx.compose.foundation.layout.a_2.k(clickableModifier, padding).then(modifier)
                val rowPolicy = E0_2.b(H.m_2.a, t0.b_2.k, composerImpl, 48)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowMaterialized = t0.a_2.d(composerImpl, rowModifier)
                val constructor = S0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) composerImpl.l(constructor) else composerImpl.k0()
                val setMeasurePolicy = S0.i_2.g
                h0.d_2.Z(setMeasurePolicy, composerImpl, rowPolicy)
                val setCompositionLocals = S0.i_2.f
                h0.d_2.Z(setCompositionLocals, composerImpl, rowLocals)
                val setCompositeHash = S0.i_2.j
                if (composerImpl.O || composerImpl.M() != rowHash) {
                    S3.u_2.t(rowHash, composerImpl, rowHash, setCompositeHash)
                }
                val setModifier = S0.i_2.d
                h0.d_2.Z(setModifier, composerImpl, rowMaterialized)
                val rowScope = I0_2.a
                val name = contact.name
                d5.c_2.f(null, i1.o_2.u(name), 0L, 0L, 0L, composerImpl, 0, 29)
                val columnModifier = rowScope.a(androidx.compose.foundation.layout.a_2.o(baseModifier, padding, 0.0f, 0.0f, 0.0f, 14),
                    1.0f, true)
                val columnPolicy = H.B_2.a(H.m_2.e, t0.b_2.C, composerImpl, 6)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = t0.a_2.d(composerImpl, columnModifier)
                composerImpl.b0()
                if (composerImpl.O) composerImpl.l(constructor) else composerImpl.k0()
                h0.d_2.Z(setMeasurePolicy, composerImpl, columnPolicy)
                h0.d_2.Z(setCompositionLocals, composerImpl, columnLocals)
                if (composerImpl.O || composerImpl.M() != columnHash) {
                    S3.u_2.t(columnHash, composerImpl, columnHash, setCompositeHash)
                }
                h0.d_2.Z(setModifier, composerImpl, columnMaterialized)
                val typography = q4_2.b
                val titleStyle = (composerImpl.k(typography) as p4_2).j
                val titleWeight = g1.y_2.c
                o4_2.b(name, null, AppColors.titleText, 0L, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    titleStyle, composerImpl, 196608, 3120, 55258)
                val subtitleStyle = (composerImpl.k(typography) as p4_2).l_2
                o4_2.b(contact.number, null, AppColors.subtitleText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, subtitleStyle, composerImpl, 0, 3120, 55290)
                composerImpl.p(true)
                composerImpl.X(1783874188)
                if (showActions) {
                    composerImpl.X(1783875178)
                    if (canSendMessage) {
                        // sendMessage's slot 0x1c00000 shifted right by 21 reaches 0xe (8388608
                        // becomes 4). The call icon below does the same for onCallClicked's slot
                        // 0x380000 with a shift of 18 (1048576 becomes 4).
                        t1_2.a(sendMessage, null, false, null, ContactsComposableSingletons.phoneBookMessageIcon, composerImpl,
                            ((dirty shr 21) and 0xe) or 0x6000, 14)
                    }
                    composerImpl.p(false)
                    t1_2.a(onCallClicked, null, false, null, ContactsComposableSingletons.phoneBookCallIcon, composerImpl,
                        ((dirty shr 18) and 0xe) or 0x6000, 14)
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = PhoneBookContactRowRecompose(modifier, contact, canSendMessage, showActions, onPhoneBookContactClicked,
                    showIndication, onCallClicked, sendMessage, changed)
            }
        }

        /**
         * Lists teammates from teamData, which must already hold a Resource.Success. An empty list
         * shows the no-results view for a non-empty search, or the team empty state otherwise. A
         * non-empty list becomes a scrolling list built the same way as ContactList's.
         */
        @JvmStatic
        fun TeamContactList(
            searchQuery: String?,
            onTeammateClicked: Function1<*, *>,
            teamData: e0_2,
            showAction: Boolean,
            showIndication: Boolean,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(576529297)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(searchQuery)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onTeammateClicked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(teamData)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.g(showAction)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.g(showIndication)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composerImpl.D()) {
                composerImpl.R()
            } else {
                // The cast has no fallback, so any teamData value other than Resource.Success
                // throws ClassCastException here.
                val teammates = (teamData.value as Resource.Success<List<TeamContact>>).data
                if (teammates.isEmpty()) {
                    composerImpl.X(-1627376914)
                    if (searchQuery != null && !Zd.o_2.G0(searchQuery)) {
                        composerImpl.X(-1627053243)
                        a.a_2.o(null, true, composerImpl, 48, 1)
                        composerImpl.p(false)
                    } else {
                        composerImpl.X(-1627338164)
                        // Unlike the contacts empty state, no action label, callback or icon is
                        // passed here; all of them are null.
                        StateViews.EmptyState(R.drawable.ic_team_empty, I9.b_2.r0(composerImpl, R.string.team_empty_title), I9.b_2.r0(composerImpl, R.string.team_empty_message),
                            null, null, null, null, composerImpl, 0, 120)
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                } else {
                    composerImpl.X(-1626945983)
                    val focusManager = composerImpl.k(o0_2.g) as y0.i_2
                    val listState = I.G_2.a(0, composerImpl, 3)
                    val isScrolling = com.amplifyframework.storage.s3.transfer.worker.a_2.e(listState.i, composerImpl, 1610090349)
                    val scrollChanged = composerImpl.f(listState) or composerImpl.h(focusManager)
                    var scrollEffect = composerImpl.M()
                    val empty = h0.l.a
                    if (scrollChanged || scrollEffect === empty) {
                        scrollEffect = TeamListScrollEffect(listState, focusManager, null)
                        composerImpl.h0(scrollEffect)
                    }
                    composerImpl.p(false)
                    h0.d_2.f(scrollEffect as Qd.c_2, composerImpl, isScrolling)
                    composerImpl.X(1610100111)
                    // Rebuilt when onTeammateClicked (0x70 at 32), the teammates list,
                    // showIndication (0xe000 at 16384) or showAction (0x1c00 at 2048) changed.
                    // searchQuery and teamData matter only through the empty check above.
                    val contentChanged = ((dirty and 0x70) == 32) or (composerImpl.h(teammates) or ((dirty and 0xe000) == 16384) or
                            ((dirty and 0x1c00) == 2048))
                    var content = composerImpl.M()
                    if (contentChanged || content === empty) {
                        // TeamListContent takes showIndication before showAction, the opposite of
                        // this function's parameter order.
                        content = TeamListContent(teammates, showIndication, showAction, onTeammateClicked)
                        composerImpl.h0(content)
                    }
                    composerImpl.p(false)
                    I8.a_2.h(androidx.compose.foundation.layout.c_2.c, listState, null, false, null, t0.b_2.D, null, false,
                        content as Function1<*, *>, composerImpl, 196614, 220)
                    composerImpl.p(false)
                }
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // Here ContactListRecompose gets six arguments with no trailing selector, unlike
                // the calls in ContactList and ContactRow.
                scope.d = ContactListRecompose(searchQuery, onTeammateClicked, teamData, showAction, showIndication, changed)
            }
        }

        /**
         * Draws one teammate as a clickable row. It holds an avatar loaded from avatarUrl with a
         * fallback composable, the name, an "Ext: " line, an optional action icon, and a divider.
         * There is no message icon here.
         */
        @JvmStatic
        fun TeamContactRow(
            teamContact: TeamContact,
            showAction: Boolean,
            showIndication: Boolean,
            onTeammateClicked: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as h0.p_2
            composerImpl.Z(-388789017)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.h(teamContact)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(showAction)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(showIndication)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onTeammateClicked)) 2048 else 1024)
            }
            // 1170 is 2 + 16 + 128 + 1024, the false-result values of the four slots.
            if ((dirty and 0x493) == 1170 && composerImpl.D()) {
                composerImpl.R()
            } else {
                val baseModifier = t0.o_2.a
                composerImpl.X(181402768)
                val remembered = composerImpl.M()
                val empty = h0.l.a
                val interactionSource = (if (remembered === empty)
                    com.amplifyframework.storage.s3.transfer.worker.a_2.c(composerImpl) else remembered) as G.k_2
                composerImpl.p(false)
                val indication = if (showIndication) x2_2.b(0.0f, 7, 0L) else null
                composerImpl.X(181407285)
                val clickChanged = ((dirty and 0x1c00) == 2048) or composerImpl.h(teamContact)
                var onClick = composerImpl.M()
                if (clickChanged || onClick === empty) {
                    onClick = ContactActions(4, onTeammateClicked, teamContact)
                    composerImpl.h0(onClick)
                }
                composerImpl.p(false)
                val clickableModifier = androidx.compose.foundation.a_2.f(baseModifier, interactionSource, indication, false, null,
                    onClick as Function0<*>, 28)
                val padding = 16f
                val rowModifier = androidx.compose.foundation.layout.a_2.k(clickableModifier, padding)
                val rowPolicy = E0_2.b(H.m_2.a, t0.b_2.k, composerImpl, 48)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowMaterialized = t0.a_2.d(composerImpl, rowModifier)
                val constructor = S0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) composerImpl.l(constructor) else composerImpl.k0()
                val setMeasurePolicy = S0.i_2.g
                h0.d_2.Z(setMeasurePolicy, composerImpl, rowPolicy)
                val setCompositionLocals = S0.i_2.f
                h0.d_2.Z(setCompositionLocals, composerImpl, rowLocals)
                val setCompositeHash = S0.i_2.j
                if (composerImpl.O || composerImpl.M() != rowHash) {
                    S3.u_2.t(rowHash, composerImpl, rowHash, setCompositeHash)
                }
                val setModifier = S0.i_2.d
                h0.d_2.Z(setModifier, composerImpl, rowMaterialized)
                val rowScope = I0_2.a
                // The fallback content is wrapped with key 1325798244 and receives the teammate;
                // d5.b_2.c then gets the URL together with that fallback.
                val avatarFallback = p0.b_2.c(1325798244, TeamContactAvatarContent(teamContact, 12), composerImpl)
                d5.b_2.c(teamContact.avatarUrl, avatarFallback, composerImpl, 48)
                val columnModifier = rowScope.a(androidx.compose.foundation.layout.a_2.o(baseModifier, padding, 0.0f, 0.0f, 0.0f, 14),
                    1.0f, true)
                val columnPolicy = H.B_2.a(H.m_2.e, t0.b_2.C, composerImpl, 6)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = t0.a_2.d(composerImpl, columnModifier)
                composerImpl.b0()
                if (composerImpl.O) composerImpl.l(constructor) else composerImpl.k0()
                h0.d_2.Z(setMeasurePolicy, composerImpl, columnPolicy)
                h0.d_2.Z(setCompositionLocals, composerImpl, columnLocals)
                if (composerImpl.O || composerImpl.M() != columnHash) {
                    S3.u_2.t(columnHash, composerImpl, columnHash, setCompositeHash)
                }
                h0.d_2.Z(setModifier, composerImpl, columnMaterialized)
                val typography = q4_2.b
                val titleStyle = (composerImpl.k(typography) as p4_2).j
                val titleWeight = g1.y_2.c
                o4_2.b(teamContact.name, null, AppColors.titleText, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composerImpl, 196608, 0, 65498)
                // The extension is concatenated as it is, so its string form appears after "Ext:
                // ".
                val extensionText = "Ext: " + teamContact.extension
                val subtitleStyle = (composerImpl.k(typography) as p4_2).l_2
                o4_2.b(extensionText, null, AppColors.subtitleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composerImpl, 0, 0, 65530)
                composerImpl.p(true)
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                composerImpl.X(227704975)
                // The teammate action depends only on showAction. ContactActions(5, context,
                // teamContact) is rebuilt when context or the contact changes.
                if (showAction) {
                    composerImpl.X(227706663)
                    val actionChanged = composerImpl.h(context) or composerImpl.h(teamContact)
                    var teammateAction = composerImpl.M()
                    if (actionChanged || teammateAction === empty) {
                        teammateAction = ContactActions(5, context, teamContact)
                        composerImpl.h0(teammateAction)
                    }
                    composerImpl.p(false)
                    t1_2.a(teammateAction as Function0<*>, null, false, null, ContactsComposableSingletons.teammateActionIcon,
                        composerImpl, 24576, 14)
                }
                composerImpl.p(false)
                composerImpl.p(true)
                d5.c_2.d(null, AppColors.divider, 1f, 0.0f, composerImpl, 384, 9)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = TeamContactRowRecompose(teamContact, showAction, showIndication, onTeammateClicked, changed)
            }
        }

        /**
         * Each event becomes one Bundle, with its a field under "event_type" and its b field under
         * "event_timestamp", in input order. An empty input yields an empty list, and the input
         * list is not changed.
         */
        @JvmStatic
        fun toBundles(events: ArrayList<s9.l>): ArrayList<Bundle> {
            val bundles = ArrayList<Bundle>()
            for (event in events) {
                val bundle = Bundle()
                bundle.putInt("event_type", event.a)
                bundle.putLong("event_timestamp", event.b)
                bundles.add(bundle)
            }
            return bundles
        }

        // Reads the response body and always throws a service exception built from it
        @JvmStatic
        suspend fun throwResponseError(response: HttpResponse): Nothing {
            // The whole body is read first. withPayload pairs the response with that payload, and
            // errorResponse is then passed to d5.c_2.Q on both the failure path and the normal
            // path.
            val payload = response.body.readAll()
            val errorResponse = response.withPayload(payload)
            val parsed: S3ErrorDetails
            try {
                // A null body is accepted only when response.status equals HttpStatusCode.NotFound,
                // and then yields a default S3ErrorDetails.
                if (payload == null && response.status == HttpStatusCode.NotFound) {
                    parsed = S3ErrorDetails()
                } else {
                    // This IllegalStateException is thrown inside the try, so the catch below
                    // wraps it like any other parse failure; it never escapes unwrapped.
                    if (payload == null) {
                        throw IllegalStateException("unable to parse error from empty response")
                    }
                    parsed = d5.c_2.M(payload)
                }
            } catch (e: Exception) {
                // Any parse failure, including the empty-body case, becomes i5.h0_2(e), is passed
                // to d5.c_2.Q with null details, and is then thrown.
                val exception = i5.h0_2(e)
                d5.c_2.Q(exception, errorResponse, null)
                throw exception
            }
            // After a successful parse, the exception is built from the parsed message, and the
            // details themselves go to d5.c_2.Q.
            val exception = i5.h0_2(parsed.message)
            d5.c_2.Q(exception, errorResponse, parsed)
            throw exception
        }

        /**
         * Returns a state that starts at initialValue and is fed by a collector built from flow,
         * lifecycle, minActiveState and context. Three values are kept across passes: the
         * collector block, rebuilt on any input change; the state holder, created once; and a
         * producer wrapping both, rebuilt when the block changes. The producer goes to h0.d_2.h
         * with the four inputs as keys.
         */
        @JvmStatic
        fun collectWithLifecycle(
            flow: Flow<*>,
            initialValue: Any?,
            lifecycle: androidx.lifecycle.t_2,
            minActiveState: androidx.lifecycle.s_2,
            context: CoroutineContext,
            composer: Composer,
            changed: Int
        ): X_2 {
            val keys = arrayOf<Any?>(flow, lifecycle, minActiveState, context)
            val composerImpl = composer as h0.p_2
            val lifecycleChanged = composerImpl.h(lifecycle)
            // minActiveState's slot is 0x1c00 of changed. A slot of 2048 counts as changed without
            // a check. When the slot xor 0xc00 exceeds 2048, f(minActiveState) decides; an empty
            // slot gives 0 xor 0xc00 = 3072. A slot of exactly 1024 gives 1024 xor 0xc00 = 2048
            // and is taken as unchanged. The remaining checks run every pass, joined with or.
            val collectorChanged = ((((changed and 0x1c00) xor 0xc00) > 2048 && composerImpl.f(minActiveState)) ||
                    (changed and 0xc00) == 2048) or lifecycleChanged or composerImpl.h(context) or composerImpl.h(flow)
            var collector = composerImpl.M()
            val empty = h0.l.a
            if (collectorChanged || collector === empty) {
                collector = y2.c_2(lifecycle, minActiveState, context, flow, null)
                composerImpl.h0(collector)
            }
            val collectBlock = collector as Qd.c_2
            // Created once with initialValue. A later call with a different initialValue does not
            // reset it here.
            var stateHolder = composerImpl.M()
            if (stateHolder === empty) {
                stateHolder = h0.d_2.R(initialValue, Q_2.f)
                composerImpl.h0(stateHolder)
            }
            val state = stateHolder as X_2
            // The effect keys are a copy of the same four inputs: flow, lifecycle, minActiveState
            // and context.
            val effectKeys = keys.copyOf(4)
            val blockChanged = composerImpl.h(collectBlock)
            var producer = composerImpl.M()
            if (blockChanged || producer === empty) {
                producer = h0.J0_2(collectBlock, state, null)
                composerImpl.h0(producer)
            }
            h0.d_2.h(effectKeys, producer as Qd.c_2, composerImpl)
            return state
        }

        /**
         * Starts from stateFlow.value, so the first read already holds the flow's current value.
         * It uses the lifecycle of the owner read through y2.e_2.a, STARTED, and an empty
         * coroutine context. With changed 0, collectWithLifecycle checks minActiveState itself.
         */
        @JvmStatic
        fun collectStateFlow(stateFlow: StateFlow<*>, composer: Composer): X_2 {
            val localLifecycleOwner = y2.e_2.a
            val lifecycleOwner = (composer as h0.p_2).k(localLifecycleOwner) as androidx.lifecycle.C_2
            val minActiveState = androidx.lifecycle.s_2.STARTED
            val context = EmptyCoroutineContext
            return collectWithLifecycle(stateFlow, stateFlow.value, lifecycleOwner.lifecycle, minActiveState, context, composer, 0)
        }

        /**
         * Works like collectStateFlow but takes a caller-given initial String, since a plain Flow
         * has no current value. changed 48 (0x30) sets the bits of slot 1 and leaves
         * minActiveState's slot at 0, so minActiveState is still checked.
         */
        @JvmStatic
        fun collectFlow(flow: Flow<*>, initialValue: String, composer: Composer): X_2 {
            val localLifecycleOwner = y2.e_2.a
            val lifecycleOwner = (composer as h0.p_2).k(localLifecycleOwner) as androidx.lifecycle.C_2
            val minActiveState = androidx.lifecycle.s_2.STARTED
            val context = EmptyCoroutineContext
            return collectWithLifecycle(flow, initialValue, lifecycleOwner.lifecycle, minActiveState, context, composer, 48)
        }

        /**
         * Copies exactly destination.remaining() bytes from this buffer, starting at absolute
         * index offset, into destination at its position, then advances destination's position by
         * that count. This buffer's own position and limit are never used or changed. Example:
         * remaining 4 and offset 10 copy bytes 10 through 13.
         */
        @JvmStatic
        fun ByteBuffer.copyTo(destination: ByteBuffer, offset: Int) {
            val size = destination.remaining()
            // The array path applies only when both buffers are array-backed and writable. It
            // copies with System.arraycopy, adding each buffer's arrayOffset, and throws
            // IndexOutOfBoundsException if this array lacks offset + size bytes.
            if (hasArray() && !isReadOnly && destination.hasArray() && !destination.isReadOnly) {
                val position = destination.position()
                System.arraycopy(array(), arrayOffset() + offset, destination.array(), destination.arrayOffset() + position, size)
                destination.position(position + size)
                return
            }
            // Any other combination, such as a direct or read-only buffer, copies through a
            // duplicate, so this buffer's position and limit stay untouched.
            val source = duplicate()
            // Limit is set before position, so an offset past the duplicate's current limit is
            // still accepted. An offset + size past the capacity throws IllegalArgumentException.
            source.limit(size + offset)
            source.position(offset)
            destination.put(source)
        }

        /**
         * Passes io.sentry.a1_2.DEBUG, a "%s is not %s" format, the hint's class name and the
         * expected class name to logger.o. A null hint gives the word "Hint" instead.
         * canonicalName returns null for local and anonymous classes, and that null is passed on
         * as it is.
         */
        @JvmStatic
        fun logNotInstance(expected: Class<*>, hint: Any?, logger: io.sentry.F_2) {
            logger.o(io.sentry.a1_2.DEBUG, "%s is not %s", if (hint != null) hint.javaClass.canonicalName else "Hint",
                expected.canonicalName)
        }

        /**
         * Calls transformation with the array and each index from 0 to length - 1, in order, and
         * passes the list and each result to i1.d_2.z. An empty array calls neither.
         */
        @JvmStatic
        fun mapJsonArray(array: JSONArray, transformation: Qd.c_2): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            // length is read once before the loop, so entries added to the array during the loop
            // are not visited.
            val length = array.length()
            for (index in 0 until length) {
                i1.d_2.z(list, transformation.invoke(array, index))
            }
            return list
        }
    }
}
