package app.messages;

import app.calllogs.CallLogsFilterKt;

public final class EmptyChatState extends CallLogsFilterKt {

    public static final EmptyChatState INSTANCE = new EmptyChatState();
}
