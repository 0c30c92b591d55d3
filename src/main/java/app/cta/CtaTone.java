package app.cta;

import kotlin.enums.EnumEntries;
import io.sentry.config.a_2;
import messaging.mms.ConfidentToneValue;
import messaging.mms.EmpathyToneValue;
import messaging.mms.EngagingToneValue;
import messaging.mms.LogLevel;
import messaging.mms.ProfessionalToneValue;
import messaging.mms.UrgentToneValue;

/**
 * Tones offered for rephrasing, each with two resource ids and a tone value.
 */
public enum CtaTone {
    /**
     * The first id is stored as the emoji resource and the second as the label resource; keep that
     * order.
     */
    EMPATHETIC(2132017388, 2132017387, EmpathyToneValue.INSTANCE),
    PROFESSIONAL(2132018323, 2132018322, ProfessionalToneValue.INSTANCE),
    ENGAGING(2132017396, 2132017395, EngagingToneValue.INSTANCE),
    CONFIDENT(2132017312, 2132017311, ConfidentToneValue.INSTANCE),
    URGENT(2132018493, 2132018492, UrgentToneValue.INSTANCE);
    
    /**
     * Built once from values(), so it follows declaration order.
     */
    private static final EnumEntries entries = a_2.x(values());
    private final int emojiResId;
    private final int labelResId;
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
