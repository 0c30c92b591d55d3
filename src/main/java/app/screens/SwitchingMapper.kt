/*
 * Adapts values for a downstream FlowCollector, with one of thirty transformations chosen by the
 * caseIndex fixed at construction. Each emit casts the incoming value to the type its case
 * expects, then filters, converts or unwraps it. It forwards at most one value, and some cases
 * drop a value by emitting nothing. Callers must pair each index with an upstream of the matching
 * type. Any index outside 0 to 28, including a negative one, falls to the referral-sheet
 * preference read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import androidx.datastore.preferences.core.Preferences
import app.calllog.ui.ClassLookup
import app.calllog.ui.UntypedValueDecoder
import app.data.entity.DirectMessageDraftEntity
import app.data.entity.JcCallingNumberEntity
import app.data.entity.JcMessagingNumberEntity
import app.flow.PreferenceKeys
import app.inbox.NewlyReceivedDirectMessage
import app.inbox.OneOnOneDraftMessage
import app.remote.ResponseRecord
import app.state.Loaded
import app.pullrefresh.SheetValue
import androidx.compose.ui.unit.Constraints
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State as StoreState
import androidx.datastore.core.UnInitialized
import coil.size.Dimension
import coil.size.Size
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import messaging.mms.ConfidentToneValue
import messaging.mms.EmpathyToneValue
import messaging.mms.EngagingToneValue
import messaging.mms.ProfessionalToneValue
import messaging.mms.UrgentToneValue
import libnames.*
import kotlinx.coroutines.flow.Flow

/**
 * No state is kept between emissions, so each value is handled on its own and the same instance
 * can serve every emission of one collection.
 */
