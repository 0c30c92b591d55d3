/*
 * Routes a single-argument callback to one of many unrelated behaviours, chosen by the integer
 * index fixed at construction, with target holding the captured object that the behaviour acts on.
 * Branches 1 to 7 fill a Ktor ParametersBuilder with form fields read from a request object. The
 * other branches forward a value as an event to a view model, write to Compose state holders,
 * build kotlinx.serialization descriptors, drive a media3 PlayerView, or substitute a template
 * placeholder. Each branch casts p1 and target to its own types, so the pair passed in must match
 * the index chosen when the instance was created. Branches that produce a value return it
 * directly; the rest fall through and return Unit. The file-level Suppress silences the visibility
 * errors raised by reading internal kotlinx.serialization members in the descriptor branches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import android.content.Context
import android.graphics.drawable.Drawable
import android.opengl.GLSurfaceView
import android.widget.ImageView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.cache.FlagHolder
import app.calls.CallingViewModel
import app.calls.RatingChanged
import app.conversation.ConversationItem
import app.cta.RephraseViewModel
import app.cta.SubmitFeedback
import app.inbox.ConversationListFilter
import app.login.SubmitOTPClicked
import app.login.VerificationViewModel
import app.messages.ChatViewModel
import app.messages.ListEndFooter
import app.messages.ItemClickCallback as SendMessage
import app.screens.DirectMessageDraftViewModel
import app.screens.FilterApplied
import app.session3.SessionViewModel
import app.session3.registerVoiceCoroutine
import messaging.mms.UploadedMmsData
import app.state.Loaded
import app.ui.SlideOffsetState
import com.obvezo.justcall.feature.calling.live_call.CallActivity
import com.twilio.audioswitch.AudioDevice
import io.intercom.android.sdk.blocks.messengercard.CardWebView
import io.intercom.android.sdk.identity.AppConfig
import io.intercom.android.sdk.imageloader.WallpaperLoader
import io.intercom.android.sdk.m5.data.IntercomEvent
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.ktor.http.ParametersBuilder
import java.io.IOException
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import network.dto.InternalDestinationType as ArchivedStatus
import network.dto.CallLogRepository as CallMarker
import network.dto.ContactNumber as ComposeClientNumber
import network.dto.ContactRequest
import network.dto.ContactUpdateRequest
import network.dto.CreateContactRequestDTO
import network.dto.CreateSavedReplyRequestDTO
import network.dto.EmailKind
import network.dto.ContactId as ExistingClientNumber
import network.dto.MergeFieldsRequest
import network.dto.OtherKind
import network.dto.PhoneKind
import network.dto.UpdateCallLogArchiveStatusRequestDTO
import network.dto.EditSavedReplyRequest as UpdateSavedReplyRequestDTO
import network.dto.VoicemailRepository as VoicemailMarker
import org.json.JSONArray
import org.json.JSONObject

/**
 * Single-argument callback whose behaviour is chosen by [index]; [target] is the captured receiver.
 */
