/*
 * Copies the dispositions that are not deleted into its own list once, at construction, and shows
 * each by name with a single layout. A tap calls returnHubspotDisposition on the activity with
 * that disposition's id and name.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvezo.justcall.CallOutcomes;
import com.obvezo.justcall.R;

import java.util.ArrayList;
import java.util.List;

import app.inbox.HubspotDisposition;

/**
 * Lists the HubSpot dispositions that can still be chosen (those HubSpot has not deleted). Tapping
 * one hands its id and label back to the outcome screen.
 */
public class HubspotListAdapter extends RecyclerView.Adapter<HubspotListAdapter.Holder> {
    private final CallOutcomes activity;
    private final List<HubspotDisposition> dispositions = new ArrayList<>();

    public HubspotListAdapter(CallOutcomes activity, List<HubspotDisposition> dispositions) {
        this.activity = activity;
        // Positions index the filtered list: given A (deleted), B and C, B is row 0 and C is row
        // 1. Later changes to the caller's list do not reach this adapter, which keeps only what
        // it added here.
        for (HubspotDisposition disposition : dispositions) {
            if (!disposition.getDeleted()) this.dispositions.add(disposition);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_disposition, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        HubspotDisposition disposition = dispositions.get(position);
        holder.text.setText(disposition.getName());
        // The listener captures the disposition bound here, so a recycled holder returns the row
        // it currently shows.
        holder.itemView.setOnClickListener(v -> activity.returnHubspotDisposition(disposition.getId(), disposition.getName()));
    }

    @Override
    public int getItemCount() {
        return dispositions.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.disposition_text);
        }
    }
}
