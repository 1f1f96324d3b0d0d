/*
 * Reusable two-button alert. Setters store the title, message and button labels before show,
 * onCreate inflates the layout and applies them once, and each button dismisses the dialog and
 * then reports which button was pressed. An empty title or message hides that view, while empty
 * button text keeps the layout's default label. Setters called after the first show change only
 * the fields, because refreshView runs only from onCreate.
 */
package com.talnevio.logosqai.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.talnevio.logosqai.R;
import com.talnevio.logosqai.databinding.LayoutDialogAlertReportBinding;

/**
 * 通用提示框
 */
public class CommonAlertDialog extends Dialog {

    /**
     * Created in onCreate, so it is null until the dialog is first shown.
     */
    private LayoutDialogAlertReportBinding binding;
    private String title;
    private String message;
    private String positive;
    private String negtive;
    /**
     * Both buttons call this without a null check, so it must be non-null.
     */
    private IDialog callBack;

    public CommonAlertDialog(Context context, IDialog callBack) {
        super(context, R.style.CustomDialog);
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutDialogAlertReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView, so the bound views exist, and applies whatever the setters
        // stored before show.
        refreshView();
        binding.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback sees a dialog
                // that is already closing.
                dismiss();
                callBack.onClickAlertButton(true);
            }
        });
        binding.negtive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callBack.onClickAlertButton(false);
            }
        });
    }

    private void refreshView() {
        binding.title.setText(title);
        // TextUtils.isEmpty covers both null and an empty string, so an unset title collapses its
        // view.
        binding.title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.content.setText(message);
        binding.content.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(positive)) {
            binding.positive.setText(positive);
        }
        if (!TextUtils.isEmpty(negtive)) {
            binding.negtive.setText(negtive);
        }
    }

    /**
     * Returns this so calls can be chained. With a String argument this overload wins over
     * Dialog.setTitle(CharSequence). Passing a CharSequence or a resource id goes to Dialog's own
     * method instead, which sets the window title and not the bound view.
     */
    public CommonAlertDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonAlertDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonAlertDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public CommonAlertDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    /**
     * isOK is true for the positive button and false for the negative one. The dialog stays
     * cancelable, so closing it with the back key dismisses it without calling this.
     */
    public interface IDialog {
        void onClickAlertButton(boolean isOK);
    }
}
