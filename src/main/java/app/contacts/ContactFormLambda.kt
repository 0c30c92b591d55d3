/*
 * Packs many small unrelated functions into one class: the id fixed at construction selects a
 * branch, which either returns a value or sets fields on the builder passed as arg. Every branch
 * casts arg to the type it needs, so an argument of the wrong type throws ClassCastException.
 */
package app.contacts

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import libnames.a

/**
 * Several small lambdas behind one class; [id] picks which one runs.
 */
class ContactFormLambda(private val id: Int) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {
        // Ids 14, 17, 18, 20 and 24, and any id outside 0 to 25, have no branch and fall through
        // to return Unit.
        when (id) {
            // Debounce time for a query
            0 -> return if (arg == "") 0L else 1000L
            1 -> return arg as Int
            // Empty LazyColumn content
            2, 3 -> return Unit
            4, 5 -> (arg as NavArgumentBuilder).type = NavType.StringType
            6 -> {
                val builder = arg as NavArgumentBuilder
                builder.type = NavType.BoolType
                builder.defaultValue = true
            }
            7 -> {
                val builder = arg as ClassSerialDescriptorBuilder
                builder.element("JsonPrimitive", re.q_2(Ab.m_2(11)))
                builder.element("JsonNull", re.q_2(Ab.m_2(12)))
                builder.element("JsonLiteral", re.q_2(Ab.m_2(13)))
                builder.element("JsonObject", re.q_2(Ab.m_2(14)))
                builder.element("JsonArray", re.q_2(Ab.m_2(15)))
            }
            // Formats one entry as quoted key, colon and value
            8 -> {
                // The key must be a String and is written through se.L_2.a, while the value is
                // appended using its toString.
                val entry = arg as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value
                val builder = StringBuilder()
                se.L_2.a(builder, key)
                return builder.append(':').append(value).toString()
            }
            9, 13, 16 -> (arg as PopUpToBuilder).inclusive = true
            // NavHost transitions
            10 -> return x.I_2.a
            11 -> return x.K_2.a
            // Passing ContactFormLambda(9) as the popUpTo block makes the pop inclusive, so the
            // onboarding_permissions destination is removed as well.
            12 -> (arg as NavOptionsBuilder).popUpTo(
                "onboarding_permissions",
                ContactFormLambda(9) as PopUpToBuilder.() -> Unit
            )
            // AnimatedContent transitions
            15, 19 -> return app.ui.compose3.G_2.P(x.D_2.e(null, 0.0f, 3).a(x.D_2.a()), x.D_2.i().a(x.D_2.f(null, 3)))
            // The empty default lets callers omit this argument.
            21, 22, 23 -> {
                val builder = arg as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.defaultValue = ""
            }
            25 -> return app.ui.compose3.G_2.P(x.D_2.e(null, 0.0f, 3), x.D_2.f(null, 3))
        }
        return Unit
    }
}
