/*
 * Binder for PrintBottomView that assigns btnPrint from the given source view and sets it to null
 * on unbind; with the one-argument constructor the panel is its own source. PrintBottomView also
 * looks up the same id itself in its constructor.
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
 * PrintBottomView的布局绑定实现类
 */
public class PrintBottomView_ViewBinding implements Unbinder {
    /**
     * 目标布局类
     */
    private PrintBottomView target;

    @UiThread
    public PrintBottomView_ViewBinding(PrintBottomView target) {
        this(target, target);
    }

    /**
     * The lookup throws if source has no R.id.btn_print or holds a different view type there.
     */
    @UiThread
    public PrintBottomView_ViewBinding(PrintBottomView target, View source) {
        // 将PrintBottomView目标类赋值变量
        this.target = target;

        // 注解"@BindView(R.id.btn_print)"
        target.btnPrint = Utils.findRequiredViewAsType(source, R.id.btn_print, "field 'btnPrint'", BLButton.class);
    }

    /**
     * 解除绑定PrintBottomView目标类
     */
    @Override
    @CallSuper
    public void unbind() {
        // target为空
        PrintBottomView target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // 清空target目标类
        this.target = null;

        // "@BindView(R.id.btn_print)"注解绑定的值设为null
        target.btnPrint = null;
    }
}