class CallbackDispatcher(val target: Any, val index: Int) : (Any?) -> Any? {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(p1: Any?): Any? {
        // Any index outside 0 to 28, including a negative one, reaches the else branch. A p1 or
        // target of the wrong type for the chosen index throws ClassCastException at the first
        // cast.
        when (index) {
            0 -> {
                val filter = p1 as ConversationListFilter
                (target as DirectMessageDraftViewModel).onEvent(FilterApplied(filter))
            }

            1 -> {
                val str = p1 as ParametersBuilder
                val contactRequestDTO = target as CreateContactRequestDTO
                // Fields are appended in a fixed order, and isios is always sent as the constant
                // 1.
                str.append("hash", contactRequestDTO.userHash)
                str.append("isios", "1")
                str.append("fname", contactRequestDTO.firstName)
                str.append("lname", contactRequestDTO.lastName)
                str.append("number", contactRequestDTO.number)
                str.append("company", contactRequestDTO.company)
                str.append("email", contactRequestDTO.email)
            }

            2 -> {
                val str = p1 as ParametersBuilder
                val createSavedReplyRequestDTO = target as CreateSavedReplyRequestDTO
                str.append("hash", createSavedReplyRequestDTO.userHash)
                str.append("Notetitle", createSavedReplyRequestDTO.title)
                str.append("Notebody", createSavedReplyRequestDTO.body)
                val attachments = createSavedReplyRequestDTO.attachments
                // mms is 0 only when attachments is null. An empty list still sends 1 but adds no
                // data entries.
                str.append("mms", if (attachments == null) "0" else "1")
                if (attachments != null) {
                    // Each attachment adds three entries that share its position, so two
                    // attachments produce data[files][0], data[mime][0], data[size][0] and then
                    // the same three keys with index 1. Any element that is not an UploadedMmsData
                    // throws ClassCastException.
                    attachments.forEachIndexed { i2, item ->
                        val attachment = item as UploadedMmsData
                        str.append("data[files][$i2]", attachment.url)
                        str.append("data[mime][$i2]", attachment.contentType)
                        str.append("data[size][$i2]", attachment.size.toString())
                    }
                }
            }

            3 -> {
                val str = p1 as ParametersBuilder
                val updateSavedReplyRequestDTO = target as UpdateSavedReplyRequestDTO
                str.append("hash", updateSavedReplyRequestDTO.userHash)
                // This branch sends the same fields as the create branch, plus the id of the reply
                // being edited.
                str.append("id", updateSavedReplyRequestDTO.id)
                str.append("Notetitle", updateSavedReplyRequestDTO.title)
                str.append("Notebody", updateSavedReplyRequestDTO.body)
                val attachments = updateSavedReplyRequestDTO.attachments
                str.append("mms", if (attachments == null) "0" else "1")
                if (attachments != null) {
                    // This loop uses the same indexed keys as the create branch, but reads file
                    // and mimeType. A null element throws NullPointerException at the !!.
                    attachments.forEachIndexed { i2, attachment ->
                        str.append("data[files][$i2]", attachment!!.file)
                        str.append("data[mime][$i2]", attachment.mimeType)
                        str.append("data[size][$i2]", attachment.size.toString())
                    }
                }
            }

            4 -> {
                val str = p1 as ParametersBuilder
                val mergeFieldsRequest = target as MergeFieldsRequest
                str.append("hash", mergeFieldsRequest.userHash)
                // mobileapp_bypass is sent as the constant 1 on every request built here.
                str.append("mobileapp_bypass", "1")
                val action = mergeFieldsRequest.action
                // A ComposeClientNumber sends its number together with from=compose. An
                // ExistingClientNumber sends its id as clientnumber and omits from. Any other
                // action adds only hash and mobileapp_bypass.
                if (action is ComposeClientNumber) {
                    str.append("clientnumber", action.number)
                    str.append("from", "compose")
                } else if (action is ExistingClientNumber) {
                    str.append("clientnumber", action.id)
                }
            }

            5 -> {
                val str = p1 as ParametersBuilder
                val contactRequest = target as ContactRequest
                str.append("hash", contactRequest.userHash)
                str.append("android", "yes")
                str.append("number", contactRequest.number)
                val accessTarget = contactRequest.type
                // The when has no else branch, so it compiles only because the three kinds cover
                // every value of type. Each kind maps to a numeric code, for example PhoneKind
                // becomes 1.
                val str2 = when (accessTarget) {
                    is EmailKind -> "0"
                    is PhoneKind -> "1"
                    is OtherKind -> "2"
                }
                str.append("type", str2)
                // isEnabled is sent as action, 1 for true and 0 for false.
                str.append("action", if (contactRequest.isEnabled) "1" else "0")
                val contactDetails = contactRequest.contactDetails
                // The three contact fields are added only when contactDetails is present. Without
                // it, the request carries just hash, android, number, type and action.
                if (contactDetails != null) {
                    str.append("contactid", contactDetails.id)
                    str.append("contact_fname", contactDetails.firstName)
                    str.append("contact_lname", contactDetails.lastName)
                }
            }

            6 -> {
                val str = p1 as ParametersBuilder
                val updateCallLogArchiveStatusRequestDTO =
                    target as UpdateCallLogArchiveStatusRequestDTO
                str.append("hash", updateCallLogArchiveStatusRequestDTO.userHash)
                // logId is converted to text because the builder accepts only strings.
                str.append("id", updateCallLogArchiveStatusRequestDTO.logId.toString())
                val logType = updateCallLogArchiveStatusRequestDTO.logType
                // Like the contact kind mapping, this when has no else branch, so CallMarker and
                // VoicemailMarker must cover every logType.
                val str3 = when (logType) {
                    is CallMarker -> "call"
                    is VoicemailMarker -> "voicemail"
                }
                str.append("type", str3)
                // view=archive is appended only when archiveStatus equals ArchivedStatus. In every
                // other case the view parameter is left out entirely.
                if (updateCallLogArchiveStatusRequestDTO.archiveStatus == ArchivedStatus)
                    str.append("view", "archive")
            }

            7 -> {
                val str = p1 as ParametersBuilder
                val contactUpdateRequest = target as ContactUpdateRequest
                str.append("hash", contactUpdateRequest.userHash)
                str.append("id", contactUpdateRequest.id)
                str.append("fname", contactUpdateRequest.firstName)
                str.append("lname", contactUpdateRequest.lastName)
                str.append("number", contactUpdateRequest.number)
                str.append("company", contactUpdateRequest.company)
                str.append("email", contactUpdateRequest.email)
                val contactFields = contactUpdateRequest.contactFields
                // A null or empty contactFields list sends no extra_data key at all.
                if (contactFields != null && contactFields.isNotEmpty()) {
                    val jsonArray = JSONArray()
                    for (contactNumber in contactFields) {
                        val jSONObject = JSONObject()
                        var str4 = contactNumber.id
                        // In org.json, put with a null value removes the key, so a null id becomes
                        // an empty string to keep contact_id in every object. One entry yields
                        // [{"contact_id":"","label":…,"number":…}].
                        if (str4 == null) {
                            str4 = ""
                        }
                        jSONObject.put("contact_id", str4)
                        jSONObject.put("label", contactNumber.label)
                        jSONObject.put("number", contactNumber.number)
                        jsonArray.put(jSONObject)
                    }
                    // The whole array is sent as a single JSON string in one form field.
                    str.append("extra_data", jsonArray.toString())
                }
            }

            8 -> {
                // The entered code is wrapped in a SubmitOTPClicked action for the verification
                // view model.
                val str5 = p1 as String
                (target as VerificationViewModel).handleAction(SubmitOTPClicked(str5))
            }

            9 -> {
                val audioDevice = p1 as AudioDevice
                // The device is selected through the call service held by the activity, not on the
                // activity itself.
                val callService = (target as CallActivity).callService
                callService.audioSwitch.selectDevice(audioDevice)
            }

            10 -> {
                // The rating arrives as a Float and is wrapped in a RatingChanged event for the
                // calling view model.
                val f = p1 as Float
                (target as CallingViewModel).handleEvent(RatingChanged(f))
            }

            11 -> {
                // Writing floatValue replaces the state's value, which notifies any Compose
                // readers of it.
                val f2 = p1 as Float
                (target as MutableFloatState).floatValue = f2
            }

            12 -> {
                // Any IOException delivered here sets failed on the captured FlagHolder.
                val iOException = p1 as IOException
                (target as FlagHolder).failed = true
            }

            // This branch returns the result of CardWebView.a, called with the captured view and
            // the event.
            13 -> return CardWebView.a(target as CardWebView, p1 as IntercomEvent)
            // This branch returns the result of WallpaperLoader.b, called with the captured
            // ImageView and the loaded Drawable.
            14 -> return WallpaperLoader.b(target as ImageView, p1 as Drawable)

            // This branch returns the result of OverlayPresenter.b, called with the captured
            // presenter and the config.
            15 -> return OverlayPresenter.b(target as OverlayPresenter, p1 as AppConfig)
            16 -> {
                // Only the measured height is stored; the width is dropped. An IntSize of 320×48
                // sets intValue to 48.
                val i4 = (p1 as IntSize).height
                (target as MutableIntState).intValue = i4
            }

            17 -> {
                val classSerialDescriptorBuilder = p1 as ClassSerialDescriptorBuilder
                // The polymorphic descriptor gets two elements in this order: a string type
                // discriminator, then value.
                classSerialDescriptorBuilder.element("type", String.serializer().descriptor)
                classSerialDescriptorBuilder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + (target as PolymorphicSerializer<*>).baseClass.qualifiedName + '>',
                        SerialKind.CONTEXTUAL, *arrayOf<SerialDescriptor>())
                )
                // Annotations are set to an empty list, so none are carried on the descriptor.
                classSerialDescriptorBuilder.annotations = emptyList()
            }

