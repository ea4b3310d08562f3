/*
 * Shows a full-width bottom sheet for choosing the zfb or wx payment option and then paying.
 * onCreate sets the content, binds the widgets through ButterKnife, sizes the window, and
 * registers this dialog as click listener for both option rows and the pay button. onClick keeps
 * the choice in iszhifubao and swaps the check drawables. The pay button dismisses the dialog and
 * calls the OnPayListener set through setOnVideoCallListener.
 */
package com.obvirel.car_modification.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.tool.IsInstallWeChatOrAliPay;
import com.obvirel.car_modification.tool.Tool;

import butterknife.ButterKnife;

/**
 * 选择支付方式的底部弹出框
 */
public class PayDialogView extends Dialog implements View.OnClickListener {

    private Context context;
    private int type;
    private View view;
    TextView TvPayTitle;
    ImageView TvZfbleft;
    TextView TvZfb;
    ImageView cbCheckzfb;
    RelativeLayout RlZfb;
    ImageView TvWxleft;
    TextView TvWx;
    ImageView cbCheckwx;
    RelativeLayout RlWx;
    TextView Tv_gopay;
    RelativeLayout llPopup;
    /**
     * True selects zhifubaopay when paying. It starts true, so paying without touching either row
     * calls zhifubaopay.
     */
    private boolean iszhifubao = true;
    /**
     * Stays false with the first constructor, so onCreate passes false to setCancelable for that
     * dialog.
     */
    private boolean isBackCancelable;
    private boolean iscancelable;

    public PayDialogView(Context context, int type) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.type = type;
        this.iscancelable = true;
    }

    /**
     * @param context 上下文对象
     * @param view    布局的view
     */
    public PayDialogView(Context context, View view, boolean cancel, boolean backCancel) {
        // Uses AppTheme instead of MyDialog, with a view the caller supplies. That view must still
        // contain every id the ViewBinder requires, or binding in onCreate fails.
        super(context, R.style.AppTheme);
        this.context = context;
        this.view = view;
        this.iscancelable = cancel;
        this.isBackCancelable = backCancel;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Tv_gopay:
                // Dismisses before calling back, so the listener runs with the sheet already
                // closing. With no listener set, paying only closes it.
                this.dismiss();
                if (OnPayListener != null) {
                    if (iszhifubao) {
                        OnPayListener.zhifubaopay();
                    } else {
                        OnPayListener.weixinpay();
                    }
                }
                break;
            case R.id.Rl_zfb:
                iszhifubao = true;
                cbCheckzfb.setBackground(context.getResources().getDrawable(R.drawable.circle_click));
                cbCheckwx.setBackground(context.getResources().getDrawable(R.drawable.circle_default));
                break;
            case R.id.Rl_wx:
                // When WeChat is not installed, this shows a toast and returns early, so the
                // previous choice and both drawables stay as they were.
                if (!IsInstallWeChatOrAliPay.isWeixinAvilible(context)) {
                    Tool.toastShow(context, "设备未安装微信");
                    return;
                }
                iszhifubao = false;
                cbCheckwx.setBackground(context.getResources().getDrawable(R.drawable.circle_click));
                cbCheckzfb.setBackground(context.getResources().getDrawable(R.drawable.circle_default));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 指定布局
        if (view != null) {
            this.setContentView(view);
        } else {
            this.setContentView(R.layout.pay_popupwindows);
        }
        // Must follow setContentView, because the widgets are found in the content just set. The
        // setText and listener calls below depend on these fields.
        ButterKnife.bind(this);
        // 设置是否可以按退回键取消
        this.setCancelable(isBackCancelable);
        // 点击Dialog外部区域可关闭
        this.setCanceledOnTouchOutside(iscancelable);
        Window dialogWindow = this.getWindow();
        /* 设置位置 */
        dialogWindow.setGravity(Gravity.BOTTOM);// 位于底部
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度WRAP
        dialogWindow.setAttributes(lp);
        TvPayTitle.setText("选择支付方式");
        Tv_gopay.setText("立即支付");
        Tv_gopay.setOnClickListener(this);
        RlWx.setOnClickListener(this);
        RlZfb.setOnClickListener(this);

    }

    /**
     * 支付方式回调接口
     */
    public OnPayListener OnPayListener;

    public interface OnPayListener {
        /**
         * 支付宝支付
         */
        public void zhifubaopay();

        /**
         * 微信支付
         */
        public void weixinpay();

    }

    /**
     * The listener is read on each pay tap, so setting it any time before the tap is enough.
     * Passing null makes pay only dismiss.
     */
    public void setOnVideoCallListener(OnPayListener onPayListener) {
        OnPayListener = onPayListener;
    }
}
