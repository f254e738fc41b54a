/*
 * Shows a cancelable dialog pinned to the bottom of the screen that lets the user pick a map
 * provider. Tapping either option stores that provider's constant via SPUtils under "map_type" and
 * closes the dialog, while cancel closes it without storing anything.
 */
package com.jalmevik.dalletor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.util.Constants;
import com.jalmevik.dalletor.util.SPUtils;

public class ChooseMapDialog extends Dialog {
	public ChooseMapDialog(Context context) {
		super(context, R.style.update_window_anim);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.setCancelable(true);
		Window win = this.getWindow();
		// Gravity is set on the window before super.onCreate so the dialog opens anchored to the
		// bottom edge.
		win.setGravity(Gravity.BOTTOM);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_choose_map_dialog);
		// Applied after setContentView so the inflated content spans the full screen width while
		// keeping its own height.
		win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		TextView tvAmpa = findViewById(R.id.tv_amap);
		TextView tvGoogleMap = findViewById(R.id.tv_google_map);
		TextView tvCancel = findViewById(R.id.tv_cancel);

		tvCancel.setOnClickListener(v -> {dismiss();});

		tvAmpa.setOnClickListener(v -> {
			SPUtils.getInstance().put("map_type", Constants.INSTANCE.getMAP_TYPE_AMAP());
			dismiss();
		});

		tvGoogleMap.setOnClickListener(v -> {
			SPUtils.getInstance().put("map_type", Constants.INSTANCE.getMAP_TYPE_GOOGLE_MAP());
			dismiss();
		});
	}
}
