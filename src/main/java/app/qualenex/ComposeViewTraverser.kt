package app.qualenex

import app.calllog.ui.ClassLookup
import app.skeleton.SimpleViewMapper

/**
 * Maps the Compose host view (AndroidComposeView, looked up by name); ComposeViewFactoryTraverser
 * maps the Android views it hosts.
 */
open class ComposeViewTraverser : SimpleViewMapper() {
    val composeViewClass: Class<*>? = ClassLookup.findClass("androidx.compose.ui.platform.AndroidComposeView")

    override val viewClass: Class<*>?
        get() = composeViewClass
}
