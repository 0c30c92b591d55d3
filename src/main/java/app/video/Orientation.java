/*
 * Names the four screen rotations and pairs each with its angle in degrees, stepping by 90 from 0
 * to 270. The upper-case constants are the same enum instances, so == treats both spellings alike.
 */
package app.video;

public enum Orientation {
    Portrait(0),
    Landscape(90),
    PortraitReversed(180),
    LandscapeReversed(270);

    /** The capture code's names of the four rotations. */
    public static final Orientation PORTRAIT = Portrait;
    public static final Orientation LANDSCAPE = Landscape;
    public static final Orientation PORTRAIT_REVERSED = PortraitReversed;
    public static final Orientation LANDSCAPE_REVERSED = LandscapeReversed;

    public final int angle;

    Orientation(int angle) {
        this.angle = angle;
    }

    public final int getAngle() {
        return angle;
    }
}
