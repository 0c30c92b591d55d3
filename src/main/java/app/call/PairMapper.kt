package app.call

import kotlinx.serialization.builtins.nullable
import app.inbox.PhoneBookContact
import app.calling.CRMDetails as CrmDetails
import Gb.HubspotCallDisposition
import Gb.Subheading
import app.media.P_2
import nc.ParameterDescriptor

class PairMapper(
    val branch: Int
) : Qd.c_2 {
    /**
     * Every branch casts both inputs before using them, so a wrong argument type fails fast with
     * ClassCastException even where the value is ignored.
     */
    override fun invoke(a: Any?, b: Any?): Any? {
        when (branch) {
            0 -> {
                a as String
                b as String
                return Unit
            }

            1 -> {
                val i = a as Int
                b as CrmDetails
                return i
            }

            2 -> {
                a as Int
                val sub = b as Subheading
                return sub.id
            }

            3 -> {
                a as Int
                val disp = b as HubspotCallDisposition
                return disp.id
            }

            4 -> {
                val i = a as Int
                b as ParameterDescriptor
                return i
            }

            5 -> {

                val classifier = a as Xd.d_2<*>

                val argsCall = b as List<*>

                // The result is asserted non-null with !!, so a null from P throws
                // NullPointerException here.
                val types = P_2.P(
                    te.a_2.a,
                    argsCall,
                    true
                )!!

                // Branches 5 and 6 share the same setup and differ only in the flag passed to
                // me.k_2 (0 versus 1) and in wrapping the result.
                return P_2.K(classifier, types, me.k_2(0, argsCall))
            }

            6 -> {

                val classifier = a as Xd.d_2<*>

                val argsCall = b as List<*>

                val types = P_2.P(
                    te.a_2.a,
                    argsCall,
                    true
                )!!

                val kClass = P_2.K(
                    classifier,
                    types,
                    me.k_2(1, argsCall)
                )

                // A null result from K is passed through as null rather than wrapped.
                return if (kClass != null) i5.e_2.r(kClass) else null

            }

            7 -> {
                val index = a as Int
                val contact = b as PhoneBookContact

                // Index 0 yields the Int 0 while other indices yield a String like "12-5551234",
                // so keys of different types never collide.
                return if (index == 0) {
                    0
                } else {
                    "${contact.id}-${contact.number}"
                }
            }

            else -> {
                a as Int
                b as Int

                return W.r1_2()
            }
        }
    }
}
