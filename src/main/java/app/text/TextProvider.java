/*
 * Single-method interface whose implementers return a string from text().
 */
package app.text;

public interface TextProvider {
    String text();
}
