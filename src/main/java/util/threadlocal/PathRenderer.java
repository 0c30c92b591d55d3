/*
 * Gives each thread its own instance of an object chosen by an integer type: AES ciphers in
 * several modes, path and measure objects, a float scratch array, random generators, a Compose UI
 * dispatcher context, boxed starting values, or strict UTF-8 coders. ThreadLocal calls
 * initialValue once per thread on its first get, so non-thread-safe objects such as Cipher,
 * PathMeasure and charset coders are never shared between threads. The type is fixed at
 * construction, and each instance serves one kind of object.
 */
package util.threadlocal;

import com.google.crypto.tink.subtle.EngineFactory;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import app.ui.util2.TypeUtils;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;

public final class PathRenderer extends ThreadLocal {
    public final int type;

    public PathRenderer(int type) {
        this.type = type;
    }

    // Each type selects the per-thread object this instance hands out.
    @Override
    public final Object initialValue() {
        // Types outside 0 to 14 fall to the default and get a UTF-8 encoder.
        switch (this.type) {
            case 0:
                try {
                    return (Cipher) EngineFactory.CIPHER.getInstance("AES/GCM-SIV/NoPadding");
                } catch (GeneralSecurityException e) {
                    // initialValue cannot throw checked exceptions, so a missing cipher surfaces
                    // as an IllegalStateException from get().
                    throw new IllegalStateException(e);
                }
            case 1:
                return new PathMeasure();
            case 2:
                return new Path();
            case 3:
                // Cases 2 and 3 both give a Path. Separate ThreadLocal instances keep their paths
                // apart even on the same thread.
                return new Path();
            case 4:
                return new float[4];
            case 5:
                try {
                    return (Cipher) EngineFactory.CIPHER.getInstance("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 6:
                try {
                    return (Cipher) EngineFactory.CIPHER.getInstance("AES/ECB/NOPADDING");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 7:
                try {
                    return (Cipher) EngineFactory.CIPHER.getInstance("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 8:
                try {
                    return (Cipher) EngineFactory.CIPHER.getInstance("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 9:
                {
                    Random random = new SecureRandom();
                    // Drawing one value seeds the generator at creation rather than on the
                    // caller's first use.
                    random.nextLong();
                    return random;
                }
            case 10:
                // Each thread starts from its own boxed Long of 0.
                return 0L;
            case 11:
                {
                    Object companion = AndroidUiDispatcher.Companion;
                    Choreographer instance = Choreographer.getInstance();
                    Looper looper = Looper.myLooper();
                    // Threads without a Looper cannot host the dispatcher, so get() throws on
                    // them.
                    if (looper == null) {
                        throw new IllegalStateException("no Looper on this thread");
                    }
                    Handler handler = TypeUtils.createAsyncHandler(looper);
                    AndroidUiDispatcher dispatcher = new AndroidUiDispatcher(instance, handler);
                    // Combines the dispatcher with its frame clock into one coroutine context.
                    return dispatcher.plus(dispatcher.getFrameClock());
                }
            case 12:
                return new Random();
            case 13:
                // Each thread starts with its own false flag.
                return Boolean.FALSE;
            case 14:
                {
                    CharsetDecoder decoder = Charset.forName("UTF8").newDecoder();
                    // REPORT makes malformed or unmappable input raise an exception instead of
                    // being replaced.
                    CodingErrorAction action = CodingErrorAction.REPORT;
                    decoder.onMalformedInput(action);
                    decoder.onUnmappableCharacter(action);
                    return decoder;
                }
            default:
                {
                    // Same strict error handling as the decoder, applied to encoding.
                    CharsetEncoder encoder = Charset.forName("UTF8").newEncoder();
                    CodingErrorAction action = CodingErrorAction.REPORT;
                    encoder.onMalformedInput(action);
                    encoder.onUnmappableCharacter(action);
                    return encoder;
                }
        }
    }
}
