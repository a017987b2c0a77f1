package com.eightbitlab.bottomnavigationbar;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved state for the bottom bar that carries the selected tab index across view state restore.
 */
class BottomNavSavedState extends View.BaseSavedState {
    public static final Creator<BottomNavSavedState> CREATOR = new Creator<BottomNavSavedState>() {
        @Override
        public BottomNavSavedState createFromParcel(Parcel in) {
            return new BottomNavSavedState(in);
        }

        @Override
        public BottomNavSavedState[] newArray(int size) {
            return new BottomNavSavedState[size];
        }
    };

    int selectedPosition;

    BottomNavSavedState(Parcel source) {
        super(source);

        // The read order must mirror writeToParcel: the super state first, then this int. A
        // mismatch shifts every value that follows.
        selectedPosition = source.readInt();
    }

    BottomNavSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        // This int is appended after the parent's data, and the Parcel constructor reads it back
        // in the same position.
        out.writeInt(selectedPosition);
    }
}
