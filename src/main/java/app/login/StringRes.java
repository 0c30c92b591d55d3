/*
 * Abstract holder for an Android string resource id, which the constructor sets once in the final
 * field resId.
 */
package app.login;

public abstract class StringRes {
    public final int resId;

    public StringRes(int resId) {
        this.resId = resId;
    }
}
