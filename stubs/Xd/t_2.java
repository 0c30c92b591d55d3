// Library-name holder: Compose foundation's FinalSnappingItem.equals-impl0 (1.7.6, an inline value
// class over an Int); B = the two values are the same item.
package Xd;

public final class t_2 {
    private t_2() {}

    public static boolean B(int first, int second) {
        return first == second;
    }
}
