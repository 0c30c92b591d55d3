// Library-name holder: stands for Jetpack Compose foundation-layout's BoxScopeInstance
// (androidx.compose.foundation.layout, 1.7.6).
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {}

    public static final BoxScope a = BoxScopeInstance.INSTANCE;
}
