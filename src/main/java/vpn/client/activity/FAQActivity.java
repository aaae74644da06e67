/*
 * Help screen listing frequently asked questions, shown under a custom title with an up arrow.
 */
package vpn.client.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import vpn.client.R;
import vpn.client.base.BaseActivity;

/**
 * The questions users ask most, with their answers.
 */
public class FAQActivity extends BaseActivity {
    Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_faq;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title goes in titleView, so the action bar's own title is hidden.
        titleView.setText(R.string.title_faq);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }
}
