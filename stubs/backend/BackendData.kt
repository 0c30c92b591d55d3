package backend

import java.io.File
import java.nio.file.Files
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicInteger

/**
 * The backend replacement's own data (part of the stand-in for the app's backend): accounts with
 * their plans and feature flags, phone numbers, tags, dispositions, and what the requests change.
 * Everything lives in memory for one server run; uploaded files go to [storageDir].
 */
class BackendData(
    seed: List<Account> = seedAccounts(),
    /** The plan a new sign-up gets. */
    val signUpPlan: Plan = ESSENTIALS,
    val storageDir: File = Files.createTempDirectory("backend-storage").toFile(),
) {
    class Plan(
        val name: String,
        val isNewPlan: Boolean,
        val aiEnabled: Boolean,
        val aiPlanName: String,
        val aiPlanType: Int,
        val aiPlanId: Int,
        val smsCopilot: Boolean,
    )

    class PhoneNumber(
        val phone: String,
        val friendlyName: String,
        val countryCode: String,
        val mms: Boolean = true,
        val recordCall: Boolean = true,
        val tenDlc: Boolean = false,
        val tollFree: Boolean = false,
    )

    class Account(
        val userId: String,
        val companyId: String,
        val email: String,
        val password: String,
        val name: String,
        val isManager: Boolean,
        val phone: String,
        val plan: Plan,
        val numbers: List<PhoneNumber>,
        val twoFactor: Boolean = false,
        val ssoEnabled: Boolean = false,
        val isOwner: Boolean = false,
    ) {
        val hash: String = digest("hash:$userId:$email")
        val passwordHash: String = digest("password:$userId:$password")
        @Volatile var defaultCallNumber: String? = numbers.firstOrNull()?.phone
        @Volatile var defaultSmsNumber: String? = numbers.firstOrNull()?.phone
        @Volatile var realTimeNudge: Boolean = true
    }

    class Tag(val index: Int, var name: String, var color: String)

    class ConversationTag(val id: Int, val tagId: Int, val justcallNumber: String, val clientNumber: String)

    class DispositionGroup(val id: String, val key: String, val heading: String, val codes: List<Pair<String, String>>)

    class Disposition(val callId: String, val dispositionId: Long, val description: String)

    /** A sign-in waiting for its login code. */
    class PendingCode(val account: Account, var code: String) {
        var failures = 0
        var resends = 0
    }

    /** A message the server "sent" (login codes, password resets): kept here and printed. */
    class Sent(val to: String, val text: String)

    /** The accounts; a sign-up adds one. */
    val accounts: MutableList<Account> = java.util.concurrent.CopyOnWriteArrayList(seed)
    val outbox: MutableList<Sent> = java.util.Collections.synchronizedList(ArrayList())
    val pendingCodes = HashMap<String, PendingCode>()
    val ssoKeys = HashMap<String, String>()
    val tags = HashMap<String, MutableList<Tag>>()
    val conversationTags = HashMap<String, MutableList<ConversationTag>>()
    val dispositionGroups: List<DispositionGroup> =
        listOf(
            DispositionGroup("1", "interested", "Interested", listOf("11" to "Demo booked", "12" to "Call back later")),
            DispositionGroup("2", "not_interested", "Not interested", listOf("21" to "No budget", "22" to "Wrong person")),
            DispositionGroup("3", "unreachable", "Unreachable", listOf("31" to "Voicemail", "32" to "Busy")),
        )
    val dispositions = HashMap<String, Disposition>()
    /** Each call's HubSpot disposition, kept apart from its disposition. */
    val hubspotDispositions = HashMap<String, Disposition>()
    val feedback: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    val nextId = AtomicInteger(1)

    fun accountByEmail(email: String?): Account? = accounts.firstOrNull { it.email.equals(email?.trim(), ignoreCase = true) }

    fun accountByHash(hash: String?): Account? = accounts.firstOrNull { it.hash == hash }

    fun accountById(id: String?): Account? = accounts.firstOrNull { it.userId == id }

    fun send(to: String, text: String) {
        outbox += Sent(to, text)
        println("backend: to $to: $text")
    }

    fun newToken(): String = digest("token:${nextId.getAndIncrement()}:${System.nanoTime()}")

    /** A six-digit code. */
    fun newCode(): String = (100000 + java.security.SecureRandom().nextInt(900000)).toString()

    companion object {
        fun digest(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }.take(32)

        val BUSINESS = Plan("business", isNewPlan = true, aiEnabled = true, aiPlanName = "AI Pro", aiPlanType = 2, aiPlanId = 41, smsCopilot = true)
        val ESSENTIALS = Plan("essentials", isNewPlan = false, aiEnabled = false, aiPlanName = "", aiPlanType = 0, aiPlanId = 0, smsCopilot = false)

        fun seedAccounts(): List<Account> {
            return listOf(
                Account(
                    "1001", "501", "owner@example.com", "Owner#2024", "Olivia Owner", isManager = true, phone = "+14155550100",
                    plan = BUSINESS, isOwner = true,
                    numbers = listOf(PhoneNumber("+14155550101", "Sales line", "US"), PhoneNumber("+14155550102", "Support line", "US", tollFree = true)),
                ),
                Account(
                    "1002", "501", "agent@example.com", "Agent#2024", "Adam Agent", isManager = false, phone = "+14155550110",
                    plan = ESSENTIALS, twoFactor = true,
                    numbers = listOf(PhoneNumber("+14155550111", "Agent line", "US", mms = false)),
                ),
                Account(
                    "1003", "502", "sso@example.com", "", "Sam Single", isManager = false, phone = "+442079460000",
                    plan = BUSINESS, ssoEnabled = true,
                    numbers = listOf(PhoneNumber("+442079460001", "London", "GB")),
                ),
            )
        }
    }
}
