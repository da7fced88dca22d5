/*
 * ButterKnife binder that fills PrintBottomView1's btnPrint from a source view and clears it again
 * on unbind. The one-argument constructor uses the panel itself as the source.
 */
package com.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.smartprint.R;
import com.noober.background.view.BLButton;

/**
 * PrintBottomView1的布局绑定实现类
 */
public class PrintBottomView1_ViewBinding implements Unbinder {
    /**
     * 目标布局类
     */
    private PrintBottomView1 target;

    @UiThread
    public PrintBottomView1_ViewBinding(PrintBottomView1 target) {
        this(target, target);
    }

    /**
     * findRequiredViewAsType throws if source has no view with this id or the view there is not a
     * BLButton.
     */
    @UiThread
    public PrintBottomView1_ViewBinding(PrintBottomView1 target, View source) {
        // 将PrintBottomView1目标类赋值变量
        this.target = target;

        // 注解"@BindView(R.id.btn_print)"
        target.btnPrint = Utils.findRequiredViewAsType(source, R.id.btn_print, "field 'btnPrint'", BLButton.class);
    }

    /**
     * 解除绑定PrintBottomView1目标类
     */
    @Override
    @CallSuper
    public void unbind() {
        // target为空
        PrintBottomView1 target = this.target;
        // A second unbind call throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // 清空target目标类
        this.target = null;

        // "@BindView(R.id.btn_print)"注解绑定的值设为null
        target.btnPrint = null;
    }
}
