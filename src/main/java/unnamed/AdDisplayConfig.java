package unnamed;

import com.admatrix.nativead.MatrixNativeAd;
import com.admatrix.nativead.MatrixNativeAdViewListener;
import java.util.ArrayList;
import java.util.List;

/**
 * The native ad that a placement of AdManager may show, and its channels in order.
 */
public class AdDisplayConfig {
    private MatrixNativeAdViewListener nativeView;
    private MatrixNativeAd.Builder nativeBuilder;
    private List<String> adPriority = new ArrayList<>();

    public AdDisplayConfig setNativeView(MatrixNativeAdViewListener nativeView) {
        this.nativeView = nativeView;
        return this;
    }

    public AdDisplayConfig setNativeBuilder(MatrixNativeAd.Builder nativeBuilder) {
        this.nativeBuilder = nativeBuilder;
        return this;
    }

    public AdDisplayConfig setAdPriority(List<String> adPriority) {
        this.adPriority = adPriority;
        return this;
    }

    /** Null when no native ad is to show. */
    public MatrixNativeAd.Builder getNativeBuilder() {
        return nativeBuilder;
    }

    public List<String> getAdPriority() {
        return adPriority;
    }
}
