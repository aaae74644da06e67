/*
 * Holds an optional colour resource, dimension resource and bold flag for a TextView. It is
 * written to and read from a Parcel in a fixed order, and applyTo sets on a view only the parts
 * that were given.
 */
package net.valvinex.support.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;
import unnamed.TextConfigCreator;

/**
 * The look of an onboarding text: its colour, its size and whether it is bold.
 */
public class TextConfig implements Parcelable {
    public static final Parcelable.Creator<TextConfig> CREATOR = new TextConfigCreator();

    /**
     * 0 means not set, and applyTo leaves that part of the view unchanged.
     */
    private int colorRes;
    private int sizeRes;
    private boolean bold;

    public TextConfig() {
    }

    /**
     * The read order must match writeToParcel: colour, size, then bold as 0 or 1.
     */
    public TextConfig(Parcel in) {
        colorRes = in.readInt();
        sizeRes = in.readInt();
        bold = in.readInt() != 0;
    }

    /** The text colour, a colour resource. */
    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    /** The text size, a dimension resource. */
    public void setSizeRes(int sizeRes) {
        this.sizeRes = sizeRes;
    }

    public void applyTo(TextView view) {
        if (colorRes != 0) {
            view.setTextColor(view.getResources().getColor(colorRes));
        }
        if (sizeRes != 0) {
            // getDimension already returns pixels, so the size is set in PX to avoid scaling it a
            // second time.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(sizeRes));
        }
        if (bold) {
            // Keeps the view's typeface family and adds bold. A false flag does not remove bold
            // that is already there.
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(colorRes);
        dest.writeInt(sizeRes);
        dest.writeInt(bold ? 1 : 0);
    }
}
