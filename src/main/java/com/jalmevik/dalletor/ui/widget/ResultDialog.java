package com.jalmevik.dalletor.ui.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.databinding.DialogResultBinding;

/**
 * The end of a long watch operation (firmware or dial upgrade): an image, a message and one
 * button. The button closes nothing by itself; it hands the result code given to the builder to
 * the listener, which decides what follows.
 */
public class ResultDialog extends DialogFragment {
    private boolean cancel = true;
    private int resultCode;
    private int imgId;
    private String result;
    private String btnText;
    private OnResultListener onResultListener;

    public interface OnResultListener {
        void onResult(int resultCode);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(cancel);
        DialogResultBinding binding = DialogResultBinding.inflate(inflater, container, false);
        binding.getRoot().setBackgroundResource(R.drawable.util_dialog_bg);
        if (imgId != 0) binding.ivResultImg.setImageResource(imgId);
        binding.tvResult.setText(result);
        binding.tvResult.setTextColor(ContextCompat.getColor(requireContext(), R.color.util_text_main));
        binding.tvResultBtn.setText(btnText != null ? btnText : getString(R.string.util_confirm));
        binding.tvResultBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.util_accent));
        binding.tvResultBtn.setOnClickListener(v -> {
            if (onResultListener != null) {
                onResultListener.onResult(resultCode);
            } else {
                dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Whether the dialog is attached and showing. */
    public boolean isShow() {
        return isAdded() && getDialog() != null && getDialog().isShowing();
    }

    public void setOnResultListener(OnResultListener listener) {
        this.onResultListener = listener;
    }

    @Override
    public void dismiss() {
        if (isAdded()) super.dismissAllowingStateLoss();
    }

    public static class Builder {
        private final ResultDialog dialog = new ResultDialog();

        public Builder setCancel(boolean cancel) {
            dialog.cancel = cancel;
            return this;
        }

        public Builder setResultCode(int resultCode) {
            dialog.resultCode = resultCode;
            return this;
        }

        public Builder setImgId(int imgId) {
            dialog.imgId = imgId;
            return this;
        }

        public Builder setResult(String result) {
            dialog.result = result;
            return this;
        }

        public Builder setBtnText(String btnText) {
            dialog.btnText = btnText;
            return this;
        }

        public ResultDialog create() {
            return dialog;
        }
    }
}
