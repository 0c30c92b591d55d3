/*
 * Implements the SLF4J Logger interface by turning every logging call into a LogEntry and
 * appending it to the entries queue rather than writing anything out. Each logging overload fixes
 * a Level, packs its format arguments into an array when it takes one or two of them, and hands
 * that array, with any marker and throwable, to enqueue. The public fields level, entries and name
 * are set from outside, and entries must be non-null before the first logging call or enqueue
 * throws NullPointerException. Nothing is filtered, so every logging call at every level queues
 * exactly one entry.
 */
package app.logging2;

import org.slf4j.Marker;
import org.slf4j.event.Level;
import org.slf4j.helpers.SubstituteLogger;

import java.io.Serializable;
import java.util.concurrent.LinkedBlockingQueue;

public final class QueueLogger implements org.slf4j.Logger, Serializable {

    /**
     * Copied by reference into every entry this logger creates, so its value at call time travels
     * with the entry.
     */
    public SubstituteLogger level;
    /**
     * Receives every entry; several loggers can point at the same queue, and LinkedBlockingQueue
     * lets producers and a consumer on other threads use it concurrently.
     */
    public LinkedBlockingQueue<LogEntry> entries;

    /**
     * Returned by getName; null until assigned.
     */
    public String name;

    // The timestamp and thread name are read but not stored in the entry.
    public final void enqueue(Level severity, Marker marker, String msg, Object[] args, Throwable tr) {
        // A new entry per call, so a later call can never overwrite an entry already waiting in
        // the queue.
        LogEntry entry = new LogEntry();
        System.currentTimeMillis();
        entry.severity  = severity;
        // Reads the level field now, so reassigning it afterwards leaves entries already queued
        // unchanged.
        entry.level     = level;
        entry.marker    = marker;
        entry.message   = msg;
        Thread.currentThread().getName();
        // The args array is stored by reference, so changes the caller makes to a varargs array
        // after the call show up when the entry is read.
        entry.args      = args;
        entry.throwable = tr;
        // If the queue was built with a capacity that is now full, add throws
        // IllegalStateException instead of waiting; the entry is then lost and the exception
        // reaches the logging caller.
        entries.add(entry);
    }

    /**
     * Each of isTraceEnabled() to isErrorEnabled() returns true unconditionally, so no level is ever filtered out here.
     */
    @Override public boolean isTraceEnabled() {
        return true;
    }

    @Override public boolean isDebugEnabled() {
        return true;
    }

    @Override public boolean isInfoEnabled() {
        return true;
    }

    @Override public boolean isWarnEnabled() {
        return true;
    }

    @Override public boolean isErrorEnabled() {
        return true;
    }

    /**
     * Plain-message overloads pass null for the marker, the argument array and the throwable, so
     * an entry from error("x") has only severity, level and message set.
     */
    @Override public void error(String msg) {
        final Level severity = Level.ERROR;

        enqueue(severity, null, msg, null, null);
    }

    @Override public void warn(String msg) {
        final Level severity = Level.WARN;

        enqueue(severity, null, msg, null, null);
    }

    @Override public void info(String msg) {
        final Level severity = Level.INFO;

        enqueue(severity, null, msg, null, null);
    }

    @Override public void debug(String msg) {
        final Level severity = Level.DEBUG;

        enqueue(severity, null, msg, null, null);
    }

    @Override public void trace(String msg) {
        final Level severity = Level.TRACE;

        enqueue(severity, null, msg, null, null);
    }


    /**
     * Message-plus-throwable overloads store the throwable and leave args null, so the message is
     * kept as given with no placeholder arguments.
     */
    @Override public void trace(String s, Throwable tr) {
        final Level severity = Level.TRACE;

        enqueue(severity, null, s, null, tr);
    }

    @Override public void debug(String s, Throwable tr) {
        final Level severity = Level.DEBUG;

        enqueue(severity, null, s, null, tr);
    }

    @Override public void info(String s, Throwable tr) {
        final Level severity = Level.INFO;

        enqueue(severity, null, s, null, tr);
    }


    @Override public void error(String s, Throwable tr) {
        final Level severity = Level.ERROR;

        enqueue(severity, null, s, null, tr);
    }

    @Override public void warn(String s, Throwable tr) {
        final Level severity = Level.WARN;

        enqueue(severity, null, s, null, tr);
    }

    /**
     * The marker is ignored, and the answer is true, as in the check without a marker.
     */
    @Override public boolean isTraceEnabled(Marker marker) { return true; }
    /**
     * One-argument forms wrap the value in a one-element array, e.g. trace("n={}", 5) queues args
     * {5}; a null argument still yields an array of length 1.
     */
    @Override public void trace(String format, Object arg) { enqueue(Level.TRACE, null, format, new Object[] {arg}, null); }
    /**
     * Two-argument forms build a two-element array in call order.
     */
    @Override public void trace(String format, Object arg1, Object arg2) { enqueue(Level.TRACE, null, format, new Object[] {arg1, arg2}, null); }
    /**
     * The varargs array is queued as is; an explicit null array stays null in the entry.
     */
    @Override public void trace(String format, Object... arguments) { enqueue(Level.TRACE, null, format, arguments, null); }
    /**
     * Marker forms follow the overloads above and also store the marker in the entry.
     */
    @Override public void trace(Marker marker, String msg) { enqueue(Level.TRACE, marker, msg, null, null); }
    @Override public void trace(Marker marker, String format, Object arg) { enqueue(Level.TRACE, marker, format, new Object[] {arg}, null); }
    @Override public void trace(Marker marker, String format, Object arg1, Object arg2) { enqueue(Level.TRACE, marker, format, new Object[] {arg1, arg2}, null); }
    @Override public void trace(Marker marker, String format, Object... argArray) { enqueue(Level.TRACE, marker, format, argArray, null); }
    @Override public void trace(Marker marker, String msg, Throwable t) { enqueue(Level.TRACE, marker, msg, null, t); }

