package app.cache2;

/**
 * A cache whose entries are stored under keys that a {@link Resolver} makes.
 */
public interface Cache {
}
