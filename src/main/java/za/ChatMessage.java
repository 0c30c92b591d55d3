/*
 * Immutable value holding one message's metadata: timing, ids, topic, text, delivery settings and
 * three enum classifiers whose wire numbers come from ProtoEnum. Fields are set once in the
 * constructor with no checks, so nulls and any int values are stored as given.
 */
package za;

public final class ChatMessage {
    public static final int DEFAULT_INT = 0;
    public final long timestamp;
    public final String messageId;
    public final String topic;
    public final MessageKind messageKind;
    public final PlatformType platform;
    public final String title;
    public final String body;
    public final int priority;
    /**
     * Like priority, ttlSeconds is a plain int with no range check, so zero or negative values
     * pass through unchanged.
     */
    public final int ttlSeconds;
    public final String collapseKey;
    public final EventType eventType;
    public final String notificationTag;
    public final String iconUrl;

    static {
        MessageKind defaultMessageKind = MessageKind.UNKNOWN;
        PlatformType defaultPlatform = PlatformType.UNKNOWN_OS;
        EventType defaultEventType = EventType.UNKNOWN_EVENT;
    }

    /**
     * The argument order mirrors the field order; neighbouring String parameters, such as title
     * and body, can be swapped without a compile error.
     */
    public ChatMessage(
            long timestamp,
            String messageId,
            String topic,
            MessageKind messageKind,
            PlatformType platform,
            String title,
            String body,
            int priority,
            int ttlSeconds,
            String collapseKey,
            EventType eventType,
            String notificationTag,
            String iconUrl
    ) {
        this.timestamp = timestamp;
        this.messageId = messageId;
        this.topic = topic;
        this.messageKind = messageKind;
        this.platform = platform;
        this.title = title;
        this.body = body;
        this.priority = priority;
        this.ttlSeconds = ttlSeconds;
        this.collapseKey = collapseKey;
        this.eventType = eventType;
        this.notificationTag = notificationTag;
        this.iconUrl = iconUrl;
    }
}
