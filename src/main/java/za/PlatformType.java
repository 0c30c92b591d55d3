/*
 * Platform values mapped to wire numbers by getNumber: UNKNOWN_OS is zero, ANDROID one, IOS two
 * and WEB three.
 */
package za;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum PlatformType implements ProtoEnum {
    UNKNOWN_OS(0), ANDROID(1), IOS(2), WEB(3);

    private final int number;

    PlatformType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
