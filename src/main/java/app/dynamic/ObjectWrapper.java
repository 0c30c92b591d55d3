/*
 * Wraps a byte array in a zzb subclass that carries an interface descriptor string.
 */
package app.dynamic;

import com.google.android.gms.internal.common.zzb;

public final class ObjectWrapper extends zzb {
    public final byte[] bytes;

    public ObjectWrapper(Object object) {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        // The cast throws ClassCastException unless the argument is a byte array or null.
        this.bytes = (byte[]) object;
    }
}
