/*
 * Stand-in for JieLi's dialog library (jl_dialog, not served), written from the app's calls: a
 * dialog with a title, a text and a left and a right button, each with its colour and its click
 * listener, which is given the dialog.
 */
package com.jieli.jl_dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import androidx.fragment.app.DialogFragment;

public class Jl_Dialog extends DialogFragment {
    public interface OnViewClickListener {
        void onClick(View v, Jl_Dialog dialog);
    }

    private Builder builder = new Builder();

    public static Builder builder() {
        return new Builder();
    }

    public boolean isShow() {
        return isAdded() && getDialog() != null && getDialog().isShowing();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(builder.cancel);
        AlertDialog.Builder b = new AlertDialog.Builder(requireContext()).setTitle(builder.title).setMessage(builder.content);
        if (builder.left != null) b.setNegativeButton(builder.left, null);
        if (builder.right != null) b.setPositiveButton(builder.right, null);
        AlertDialog dialog = b.create();
        dialog.setOnShowListener(d -> {
            hook(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), builder.leftColor, builder.leftListener);
            hook(dialog.getButton(AlertDialog.BUTTON_POSITIVE), builder.rightColor, builder.rightListener);
        });
        return dialog;
    }

    private void hook(Button button, Integer color, OnViewClickListener listener) {
        if (button == null) return;
        if (color != null) button.setTextColor(color);
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v, this);
            else dismiss();
        });
    }

    @Override
    public void dismiss() {
        if (isAdded()) dismissAllowingStateLoss();
    }

    public static class Builder {
        private String title, content, left, right;
        private Integer leftColor, rightColor;
        private boolean cancel = true;
        private OnViewClickListener leftListener, rightListener;

        public Builder title(String title) { this.title = title; return this; }
        public Builder content(String content) { this.content = content; return this; }
        public Builder cancel(boolean cancel) { this.cancel = cancel; return this; }
        public Builder left(String left) { this.left = left; return this; }
        public Builder leftColor(int color) { this.leftColor = color; return this; }
        public Builder leftClickListener(OnViewClickListener l) { this.leftListener = l; return this; }
        public Builder right(String right) { this.right = right; return this; }
        public Builder rightColor(int color) { this.rightColor = color; return this; }
        public Builder rightClickListener(OnViewClickListener l) { this.rightListener = l; return this; }

        public Jl_Dialog build() {
            Jl_Dialog dialog = new Jl_Dialog();
            dialog.builder = this;
            return dialog;
        }
    }
}