class SwitchingMapper(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Each cast uses as, so a value of the wrong type throws ClassCastException. Generic list
     * casts check only that the value is a List, so a wrong element type fails later, when an
     * element is read.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // associate keeps the last entry for a repeated clientNumber, so two drafts for one
            // client yield a single map entry holding the later draftMessage.
            0 ->
                downstream.emit(
                    (value as List<OneOnOneDraftMessage>)
                        .associate { it.clientNumber to it.draftMessage },
                )

            1 -> downstream.emit(Loaded(value as List<Nothing>))

            // isBlank is true for both "" and "   ", so only strings with a non-whitespace
            // character pass; cases 8 and 13 apply the same rule.
            2 ->
                if (!(value as String).isBlank()) {
                    downstream.emit(value)
                }

            3 -> {
                val record = ba.b_2
                    .b(
                        ResponseRecord::class.java,
                        (value as S9.a_2).a.a
                            .value,
                    )
                // A null from the lookup becomes a failure carrying a plain Exception with no
                // message, so downstream sees a Result either way.
                downstream.emit(
                    if (record == null) Result.failure(Exception()) else Result.success(record),
                )
            }

            4 -> {
                val mails = value as O3.Q_2
                val urls =
                    fe.z_2(
                        O3.d1_2(O3.O_2(mails, null), mails.b.e as Flow<Any?>),
                        O3.P_2(mails, null, 0),
                    )
                val cacheKey = mails.a
                downstream.emit(
                    O3.T0_2(
                        urls,
                        cacheKey.b,
                        cacheKey.c,
                        Ae.f_2(mails, 20),
                    ),
                )
            }

            // Only the second component of the pair matters; a pair whose second is null is
            // dropped whatever its first holds.
            5 -> {
                val b = (value as Pair<*, *>).second
                if (b != null) {
                    downstream.emit(b)
                }
            }

            // Empty maps are dropped, so downstream only ever receives a map with at least one
            // entry.
            6 ->
                if ((value as Map<*, *>).isNotEmpty()) {
                    downstream.emit(value)
                }

            // True exactly when the sheet value equals Collapsed; every other SheetValue gives
            // false.
            7 -> downstream.emit((value as SheetValue) == SheetValue.Collapsed)

            8 ->
                if (!(value as String).isBlank()) {
                    downstream.emit(value)
                }

            9 -> {
                val v = (value as z0.f_2).a
                // Both halves NaN: the size is unspecified
                val size =
                    if (v != 9205357640488583168L) {
                        val w = z0.f_2.d(v)
                        val h = z0.f_2.b(v)

                        // The 0.5 threshold drops anything that would round to zero pixels. A NaN
                        // also fails this comparison, so it lands in the null branch. For example,
                        // w = 100.6 and h = 50.2 give Size(Pixels(101), Pixels(50)), while w = 0.4
                        // emits nothing.
                        if (w >= 0.5 &&
                            h >= 0.5
                        ) {
                            // A NaN or infinite side maps to Dimension.Undefined and is never rounded.
                            // Kotlin's roundToInt throws on NaN.
                            Size(
                                if (!w.isInfinite() && !w.isNaN()) Dimension.Pixels(w.roundToInt()) else Dimension.Undefined,
                                if (!h.isInfinite() && !h.isNaN()) Dimension.Pixels(h.roundToInt()) else Dimension.Undefined,
                            )
                        } else {
                            null
                        }
                    } else {
                        // The unspecified case still emits, as Size.ORIGINAL. Only undersized values
                        // are dropped.
                        Size.ORIGINAL
                    }
                size?.let { downstream.emit(it) }
            }

            10 -> {
                val key = value as Constraints
                // When key.isZero holds, size is null and this value produces no emission.
                val size = if (!key.isZero) {
                    // Each bounded side becomes its max in pixels, and an unbounded side becomes
                    // Undefined. For example, maxWidth 300 with unbounded height gives
                    // Size(Pixels(300), Undefined).
                    Size(
                        if (key.hasBoundedWidth) Dimension.Pixels(key.maxWidth) else Dimension.Undefined,
                        if (key.hasBoundedHeight) Dimension.Pixels(key.maxHeight) else Dimension.Undefined,
                    )
                } else {
                    null
                }
                if (size != null) downstream.emit(size)
            }

            // Nulls are dropped, so downstream sees only non-null values from this case.
            11 ->
                if (value != null) {
                    downstream.emit(value)
                }

            12 -> {
                // Only Data reaches downstream. The other states rethrow or throw, which ends
                // collection with that exception.
                when (val state = value as StoreState<*>) {
                    is ReadException<*> -> throw state.readException
                    is Final<*> -> throw state.finalException
                    is Data<*> -> downstream.emit(state.value)
                    is UnInitialized -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                    )
                }
            }

            13 ->
                if (!(value as String).isBlank()) {
                    downstream.emit(value)
                }

            // toInt truncates before the test, so 0.9 becomes 0 and gives false, and any negative
            // count also gives false.
            14 -> downstream.emit((value as Number).toInt() > 0)

            // A null entity passes through as null instead of being dropped; cases 17, 18 and 20
            // follow the same rule.
            15 -> {
                val it = value as JcCallingNumberEntity?
                downstream.emit(if (it != null) ClassLookup.fromEntity(it) else null)
            }

            // map keeps order and size, so an empty list emits an empty list.
            16 -> {
                val list = value as List<JcCallingNumberEntity>
                downstream.emit(list.map { ClassLookup.fromEntity(it) })
            }

            17 -> {
                val it = value as JcCallingNumberEntity?
                downstream.emit(if (it != null) ClassLookup.fromEntity(it) else null)
            }

            18 -> {
                // it: JcMessagingNumberEntity? (nullable)
                val it = value as JcMessagingNumberEntity?
                downstream.emit(if (it != null) UntypedValueDecoder.fromEntity(it) else null)
            }

            19 -> {
                val list = value as List<JcMessagingNumberEntity>
                downstream.emit(list.map { UntypedValueDecoder.fromEntity(it) })
            }

            20 -> {
                // it: JcMessagingNumberEntity? (nullable)
                val it = value as JcMessagingNumberEntity?
                downstream.emit(if (it != null) UntypedValueDecoder.fromEntity(it) else null)
            }

            21 -> {
                val list = value as List<JcMessagingNumberEntity>
                downstream.emit(list.map { UntypedValueDecoder.fromEntity(it) })
            }

            22 -> {
                val list = value as List<DirectMessageDraftEntity>
                downstream.emit(
                    list.map {
                        OneOnOneDraftMessage(
                            jcNumber = it.jcNumber,
                            clientNumber = it.clientNumber,
                            draftMessage = it.draftMessage
                        )
                    }
                )
            }

            // A null draft entity emits null, unlike the filtering cases above.
            23 -> {
                val it = value as DirectMessageDraftEntity?
                downstream.emit(
                    it?.let { entity ->
                        OneOnOneDraftMessage(
                            jcNumber = entity.jcNumber,
                            clientNumber = entity.clientNumber,
                            draftMessage = entity.draftMessage,
                        )
                    },
                )
            }

            // getOrNull turns a failure into null, so downstream cannot tell a failure from a
            // success that holds null.
            24 -> {
                downstream.emit((value as Result<*>).getOrNull())
            }

            // Each missing field becomes an empty string, so the resulting message never holds
            // nulls.
            25 ->
                downstream.emit(
                    (value as ResponseRecord).let {
                        NewlyReceivedDirectMessage(
                            messageId = it.messageId ?: "",
                            jcNumber = it.jcNumber ?: "",
                            clientNumber = it.clientNumber ?: "",
                        )
                    },
                )

            26 ->
                value
                    .let { (it as Number).toInt() }
                    .let {
                        // Codes 1 to 5 each select a tone. Every other number, such as 0 or 7,
                        // also gets Empathy, the same result as code 2.
                        when (it) {
                            1 -> ConfidentToneValue.INSTANCE
                            2 -> EmpathyToneValue.INSTANCE
                            3 -> EngagingToneValue.INSTANCE
                            4 -> ProfessionalToneValue.INSTANCE
                            5 -> UrgentToneValue.INSTANCE
                            else -> EmpathyToneValue.INSTANCE
                        }
                    }.let { downstream.emit(it) }

            // An unset email key emits "" and never null; cases 28 and the last one likewise
            // default an unset flag to false.
            27 ->
                (value as Preferences)
                    .get(key = PreferenceKeys.mostRecentUserEmail)
                    .let { v -> v ?: "" }
                    .let { downstream.emit(it) }

            28 ->
                (value as Preferences)
                    .get(key = PreferenceKeys.isOnboardingScreenDisplayed)
                    .let { v -> v ?: false }
                    .let { downstream.emit(it) }

            else ->
                (value as Preferences)
                    .get(key = PreferenceKeys.isReferralSheetDisplayed)
                    .let { v -> v ?: false }
                    .let { downstream.emit(it) }
        }
    }
}
