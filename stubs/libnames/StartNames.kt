// Library-name extensions for Kotlin users (app/ui/util2/TypeUtils.kt): minified member names
// called on real Compose objects, each handing on to the real member.
package libnames

import androidx.compose.ui.unit.Dp

/** Dp's value */
val Dp.a: Float get() = value

/** EnterTransition.plus */
fun androidx.compose.animation.EnterTransition.a(other: androidx.compose.animation.EnterTransition) = plus(other)

/** ExitTransition.plus */
fun androidx.compose.animation.ExitTransition.a(other: androidx.compose.animation.ExitTransition) = plus(other)

/** The transition's state holder (read through h: its current state) */
val androidx.compose.animation.core.Transition<*>.a: androidx.compose.animation.core.Transition<*> get() = this

/** Transition.currentState */
fun androidx.compose.animation.core.Transition<*>.h(): Any? = currentState

/** Transition.targetState, read as a State */
val androidx.compose.animation.core.Transition<*>.d: androidx.compose.runtime.State<Any?>
    get() {
        val transition = this
        return object : androidx.compose.runtime.State<Any?> {
            override val value: Any? get() = transition.targetState
        }
    }

/** KType.classifier */
val kotlin.reflect.KType.a: kotlin.reflect.KClassifier? get() = classifier

/** KType.arguments */
val kotlin.reflect.KType.b: List<kotlin.reflect.KTypeProjection> get() = arguments

/** NavController.navigatorProvider */
val androidx.navigation.NavController.v_3: androidx.navigation.NavigatorProvider get() = navigatorProvider

/** NavigatorProvider.addNavigator */
fun androidx.navigation.NavigatorProvider.a(navigator: androidx.navigation.Navigator<*>) {
    addNavigator(navigator)
}

/** AnnotatedString.Builder.pushStyle */
fun androidx.compose.ui.text.AnnotatedString.Builder.h(style: androidx.compose.ui.text.SpanStyle): Int = pushStyle(style)

/** AnnotatedString.Builder.append */
fun androidx.compose.ui.text.AnnotatedString.Builder.c(text: String) = append(text)

/** AnnotatedString.Builder.pop(index) */
fun androidx.compose.ui.text.AnnotatedString.Builder.e(index: Int) = pop(index)

/** AnnotatedString.Builder.toAnnotatedString */
fun androidx.compose.ui.text.AnnotatedString.Builder.i(): androidx.compose.ui.text.AnnotatedString = toAnnotatedString()

/** Modifier.then */
fun androidx.compose.ui.Modifier.j(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)

/** BoxScope.align with an alignment that the caller has resolved (never null there) */
fun androidx.compose.foundation.layout.BoxScope.a(modifier: androidx.compose.ui.Modifier,
    alignment: androidx.compose.ui.Alignment?): androidx.compose.ui.Modifier = with(this) { modifier.align(alignment!!) }

/** NavGraphBuilder.composable(route) with its content built as a ComposableLambda */
fun androidx.navigation.NavGraphBuilder.composable(route: String,
    content: androidx.compose.runtime.internal.ComposableLambda) = Sd.a_2.C(this, route, null, null, content, 254)

/** NavGraphBuilder.composable(route, arguments) with its content built as a ComposableLambda */
fun androidx.navigation.NavGraphBuilder.composable(route: String, arguments: List<androidx.navigation.NamedNavArgument>,
    content: androidx.compose.runtime.internal.ComposableLambda) = Sd.a_2.C(this, route, arguments, null, content, 252)

/** LazyListScope.item with its content built as a ComposableLambda */
fun androidx.compose.foundation.lazy.LazyListScope.item(content: androidx.compose.runtime.internal.ComposableLambda) =
    LazyListCalls.item(this, content)

/** LazyListScope.items with its item content built as a ComposableLambda (contentType: the library's default, none) */
fun androidx.compose.foundation.lazy.LazyListScope.items(count: Int, key: Function1<*, *>? = null, contentType: Function1<*, *> = { _: Int -> null },
    itemContent: androidx.compose.runtime.internal.ComposableLambda) =
    LazyListCalls.items(this, count, key, contentType, itemContent)
