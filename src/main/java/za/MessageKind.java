/*
 * Message categories, each carrying the fixed wire number that getNumber returns, with zero
 * reserved for UNKNOWN.
 */
package za;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageKind implements ProtoEnum {
    UNKNOWN(0), DATA_MESSAGE(1), TOPIC(2), DISPLAY_NOTIFICATION(3);

    private final int number;

    MessageKind(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
