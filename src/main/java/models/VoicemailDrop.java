package models;

/** A recorded voicemail that the call screen can drop into a call: its id and name. */
public class VoicemailDrop {
    private final String id;
    private final String name;

    public VoicemailDrop(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
