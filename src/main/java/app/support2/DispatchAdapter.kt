/*
 * Routes many unrelated callback interfaces through one object: the integer kind picks the
 * behavior, and the single payload, target, is cast to whatever type that branch needs. Callers
 * build it with a target and a kind, then hand it to the API that calls back. Those APIs include
 * player listener dispatch, deferred providers, Play services tasks, IME content commits,
 * transport uploads, track selection and codec scoring. Each overridden method switches on kind,
 * and any kind it does not list falls to its else branch. Only the two constructor values are
 * held, so an instance can be called repeatedly.
 */
package app.support2

import analytics.EventTime
import analytics.PlaybackStatsTracker
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.appcompat.widget.AppCompatEditText
import callbacks.ResultHandler
import cct.CctBackend
import cct.HttpRequestData
import cctmodel.LogResponse
import codec.CodecInfo
import codec.CodecMimeTypes
import codec.ScoreProvider
import collect.ImmutableSeq
import collect.ImmutableSeqs
import com.amplifyframework.devmenu.DeveloperMenu
import com.amplifyframework.devmenu.DeveloperMenuActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.WakeLockHolder
import com.obvezo.justcall.feature.calling.live_call.CallActivity
import components.ComponentValue
import contentinfo.PlatformContentInfoBuilder
import deferred.DeferredHandler
import deferred.DeferredProvider
import encoding.EncodingFailure
import events.ListenerEvent
import handlers.ActivityCallback
import inputcontent.InputContentImpl
import io.sentry.android.core.t_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import json.EncoderConfig
import json.JsonValueWriter
import listeners.SuccessHandler
import logging.TransportLogging
import media.MediaDetails
import media.PlaybackFailure
import media.PlaybackSettings
import media.PlayerListener
import media.TrackFormat
import media.TrackGroup
import media.TrackState
import overlay.OverlayState
import player.FrameCounters
import player.PlayerEventSource
import refs.PendingReference
import results.ResultCallback
import scheduling.ScheduledTaskSource
import selection.SelectionParameters
import selection.TrackInfo
import selection.TrackInfoFactory
import slots.ProviderSlot
import source.LoadData
import source.LoadInfo
import transport.SendResponse
import ui.UiMessages
import viewcompat.ContentInfoBuilder
import viewcompat.InputContentInfoWrapper
import viewcompat.LegacyContentInfoBuilder
import viewcompat.ViewContent

/**
 * Each method casts target to the type its branch expects, so the target passed here must match
 * the kind, or the callback fails with a ClassCastException.
 */
