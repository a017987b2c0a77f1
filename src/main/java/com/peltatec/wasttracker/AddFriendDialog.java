package com.peltatec.wasttracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.free.whatstat.statawa.R;
import com.peltatec.wasttracker.util.ConnectionStatus;

/**
 * Asks for a friend's phone number; the listener gets it with the status "checking".
 */
public final class AddFriendDialog extends DialogFragment {

    private static final AddFriendDialog instance = new AddFriendDialog();

    public Listener listener;

    public static AddFriendDialog getInstance() {
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_friend, container, false);
        EditText numberEt = view.findViewById(R.id.number_et);
        view.findViewById(R.id.add_btn).setOnClickListener(v -> {
            String number = numberEt.getText().toString().trim();
            if (number.isEmpty()) {
                numberEt.setError(getString(R.string.number_required));
                return;
            }
            if (listener != null) {
                listener.onNumberSelected(number, ConnectionStatus.INSTANCE.getChecking());
            }
            dismiss();
        });
        return view;
    }

    public interface Listener {
        void onNumberSelected(String number, String status);
    }
}
