/*
 * Pull-to-refresh layout: a downward drag, intercepted once no child can scroll up, grows the
 * header from setPullDownElastic to half the finger distance. Releasing with the header fully
 * shown enters REFRESHING and calls the listener. Only finishRefresh leaves REFRESHING and
 * collapses the header.
 */
package com.briverio.pulldown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 下拉刷新布局：下拉时在顶部露出 IPullDownElastic 的头部，拉过头部高度后松开即刷新，
 * finishRefresh 收起头部
 */
public class PullDownScrollView extends LinearLayout {
	private IPullDownElastic elastic;
	private RefreshListener refreshListener;
	private float startY;
	private int state = IPullDownElastic.DONE;

	public interface RefreshListener {
		void onRefresh(PullDownScrollView view);
	}

	public PullDownScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setRefreshListener(RefreshListener listener) {
		this.refreshListener = listener;
	}

	public void setPullDownElastic(IPullDownElastic elastic) {
		this.elastic = elastic;
		// Added as the first child with height 0, so it stays hidden until a drag grows it.
		addView(elastic.getElasticLayout(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
		elastic.changeElasticState(IPullDownElastic.DONE, false);
	}

	public void finishRefresh(String text) {
		state = IPullDownElastic.DONE;
		elastic.changeElasticState(state, false);
		// text must not be null; an empty text falls back to "最近更新:" plus the current time.
		elastic.setLastUpdateText(text.length() > 0 ? text
				: "最近更新:" + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
		setHeaderHeight(0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			startY = event.getY();
		}
		// Only a move more than 10 px downward is taken, so taps and small jitters still reach the
		// children.
		return event.getAction() == MotionEvent.ACTION_MOVE && event.getY() - startY > 10 && !contentScrolled();
	}

	/** 内容（列表等）已向下滚动时，下拉先让内容滚回顶部 */
	private boolean contentScrolled() {
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i).canScrollVertically(-1)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// While refreshing, touches are consumed and ignored.
		if (elastic == null || state == IPullDownElastic.REFRESHING) {
			return true;
		}
		// The header follows half the finger distance: a 300 px drag gives 150, which with a 120
		// px header means RELEASE_To_REFRESH.
		int pulled = (int) ((event.getY() - startY) / 2);
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				state = pulled >= elastic.getElasticHeight() ? IPullDownElastic.RELEASE_To_REFRESH
						: IPullDownElastic.PULL_To_REFRESH;
				elastic.changeElasticState(state, pulled < elastic.getElasticHeight());
				setHeaderHeight(Math.max(0, pulled));
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Any other state on release collapses the header back to 0 and returns to DONE.
				if (state == IPullDownElastic.RELEASE_To_REFRESH) {
					state = IPullDownElastic.REFRESHING;
					elastic.changeElasticState(state, false);
					setHeaderHeight(elastic.getElasticHeight());
					if (refreshListener != null) {
						refreshListener.onRefresh(this);
					}
				} else {
					state = IPullDownElastic.DONE;
					setHeaderHeight(0);
				}
				break;
		}
		return true;
	}

	private void setHeaderHeight(int height) {
		// The cast holds because setPullDownElastic added the header with LinearLayout params.
		LayoutParams params = (LayoutParams) elastic.getElasticLayout().getLayoutParams();
		params.height = height;
		elastic.getElasticLayout().setLayoutParams(params);
	}
}
