/*
 * Shows each voicemail drop by name, and on a tap asks the hosting call activity to drop that
 * voicemail by its id.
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

import models.VoicemailDrop;

/** Lists the recorded voicemails; tapping one drops it into the call. */
public class VoicemailAdapter extends RecyclerView.Adapter<VoicemailAdapter.Holder> {
    private final Activity activity;
    private final List<VoicemailDrop> drops;

    public VoicemailAdapter(Activity activity, List<VoicemailDrop> drops) {
        this.activity = activity;
        this.drops = drops;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_disposition, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        VoicemailDrop drop = drops.get(position);
        holder.name.setText(drop.getName());
        // The host is cast on every tap, so the adapter must be built with the call activity; any
        // other activity makes the tap throw ClassCastException.
        holder.itemView.setOnClickListener(v -> ((OnCallActivityNewPK) activity).dropVoicemail(drop.getId()));
    }

    @Override
    public int getItemCount() {
        return drops.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            // The disposition list's row layout is reused, so the name fills its single text view.
            name = itemView.findViewById(R.id.disposition_text);
        }
    }
}
