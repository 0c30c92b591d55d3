/*
 * A runtime-readable annotation giving a primary name and optional alternates.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonName {
    /**
     * Defaults to an empty array when no alternates are given.
     */
    String[] alternate() default {};
    String value();
}
