/*
 * Keeps one cancelable ProgressDialog per Context; show and dismiss do nothing when the dialog is
 * already in that state.
 */
package com.briverio.view;

import android.app.ProgressDialog;
import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 加载中对话框，每个界面一个
 */
public class MyLoadingDialog {
	/**
	 * Weak keys let an entry go once its Context is no longer referenced elsewhere.
	 */
	private static final Map<Context, MyLoadingDialog> dialogs = new WeakHashMap<>();
	private final ProgressDialog dialog;

	private MyLoadingDialog(Context context) {
		dialog = new ProgressDialog(context);
		dialog.setMessage("正在加载，请稍等......");
		dialog.setCancelable(true);
	}

	/**
	 * synchronized so two callers can't create two dialogs for one Context.
	 */
	public static synchronized MyLoadingDialog getInstance(Context context) {
		MyLoadingDialog loading = dialogs.get(context);
		if (loading == null) {
			loading = new MyLoadingDialog(context);
			dialogs.put(context, loading);
		}
		return loading;
	}

	public void show() {
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}

	public void dismiss() {
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
