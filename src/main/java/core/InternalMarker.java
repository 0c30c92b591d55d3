/*
 * Empty marker annotation; with no Retention it gets the default class-file retention.
 */
package core;

public @interface InternalMarker {
}
