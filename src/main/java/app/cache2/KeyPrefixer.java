/*
 * Builds cache keys by putting a fixed prefix and an underscore before keys whose string form is
 * only Unicode letters and digits.
 */
package app.cache2;

import java.util.regex.Pattern;

public final class KeyPrefixer {
   public static final Pattern VALID_KEY = Pattern.compile("^[\\p{L}\\p{N}]+$");
   public final String prefix;

   public KeyPrefixer(String prefix) {
      this.prefix = prefix.concat("_");
   }

   public final String prefixKey(Object key) {
      String str = key.toString();
      // An empty string fails the one-or-more quantifier, so it is rejected like any other invalid
      // key.
      if (VALID_KEY.matcher(str).matches()) {
         return this.prefix + key;
      } else {
         throw new IllegalArgumentException(com.amplifyframework.storage.s3.transfer.worker.a_2.l("Invalid key: ", str));
      }
   }
}
