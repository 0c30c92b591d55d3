/*
 * Builds the device tab's view by querying the contacts provider's phone rows for name and number,
 * sorted by name. Each row becomes a Contact, and the list goes to ContactsAdapter in a vertical
 * list. The query runs on the calling thread each time the view is created. The empty message
 * shows only when no row came back.
 */
package common;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvezo.justcall.ContactsAdapter;
import com.obvezo.justcall.R;

import java.util.ArrayList;
import java.util.List;

/** The device tab: the phone's own contacts with their numbers, read from the contacts provider. */
public class DeviceContactsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        RecyclerView list = view.findViewById(R.id.contacts_list);
        TextView emptyView = view.findViewById(R.id.contacts_empty);
        List<Contact> contacts = new ArrayList<>();
        String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // Each row of this table is one phone number, so a contact with two numbers appears twice.
        // The read needs the contacts permission, or the provider throws SecurityException.
        try (Cursor cursor = requireContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                columns, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            // The query may return null, in which case the list stays empty; indexes 0 and 1
            // follow the order of columns above.
            while (cursor != null && cursor.moveToNext()) {
                contacts.add(new Contact(cursor.getString(0), "", cursor.getString(1)));
            }
        }
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new ContactsAdapter(getActivity(), contacts, "device"));
        emptyView.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }
}
