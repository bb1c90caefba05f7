/*
 * Base for screens built from a ViewBinding. Subclasses supply inflateBinding and initView, and
 * onCreate calls them in that order.
 */
package com.syderia.camera.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Inflates the screen's binding, sets its root as the content view and then calls initView.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends FragmentActivity {
    public VB viewBinding;

    public abstract VB inflateBinding();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewBinding is assigned before initView runs, so initView can use it; before onCreate it
        // is null.
        viewBinding = inflateBinding();
        setContentView(viewBinding.getRoot());
        initView();
    }
}
