package backend

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.WeakHashMap

/**
 * The backend replacement's data for the messaging, call and account endpoints (part of the
 * stand-in for the app's backend): conversations and their messages, saved replies, group
 * conversations, availability, devices, and what the call endpoints were told. It lives in
 * memory beside [BackendData], one for each server run ([of]).
 */
class AppData {
    class Message(
        val id: String,
        val body: String,
        /** "0" sent by the account, "1" received from the client. */
        val type: String,
        val datetime: String,
        val mms: List<Pair<String, String>>,
        var deliveryStatus: String,
        val sentBy: String,
        /** The number a group message was sent from. */
        val from: String = "",
        /** When a scheduled message is to go out (send_later's date_time). */
        val sendAt: String? = null,
    )

    class Conversation(
        val id: String,
        val companyId: String,
        val jcNumber: String,
        val clientNumber: String,
    ) {
        val messages: MutableList<Message> = ArrayList()
        val notes: MutableList<Message> = ArrayList()
        var unread = false
        var archived = false
        var closedBy: String? = null
        var deleted = false
    }

    class SavedReply(val id: String, val companyId: String, val userId: String, var title: String, var body: String, var mms: String)

    class Group(val id: String, val companyId: String, val name: String, val numbers: List<String>) {
        val messages: MutableList<Message> = ArrayList()
    }

    class Availability(var available: Boolean = true, var reason: String = "", var autoAvailable: String = "0")

    /** A request that changed something on a call, kept as the server was told it. */
    class Action(val userId: String, val name: String, val fields: Map<String, String>)

    val conversations: MutableList<Conversation> = ArrayList()
    val savedReplies: MutableList<SavedReply> = ArrayList()
    val groups: MutableList<Group> = ArrayList()
    val availability = HashMap<String, Availability>()
    val devices = HashMap<String, Map<String, String>>()

    /** The numbers each company has put on its blacklist (the conversation's Block, the contact page's switch), by company id. */
    val blocked = HashMap<String, MutableSet<String>>()
    val actions: MutableList<Action> = Collections.synchronizedList(ArrayList())
    val unavailabilityReasons = listOf("In a meeting", "On a break", "Out of office")
    private var nextId = 1

    fun newId(): String = synchronized(this) { (nextId++).toString() }

    fun conversation(account: BackendData.Account, jcNumber: String, clientNumber: String): Conversation =
        synchronized(this) {
            conversations.firstOrNull { it.companyId == account.companyId && it.jcNumber == jcNumber && it.clientNumber == clientNumber && !it.deleted }
                ?: Conversation(newId(), account.companyId, jcNumber, clientNumber).also { conversations += it }
        }

    fun isBlocked(companyId: String, number: String): Boolean = synchronized(this) { blocked[companyId].orEmpty().contains(number) }

    fun block(companyId: String, number: String, on: Boolean) = synchronized(this) { blocked.getOrPut(companyId) { HashSet() }.let { if (on) it += number else it -= number } }

    fun conversationsOf(account: BackendData.Account): List<Conversation> =
        synchronized(this) { conversations.filter { it.companyId == account.companyId && !it.deleted } }

    fun availabilityOf(account: BackendData.Account): Availability = synchronized(this) { availability.getOrPut(account.userId) { Availability() } }

    companion object {
        private val all = WeakHashMap<BackendData, AppData>()

        fun of(data: BackendData): AppData = synchronized(all) { all.getOrPut(data) { AppData() } }

        fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    }
}
