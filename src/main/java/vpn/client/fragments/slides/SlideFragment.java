/*
 * Shows one slide made of an icon, a title and a detail text. newInstance packs the three values
 * into the argument bundle, and onCreate reads them back into fields. onCreateView then inflates
 * the layout, binds the views and fills them, so the values survive the fragment being recreated
 * from its arguments.
 */
package vpn.client.fragments.slides;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vpn.client.R;

public class SlideFragment extends Fragment {
    public static final String KEY_TITLE = "title";
    public static final String KEY_DETAIL = "detail";
    public static final String KEY_DRAWABLE = "drawable";
    @DrawableRes
    private int iconResId;
    private String title;

    private String detail;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Use this rather than the constructor, because onCreate reads the bundle set here and
     * getArguments would otherwise return null.
     */
    public static SlideFragment newInstance(@DrawableRes int drawableId, String title, String detail) {
        SlideFragment fragment = new SlideFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_DRAWABLE, drawableId);
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_DETAIL, detail);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getInt returns 0 when the drawable key is absent.
        iconResId = bundle.getInt(KEY_DRAWABLE);
        title = bundle.getString(KEY_TITLE);
        detail = bundle.getString(KEY_DETAIL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slide, container, false);
        // Binding must come before the three setters, since it assigns ivIcon, tvTitle and
        // tvDetail from the inflated view.
        ButterKnife.bind(this, view);
        ivIcon.setImageResource(iconResId);
        tvTitle.setText(title);
        tvDetail.setText(detail);
        return view;
    }
}
