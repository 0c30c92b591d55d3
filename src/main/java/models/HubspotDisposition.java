package models;

/** A HubSpot call disposition that the outcome screen offers: its id, label and whether HubSpot deleted it. */
public class HubspotDisposition {
    private final String id;
    private final String label;
    private final boolean deleted;

    public HubspotDisposition(String id, String label, boolean deleted) {
        this.id = id;
        this.label = label;
        this.deleted = deleted;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
