package app.video;

/**
 * Each orientation carries a rotation angle in degrees: Portrait is 0 and Landscape is 90.
 */
public enum Orientation {
    Portrait(0),
    Landscape(90);

    public final int angle;

    Orientation(int angle) {
        this.angle = angle;
    }

    public final int getAngle() {
        return angle;
    }
}
