package com.obvezo.justcall.feature.calling.live_call

import android.content.Intent
import android.os.Looper
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.network.api.JcApiService
import app.repository.LoginRepository
import backend.BackendServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import livecall.CallConnected
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An outgoing call as the dialer starts it: CallService, injected from the graph, over the voice SDK. */
@RunWith(RobolectricTestRunner::class)
class CallServiceJobTest {
    private val server = BackendServer.start().pointApp()
    private val context = RuntimeEnvironment.getApplication()
    private val client =
        HttpClient(OkHttp) {
            install(ContentNegotiation) {
                json(Json { isLenient = true; ignoreUnknownKeys = true; coerceInputValues = true; explicitNulls = false })
            }
        }

    @After
    fun stop() {
        runBlocking { UserSettings(context).updateUserSettings(userAuthHash = "", userIdForApi = "") }
        client.close()
        server.close()
    }

    @Test
    fun anOutgoingCallFromTheAccountsNumberConnects() {
        runBlocking {
            LoginRepository(context, SessionIdStore(context), UserSettings(context), JcApiService(client, 4))
                .loginWithPassword("owner@example.com", "Owner#2024").getOrThrow()
        }
        val jcNumber = server.data.accountByEmail("owner@example.com")!!.numbers.first().phone
        val intent = Intent(context, CallService::class.java).setAction("initiate_outgoing_call")
            .putExtra("client_number", "+15550001111").putExtra("jc_number", jcNumber)

        val service = Robolectric.buildService(CallService::class.java, intent).create().startCommand(0, 1).get()

        for (i in 1..250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (service.callStatus.value == CallConnected) break
            Thread.sleep(20)
        }
        assertEquals(CallConnected, service.callStatus.value)
        assertEquals(jcNumber, service.callInfo.value?.jcNumber)
    }
}
