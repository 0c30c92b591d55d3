/*
 * Wraps the authentication API calls and turns each DTO Result into a domain model with
 * Result.map, so a network failure passes through unchanged and a missing field becomes false or
 * an empty string. Password login RSA-encrypts the password with an embedded public key before
 * sending it. When a response carries user data, recordLoginAttempt writes it to the user settings
 * and raises a per-account counter in private SharedPreferences. Password login skips that step
 * while two-factor is pending, and verifyOtp performs it once the code is checked.
 */
package app.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.core.content.edit
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.inbox.InvalidOtp
import app.inbox.InvalidOtpLimitReached
import app.inbox.OtherOtpError
import app.inbox.ResendTwoFactorAuthenticationCodeDetails
import app.inbox.ResetPassword
import app.inbox.TwoFADetails
import app.inbox.TwoFactorAuthVerification
import app.inbox.UserAuth
import app.inbox.UserSsoState
import app.network.api.JcApiService as AuthApiService
import network.dto2.AuthDTO as AuthDto
import network.dto2.CheckSsoDTO as CheckSsoLoginDto
import network.dto2.VerifyTwoFactorAuthRequestDTO as OtpRequest
import network.dto2.ResendTwoFactorAuthResponseDTO as ResendSMSCodeDto
import network.dto2.ResendTwoFactorAuthRequestDTO as SmsRequest
import network.dto2.VerifyTwoFactorAuthDTO as TwoFaResponseDto
import network.dto2.ResetPasswordDTO as UpdatePasswordResponseDto
import network.dto2.isTwoFARequired
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.regex.Pattern
import javax.crypto.Cipher
import libnames.*

