/*
 * A runtime-readable annotation naming an adapter class, null-safe by default.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ValueAdapter {
    boolean nullSafe() default true;
    Class value();
}
