/*
 * Parcelable creator that rebuilds a TextConfig through its Parcel constructor and makes empty
 * arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import net.valvinex.support.ui.TextConfig;

public final class TextConfigCreator implements Parcelable.Creator<TextConfig> {
    @Override
    public TextConfig createFromParcel(Parcel in) {
        return new TextConfig(in);
    }

    @Override
    public TextConfig[] newArray(int size) {
        return new TextConfig[size];
    }
}
