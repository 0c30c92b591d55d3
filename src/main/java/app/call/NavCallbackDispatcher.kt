/*
 * Performs one of several small steps chosen by branch, all driven by the one argument string.
 * Branches 0 to 2 set V_2.o on the c field of builder.a, then call builder.a(argument). Branch 3
 * registers a received token for FCM calls with the Twilio Voice library, using argument as the
 * access token. Every other branch passes argument and then 5 to two Z0.u_2 calls.
 */
package app.call

import J3.O_2
import J3.V_2
import J3.a
import app.dialer.TwilioRegistrationListener
import com.twilio.voice.Voice
import libnames.*

/**
 * Shared callback: branches 0-2 configure a navigation argument with [argument] as its value,
 * branch 3 registers the received FCM token for voice calls, and the rest sets semantics.
 */
class NavCallbackDispatcher(
    val argument: String,
    val branch: Int
) : Function1<Any?, Any?> {

    override fun invoke(
        scope: Any?
    ): Any? {

        when (branch) {

            0 -> {

                val builder = scope as J3.i_2
                val stringType: O_2 = V_2.o
                builder.a.c = stringType
                builder.a(argument)

                return Unit
            }

            1 -> {

                val builder = scope as J3.i_2
                val stringType: O_2 = V_2.o
                val argumentBuilder = builder.a
                argumentBuilder.c = stringType
                // Branches 1 and 2 run identical steps; they differ from branch 0 only in setting
                // argumentBuilder.a to true before builder.a(argument).
                argumentBuilder.a = true
                builder.a(argument)

                return Unit
            }

            2 -> {

                val builder = scope as J3.i_2
                val stringType: O_2 = V_2.o
                val argumentBuilder = builder.a
                argumentBuilder.c = stringType
                argumentBuilder.a = true
                builder.a(argument)

                return Unit
            }

            3 -> {

                val fcmToken = scope as String?

                if (fcmToken != null) {

                    // A new TwilioRegistrationListener is made for every registration, and this
                    // class keeps no reference to it.
                    val listener = TwilioRegistrationListener()
                    val channel = Voice.RegistrationChannel.FCM
                    Voice.register(
                        argument,
                        channel,
                        fcmToken,
                        listener
                    )
                }

                return Unit
            }

            else -> {

                // Any branch value above 3, including negatives below 0, lands here and requires
                // the invoke argument to be a Z0.w_2.
                val semantics = scope as Z0.w_2

                Z0.u_2.f(
                    semantics,
                    argument
                )

                Z0.u_2.i(
                    semantics,
                    5
                )

                return Unit
            }
        }
    }
}
