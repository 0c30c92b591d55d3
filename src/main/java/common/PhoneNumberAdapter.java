package common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvezo.justcall.CallLogsActivityNew;
import com.obvezo.justcall.ContactDetailsView;
import com.obvezo.justcall.ContactsActivity;
import com.obvezo.justcall.NewMainActivity;
import com.obvezo.justcall.R;
import com.obvezo.justcall.RatingActivity;

import java.util.List;

/**
 * Lists the allotted numbers to send an SMS from. Tapping one hands its number and MMS flag back to
 * the screen named by source, which opens the composer with it.
 */
public class PhoneNumberAdapter extends RecyclerView.Adapter<PhoneNumberAdapter.Holder> {
    private final Activity activity;
    private final List<Conversation> numbers;
    private final String source;

    public PhoneNumberAdapter(Activity activity, List<Conversation> numbers, String source) {
        this.activity = activity;
        this.numbers = numbers;
        this.source = source;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_number, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Conversation number = numbers.get(position);
        holder.name.setText(number.getName());
        holder.phone.setText(number.getPhone());
        holder.itemView.setOnClickListener(v -> choose(number));
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    void choose(Conversation number) {
        switch (source) {
            case "calllogs":
                ((CallLogsActivityNew) activity).openComposeSms(number.getPhone(), number.getMms());
                break;
            case "sms":
                ((ContactsActivity) activity).openComposer(number.getPhone(), number.getMms());
                break;
            case "newmain":
                ((NewMainActivity) activity).openCompose(number.getPhone(), number.getMms());
                break;
            case "rating_activity":
                ((RatingActivity) activity).openComposeSms(number.getPhone(), number.getMms());
                break;
            case "contactWebview":
                ((ContactDetailsView) activity).composeSms(number.getPhone(), number.getMms());
                break;
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView phone;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.number_name);
            phone = itemView.findViewById(R.id.number_phone);
        }
    }
}
