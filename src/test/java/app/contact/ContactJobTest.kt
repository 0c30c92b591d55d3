package app.contact

import androidx.lifecycle.viewModelScope
import app.api.ApiHolder
import app.calling.ExistingPhoneNumber
import app.flow.UserSettings
import app.network.api.ApiClient
import backend.ContactRoutes
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTestKit

/**
 * The contact job as its screens drive it: a contact created through ContactViewModel, then
 * opened, edited and saved through FormViewModel, over ApiHolder to the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class ContactJobTest : JobTestKit() {
    // Built as app.calllogs.AppComponent.buildSettingsStore builds it.
    private val holder = ApiHolder(0).also {
        it.userPreferences = UserSettings(context)
        it.api = ApiClient(client, 0)
    }

    @Test
    fun aContactIsCreatedThenEditedWithAnotherNumber() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        runBlocking { holder.userPreferences.updateUserSettings(userAuthHash = owner.hash) }
        val contacts = ContactRoutes.contactsOf(server.data)

        val create = ContactViewModel(holder)
        val messages = ArrayList<String>()
        var saved = 0
        create.viewModelScope.launch { create.messageFlow.collect { messages += it } }
        create.viewModelScope.launch { create.savedFlow.collect { saved++ } }
        create.onEvent(SetPrefilledNumber("+14155550199"))
        create.onEvent(SaveContact)
        awaitUntil { messages.isNotEmpty() }
        assertEquals("Please enter name", messages.single())

        create.onEvent(UpdateFirstName("Grace"))
        create.onEvent(UpdateCompany("Navy"))
        create.onEvent(SaveContact)
        awaitUntil { saved == 1 }
        assertEquals("", create.number.value)
        val contact = contacts.single()
        assertEquals(listOf("Grace", "+14155550199", "Navy"), listOf(contact.firstName, contact.number, contact.company))

        val form = FormViewModel(holder)
        var dismissed = 0
        form.viewModelScope.launch { form.effects.collect { dismissed++ } }
        form.onEvent(SetContactId(contact.id))
        awaitUntil { form.nameText.value == "Grace" && !form.isBusy.value }
        form.onEvent(UpdateLastName("Hopper"))
        form.onEvent(AddAdditionalNumber)
        form.onEvent(UpdateAdditionalNumberPhone(0, "+14155550198"))
        form.onEvent(SaveContact)
        awaitUntil { dismissed == 1 }
        assertEquals("Hopper", contact.lastName)
        assertEquals(listOf("Other" to "+14155550198"), contact.numbers.map { it.label to it.number })

        // Opened again, the stored number comes back with its id.
        form.onEvent(SetContactId(contact.id))
        awaitUntil { form.itemsState.value.isNotEmpty() && !form.isBusy.value }
        assertEquals(ExistingPhoneNumber(contact.numbers[0].id, "Other", "+14155550198"), form.itemsState.value.single())
    }

    @Test
    fun savingAContactTheBackendNoLongerHasKeepsTheFormAndSaysWhy() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        runBlocking { holder.userPreferences.updateUserSettings(userAuthHash = owner.hash) }

        val form = FormViewModel(holder)
        val messages = ArrayList<String>()
        var dismissed = 0
        form.viewModelScope.launch { form.events.collect { messages += it } }
        form.viewModelScope.launch { form.effects.collect { dismissed++ } }
        form.onEvent(SetContactId("404"))
        awaitUntil { messages.isNotEmpty() && !form.isBusy.value }
        assertEquals("Contact not found", messages.single())

        form.onEvent(UpdateFirstName("Ada"))
        form.onEvent(UpdateNumber("+14155550197"))
        form.onEvent(SaveContact)
        awaitUntil { messages.size == 2 && !form.isDone.value }
        assertEquals("Contact not found", messages.last())
        assertEquals(0, dismissed)
        assertEquals("Ada", form.nameText.value)
    }
}
