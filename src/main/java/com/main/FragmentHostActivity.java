package com.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.base.BaseActivity;
import com.fenretia.smartprint.R;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Shows the one tab fragment whose class the intent names (extra FRAGMENT), as a host of the tabs that
 * MainFragmentActivity does not fill (study, home, subscriptions). The tabs' cameras open for this
 * activity, and their picture is handed on as on the main screen.
 */
public class FragmentHostActivity extends BaseActivity {
    public static final String FRAGMENT = "fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fl_container);
        setContentView(container);
        if (savedInstanceState == null) {
            try {
                Object fragment = Class.forName(getIntent().getStringExtra(FRAGMENT)).getDeclaredConstructor().newInstance();
                loadMultipleRootFragment(R.id.fl_container, 0, (ISupportFragment) fragment);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MainFragmentActivityKt.handOnPicture(this, requestCode, resultCode, data);
    }
}
