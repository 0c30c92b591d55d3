package za;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * Enum whose constants carry a wire number through ProtoEnum (firebase-encoders-proto); zero is the unknown value.
 */
public enum EventType implements ProtoEnum {
    UNKNOWN_EVENT(0), MESSAGE_DELIVERED(1), MESSAGE_OPEN(2);

    private final int number;

    EventType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
