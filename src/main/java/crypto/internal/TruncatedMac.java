/*
 * Mac built on a CipherTransform that turns data into a tag of tagSize bytes. computeMac returns
 * that tag, and verifyMac recomputes the tag for the data and compares it with the one given.
 */
package crypto.internal;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import com.google.crypto.tink.subtle.Bytes;

import crypto.CipherTransform;

import com.google.crypto.tink.Mac;

public final class TruncatedMac implements Mac {
    public final CipherTransform cipher;
    public final int tagSize;

    public TruncatedMac(CipherTransform cipher, int n) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        this.cipher = cipher;
        this.tagSize = n;
        // Sizes below 10 bytes are refused; for example, n = 8 throws before the cipher is used.
        if (n < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // A test run on empty input at construction makes an unusable cipher or tag size fail here
        // instead of on the first computeMac.
        cipher.transform(new byte[0], n);
    }

    @Override
    public final void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException {
        // Any difference between the tags, including a different length, raises
        // GeneralSecurityException; a match returns normally.
        if (!Bytes.equal(computeMac(data), tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    @Override
    public final byte[] computeMac(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return this.cipher.transform(data, this.tagSize);
    }
}
