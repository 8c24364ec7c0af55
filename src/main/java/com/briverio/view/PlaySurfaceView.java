/*
 * SurfaceView that plays one live channel from HCNetSDK. startPreview stores the preview handle.
 * The stream's callback opens a Player port on the first system header and plays into this
 * surface, and later packets are fed to that port. stopPreview ends the preview and frees the
 * port. The view's size is fixed by setParam, which must run before layout.
 */
package com.briverio.view;

import android.app.Activity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_PREVIEWINFO;
import com.hikvision.netsdk.RealPlayCallBack;

import org.MediaPlayer.PlayM4.Player;

/**
 * 海康预览窗口：按给定宽度取一半宽、4:3 的大小，播放一个通道
 */
public class PlaySurfaceView extends SurfaceView implements SurfaceHolder.Callback {
	public int m_iPreviewHandle = -1;
	private int m_iPort = -1;
	private int curWidth;
	private int curHeight;

	public PlaySurfaceView(Activity activity) {
		super(activity);
		getHolder().addCallback(this);
	}

	public void setParam(int width) {
		// Example: a width of 1080 gives 540 by 405.
		curWidth = width / 2;
		curHeight = curWidth * 3 / 4;
	}

	public int getCurWidth() {
		return curWidth;
	}

	public int getCurHeight() {
		return curHeight;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The parent's specs are ignored; before setParam this measures 0 by 0.
		setMeasuredDimension(curWidth, curHeight);
	}

	public void startPreview(int userId, int channel) {
		NET_DVR_PREVIEWINFO previewInfo = new NET_DVR_PREVIEWINFO();
		previewInfo.lChannel = channel;
		previewInfo.dwStreamType = 1;
		previewInfo.bBlocked = 1;
		m_iPreviewHandle = HCNetSDK.getInstance().NET_DVR_RealPlay_V40(userId, previewInfo, new RealPlayCallBack() {
			@Override
			public void fRealDataCallBack(int realHandle, int dataType, byte[] buffer, int bufferSize) {
				processRealData(dataType, buffer, bufferSize);
			}
		});
	}

	public void stopPreview() {
		HCNetSDK.getInstance().NET_DVR_StopRealPlay(m_iPreviewHandle);
		m_iPreviewHandle = -1;
		if (m_iPort >= 0) {
			// Released in the order stop, closeStream, freePort, then marked unused with -1.
			Player.getInstance().stop(m_iPort);
			Player.getInstance().closeStream(m_iPort);
			Player.getInstance().freePort(m_iPort);
			m_iPort = -1;
		}
	}

	private void processRealData(int dataType, byte[] buffer, int bufferSize) {
		if (dataType == HCNetSDK.NET_DVR_SYSHEAD) {
			// A repeated header while a port is open is ignored.
			if (m_iPort >= 0) {
				return;
			}
			m_iPort = Player.getInstance().getPort();
			if (m_iPort == -1 || bufferSize <= 0) {
				return;
			}
			if (Player.getInstance().setStreamOpenMode(m_iPort, 0)
					&& Player.getInstance().openStream(m_iPort, buffer, bufferSize, 2 * 1024 * 1024)) {
				Player.getInstance().play(m_iPort, getHolder());
			}
		} else if (m_iPort >= 0) {
			// Data that arrives before a port opens is dropped.
			Player.getInstance().inputData(m_iPort, buffer, bufferSize);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}
}
