/*
 * Groups many one-argument callbacks into one class: selector picks the body that runs, and value
 * is cast to the type that body expects. Most selectors configure a navigation argument builder as
 * a string, as a string with an empty default, or as a boolean defaulting to false. Others draw an
 * accent line or a dashed outline in a DrawScope, format a country as text, return a conversation
 * tag id, set an S3 storage prefix resolver or set an HTTP user agent. A value of the wrong type
 * for its selector throws ClassCastException.
 */
package app.ui.compose

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.country.Country
import app.inbox.ConversationListFilter
import app.inbox.ConversationTag
import theme.AppColors
import com.amplifyframework.storage.s3.configuration.AWSS3StoragePluginConfiguration
import installer.ProfileInstallerAdapter
import io.ktor.client.plugins.UserAgentConfig

class SetupAction(val selector: Int) : Function1<Any?, Any?> {

    /**
     * The result is whatever the chosen branch yields: the constant 30 for selector 0, a String
     * for 1, the tag id for 5, and Unit for the drawing and configuring branches.
     */
    override fun invoke(value: Any?): Any? {
        return when (selector) {
            0 -> (value as Int).let {
                30
            }
            // For example, a country with isoCode US and dialCode 1 yields "US-1".
            1 -> (value as Country).let {
                "${it.isoCode}-${it.dialCode}"
            }
            // Draws a vertical line down the left edge for the full height, with the 6dp stroke
            // converted to pixels at the scope's density and centered on x = 0.
            2 -> (value as DrawScope).let { drawScope ->
                drawScope.drawLine(
                    color = AppColors.Accent,
                    start = Offset.Zero,
                    end = Offset(0f, drawScope.size.height),
                    strokeWidth = drawScope.run { 6.dp.toPx() },
                )
            }
            3 -> (value as Offset).let {
            }
            4 -> (value as ConversationListFilter).let {
            }
            5 -> (value as ConversationTag).id
            6 -> (value as Boolean).let {
            }
            7 -> (value as NavArgumentBuilder).run {
                type = NavType.StringType
            }
            8 -> (value as NavArgumentBuilder).run {
                type = NavType.StringType
            }
            9 -> (value as NavArgumentBuilder).run {
                type = NavType.StringType
            }
            10 -> (value as NavArgumentBuilder).run {
                type = NavType.StringType
            }
            11 -> (value as NavArgumentBuilder).run {
                type = NavType.StringType
            }
            12 -> (value as NavArgumentBuilder).run {
                type = NavType.StringType
            }
            13 -> (value as NavArgumentBuilder).run {
                type = NavType.StringType
            }
            // With an empty default, selectors 14 to 16 make the string argument optional, so the
            // route may leave it out.
            14, 15, 16 -> {
                (value as NavArgumentBuilder).run {
                    type = NavType.StringType
                    defaultValue = ""
                }
            }
            // These boolean arguments read as false when the route leaves them out.
            17, 18, 19, 20 -> (value as NavArgumentBuilder).run {
                type = NavType.BoolType
                defaultValue = false
            }
            21 -> (value as NavArgumentBuilder).run {
                type = NavType.StringType
            }
            22 -> (value as NavArgumentBuilder).run {
                type = NavType.StringType
            }
            23 -> (value as NavArgumentBuilder).run {
                type = NavType.StringType
            }
            24 -> (value as NavArgumentBuilder).run {
                type = NavType.StringType
            }
            25 -> (value as NavArgumentBuilder).run {
                type = NavType.StringType
            }
            26 -> (value as NavArgumentBuilder).run {
                type = NavType.StringType
            }
            // The dash pattern repeats 10px on and 10px off around the whole scope bounds, and
            // both the stroke width and the dash lengths are raw pixels, not dp.
            27 -> (value as DrawScope).let { drawScope ->
                drawScope.drawRoundRect(
                    color = AppColors.Outline,
                    style = Stroke(
                        width = 4f,
                        pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f).asComposePathEffect()
                    )
                )
            }
            28 -> (value as AWSS3StoragePluginConfiguration.Builder).run {
                awsS3PluginPrefixResolver = ProfileInstallerAdapter(11)
            }
            else -> (value as UserAgentConfig).run {
                // Every selector not matched above, negatives included, lands here and expects a
                // Ktor UserAgentConfig, and the agent string is fixed.
                agent = "ExampleApp/Android/Ktor-client"
            }
        }
    }
}
