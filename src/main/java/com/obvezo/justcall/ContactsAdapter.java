package com.obvezo.justcall;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import common.Contact;

/**
 * Lists contacts by name and number. In the contact picker ("pick") a tap ends the picker with the
 * number. In the contact tabs a tap dials the number through the contacts screen, the SMS link
 * opens a message to it, and a long press opens the contact in the edit form.
 */
public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.Holder> {
    private final Activity activity;
    private final List<Contact> contacts;
    private final String mode;

    public ContactsAdapter(Activity activity, List<Contact> contacts, String mode) {
        this.activity = activity;
        this.contacts = contacts;
        this.mode = mode;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Contact contact = contacts.get(position);
        holder.name.setText(contact.getDisplayName());
        holder.number.setText(contact.getNumber());
        if ("pick".equals(mode)) {
            holder.sms.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> ((PickContactActivity) activity).finishWithResult(contact.getNumber()));
        } else if (activity instanceof ContactsActivity) {
            ContactsActivity contactsActivity = (ContactsActivity) activity;
            holder.sms.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> contactsActivity.dialNumber(contact.getNumber()));
            holder.sms.setOnClickListener(v -> contactsActivity.reloadNumbers(contact.getNumber()));
            holder.itemView.setOnLongClickListener(v -> {
                // a phone's own contact has no id on the server, so there is nothing to edit there
                if (contact.getId().isEmpty()) return false;
                activity.startActivity(new Intent(activity, Contact_Update.class)
                        .putExtra("itempos", holder.getAdapterPosition())
                        .putExtra("FName", contact.getFirstName())
                        .putExtra("LName", contact.getLastName())
                        .putExtra("phone", contact.getNumber())
                        .putExtra("company", contact.getCompany())
                        .putExtra("email", contact.getEmail())
                        .putExtra("id", contact.getId()));
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView number;
        final TextView sms;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.contact_name);
            number = itemView.findViewById(R.id.contact_number);
            sms = itemView.findViewById(R.id.contact_sms);
        }
    }
}
