package za;

import proto.NumberedEnum;

/**
 * Enum whose constants carry a wire number through NumberedEnum; zero is the unknown value.
 */
public enum EventType implements NumberedEnum {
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