class LoginRepository(
    context : Context,
    val appPreferences : SessionIdStore ,
    val userPreferences : UserSettings ,
    private val remoteSource : AuthApiService
) {
    // Private preferences file that holds one Int per account id, used as the key as given,
    // counting recorded logins.
    val loginPrefs : SharedPreferences =
        context.getSharedPreferences("login_index_prefs" , Context.MODE_PRIVATE)


    // Encrypts, sends, records the user only when two-factor is not required, then maps the
    // response; a null data block or null flag counts as not required.
    @JvmName("loginWithPassword")
    suspend fun loginWithPassword(
        username : String ,
        password : String
    ) : Result < UserAuth > {

        // Encrypt password using RSA
        val encodedPassword = try {
            val publicKeyBytes =
                Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDG3wgfLuH80nt9w/DreM9U499Kzuw8CvLdSoH04vn27+4HLpPCe1JRE+afSpRoymWUUnPIbPaIc4kJXq/+rLg0Y5QI/JyJKuxcZLZvGeNU8qUh1GdAl5asGjew/BosJFKTNMUgDGYRy9oMe6VZUdPOZRIKyWSVCC8hd0wB4nuKEQIDAQAB" , Base64.DEFAULT)
            // KeyFactory parses the decoded bytes as an X.509 SubjectPublicKeyInfo; malformed key
            // bytes throw into the catch below.
            val keySpec = X509EncodedKeySpec(publicKeyBytes)
            val publicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec)

            // Encrypt the password using the RSA key
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            // With PKCS#1 v1.5 padding the plaintext may be at most the key length in bytes minus
            // 11, so an overlong UTF-8 password makes doFinal throw, which is caught below.
            cipher.init(Cipher.ENCRYPT_MODE , publicKey)
            val encryptedBytes = cipher.doFinal(password.toByteArray(Charset.forName("UTF-8")))

            // Convert encrypted data to Base64
            String(Base64.encode(encryptedBytes , Base64.DEFAULT))
        } catch (e : Exception) {
            // A failed encryption ends the login with a failed Result, and no request is sent.
            e.printStackTrace()
            return Result.failure(e)
        }

        // Clean encoded password
        val pattern : Pattern = Pattern.compile("([\\r\\n])")
        // Base64.DEFAULT wraps its output every 76 characters and ends it with a newline;
        // stripping CR and LF sends the ciphertext as one unbroken line.
        val encodedPasswordNoSpaces : String = pattern.matcher(encodedPassword).replaceAll("")

        val response : Result < AuthDto > =
            remoteSource.login(
                email = username ,
                password = encodedPasswordNoSpaces
            )

        // While two-factor is required, nothing is stored yet; verifyOtp records the user after
        // the second step.
        response.getOrNull()?.let { authResponse ->
            if (!(authResponse.data?.isTwoFARequired ?: false)) {
                authResponse.data?.let { data ->
                    recordLoginAttempt(
                        providedAccountId = data.userId ,
                        providedAccountHash = data.userHash ,
                        providedPasswordHash = data.passwordHash ,
                        providedManagerFlag = data.isManager
                    )
                }
            }
        }

        // Example: status "success" with data null gives isSuccessful true, isTwoFARequired false,
        // and TwoFADetails with three empty strings; the status match is case-sensitive.
        return response.map { responseData ->
            UserAuth(
                isSuccessful = responseData.status == "success" ,
                message = responseData.message ?: "" ,
                isTwoFARequired = responseData.data?.isTwoFARequired
                    ?: false ,
                twoFADetails = TwoFADetails(
                    verifyToken = responseData.data?.verifyToken
                        ?: "" ,
                    registeredEmail = responseData.data?.registeredEmail
                        ?: "" ,
                    registeredPhone = responseData.data?.registeredPhone
                        ?: "" ,
                )
            )
        }
    }

    // Sign-in by token records the user whenever data is present and never reports a two-factor
    // step.
    @JvmName("loginWithToken")
    suspend fun loginWithToken(
        accountId : String ,
        authToken : String ,
        publicToken : String?
    ) : Result < UserAuth > {
        val response : Result < AuthDto > = remoteSource.loginSso(
            email = accountId ,
            keySecret = authToken ,
            signinSource = publicToken
        )

        response.getOrNull()?.let { authDto ->
            authDto.data?.let { data ->
                recordLoginAttempt(
                    providedAccountId = data.userId ,
                    providedAccountHash = data.userHash ,
                    providedPasswordHash = data.passwordHash ,
                    providedManagerFlag = data.isManager
                )
            }
        }

        return response.map { authDto ->
            UserAuth(
                isSuccessful = authDto.status == "success" ,
                message = authDto.message ?: "" ,
                isTwoFARequired = false ,
                twoFADetails = null
            )
        }
    }

    // Only reads the server's answer and stores nothing; each null field defaults to false or an
    // empty string, and isOwner becomes isSecondaryLoginOptionAllowed.
    @JvmName("checkAccountStatus")
    suspend fun checkAccountStatus(
        email : String
    ) : Result < UserSsoState > {
        val response : Result < CheckSsoLoginDto > =
            remoteSource.checkSsoLogin(
                email
            )

        return response.map { ssoState ->
            UserSsoState(
                isSsoEnabled = ssoState.ssoEnabled ?: false ,
                isSecondaryLoginOptionAllowed = ssoState.isOwner ?: false ,
                redirectUrl = ssoState.redirectUrl ?: ""
            )
        }
    }

    @JvmName("requestSmsCode")
    suspend fun requestSmsCode(
        accountId : String
    ) : Result < ResendTwoFactorAuthenticationCodeDetails > {
        // The accountId argument is sent as the request's verificationToken.
        val smsRequest = SmsRequest(verificationToken = accountId)
        val response : Result < ResendSMSCodeDto > =
            remoteSource.resendTwoFactorAuth(
                smsRequest
            )

        // isSMSLimitReached is true only for the exact code SMS_LIMIT_REACHED; a missing token
        // comes back as an empty string.
        return response.map { resendSMSCodeDto ->
            ResendTwoFactorAuthenticationCodeDetails(
                isSuccessful = resendSMSCodeDto.status == "success" ,
                isSMSLimitReached = resendSMSCodeDto.errorCode == "SMS_LIMIT_REACHED" ,
                verificationToken = resendSMSCodeDto.data?.verificationToken ?: ""
            )
        }
    }


    // Passes the email straight through and stores nothing locally.
    @JvmName("resetPassword")
    suspend fun resetPassword(email : String) : Result < ResetPassword > {
        val response : Result < UpdatePasswordResponseDto > =
            remoteSource.resetPassword(email)

        return response.map { resetPasswordDto ->
            ResetPassword(
                isSuccessful = resetPasswordDto.status == "success" ,
                message = resetPasswordDto.message ?: ""
            )
        }
    }

    @JvmName("verifyOtp")
    suspend fun verifyOtp(
        accountId : String ,
        otpCode : String
    ) : Result < TwoFactorAuthVerification > {
        val response : Result < TwoFaResponseDto > =
            remoteSource.verifyTwoFactorAuth(
                request =
                    OtpRequest(
                        verificationToken = accountId ,
                        code = otpCode
                    )
            )

        // Records the user whenever data is present, whatever the status says.
        response.getOrNull()?.let { authResponse ->
            authResponse.data?.let { data ->
                recordLoginAttempt(
                    providedAccountId = data.userId ,
                    providedAccountHash = data.userHash ,
                    providedPasswordHash = data.passwordHash ,
                    providedManagerFlag = data.isManager
                )
            }
        }

        // Any other error code, null included, maps to OtherOtpError, even on a successful
        // response.
        return response.map { twoFaResponseDto ->
            TwoFactorAuthVerification(
                isSuccessful = twoFaResponseDto.status == "success" ,
                errorCode = when (twoFaResponseDto.errorCode) {
                    "INVALID_OTP" -> InvalidOtp
                    "INVALID_OTP_LIMIT_REACHED" -> InvalidOtpLimitReached
                    else -> OtherOtpError
                }
            )
        }
    }

    // Stores the account id both as userIdForApi and as id, and marks the post-login flow as
    // pending; resetFlag later clears that flag.
    suspend fun recordLoginAttempt(
        providedAccountId : String? ,
        providedAccountHash : String? ,
        providedPasswordHash : String? ,
        providedManagerFlag : Boolean?
    ) {
        userPreferences.updateUserSettings(
            userAuthHash = providedAccountHash ,
            userPasswordHash = providedPasswordHash ,
            userIdForApi = providedAccountId ,
            id = providedAccountId ,
            isPostLoginFlowNeeded = true ,
            isUserManager = providedManagerFlag
        )

        // Count logins per account id
        val id : String? = providedAccountId
        // Null or blank ids are not counted. Example: the first recorded login for id "42" reads
        // the default 0 and stores 1, and the next stores 2; edit applies the change
        // asynchronously.
        if (!id.isNullOrBlank()) {
            val n : Int = loginPrefs.getInt(id , 0)
            loginPrefs.edit { putInt(id , n + 1) }
        }
    }


}
