package common;

/**
 * One of the account's allotted numbers as the number lists show it: the number, its friendly
 * name, its country code and whether it can send MMS (1) or not (0).
 */
public class Conversation {
    private final String phone;
    private final String name;
    private final String countryCode;
    private final int mms;

    public Conversation(String phone, String name, String countryCode, int mms) {
        this.phone = phone;
        this.name = name;
        this.countryCode = countryCode;
        this.mms = mms;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getMms() {
        return mms;
    }
}
