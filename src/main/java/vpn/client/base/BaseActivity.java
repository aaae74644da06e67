/*
 * Gives subclasses one screen setup: onCreate inflates the layout that getLayoutId names, binds
 * its views with ButterKnife, then sets up the toolbar if the layout has one, and onDestroy
 * releases that binding. The toolbar's home button acts like the back key.
 */
package vpn.client.base;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import vpn.client.R;

/**
 * A screen with its layout from getLayoutId, its views bound by ButterKnife and, where the layout
 * has one, a toolbar whose title is titleView.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected TextView titleView;
    protected ActionBar actionBar;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must come after setContentView, because ButterKnife looks the views up in the
        // inflated layout. The Unbinder it returns is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        setupToolbar();
    }

    public void setupToolbar() {
        initToolbar();
    }

    public void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // A layout without R.id.toolbar skips the setup and leaves actionBar and titleView null,
        // so subclasses must check them before use.
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        titleView = findViewById(R.id.tvToolbarTitle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