            18 -> {
                // This builds the text for element i as "name: serialName". For an element 0
                // called id with a String descriptor, it gives "id: kotlin.String". An index out
                // of range throws.
                val i5 = (p1 as Int).toInt()
                val descriptor = target as SerialDescriptorImpl
                return descriptor.elementNames[i5] + ": " + descriptor.elementDescriptors[i5].serialName
            }

            19 -> {
                val classSerialDescriptorBuilder2 = p1 as ClassSerialDescriptorBuilder
                val classes = (target as ObjectSerializer<*>)._annotations
                // The object serializer's annotation list is copied onto the descriptor being
                // built.
                classSerialDescriptorBuilder2.annotations = classes
            }

            20 -> {
                // This does the same as branch 18, but for plugin-generated descriptors. It reads
                // names directly and looks up the child descriptor with getElementDescriptor.
                val i6 = (p1 as Int).toInt()
                val descriptor = target as PluginGeneratedSerialDescriptor
                return descriptor.names[i6] + ": " + descriptor.getElementDescriptor(i6).serialName
            }

            21 -> {
                val classSerialDescriptorBuilder3 = p1 as ClassSerialDescriptorBuilder
                val tripleSerializers = target as TripleSerializer<*, *, *>
                // The call order fixes the element indices: first is 0, second is 1 and third is
                // 2.
                classSerialDescriptorBuilder3.element("first", tripleSerializers.aSerializer.descriptor)
                classSerialDescriptorBuilder3.element("second", tripleSerializers.bSerializer.descriptor)
                classSerialDescriptorBuilder3.element("third", tripleSerializers.cSerializer.descriptor)
            }

