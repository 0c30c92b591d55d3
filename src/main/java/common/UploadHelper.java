package common;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import java.security.SecureRandom;

/** Uploads the composer's attachments to the attachments bucket under random keys. */
public class UploadHelper {
    /** The bucket whose public address the composer sends with the message. */
    static final String BUCKET = "attachments-bucket";
    private static final String KEY_CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    private final SecureRandom random = new SecureRandom();

    public TransferUtility createTransferUtility(Context context) {
        return TransferUtility.builder().context(context.getApplicationContext()).defaultBucket(BUCKET).build();
    }

    /** A key of the given length, of letters and digits. */
    public String randomKey(int length) {
        StringBuilder key = new StringBuilder(length);
        for (int i = 0; i < length; i++) key.append(KEY_CHARACTERS.charAt(random.nextInt(KEY_CHARACTERS.length())));
        return key.toString();
    }
}
