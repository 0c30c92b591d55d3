package common;

import java.util.Collections;
import java.util.List;

/** The A–Z tab: the same shared contacts as the contacts tab, ordered by name. */
public class ContactsTabFragment extends ContactsFragment {
    @Override
    List<Contact> listed() {
        List<Contact> rows = super.listed();
        Collections.sort(rows, (a, b) -> a.getDisplayName().compareToIgnoreCase(b.getDisplayName()));
        return rows;
    }
}
