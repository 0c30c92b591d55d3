package app.factories

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlinx.serialization.json.JsonBuilder

/**
 * Kinds 16-19 are the call-log routes' arguments (app/call/AppNavGraph.kt): is_archived, call_sid,
 * is_voicemail and the transcription's call_sid. Kind 26 configures the Json that
 * app.remote.ReplyWithTone writes the rephrase request and reply with: every field is written,
 * defaults included, so the logged payload is the whole request.
 */
class CallArgumentFactory(val kind: Int) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {
        when (kind) {
            // The archived list is opened as plain "archived_call_logs_list" (ViewModelAction 16).
            16 -> (builder as NavArgumentBuilder).run {
                type = NavType.BoolType
                defaultValue = true
            }
            17, 19 -> (builder as NavArgumentBuilder).type = NavType.StringType
            18 -> (builder as NavArgumentBuilder).type = NavType.BoolType
            else -> (builder as JsonBuilder).encodeDefaults = true
        }
    }
}
