// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlin-stdlib's CollectionsKt (kotlin.collections, 2.2), Room's RoomSQLiteQuery (androidx.room)
// and Jetpack Compose material's DividerKt (androidx.compose.material, 1.7.6). Each member hands on
// to the real library member; f hands on to the app's own ListUtils.AvatarInitials. M and Q stand
// in for the AWS SDK for Kotlin's S3 client's own error reading, parseS3ErrorResponse and
// setS3ErrorMetadata (aws.sdk.kotlin:s3, not served), as the copied SDK error readers call them on
// the served smithy-kotlin HttpResponse; the details are the S3 client's S3ErrorDetails (s3errors).
package d5;

import androidx.compose.material.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.room.RoomSQLiteQuery;
import aws.smithy.kotlin.runtime.http.response.HttpResponse;
import java.lang.invoke.MethodHandle;
import java.util.List;
import kotlin.collections.CollectionsKt;
import libnames.Mangled;

public final class c_2 {
    private c_2() {}

    /** listOf(element) */
    public static <T> List<T> K(T element) {
        return CollectionsKt.listOf(element);
    }

    /** RoomSQLiteQuery.acquire(query, argumentCount) */
    public static RoomSQLiteQuery q(int argumentCount, String query) {
        return RoomSQLiteQuery.acquire(query, argumentCount);
    }

    private static final MethodHandle DIVIDER = Mangled.find(DividerKt.class, "Divider-oMI9zvI", Modifier.class,
            long.class, float.class, float.class, Composer.class, int.class, int.class);

    /** material Divider(modifier, color, thickness, startIndent), with the caller's flags */
    public static void d(Modifier modifier, long color, float thickness, float startIndent, Composer composer,
            int changed, int defaults) {
        Mangled.call(DIVIDER, modifier, color, thickness, startIndent, composer, changed, defaults);
    }

    private static final MethodHandle AVATAR_INITIALS = Mangled.find(app.ui.util.ListUtils.class, "AvatarInitials-4tYZkzo",
            Modifier.class, String.class, long.class, long.class, long.class, Composer.class, int.class, int.class);

    /**
     * The app's own app.ui.util.ListUtils.AvatarInitials(modifier, initials, fontSize, backgroundColor,
     * textColor) (the contacts rows' initials avatar), with the caller's flags.
     */
    public static void f(Modifier modifier, String initials, long fontSize, long backgroundColor, long textColor,
            Composer composer, int changed, int defaults) {
        Mangled.call(AVATAR_INITIALS, modifier, initials, fontSize, backgroundColor, textColor, composer, changed,
                defaults);
    }

    /** The Code and Message of a REST-XML error body (&lt;Error&gt;, possibly inside &lt;ErrorResponse&gt;). */
    public static s3errors.S3ErrorDetails M(byte[] payload) {
        String body = new String(payload, java.nio.charset.StandardCharsets.UTF_8);
        return new s3errors.S3ErrorDetails(xmlElement(body, "Code"), xmlElement(body, "Message"), null, null);
    }

    private static String xmlElement(String body, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<" + name + ">(.*?)</" + name + ">",
                java.util.regex.Pattern.DOTALL).matcher(body);
        return m.find() ? m.group(1).trim() : null;
    }

    /** Puts the error code of [details] on the service error [exception] before it is thrown. */
    public static void Q(i5.h0_2 exception, HttpResponse call, s3errors.S3ErrorDetails details) {
        if (details != null && details.getCode() != null) exception.errorCode = details.getCode();
    }
}
