package common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obvezo.justcall.R;

/**
 * The composer's saved replies. This program keeps no saved replies for the older composer, so the
 * sheet says so; the composer closes it when a template is filled in.
 */
public class SavedRepliesSheet extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.saved_replies_sheet, container, false);
    }
}
