package backend

import backend.BackendServer.Reply
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.WeakHashMap

/**
 * Contact endpoints of the backend replacement (the calls of app.network.api.ContactCalls): a
 * company's contacts, created, read with their additional numbers, and updated. Each request
 * carries the user's hash; contacts are kept in memory for the server's run ([contactsOf]).
 */
object ContactRoutes : BackendServer.RouteModule {
    class Number(val id: String, var label: String, var number: String)

    class Contact(val id: String, val companyId: String) {
        var firstName = ""
        var lastName = ""
        var number = ""
        var company = ""
        var email = ""
        var dnd = false
        var dnm = false
        val numbers: MutableList<Number> = ArrayList()
    }

    private val all = WeakHashMap<BackendData, MutableList<Contact>>()

    /** The contacts kept for [data]'s run, all companies; at first each company's people that its seeded calls and voicemails name. */
    fun contactsOf(data: BackendData): MutableList<Contact> = synchronized(all) { all.getOrPut(data) { seed(data) } }

    private fun seed(data: BackendData): MutableList<Contact> =
        data.accounts.flatMap { a ->
            CallLogRoutes.callLogsOf(data, a).map { listOf(a.companyId, it.number, it.firstName, it.lastName) } +
                CallLogListRoutes.voicemailsOf(a).map { listOf(a.companyId, it.number, it.firstName, it.lastName) }
        }.filter { it[2].isNotEmpty() }.distinctBy { it[0] + it[1] }.mapTo(ArrayList()) { (companyId, number, first, last) ->
            Contact(data.nextId.getAndIncrement().toString(), companyId).also { it.number = number; it.firstName = first; it.lastName = last }
        }

    /** The contact [companyId] saved as [id], else the one it saved for [number], if any. */
    fun savedFor(data: BackendData, companyId: String, number: String, id: String? = null): Contact? =
        contactsOf(data).let { contacts ->
            synchronized(contacts) { contacts.firstOrNull { it.companyId == companyId && it.id == id } ?: contacts.firstOrNull { it.companyId == companyId && it.number == number } }
        }

    /** The name [companyId] saved for [number] ("" when it saved none), as the conversation and call lookups give it. */
    fun nameOf(data: BackendData, companyId: String, number: String): String =
        savedFor(data, companyId, number)?.let { "${it.firstName} ${it.lastName}".trim() }.orEmpty()

    /** The id of the contact [companyId] saved for [number], else "0" (the app's mark of a client with no contact). */
    fun idOf(data: BackendData, companyId: String, number: String): String = savedFor(data, companyId, number)?.id ?: "0"

