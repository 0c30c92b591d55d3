package common;

/**
 * A teammate or team a call can be transferred to or merged with: number, name, hash (the
 * server's id), type ("Team" or a member type) and availability as the call screen words it.
 */
public class TransferMember {
    private final String number;
    private final String name;
    private final String hash;
    private final String type;
    private final String availability;

    public TransferMember(String number, String name, String hash, String type, String availability) {
        this.number = number;
        this.name = name;
        this.hash = hash;
        this.type = type;
        this.availability = availability;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getHash() {
        return hash;
    }

    public String getType() {
        return type;
    }

    public String getAvailability() {
        return availability;
    }
}
