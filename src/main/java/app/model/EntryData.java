package app.model;

/** A form entry held in state: its text, null until one is entered. */
public final class EntryData {
    public final String text;

    public EntryData(String text) {
        this.text = text;
    }
}
