package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import net.valvinex.support.ui.TextConfig;

public final class TextConfigCreator implements Parcelable.Creator {
    public TextConfig createTextConfig(Parcel in) {
        return new TextConfig(in, null);
    }

    public TextConfig[] newTextConfigArray(int size) {
        return new TextConfig[size];
    }

    public Object createFromParcel(Parcel in) {
        return createTextConfig(in);
    }

    public Object[] newArray(int size) {
        return newTextConfigArray(size);
    }
}
