package app.api

import app.flow.UserSettings
import app.network.api.JcApiService
import app.repository.LoginRepository
import app.flow.SessionIdStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTestKit

@RunWith(RobolectricTestRunner::class)
class ApiHolderTest : JobTestKit() {
    @Test
    fun aTagOnAConversationIsDeletedOnlyWhenForced() = runBlocking {
        val settings = UserSettings(context)
        val service = JcApiService(client, 5)
        LoginRepository(context, SessionIdStore(context), settings, service).loginWithPassword("owner@example.com", "Owner#2024").getOrThrow()
        val holder = ApiHolder(settings, service)

        val created = holder.createTag("Lead", "#FF0000").getOrThrow()
        assertTrue(created.isSuccessful)
        assertEquals(listOf("Lead"), holder.getAllTags().getOrThrow().map { it.name })
        val number = server.data.accountByEmail("owner@example.com")!!.numbers.first().phone
        holder.deleteRemoteMessages(number, "+15550001111", listOf(created.tagId)).getOrThrow()

        val kept = holder.fetchAccessState(created.tagId, isForced = false).getOrThrow()
        assertFalse(kept.isSuccessful)
        assertTrue(kept.isAssociatedWithConversation)
        assertTrue(holder.deleteTag(created.tagId, isForced = true).getOrThrow().isSuccessful)
        assertEquals(emptyList<String>(), holder.getAllTags().getOrThrow().map { it.name })
    }
}
