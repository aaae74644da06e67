/*
 * Loads the images of native ad views through Picasso. The icon, ad-choice and banner URLs are
 * loaded into the given ImageViews, with loading placeholders for the icon and the banner. Each
 * load is wrapped so that an exception is printed instead of reaching the ad library.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.admatrix.nativead.MatrixNativeAdViewListener;
import com.squareup.picasso.Picasso;

public class NativeAdViewImpl implements MatrixNativeAdViewListener {

    private Context context;

    public NativeAdViewImpl(Context context) {

        this.context = context;
    }

    @Override
    public void loadIcon(String url, ImageView container) {

        // The logged size is printed as height first, then width.
        AppLogger.verbose("MatrixNativeAdViewImpl", "loadIcon: " + container.getHeight() + "x" + container.getWidth());
        try {
            Picasso.get()
                    .load(url)
                    .fit()
                    .placeholder(R.drawable.nativead_ic_loading_placeholder)
                    .into(container);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void loadAdChoice(String url, ImageView container) {

        AppLogger.verbose("MatrixNativeAdViewImpl", "loadAdChoice: " + container.getHeight() + "x" + container.getWidth());
        try {

            float density = AppUtils.getDensity(context);
            // Sizes are in density-independent units multiplied by the screen density. At density
            // 2.0 the padding is 6 px and the image is 20x20 px. The int cast truncates, so at
            // density 1.5 the padding is 3 * 1.5 = 4.5, which becomes 4.
            int padding = (int) (3 * density);
            container.setPadding(padding, padding, padding, padding);

            Picasso.get()
                    .load(url)
                    .resize((int)(10 * density), (int)(10 * density))
                    .into(container);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void loadBanner(String url, ImageView container) {

        AppLogger.verbose("MatrixNativeAdViewImpl", "loadBanner: " + container.getHeight() + "x" + container.getWidth());
        try {
            Picasso.get()
                    .load(url)
                    .placeholder(R.drawable.nativead_banner_mrec_loading_placeholder)
                    .into(container);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
