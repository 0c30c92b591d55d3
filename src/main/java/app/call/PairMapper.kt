/*
 * Maps a pair of untyped values to a result chosen by branch, casting both inputs first so that a
 * wrong type throws ClassCastException before any work. Branch 0 returns Unit, and branches 1 and
 * 4 return the integer unchanged. Branches 2 and 3 return the id of the second value, and 7 builds
 * a key from a contact. Branches 5 and 6 look up a serializer for a class and its type arguments,
 * and every other branch returns a FractionalThreshold of 0.7. The only state is branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.call

import kotlinx.serialization.builtins.nullable
import app.inbox.Contact
import app.calling.CRMDetails as CrmDetails
import app.calling.HubspotCallDisposition
import app.calling.Subheading
import app.transcript.TranscriptLine
import androidx.compose.material.FractionalThreshold
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import kotlin.reflect.KClass
import kotlin.reflect.KType

class PairMapper(
    val branch: Int
) : Qd.c_2 {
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
                // The CrmDetails value is only type-checked; the result is the same integer that
                // came in.
                return i
            }

            2 -> {
                a as Int
                val sub = b as Subheading
                // The Int input is type-checked and then ignored; the result comes from the
                // Subheading alone.
                return sub.id
            }

            3 -> {
                a as Int
                val disp = b as HubspotCallDisposition
                return disp.id
            }

            4 -> {
                val i = a as Int
                b as TranscriptLine
                return i
            }

            5 -> {

                val classifier = a as KClass<Any>

                // The lambda passed below reads argsCall[0], so if it is called with an empty
                // argsCall it throws IndexOutOfBoundsException.
                val argsCall = b as List<KType>

                // The result is asserted non-null with !!, so a missing serializer throws
                // NullPointerException here.
                val types = EmptySerializersModule().serializersForParameters(
                    argsCall,
                    true
                )!!

                // Branches 5 and 6 (kotlinx-serialization's cache of parametrized serializers)
                // share the same setup and differ only in wrapping the result.
                return classifier.parametrizedSerializerOrNull(types) { argsCall[0].classifier }
            }

            6 -> {

                val classifier = a as KClass<Any>

                val argsCall = b as List<KType>

                val types = EmptySerializersModule().serializersForParameters(
                    argsCall,
                    true
                )!!

                val kClass = classifier.parametrizedSerializerOrNull(types) { argsCall[0].classifier }

                // A null serializer is passed through as null rather than wrapped.
                return kClass?.nullable

            }

            7 -> {
                val index = a as Int
                val contact = b as Contact

                // Results mix types. Index 0 gives the Int 0, and every other index gives a String
                // of id and number joined by a hyphen, so id 42 with number 5551234 gives
                // "42-5551234".
                return if (index == 0) {
                    0
                } else {
                    "${contact.id}-${contact.number}"
                }
            }

            else -> {
                a as Int
                b as Int

                // Both inputs must be Int even though neither affects the result.
                return FractionalThreshold(0.7f)
            }
        }
    }
}