            22 -> {
                val str7 = p1 as String
                val sessionViewModel = target as SessionViewModel
                // A new IO-dispatcher scope is created on each call and is not tied to any
                // lifecycle. The callback returns before registration finishes, and it never sees
                // a failure.
                CoroutineScope(Dispatchers.IO).launch { sessionViewModel.registerVoiceCoroutine(str7) }
            }

            23 -> {
                val str8 = p1 as String
                (target as ChatViewModel).onAction(SendMessage(str8))
            }

            24 -> {
                val lazyListScope = p1 as LazyListScope
                val pagingItems = target as LazyPagingItems<*>
                // One list item is emitted per loaded position, with ConversationItem reading the
                // paging items at each index.
                lazyListScope.items(pagingItems.itemCount) { index ->
                    ConversationItem(pagingItems, index)
                }
                // Footer once paging has reached the end of a longer list
                if (pagingItems.loadState.append is LoadState.NotLoading && pagingItems.itemCount > 10) {
                    // With 11 items and append finished, the footer is added. With 10 or fewer
                    // items, no footer is shown even after the last page.
                    lazyListScope.item { ListEndFooter() }
                }
            }

            25 -> {
                p1 as Density
                // Density is only cast and is not otherwise used. The offset is rounded to a
                // horizontal shift with y fixed at 0, so 12.6 becomes IntOffset(13, 0).
                return IntOffset((target as SlideOffsetState).offset.value.roundToInt(), 0)
            }

            26 -> {
                val str9 = p1 as String
                (target as RephraseViewModel).onEvent(SubmitFeedback(str9))
            }

            27 -> {
                val playerView = p1 as PlayerView
                // The GL calls below run only when the video surface is a GLSurfaceView; other
                // surface types are left alone.
                val surfaceView = playerView.videoSurfaceView
                // Follow the lifecycle: pause surface and playback on pause, resume the surface on resume
                when (target as Lifecycle.Event) {
                    Lifecycle.Event.ON_PAUSE -> {
                        if (surfaceView is GLSurfaceView) {
                            surfaceView.onPause()
                        }
                        // The safe call skips the pause when no player is attached.
                        playerView.player?.pause()
                    }

                    // On resume only the surface is resumed. Playback stays paused until something
                    // else starts it, and every other lifecycle event is ignored.
                    Lifecycle.Event.ON_RESUME -> {
                        if (surfaceView is GLSurfaceView) {
                            surfaceView.onResume()
                        }
                    }

                    else -> {}
                }
            }

            28 -> {
                val context = p1 as Context
                // Each call creates a new PlayerView, with controls hidden and the captured
                // ExoPlayer attached.
                val playerView = PlayerView(context)
                playerView.useController = false
                playerView.player = target as ExoPlayer
                return playerView
            }

            else -> {
                val matchResult = p1 as MatchResult
                // Both values are the full match, and two characters are trimmed from each end. A
                // match of {{name}} yields the key name, so a match shorter than four characters
                // throws.
                val group = matchResult.value
                val group2 = matchResult.value
                val substring = group.substring(2, group2.length - 2)
                // target must be a Loaded holding a Map. A missing, null or blank value puts the
                // original {{key}} back, so unknown placeholders stay in the text unchanged.
                val value = ((target as Loaded).data as Map<*, *>)[substring] as String?
                return if (value == null || value.isBlank())
                    "{{$substring}}" else value
            }
        }
        // Every branch that only performs side effects ends here and returns Unit.
        return Unit
    }
}
