/*
 * Dialog for editing one text-font entry. It loads the entry at the given position from
 * AppDataSourse, pre-fills the edit field with its name, tints some views for certain positions,
 * and loads a banner ad into its container when a stored flag allows it. Confirm passes the
 * trimmed, non-empty text to the listener and dismisses; cancel only dismisses.
 */
package com.xm.kq_puzzle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.hx.lib_common.bean.TextFontBean;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.advertising.CSJAdvHelper;
import com.xm.kq_puzzle.advertising.OnSuccessListener;

import java.util.List;

public class TextDialog extends Dialog implements View.OnClickListener {

	private final Context context;
	private TextView hintTv, cancelTv, confirmTv;
	private FrameLayout expressContainer;
	private EditText mEditText;
	private int position;
	private OnConfirmListener mOnConfirmListener;

	/**
	 * Only this constructor calls initView, after the three-argument one has set context, position
	 * and layout, so views and click handlers are bound only when the dialog is built this way.
	 */
	public TextDialog(Context context, int position) {
		this(context, R.style.SystemDialog, position);
		initView();
	}

	public TextDialog(Context context, int theme, int position) {
		super(context, theme);
		this.context = context;
		this.position = position;
		// requestWindowFeature has to come before setContentView, so the order of these two lines
		// matters.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.text_dialog);
		changeDialogStyle();
	}

	private void initView() {
		List<TextFontBean> textFont = AppDataSourse.getTextFont();
		hintTv = findViewById(R.id.hint_tv);
		mEditText = findViewById(R.id.mEditText);
		cancelTv = findViewById(R.id.cancel_tv);
		confirmTv = findViewById(R.id.confirm_tv);
		expressContainer = findViewById(R.id.express_container);

		// position must be a valid index into the list from getTextFont, or get throws.
		String itemName = textFont.get(position).getItemName();
		int itemColor = textFont.get(position).getItemColor();

		mEditText.setText(itemName);

		// Only positions 2 through 7 use the item's colour, and itemColor is passed to getColor as
		// a colour resource id.
		if (position > 1 && position < 8) {
			mEditText.setTextColor(context.getResources().getColor(itemColor));
			hintTv.setTextColor(context.getResources().getColor(itemColor));
			confirmTv.setTextColor(context.getResources().getColor(itemColor));
		}

		cancelTv.setOnClickListener(this);
		confirmTv.setOnClickListener(this);
		// The banner loads only when the stored banner flag is exactly 1; a missing value reads as
		// 0.
		if (MMKVUtils.getInt("banner",0)==1){//显示广告
			loadAdvertisement();
		}
	}

	private void loadAdvertisement() {
		// Both callbacks are empty, so neither a loaded nor a failed ad changes anything else in
		// the dialog.
		CSJAdvHelper.loadCSJBannerAdv(ActivityUtils.getTopActivity(), "YOUR_CSJ_BANNER_SLOT_ID", 600, 150, expressContainer, new OnSuccessListener() {
			@Override
			public void onComplete(int width, int height, boolean isExpress) {

			}
			@Override
			public void onFail(int code) {
			}
		});
	}

	private void changeDialogStyle() {
		Window window = getWindow();
		if (window != null) {
			//处理宽和高的最大值
			WindowManager.LayoutParams attributes = window.getAttributes();
			if (attributes != null) {
				attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
				attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
				attributes.gravity = Gravity.CENTER;
				window.setAttributes(attributes);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.cancel_tv:
				dismiss();
				break;
			case R.id.confirm_tv:
				// The text is trimmed first, so input made only of spaces counts as empty: a toast
				// is shown and the dialog stays open. Non-empty text goes to the listener before
				// dismiss, so setOnConfirmListener must have been called first.
				String string = mEditText.getText().toString().trim();
				if (!TextUtils.isEmpty(string)) {
					mOnConfirmListener.confirm(string);
					dismiss();
				} else {
					ToastMaker.showShortToast("请输入内容");
				}
				break;
		}
	}

	public interface OnConfirmListener {
		void confirm(String string);
	}

	public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
		mOnConfirmListener = onConfirmListener;
	}
}
