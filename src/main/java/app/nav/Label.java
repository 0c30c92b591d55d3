/*
 * A runtime-readable annotation that carries one string value.
 */
package app.nav;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
    String value();
}
