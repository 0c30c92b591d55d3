package app.ui.compose;

/**
 * The field is created once, when the class is initialized.
 */
public abstract class SingleComposableHolder {
    public static final p0.a_2 lambda1;

    static {
        lambda1 = new p0.a_2(ComposableSlots.badgeBoxSlot, false, 2021753992);
        new p0.a_2(ComposableSlots.initialsBadgeSlot, false, -1281454573);
    }
}