    override fun register(server: BackendServer) {
        val data = server.data
        val contacts = contactsOf(data)
        val app = AppData.of(data)

        fun find(account: BackendData.Account, id: String?) = contacts.firstOrNull { it.companyId == account.companyId && it.id == id }

        fun fill(contact: Contact, call: BackendServer.Call) {
            contact.firstName = call.param("fname").orEmpty().trim()
            contact.lastName = call.param("lname").orEmpty().trim()
            contact.number = call.require("number").trim()
            contact.company = call.param("company").orEmpty().trim()
            contact.email = call.param("email").orEmpty().trim()
            if (contact.firstName.isEmpty() && contact.lastName.isEmpty()) throw BackendServer.BadRequest("Missing field fname")
        }

        server.route("/api/create_contactv1.php") { call ->
            val account = data.accountByHash(call.param("hash")) ?: return@route NumberRoutes.unauthorized()
            synchronized(contacts) {
                val contact = Contact(data.nextId.getAndIncrement().toString(), account.companyId)
                fill(contact, call)
                if (contacts.any { it.companyId == account.companyId && it.number == contact.number }) {
                    return@route Reply.json(AuthRoutes.status("error", "A contact with number ${contact.number} already exists"))
                }
                contacts += contact
                Reply.json(buildJsonObject { put("status", "success"); put("message", "Contact saved"); put("id", contact.id) })
            }
        }

        server.route("/api/get_contact_detailsv1.php") { call ->
            val account = data.accountByHash(call.param("hash")) ?: return@route NumberRoutes.unauthorized()
            val contact = synchronized(contacts) { find(account, call.require("contact_id"))?.let { details(it, app.isBlocked(account.companyId, it.number)) } }
                ?: return@route Reply.json(buildJsonObject { put("count", 0); put("error", "Contact not found"); put("data", buildJsonArray {}) })
            Reply.json(buildJsonObject { put("count", 1); put("data", buildJsonArray { add(contact) }) })
        }

        server.route("/api/update_contactv1.php") { call ->
            val account = data.accountByHash(call.param("hash")) ?: return@route NumberRoutes.unauthorized()
            synchronized(contacts) {
                val contact = find(account, call.require("id"))
                    ?: return@route Reply.json(AuthRoutes.status("error", "Contact not found"))
                fill(contact, call)
                // The numbers sent (extra_data: [{contact_id, label, number}]) replace the stored ones: a
                // number with a known id keeps it, one without is new, and a stored number that is not
                // sent, or sent empty, is removed.
                val sent = extraData(call).map { fields ->
                    val id = fields["contact_id"]?.takeIf { id -> contact.numbers.any { it.id == id } } ?: data.nextId.getAndIncrement().toString()
                    Number(id, fields["label"].orEmpty(), fields["number"] ?: throw BackendServer.BadRequest("Missing number of an additional number"))
                }.filter { it.number.isNotEmpty() }
                contact.numbers.clear()
                contact.numbers += sent
                Reply.json(AuthRoutes.status("success", "Contact updated"))
            }
        }

        // The contact page's switches in the app's form of them (type 0 blacklist, 1 do not disturb,
        // 2 do not message; action 1 or 0; contactid), its delete, and the numbers saved with the contact of a number.
        server.route("/api/contact_flagv1.php") { call ->
            val account = data.accountByHash(call.param("hash")) ?: return@route NumberRoutes.unauthorized()
            val enabled = call.require("action") == "1"
            synchronized(contacts) {
                val contact = find(account, call.require("contactid"))
                    ?: return@route Reply.json(AuthRoutes.status("error", "Contact not found"))
                when (call.require("type")) {
                    "0" -> app.block(account.companyId, contact.number, enabled)
                    "1" -> contact.dnd = enabled
                    "2" -> contact.dnm = enabled
                    else -> throw BackendServer.BadRequest("Unknown type")
                }
            }
            Reply.json(AuthRoutes.status("success", "Contact updated"))
        }

        server.route("/api/delete_contactv1.php") { call ->
            val account = data.accountByHash(call.param("hash")) ?: return@route NumberRoutes.unauthorized()
            val removed = synchronized(contacts) { find(account, call.require("contact_id"))?.also { contacts.remove(it) } }
            Reply.json(if (removed != null) AuthRoutes.status("success", "Contact deleted") else AuthRoutes.status("error", "Contact not found"))
        }

        server.route("/api/get_contact_numbersv1.php") { call ->
            val account = data.accountByHash(call.param("hash")) ?: return@route NumberRoutes.unauthorized()
            val number = call.require("number")
            val numbers = synchronized(contacts) {
                contacts.firstOrNull { it.companyId == account.companyId && it.number == number }?.numbers?.toList().orEmpty()
            }
            Reply.json(buildJsonObject {
                put("status", "success")
                put("data", buildJsonArray { numbers.forEach { n -> add(buildJsonObject { put("id", n.id); put("label", n.label); put("number", n.number) }) } })
            })
        }
    }

    /** The objects of the form's JSON array `extra_data` (none when it is not sent), each as its string fields. */
    private fun extraData(call: BackendServer.Call): List<Map<String, String>> =
        call.param("extra_data")?.let { Json.parseToJsonElement(it).jsonArray }.orEmpty()
            .map { item -> item.jsonObject.mapValues { it.value.jsonPrimitive.content } }

    /** [c] as the contact page reads it; its blacklist is the company's ([AppData.blocked]), for its number. */
    private fun details(c: Contact, blacklisted: Boolean): JsonObject =
        buildJsonObject {
            put("id", c.id)
            put("fname", c.firstName)
            put("lname", c.lastName)
            put("number", c.number)
            put("company", c.company)
            put("email", c.email)
            put("blacklist", if (blacklisted) 1 else 0)
            put("dnd", if (c.dnd) 1 else 0)
            put("dnm", if (c.dnm) 1 else 0)
            put("number_data", buildJsonArray {
                c.numbers.forEach { n -> add(buildJsonObject { put("s_id", n.id); put("key", n.label); put("val", n.number) }) }
            })
        }
}