class DispatchAdapter(
    val target: Any?,
    val kind: Int
) : SuccessContinuation<Any?, Any?>, ListenerEvent , OnSuccessListener<Any?>, ScoreProvider , DeferredHandler , TrackInfoFactory , ResultCallback , DeveloperMenu.HideAction , Continuation<Any?, Any?> , OnCompleteListener<Any?> {

    /**
     * Keeps only loadData and fixes kind to 9, which invoke does not list, so it reaches the else
     * branch that copies dataType into a PlaybackStatsTracker.
     */
    constructor(eventTime: EventTime?, loadInfo: LoadInfo?, loadData: LoadData?, error: IOException?, wasCanceled: Boolean) : this(loadData, 9)

    /**
     * Drops eventTime and forwards target and kind unchanged.
     */
    constructor(eventTime: EventTime?, target: Any?, kind: Int) : this(target, kind)

    /**
     * Stores the executor as target with kind 15, the value setResult answers by throwing after
     * reading the provider.
     */
    constructor(executor: ScheduledThreadPoolExecutor?, source: ScheduledTaskSource?) : this(executor, 15)
    
    /**
     * Applies the captured payload to the receiver passed as p0. Kinds 1 to 5 notify a
     * PlayerListener, while 7, 8 and every unlisted kind, including 6, update a
     * PlaybackStatsTracker.
     */
    override fun invoke(p0: Any?) {
    when(this.kind){
        1 -> (p0 as PlayerListener).onDetailsChanged(target as MediaDetails)
        2 -> (p0 as PlayerListener).onTrackStateChanged(target as TrackState)
        3 -> (p0 as PlayerListener).onOverlayStateChanged(target as OverlayState)
        // Kind 4 reads the details from the source's player at call time rather than from a
        // captured snapshot.
        4 -> (p0 as PlayerListener).onDetailsChanged((target as PlayerEventSource).player.mediaDetails)
        5 -> (p0 as PlayerListener).onSettingsChanged(target as PlaybackSettings)
        7 -> (p0 as PlaybackStatsTracker).pendingFailure = target as PlaybackFailure
        // Adds to the totals instead of replacing them. For example, counters of 3 dropped and 120
        // rendered added to totals of 2 and 100 give 5 and 220.
        8 -> (p0 as PlaybackStatsTracker).run { totalDropped += (target as FrameCounters).droppedBuffers ; totalRendered += (target as FrameCounters).renderedBuffers }
        else -> (p0 as PlaybackStatsTracker).loadDataType = (target as LoadData).dataType
        }
    }
    
    /**
     * Moves the provider's value into a holder's AtomicReference. Kind 14 stores null only when
     * the provider yields null. Kind 15 throws in every case: a NullPointerException from !! on
     * null, and a ClassCastException otherwise.
     */
    override fun setResult(p0: DeferredProvider) {
   when(this.kind){
       14 -> {
           val holder = target as PendingReference
           // A non-null value never has the type this handler expects.
           if (p0.get() != null) throw ClassCastException()
           (holder.reference as AtomicReference<Any?>).set(null)
       }
       15 -> {
           // The provided value never has the type this handler expects.
           p0.get()!!
           throw ClassCastException()
       }
       else -> {
           // In the default branch, a null value is stored as null, and a non-null value must be a
           // ComponentValue.
           val holder = target as ProviderSlot
           val value = p0.get() as ComponentValue?
           (holder.reference as AtomicReference<Any?>).set(value)
       }
        }
    

}

    /**
     * The task's outcome is never inspected, so success and failure both trigger the same cleanup.
     */
    override fun onComplete(p0: Task<Any?>) {
    when(this.kind){
        // Releases the wakeful state tied to this intent once the work task finishes.
        24 -> WakeLockHolder.completeWakefulIntent(target as Intent )
        // trySetResult leaves an already-finished completion source unchanged, so a repeated
        // completion has no further effect.
        25 -> (target as com.google.firebase.messaging.WithinAppServiceConnection.BindRequest)  .let { it.taskCompletionSource.trySetResult(null) }
        else -> (target as ScheduledFuture<*>).cancel(false)
        
        }
      
        
    }
    
    // this is a method that is used to hide the dev menu
    override fun hideDeveloperMenu() {
     (target as DeveloperMenuActivity) .finish()
    }
    
    
    /**
     * Commits IME-chosen content into the target AppCompatEditText. It returns true only when
     * performReceiveContent returns null for the built payload.
     */
    fun commitContent(p0: InputContentInfoWrapper , p1: Int, p2: Bundle?) : Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        var extras = p2
        // Permission and extras are handled only on API 25 or newer with bit 0 of p1 set. For
        // example, p1 = 3 qualifies and p1 = 2 does not.
        if (sdkInt >= 25 && (p1 and 1) != 0) {
                
                try {
                    (p0.impl as InputContentImpl) .requestPermission()
                } catch (nfe : Exception) {
                   t_2.s("InputConnectionCompat","Can't insert content from IME; requestPermission() failed",nfe
                   )
                    // A failed permission request ends the commit before anything reaches the
                    // editor.
                    return false
                }
                
                val c : Parcelable = (p0.impl as InputContentImpl) .inputContentInfo() as Parcelable
                // Copies the caller's bundle instead of writing into it, so p2 itself is never
                // changed.
                extras = if (extras == null) Bundle() else Bundle(extras)
                extras.putParcelable(
                        "androidx.core.view.extra.INPUT_CONTENT_INFO",
                        c )
        }

        val impl = p0.impl as InputContentImpl
        val clip = ClipData(impl.description(), ClipData.Item(impl.contentUri()))
        val builder: ContentInfoBuilder
        // API 31 and above use the platform builder, while older versions fill the legacy
        // builder's fields directly; both use source value 2.
        if (sdkInt >= 31) {
            builder = PlatformContentInfoBuilder(clip, 2)
        } else {
            val legacy = LegacyContentInfoBuilder()
            builder = legacy
            legacy.clip = clip
            legacy.source = 2
        }
        builder.setLinkUri(impl.linkUri())
        builder.setExtras(extras)
        return ViewContent.performReceiveContent(target as AppCompatEditText, builder.build()) == null
        }
    
    /**
     * Turns the Bundle result of a registration task into a token string, checking registration_id
     * first, then unregistered, then error. getResult rethrows an IOException failure of the task
     * directly.
     */
    override fun then(p0: Task<Any?>) : Any?{
        val result: BaseBundle = p0.getResult(
               IOException::class.java) as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        var value = result.getString("registration_id")
        if (value == null) {
            value = result.getString("unregistered")
            if (value == null) {
                val error = result.getString("error")
                // "RST" becomes INSTANCE_ID_RESET, and any other error text is thrown as its own
                // message.
                if ("RST" == error) throw IOException("INSTANCE_ID_RESET")
                if (error != null) throw IOException(error)
                // A bundle holding none of the three keys is logged and then treated as service
                // unavailable.
                t_2.s("FirebaseMessaging", "Unexpected response: $result", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return value
           }
    
    /**
     * Forwards the success value to target. Kind 18 casts it to SuccessHandler, 11 to
     * ResultHandler, and every other kind to ActivityCallback.
     */
    override fun onSuccess(p0: Any?) {
        (target ).let {
            when (this.kind) {
                18 -> (it as SuccessHandler).invoke(p0)
                11 -> (it as ResultHandler).invoke(p0)
                else -> (it as ActivityCallback).invoke(p0)
            }
        }
    }

    /**
     * Posts the request body as gzipped JSON and maps the outcome to a SendResponse of status
     * code, optional redirect URL and wait time.
     */
    @Throws(IOException::class)
    fun sendRequest(p0: Any?) : SendResponse {
        val request = p0 as HttpRequestData
        val backend = target as CctBackend
        val url: URL = request.url
        val tag = TransportLogging.tag("CctTransportBackend")
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = request.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed, so 301, 302 and 307 reach the caller together with their
        // Location.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        if (apiKey != null) {
            // The API key header is sent only when the request carries a key.
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // Only failures while writing the request body are mapped to error responses.
        try {
            // Closing both streams through use writes the gzip trailer before the response is
            // requested.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val config = backend.dataEncoder.`this$0` as EncoderConfig
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val jsonWriter = JsonValueWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues)
                    jsonWriter.add(request.body)
                    jsonWriter.finish()
                    jsonWriter.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            TransportLogging.logFailure(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return SendResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLogging.logFailure(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return SendResponse(500, null, 0L)
        } catch (err: EncodingFailure) {
            TransportLogging.logFailure(err, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return SendResponse(400, null, 0L)
        } catch (e: IOException) {
            TransportLogging.logFailure(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return SendResponse(400, null, 0L)
        }
        // Reading responseCode after the body is closed sends the request and blocks until the
        // status arrives.
        val responseCode = connection.responseCode
        val statusTag = TransportLogging.tag("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        TransportLogging.logFormatted(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
        TransportLogging.logFormatted(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")
        // A status that is neither a redirect nor 200, for example 503, returns at once with a
        // wait of 0 and no body parsed.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return SendResponse(responseCode, null, 0L)
            }
            connection.inputStream.use { inputStream ->
                val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
                stream.use {
                    // Only nextRequestWaitMillis is kept from the parsed response.
                    val waitMillis = LogResponse.parse(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                    return SendResponse(responseCode, null, waitMillis)
                }
            }
        }
        // For 301, 302 and 307, the Location header becomes the redirect URL and the wait stays 0.
        val headerField = connection.getHeaderField("Location")
        return SendResponse(responseCode, URL(headerField), 0L)
    }

    /**
     * Builds one TrackInfo per track of group p1, passing p0, the track index i, the shared
     * SelectionParameters and support value p2[i]. p2 needs at least p1.length entries.
     */
    override fun buildChildren(p0: Int, p1: TrackGroup, p2: IntArray) : ImmutableSeq {
        val builder = ImmutableSeqs.builder()
        for (i in 0 until p1.length) {
            val support = p2[i]
            val parameters = target as SelectionParameters
            builder.add(TrackInfo(p0, p1, i, parameters, support))
        }
        return builder.build()
    }

    /**
     * Ignores p0 and returns an already-completed task holding target.
     */
    override fun then(p0: Any?): Task<Any?> {
        return Tasks.forResult(target as TaskValue)
    }
    
    /**
     * Returns 1 when the codec's MIME type equals the format's sample MIME type or its
     * alternative, and the codec supports the format with a false flag. Otherwise it returns 0.
     */
    override fun matchesEntry(p0: Any?) : Int {
        val codecInfo = p0 as CodecInfo
        val format = target as TrackFormat
        val sampleMimeType = format.sampleMimeType
        val mimeType = codecInfo.mimeType
        return if ((mimeType.equals(sampleMimeType) || mimeType.equals(CodecMimeTypes.alternativeMimeType(format))) && codecInfo.supportsFormat(format, false)) 1 else 0
    }
    
    /**
     * Only a denied result acts, showing a string resource message through the call activity; a
     * grant does nothing.
     */
    override fun handleResult(p0: Any?) {
        val granted = p0 as Boolean
        if (!granted) {
            val activity: Context = target as CallActivity
            val message = activity.getString(2132018125)
            UiMessages.show(activity, message)
        }
    }
    
}
