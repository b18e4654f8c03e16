/*
 * Base popup window whose content is inflated from a subclass layout and bound with data binding.
 * The constructor runs baseInit, which sets the content, binding, focus, keyboard handling and
 * wrap-content size, and then the subclass init, so init can already use binding. setAlpha dims
 * the host window and the dismiss listener restores full opacity, and both cast the context to
 * Activity.
 */
package com.fentavo.commonlib.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;

/**
 * 自定义弹窗的基类，里面绑定了 dataBinding 可直接使用   layoutId() binding
 */
public abstract class VMBasePopupWindow<V extends ViewDataBinding> extends PopupWindow {
    public Context context;
    //对contentView的binding
    public V binding;

    public VMBasePopupWindow(Context context) {
        super(context);
        this.context = context;
        // Both calls run inside this constructor, so init executes before any field initializers
        // declared in the subclass.
        baseInit();
        init();
    }

    public Context getContext() {
        return context;
    }


    /**
     * 只会走一次的初始化
     */
    private void baseInit() {
        //通过inflate的方式动态加载pop的view
        View view = LayoutInflater.from(context)
                .inflate(layoutId(), null, false);
        // Inflated with a null parent, so the root's own layout width and height are dropped; the
        // size comes from the WRAP_CONTENT calls at the end.
        setContentView(view);
        //包装落地
        binding = DataBindingUtil.bind(view);
        //设置外部可点击
        setOutsideTouchable(true);
        setFocusable(true);
        //需要时弹出输入法
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        //键盘弹出时调整布局大小
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置Pop关闭的监听，恢复背景透明度
        setOnDismissListener(() -> {
            // Resets the host window to alpha 1 whenever the popup closes, undoing any dimming
            // done through setAlpha; the context must be an Activity for these casts.
            WindowManager.LayoutParams attributes = ((Activity) context).getWindow()
                    .getAttributes();
            attributes.alpha = 1f;
            ((Activity) context).getWindow().setAttributes(attributes);
        });
        //不设置背景
        setBackgroundDrawable(null);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 修改window的透明度
     *
     * @param alpha
     */
    protected void setAlpha(float alpha) {
        WindowManager.LayoutParams attributes = ((Activity) context).getWindow()
                .getAttributes();
        attributes.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(attributes);
    }

    /**
     * 设置pop点击外部无响应
     */
    public void setOutsideTouchableFalse() {
        setOutsideTouchable(false);
        setFocusable(false);

        //setTouchModal是隐藏方法，所以此处用反射调用
        try {
            // setTouchModal is reached by name through reflection. Any failure is only printed,
            // and outside touch and focus have already been turned off by then.
            Method method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            method.setAccessible(true);
            method.invoke(VMBasePopupWindow.this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 子类创建的layoutid
     *
     * @return
     */
    public abstract int layoutId();

    /**
     * 初始化
     */
    public abstract void init();

    /**
     * 展示弹窗
     */
    public abstract void showPopupWindow();


    /**
     * dip和px转换
     */
    public int dip2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

}
