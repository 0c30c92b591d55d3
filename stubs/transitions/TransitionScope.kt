// Library-name alias: Compose animation's AnimatedContentTransitionScope (the scope of a
// navigation transition).
package transitions

typealias TransitionScope = androidx.compose.animation.AnimatedContentTransitionScope<*>
