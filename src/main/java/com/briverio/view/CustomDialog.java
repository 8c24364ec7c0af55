/*
 * Builds an AlertDialog from string resource ids. The Builder stores the ids for the title,
 * message and two buttons, along with their listeners. create resolves each id through the context
 * and returns the dialog without showing it.
 */
package com.briverio.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 提示对话框：标题、消息和两个按钮都取自字符串资源
 */
public class CustomDialog extends AlertDialog {

	public CustomDialog(Context context) {
		super(context);
	}

	public static class Builder {
		private final Context context;
		/**
		 * Ids default to 0 and every one is looked up in create, so all four must be set to real
		 * string resources first.
		 */
		private int title;
		private int message;
		private int positiveText;
		private int negativeText;
		private DialogInterface.OnClickListener positiveListener;
		private DialogInterface.OnClickListener negativeListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(int title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(int message) {
			this.message = message;
			return this;
		}

		public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
			this.positiveText = text;
			this.positiveListener = listener;
			return this;
		}

		public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
			this.negativeText = text;
			this.negativeListener = listener;
			return this;
		}

		public CustomDialog create() {
			CustomDialog dialog = new CustomDialog(context);
			dialog.setTitle(context.getString(title));
			dialog.setMessage(context.getString(message));
			// A null listener still gives a button, which just closes the dialog.
			dialog.setButton(BUTTON_POSITIVE, context.getString(positiveText), positiveListener);
			dialog.setButton(BUTTON_NEGATIVE, context.getString(negativeText), negativeListener);
			return dialog;
		}
	}
}
