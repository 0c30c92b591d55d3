package common;

/**
 * A contact of the account as the older contact screens list and edit it. The contact picker
 * knows only the name and number; the edit form also has the company, email and server id.
 */
public class Contact {
    private final String firstName;
    private final String lastName;
    private final String number;
    private final String company;
    private final String email;
    private final String id;

    public Contact(String firstName, String lastName, String number) {
        this(firstName, lastName, number, "", "", "");
    }

    public Contact(String firstName, String lastName, String number, String company, String email, String id) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.number = number;
        this.company = company;
        this.email = email;
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNumber() {
        return number;
    }

    public String getCompany() {
        return company;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    /** First and last name, or the number when the contact has no name. */
    public String getDisplayName() {
        String name = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
        return name.isEmpty() ? number : name;
    }
}
