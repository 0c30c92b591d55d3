/*
 * XChaCha20 state setup on top of ChaCha20Core. A 24-byte nonce, held as six ints, is split into
 * two parts. The first four ints are mixed with the key by the core rounds to derive a subkey. The
 * last two go into the final block state beside the counter.
 */
package crypto.internal;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20Cipher extends ChaCha20Core {
    @Override
    public final int[] buildState(int[] nonce, int counter) {
        // For example, a 12-byte nonce gives 3 ints and is rejected with a message reporting 96
        // bits.
        if (nonce.length != 6) {
            throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", new Object[]{Integer.valueOf(nonce.length * 32)}));
        }
        int[] result = new int[16];
        int[] subkeyState = new int[16];
        int[] key = this.state;
        int[] constants = ChaCha20Core.CONSTANTS;
        System.arraycopy(constants, 0, subkeyState, 0, constants.length);
        System.arraycopy(key, 0, subkeyState, constants.length, 8);
        subkeyState[12] = nonce[0];
        subkeyState[13] = nonce[1];
        subkeyState[14] = nonce[2];
        subkeyState[15] = nonce[3];
        ChaCha20Core.rounds(subkeyState);
        // After the rounds, words 0 to 3 and 12 to 15 make up the subkey; moving words 12 to 15
        // into positions 4 to 7 lets the first 8 words be copied out as one block.
        System.arraycopy(subkeyState, 12, subkeyState, 4, 4);
        int[] subkey = Arrays.copyOf(subkeyState, 8);
        System.arraycopy(constants, 0, result, 0, constants.length);
        System.arraycopy(subkey, 0, result, constants.length, 8);
        result[12] = counter;
        // Word 13 is always zero, so the counter takes up word 12 alone.
        result[13] = 0;
        result[14] = nonce[4];
        result[15] = nonce[5];
        return result;
    }

    @Override
    public final int getNonceSize() {
        return 24;
    }

    public XChaCha20Cipher(byte[] key, int i) throws InvalidKeyException {
        super(key, i);
    }
}
