// The plugin descriptor and the empty serializer array are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes FeatureFlagsData by hand with 22 elements. Index n means the same field in five
 * places: the nth addElement of the descriptor, childSerializers()[n], the n branch of
 * deserialize, the nth block of serialize and the nth constructor argument. Adding or moving a
 * field means changing all five together.
 */
@OptIn(InternalSerializationApi::class)
object FeatureFlagsDataSerializer : GeneratedSerializer<FeatureFlagsData> {
    /**
     * The count passed here, 22, must equal the number of addElement calls below. The serial name
     * is a string literal and is not taken from the Kotlin class name. Passing this lets the
     * descriptor reach childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.dto.FeatureFlagsDTO.FeatureFlagsData", this, 22).apply {
            // The names are the wire keys. The true flag marks each key as optional, so input
            // without the key still decodes and leaves that value null. Index 0 is full_name,
            // which is read into fullName.
            addElement("full_name", true)
            addElement("email", true)
            addElement("extension_number", true)
            addElement("password_hash", true)
            // Element 4 is the first Boolean. The types must line up with childSerializers, where
            // positions 4, 9, 10 and 14 to 21 are Boolean and all the others are String.
            addElement("is_manager", true)
            addElement("base_plan", true)
            addElement("user_id", true)
            addElement("company_id", true)
            addElement("user_timezone", true)
            addElement("is_post_call_screen_disabled", true)
            addElement("is_secured_line_enabled", true)
            addElement("default_country", true)
            addElement("default_calling_number", true)
            addElement("default_messaging_number", true)
            addElement("is_group_texting_enabled", true)
            addElement("is_internal_team_collab_enabled", true)
            addElement("is_hubspot_call_outcomes_enabled", true)
            addElement("is_call_disposition_mandatory", true)
            addElement("is_unavailability_reasons_enabled", true)
            // The key remove_plus_in_dialer has no is_ prefix but decodes into
            // isRemovePlusInDialerEnabled, so keys and property names do not mirror each other one
            // to one.
            addElement("remove_plus_in_dialer", true)
            addElement("is_admin", true)
            // This is the last element, index 21. A new field would take index 22, and the
            // descriptor count would rise to 23.
            addElement("is_sms_copilot_real_time_nudge_enabled", true)
        }

    /**
     * Entry n is the serializer for element n. Each is wrapped with nullable because every field
     * may be null in the input or on the object. A format may read this array to learn each
     * element's type, so its order must follow the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable
    )

    /**
     * Reads elements in whatever order the decoder reports them and stores each one in its local.
     * Once the structure ends, it builds FeatureFlagsData.
     */
    override fun deserialize(decoder: Decoder): FeatureFlagsData {
        val beginStructure = decoder.beginStructure(descriptor)
        // Bit n, that is 1 shl n, records that element n was read. For example, email (1) and
        // user_id (6) give 2 or 0x40 = 0x42.
        var flags = 0
        // There is one local per element, each starting null, so a key missing from the input
        // stays null in the result.
        var fullName: String? = null
        var email: String? = null
        var extensionNumber: String? = null
        var passwordHash: String? = null
        var isManager: Boolean? = null
        var basePlan: String? = null
        var userId: String? = null
        var companyId: String? = null
        var userTimezone: String? = null
        var isPostCallScreenDisabled: Boolean? = null
        var isSecuredLineEnabled: Boolean? = null
        var defaultCountry: String? = null
        var defaultCallingNumber: String? = null
        var defaultMessagingNumber: String? = null
        var isGroupTextingEnabled: Boolean? = null
        var isInternalTeamCollabEnabled: Boolean? = null
        var isHubspotCallOutcomesEnabled: Boolean? = null
        var isCallDispositionMandatory: Boolean? = null
        var isUnavailabilityReasonsEnabled: Boolean? = null
        var isRemovePlusInDialerEnabled: Boolean? = null
        var isAdmin: Boolean? = null
        var isSMSCopilotRealTimeNudgeEnabled: Boolean? = null
        // running becomes false only on -1; every other path either stores a value or throws.
        var running = true
        while (running) {
            // decodeElementIndex returns -1 once no elements remain. Any index outside 0..21
            // throws UnknownFieldException; whether an unknown key reaches this point at all
            // depends on the decoder.
            when (val index = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> running = false
                // The current value is passed as the previous one. If a key appears twice, the
                // local is assigned again and the later value is kept.
                0 -> { fullName = beginStructure.decodeNullableSerializableElement(descriptor, 0, String.serializer(), fullName); flags = flags or 1 }
                1 -> { email = beginStructure.decodeNullableSerializableElement(descriptor, 1, String.serializer(), email); flags = flags or 2 }
                2 -> { extensionNumber = beginStructure.decodeNullableSerializableElement(descriptor, 2, String.serializer(), extensionNumber); flags = flags or 4 }
                3 -> { passwordHash = beginStructure.decodeNullableSerializableElement(descriptor, 3, String.serializer(), passwordHash); flags = flags or 8 }
                // Boolean elements go through Boolean.serializer(). A value the decoder cannot
                // read as a Boolean makes the whole decode fail rather than leaving the field
                // null.
                4 -> { isManager = beginStructure.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), isManager); flags = flags or 0x10 }
                5 -> { basePlan = beginStructure.decodeNullableSerializableElement(descriptor, 5, String.serializer(), basePlan); flags = flags or 0x20 }
                6 -> { userId = beginStructure.decodeNullableSerializableElement(descriptor, 6, String.serializer(), userId); flags = flags or 0x40 }
                7 -> { companyId = beginStructure.decodeNullableSerializableElement(descriptor, 7, String.serializer(), companyId); flags = flags or 0x80 }
                8 -> { userTimezone = beginStructure.decodeNullableSerializableElement(descriptor, 8, String.serializer(), userTimezone); flags = flags or 0x100 }
                9 -> { isPostCallScreenDisabled = beginStructure.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), isPostCallScreenDisabled); flags = flags or 0x200 }
                10 -> { isSecuredLineEnabled = beginStructure.decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), isSecuredLineEnabled); flags = flags or 0x400 }
                11 -> { defaultCountry = beginStructure.decodeNullableSerializableElement(descriptor, 11, String.serializer(), defaultCountry); flags = flags or 0x800 }
                12 -> { defaultCallingNumber = beginStructure.decodeNullableSerializableElement(descriptor, 12, String.serializer(), defaultCallingNumber); flags = flags or 0x1000 }
                13 -> { defaultMessagingNumber = beginStructure.decodeNullableSerializableElement(descriptor, 13, String.serializer(), defaultMessagingNumber); flags = flags or 0x2000 }
                14 -> { isGroupTextingEnabled = beginStructure.decodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), isGroupTextingEnabled); flags = flags or 0x4000 }
                15 -> { isInternalTeamCollabEnabled = beginStructure.decodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), isInternalTeamCollabEnabled); flags = flags or 0x8000 }
                16 -> { isHubspotCallOutcomesEnabled = beginStructure.decodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), isHubspotCallOutcomesEnabled); flags = flags or 0x10000 }
                17 -> { isCallDispositionMandatory = beginStructure.decodeNullableSerializableElement(descriptor, 17, Boolean.serializer(), isCallDispositionMandatory); flags = flags or 0x20000 }
                18 -> { isUnavailabilityReasonsEnabled = beginStructure.decodeNullableSerializableElement(descriptor, 18, Boolean.serializer(), isUnavailabilityReasonsEnabled); flags = flags or 0x40000 }
                19 -> { isRemovePlusInDialerEnabled = beginStructure.decodeNullableSerializableElement(descriptor, 19, Boolean.serializer(), isRemovePlusInDialerEnabled); flags = flags or 0x80000 }
                20 -> { isAdmin = beginStructure.decodeNullableSerializableElement(descriptor, 20, Boolean.serializer(), isAdmin); flags = flags or 0x100000 }
                // The bit for index 21 is 1 shl 21 = 0x200000.
                21 -> { isSMSCopilotRealTimeNudgeEnabled = beginStructure.decodeNullableSerializableElement(descriptor, 21, Boolean.serializer(), isSMSCopilotRealTimeNudgeEnabled); flags = flags or 0x200000 }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure closes the object opened by beginStructure. It must run after the loop and
        // before the result is built.
        beginStructure.endStructure(descriptor)
        // The 22 values in descriptor order (absent ones stay null, the DTO's defaults); swapping
        // any two same-typed arguments would compile but mix up the fields silently.
        return FeatureFlagsData(
            fullName,
            email,
            extensionNumber,
            passwordHash,
            isManager,
            basePlan,
            userId,
            companyId,
            userTimezone,
            isPostCallScreenDisabled,
            isSecuredLineEnabled,
            defaultCountry,
            defaultCallingNumber,
            defaultMessagingNumber,
            isGroupTextingEnabled,
            isInternalTeamCollabEnabled,
            isHubspotCallOutcomesEnabled,
            isCallDispositionMandatory,
            isUnavailabilityReasonsEnabled,
            isRemovePlusInDialerEnabled,
            isAdmin,
            isSMSCopilotRealTimeNudgeEnabled
        )
    }

    /**
     * Writes elements in index order 0 to 21. A null value is skipped unless
     * shouldEncodeElementDefault reports that the format wants defaults, in which case the null is
     * written explicitly. Null is treated as the default here, so the null check plays the role of
     * "differs from default". For example, with isAdmin null and defaults not requested, no
     * is_admin key appears.
     */
    override fun serialize(encoder: Encoder, value: FeatureFlagsData) {
        // Every encodeNullableSerializableElement call below must go through this returned
        // encoder, not the outer one.
        val beginStructure = encoder.beginStructure(descriptor)
        // Each block repeats the same test with its own index and property. The index must match
        // the descriptor position of the key being written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.fullName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.fullName)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.email != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.email)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.extensionNumber != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.extensionNumber)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || value.passwordHash != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.passwordHash)
        }
        // The same test applies to Boolean fields. False is not null, so isManager = false is
        // always written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || value.isManager != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), value.isManager)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || value.basePlan != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.basePlan)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || value.userId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.userId)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || value.companyId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.companyId)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || value.userTimezone != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.userTimezone)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || value.isPostCallScreenDisabled != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.isPostCallScreenDisabled)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || value.isSecuredLineEnabled != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.isSecuredLineEnabled)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 11) || value.defaultCountry != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.defaultCountry)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 12) || value.defaultCallingNumber != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.defaultCallingNumber)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 13) || value.defaultMessagingNumber != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.defaultMessagingNumber)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 14) || value.isGroupTextingEnabled != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), value.isGroupTextingEnabled)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 15) || value.isInternalTeamCollabEnabled != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), value.isInternalTeamCollabEnabled)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 16) || value.isHubspotCallOutcomesEnabled != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), value.isHubspotCallOutcomesEnabled)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 17) || value.isCallDispositionMandatory != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 17, Boolean.serializer(), value.isCallDispositionMandatory)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 18) || value.isUnavailabilityReasonsEnabled != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 18, Boolean.serializer(), value.isUnavailabilityReasonsEnabled)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 19) || value.isRemovePlusInDialerEnabled != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 19, Boolean.serializer(), value.isRemovePlusInDialerEnabled)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 20) || value.isAdmin != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 20, Boolean.serializer(), value.isAdmin)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 21) || value.isSMSCopilotRealTimeNudgeEnabled != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 21, Boolean.serializer(), value.isSMSCopilotRealTimeNudgeEnabled)
        }
        // Closes the object after the last element, index 21.
        beginStructure.endStructure(descriptor)
    }

    /**
     * FeatureFlagsData takes no type parameters, so there are no argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
