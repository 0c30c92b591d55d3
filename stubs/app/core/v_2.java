// Library-name holder: Room 2.6.1's EntityUpsertionAdapter as the minifier left it in the app's
// package: a the insertion adapter (app.core.b_2), b the update adapter (app.core.s_2); the
// upsert itself is inlined at its callers.
package app.core;

public final class v_2 {
    public final Object a;
    public final Object b;

    public v_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
