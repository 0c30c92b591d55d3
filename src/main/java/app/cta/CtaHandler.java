package app.cta;

/**
 * Interface with no members.
 */
public interface CtaHandler {
}
