/*
 * Binds each member to a row with its name and availability and sends taps to the call screen. A
 * transfer first opens a notes sheet, and a merge starts straight away. Taps act only when the
 * adapter serves the call source inside the call activity; elsewhere the rows list members without
 * acting on them.
 */
package common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvezo.justcall.OnCallActivityNewPK;
import com.obvezo.justcall.R;

import java.util.List;

/**
 * Lists the teammates and teams of the transfer or merge dialog with their availability. Tapping
 * one asks for notes and transfers the call to them ("transfer"), or merges them into the call.
 */
public class TransferMemberAdapter extends RecyclerView.Adapter<TransferMemberAdapter.Holder> {
    private final Activity activity;
    private final List<TransferMember> members;
    /**
     * Only "call" makes rows act on a tap; any other value, null included, leaves taps with no
     * effect.
     */
    private final String source;
    /**
     * Exactly "transfer" opens the notes sheet; every other value, null included, starts a merge.
     */
    private final String type;

    public TransferMemberAdapter(Activity activity, List<TransferMember> members, String source, String type) {
        this.activity = activity;
        this.members = members;
        this.source = source;
        this.type = type;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_member, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TransferMember member = members.get(position);
        holder.name.setText(member.getName());
        holder.availability.setText(member.getAvailability());
        holder.itemView.setOnClickListener(v -> {
            // Checked on each tap, so a different source or host activity ignores the tap instead
            // of failing the cast below.
            if (!"call".equals(source) || !(activity instanceof OnCallActivityNewPK)) return;
            OnCallActivityNewPK call = (OnCallActivityNewPK) activity;
            if ("transfer".equals(type)) {
                // A transfer passes only the hash, type and name; the merge below also needs the
                // member's number.
                call.showTransferNotesSheet(member.getHash(), member.getType(), member.getName());
            } else {
                call.initiateMerge(member.getHash(), member.getType(), member.getName(), member.getNumber());
            }
        });
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView availability;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.transfer_member_name);
            availability = itemView.findViewById(R.id.transfer_member_availability);
        }
    }
}