    @Override public boolean isDebugEnabled(Marker marker) { return true; }
    @Override public void debug(String format, Object arg) { enqueue(Level.DEBUG, null, format, new Object[] {arg}, null); }
    @Override public void debug(String format, Object arg1, Object arg2) { enqueue(Level.DEBUG, null, format, new Object[] {arg1, arg2}, null); }
    @Override public void debug(String format, Object... arguments) { enqueue(Level.DEBUG, null, format, arguments, null); }
    @Override public void debug(Marker marker, String msg) { enqueue(Level.DEBUG, marker, msg, null, null); }
    @Override public void debug(Marker marker, String format, Object arg) { enqueue(Level.DEBUG, marker, format, new Object[] {arg}, null); }
    @Override public void debug(Marker marker, String format, Object arg1, Object arg2) { enqueue(Level.DEBUG, marker, format, new Object[] {arg1, arg2}, null); }
    @Override public void debug(Marker marker, String format, Object... arguments) { enqueue(Level.DEBUG, marker, format, arguments, null); }
    @Override public void debug(Marker marker, String msg, Throwable t) { enqueue(Level.DEBUG, marker, msg, null, t); }

    @Override public boolean isInfoEnabled(Marker marker) { return true; }
    @Override public void info(String format, Object arg) { enqueue(Level.INFO, null, format, new Object[] {arg}, null); }
    @Override public void info(String format, Object arg1, Object arg2) { enqueue(Level.INFO, null, format, new Object[] {arg1, arg2}, null); }
    @Override public void info(String format, Object... arguments) { enqueue(Level.INFO, null, format, arguments, null); }
    @Override public void info(Marker marker, String msg) { enqueue(Level.INFO, marker, msg, null, null); }
    @Override public void info(Marker marker, String format, Object arg) { enqueue(Level.INFO, marker, format, new Object[] {arg}, null); }
    @Override public void info(Marker marker, String format, Object arg1, Object arg2) { enqueue(Level.INFO, marker, format, new Object[] {arg1, arg2}, null); }
    @Override public void info(Marker marker, String format, Object... arguments) { enqueue(Level.INFO, marker, format, arguments, null); }
    @Override public void info(Marker marker, String msg, Throwable t) { enqueue(Level.INFO, marker, msg, null, t); }

    @Override public boolean isWarnEnabled(Marker marker) { return true; }
    @Override public void warn(String format, Object arg) { enqueue(Level.WARN, null, format, new Object[] {arg}, null); }
    @Override public void warn(String format, Object arg1, Object arg2) { enqueue(Level.WARN, null, format, new Object[] {arg1, arg2}, null); }
    @Override public void warn(String format, Object... arguments) { enqueue(Level.WARN, null, format, arguments, null); }
    @Override public void warn(Marker marker, String msg) { enqueue(Level.WARN, marker, msg, null, null); }
    @Override public void warn(Marker marker, String format, Object arg) { enqueue(Level.WARN, marker, format, new Object[] {arg}, null); }
    @Override public void warn(Marker marker, String format, Object arg1, Object arg2) { enqueue(Level.WARN, marker, format, new Object[] {arg1, arg2}, null); }
    @Override public void warn(Marker marker, String format, Object... arguments) { enqueue(Level.WARN, marker, format, arguments, null); }
    @Override public void warn(Marker marker, String msg, Throwable t) { enqueue(Level.WARN, marker, msg, null, t); }

    @Override public boolean isErrorEnabled(Marker marker) { return true; }
    @Override public void error(String format, Object arg) { enqueue(Level.ERROR, null, format, new Object[] {arg}, null); }
    @Override public void error(String format, Object arg1, Object arg2) { enqueue(Level.ERROR, null, format, new Object[] {arg1, arg2}, null); }
    @Override public void error(String format, Object... arguments) { enqueue(Level.ERROR, null, format, arguments, null); }
    @Override public void error(Marker marker, String msg) { enqueue(Level.ERROR, marker, msg, null, null); }
    @Override public void error(Marker marker, String format, Object arg) { enqueue(Level.ERROR, marker, format, new Object[] {arg}, null); }
    @Override public void error(Marker marker, String format, Object arg1, Object arg2) { enqueue(Level.ERROR, marker, format, new Object[] {arg1, arg2}, null); }
    @Override public void error(Marker marker, String format, Object... arguments) { enqueue(Level.ERROR, marker, format, arguments, null); }
    @Override public void error(Marker marker, String msg, Throwable t) { enqueue(Level.ERROR, marker, msg, null, t); }

    /**
     * Returns the public name field as is.
     */
    @Override public String getName() {
        return name;
    }

}
