/*
 * Lists five tone choices, each pairing an emoji string resource, a label string resource and a
 * LogLevel value object. The declaration order fixes each constant's ordinal, and the lookup table
 * in CtaToneSwitchMap is indexed by that ordinal.
 */
package app.cta;

import com.obvezo.justcall.R;
import kotlin.enums.EnumEntries;
import io.sentry.config.a_2;
import messaging.mms.ConfidentToneValue;
import messaging.mms.EmpathyToneValue;
import messaging.mms.EngagingToneValue;
import messaging.mms.LogLevel;
import messaging.mms.ProfessionalToneValue;
import messaging.mms.UrgentToneValue;

public enum CtaTone {
    EMPATHETIC(R.string.tone_empathetic_emoji, R.string.tone_empathetic, EmpathyToneValue.INSTANCE),
    PROFESSIONAL(R.string.tone_professional_emoji, R.string.tone_professional, ProfessionalToneValue.INSTANCE),
    ENGAGING(R.string.tone_engaging_emoji, R.string.tone_engaging, EngagingToneValue.INSTANCE),
    CONFIDENT(R.string.tone_confident_emoji, R.string.tone_confident, ConfidentToneValue.INSTANCE),
    URGENT(R.string.tone_urgent_emoji, R.string.tone_urgent, UrgentToneValue.INSTANCE);
    
    /**
     * Built once when the enum loads, from the values() array in declaration order.
     */
    private static final EnumEntries entries = a_2.x(values());
    private final int emojiResId;
    private final int labelResId;
    /**
     * The tone-specific value object given at construction; each constant holds a different
     * singleton INSTANCE.
     */
    private final LogLevel value;

    CtaTone(int emojiResId, int labelResId, LogLevel value) {
        this.emojiResId = emojiResId;
        this.labelResId = labelResId;
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getEmojiResId() {
        return this.emojiResId;
    }

    public final int getLabelResId() {
        return this.labelResId;
    }

    public final LogLevel getValue() {
        return this.value;
    }
}
