/*
 * Non-cancelable consent dialog. Agreeing dismisses it and reports true to the callback. Declining
 * dismisses it and finishes the host when the context is an Activity, without calling the
 * callback. setCancelable(false) also blocks the back key and outside touches, so one of the two
 * buttons has to be pressed.
 */
package com.talnevio.logosqai.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.talnevio.logosqai.R;
import com.talnevio.logosqai.databinding.LayoutDialogAlertRuleBinding;

/**
 * 隐私政策提示框
 */
public class RuleAlertDialog extends Dialog {

    /**
     * Kept so the decline button can finish the Activity that shows the dialog.
     */
    private Context context;
    private IDialog callBack;

    public RuleAlertDialog(Context context, IDialog callBack) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutDialogAlertRuleBinding binding = LayoutDialogAlertRuleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        binding.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callBack.onClickReportAlert(true);
            }
        });
        //不同意则退出
        binding.negtive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Only a context that is itself an Activity gets finished. A wrapped context is
                // not unwrapped, so in that case declining only closes the dialog.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }

    /**
     * confirm is always true when this class calls it, since the decline button does not call
     * back.
     */
    public interface IDialog {
        void onClickReportAlert(boolean confirm);
    }
}
