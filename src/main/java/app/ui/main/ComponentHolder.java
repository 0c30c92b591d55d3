/*
 * Empty marker type; ActivityInjector casts a generated component to it before narrowing to
 * ActivityComponentImpl.
 */
package app.ui.main;

public interface ComponentHolder {
}
