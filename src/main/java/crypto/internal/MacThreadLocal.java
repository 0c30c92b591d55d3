/*
 * ThreadLocal that gives each thread its own javax.crypto Mac. The Mac is created on the first get
 * in a thread, using the algorithm name and key from the given PrfHmacJce, and is initialised with
 * that key. A Mac keeps state between update calls, so threads do not share one.
 */
package crypto.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.subtle.PrfHmacJce;

public final class MacThreadLocal extends ThreadLocal {
    public final PrfHmacJce macParams;

    public MacThreadLocal(PrfHmacJce macParams) {
        super();
        this.macParams = macParams;
    }

    @Override
    public final Object initialValue() {
        PrfHmacJce macParams = this.macParams;
        try {
            Mac mac = EngineFactory.MAC.getInstance((String) macParams.algorithm);
            mac.init((SecretKeySpec) macParams.key);
            return mac;
        } catch (GeneralSecurityException ex) {
            // initialValue cannot throw checked exceptions, so a lookup or key failure reaches the
            // caller of get() as an IllegalStateException.
            throw new IllegalStateException(ex);
        }
    }
}
