package app.logging2;

import De.d_2;

import Ce.b_2;

import java.io.Serializable;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Every level check returns true, and every log call queues exactly one entry.
 */
public final class QueueLogger implements Be.b_2, Serializable {

    public d_2 level;
    /**
     * A concurrent queue, so log calls from several threads can enqueue without extra locking.
     */
    public LinkedBlockingQueue<LogEntry> entries;

    public String name;

    // The timestamp and thread name are read but not stored in the entry.
    public final void enqueue() {
        // The entry takes the logger's current level field at the moment of the call.
        LogEntry entry = new LogEntry();
        System.currentTimeMillis();
        entry.level     = level;
        Thread.currentThread().getName();
        // add throws IllegalStateException instead of blocking if the queue has reached its
        // capacity.
        entries.add(entry);
    }

    /**
     * Each of a() to e() returns true unconditionally, so no level is ever filtered out here.
     */
    @Override public boolean a() {
        return true;
    }

    @Override public boolean b() {
        return true;
    }

    @Override public boolean c() {
        return true;
    }

    @Override public boolean d() {
        return true;
    }

    @Override public boolean e() {
        return true;
    }

    @Override public void error(String msg) {
        final b_2 severity = b_2.ERROR;

        enqueue();
    }

    @Override public void warn(String msg) {
        final b_2 severity = b_2.ERROR;

        enqueue();
    }

    @Override public void info(String msg) {
        final b_2 severity = b_2.ERROR;

        enqueue();
    }

    @Override public void debug(String msg) {
        final b_2 severity = b_2.ERROR;

        enqueue();
    }

    @Override public void i(String msg) {
        final b_2 severity = b_2.ERROR;

        enqueue();
    }


    @Override public void f(String s, Throwable tr) {
        final b_2 severity = b_2.ERROR;

        enqueue();
    }

    @Override public void g(String s, Throwable tr) {
        final b_2 severity = b_2.ERROR;

        enqueue();
    }

    @Override public void h(String s, Throwable tr) {
        final b_2 severity = b_2.ERROR;

        enqueue();
    }


    @Override public void error(String s, Throwable tr) {
        final b_2 severity = b_2.ERROR;

        enqueue();
    }

    @Override public void warn(String s, Throwable tr) {
        final b_2 severity = b_2.ERROR;

        enqueue();
    }

    @Override public String getName() {
        return name;
    }

}
