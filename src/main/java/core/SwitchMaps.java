package core;

// Maps LazyMode ordinals to the case numbers used by switches over LazyMode.
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$core$LazyMode;

    static {
        // Slots left unassigned stay 0, which matches no case number.
        int[] map = new int[LazyMode.values().length];
        // Each slot is guarded on its own, so a missing constant leaves only that slot at 0.
        try {
            map[LazyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LazyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LazyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$core$LazyMode = map;
    }
}
