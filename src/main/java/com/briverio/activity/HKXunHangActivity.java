/*
 * Reuses the live-video activity for a patrol screen. It swaps the layout and wires tour start and
 * stop, capture and camera switching in place of the pan-tilt buttons. Tour commands go through
 * the inherited login handle and start channel, and leaving the screen sends the stop command
 * while a login is held.
 */
package com.briverio.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.RadioGroup;

import com.briverio.utils.AuthorityManage;
import com.briverio.utils.ToastUtils;
import com.briverio.utils.TypeChange;
import com.briverio.wsgz.R;
import com.hikvision.netsdk.HCNetSDK;

/**
 * 海康一键巡河：预置点巡航的开始和停止，抓图和摄像头切换同实时视频（大华版本见 DHXunHangActivity）
 */
public class HKXunHangActivity extends HKVideoActivity {
	private static final int RUN_SEQ = 37;
	private static final int STOP_SEQ = 38;

	@Override
	protected int getLayoutId() {
		return R.layout.yijianxunhang_layout;
	}

	/**
	 * Does not call super, so the base class's pan-tilt listeners are not set up here.
	 */
	@Override
	protected void initView() {
		m_osurfaceView = (SurfaceView) findViewById(R.id.Sur_Player3);
		findViewById(R.id.bt_xunhang).setOnClickListener(new TourListener(RUN_SEQ));
		findViewById(R.id.bt_xunan).setOnClickListener(new TourListener(STOP_SEQ));
		findViewById(R.id.bt_capture3).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				capture();
			}
		});
		((RadioGroup) findViewById(R.id.rg_xunhang)).setOnCheckedChangeListener(new CameraListener(R.id.rb_xunhang_hk1));
	}

	/** 开始或停止巡航路径1；普通用户无操作权限 */
	private class TourListener implements View.OnClickListener {
		private final int command;

		TourListener(int command) {
			this.command = command;
		}

		@Override
		public void onClick(View v) {
			// Same permission rule as the pan-tilt buttons in the base class.
			if (AuthorityManage.getInstance().canControl(TypeChange.stringToInt(index), area)) {
				HCNetSDK.getInstance().NET_DVR_PTZCruise_Other(m_iLogID, m_iStartChan, command, (byte) 1, (byte) 1, (short) 0);
			} else {
				ToastUtils.showShort(HKXunHangActivity.this, "你是普通用户，没有操作权限！");
			}
		}
	}

	@Override
	protected void onPause() {
		// Stops the tour when the screen is left, but only if a login is held.
		if (m_iLogID >= 0) {
			HCNetSDK.getInstance().NET_DVR_PTZCruise_Other(m_iLogID, m_iStartChan, STOP_SEQ, (byte) 1, (byte) 1, (short) 0);
		}
		super.onPause();
	}
}
