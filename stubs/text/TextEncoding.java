// Stands for the charset that the older settings screen encodes its POST data in (java.nio UTF-8)
// under the made-up name it uses.
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncoding {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private TextEncoding() {
    }
}
