package app.login

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class OtpLengthTest {
    private val done = Continuation<Any?>(EmptyCoroutineContext) {}

    @Test
    fun aCodeLongerThanTheFieldIsRefusedWithTheLimitNamed() = runBlocking {
        OtpLengthValidator("123456", 6, null).invoke(this, done)
        val refused = assertThrows(IllegalArgumentException::class.java) {
            OtpLengthValidator("1234567", 6, null).invoke(this, done)
        }
        assertEquals("Otp text value must not have more than otpCount: 6 characters", refused.message)
    }
}
