/*
 * Exchanges a user id for a custom token from the dashboard API and signs into the Firebase app
 * named "messaging" with it. The request goes through the shared HttpClient, and any thrown
 * failure, such as a network error, bad JSON or a missing Firebase app, is swallowed.
 */
package app.calllogs

import app.network.config.ApiConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.obvezo.justcall.JustCallApplication
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

public class FirebaseTokenFetcher(
  private val scope: CoroutineScope,
  private val application: JustCallApplication,
) : suspend (String) -> Unit {
  override suspend fun invoke(userId: String) {
      try {
          // For userId "42" this yields baseUrl + "/dashboard-v2/token/42"; a blank id still sends
          // a request with an empty last segment.
          val tokenUrl = String.format(
              ApiConfig.baseUrl + "/dashboard-v2/token/%s",
              userId,
          )
          val httpClient = application.httpClient

          val request = HttpRequestBuilder().apply {
              url(tokenUrl)
              method = HttpMethod.Get
          }

          val responseBody = HttpStatement(
              request,
              httpClient,
          ).execute().bodyAsText(Charsets.UTF_8)

          // Invalid JSON makes the JSONObject constructor throw, which ends in the catch below.
          val token = JSONObject(responseBody).optString("token")
          val firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("messaging"))
          // The returned Task is not awaited, so sign-in errors reported later by that Task are
          // not caught here.
          firebaseAuth.signInWithCustomToken(token)
      } catch (expression: Throwable) {
          // failures are ignored
      }
  }
}
