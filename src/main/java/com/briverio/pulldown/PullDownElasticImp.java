/*
 * Builds the pull-to-refresh header in code, with no layout file: a centred row holding a down
 * arrow, a hidden progress bar and a column of tip and last-update texts. changeElasticState sets
 * the arrow, spinner and tip text together for each refresh state, while the last-update line is
 * shown and filled separately through its own setters.
 */
package com.briverio.pulldown;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下拉刷新的头部：箭头、进度条、提示文字和上次更新时间
 */
public class PullDownElasticImp implements IPullDownElastic {
	private final LinearLayout layout;
	private final ImageView arrow;
	private final ProgressBar progressBar;
	private final TextView tips;
	private final TextView lastUpdate;
	private final int height;

	public PullDownElasticImp(Context context) {
		layout = new LinearLayout(context);
		layout.setGravity(Gravity.CENTER);
		arrow = new ImageView(context);
		arrow.setImageResource(android.R.drawable.arrow_down_float);
		progressBar = new ProgressBar(context);
		progressBar.setVisibility(View.GONE);
		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(LinearLayout.VERTICAL);
		tips = new TextView(context);
		lastUpdate = new TextView(context);
		texts.addView(tips);
		texts.addView(lastUpdate);
		layout.addView(arrow);
		layout.addView(progressBar);
		layout.addView(texts);
		// Height is 60 density-independent pixels converted to screen pixels and truncated, so
		// density 1.5 gives 90 and density 2.75 gives 165.
		height = (int) (60 * context.getResources().getDisplayMetrics().density);
	}

	@Override
	public View getElasticLayout() {
		return layout;
	}

	@Override
	public int getElasticHeight() {
		return height;
	}

	@Override
	public void showArrow(int visibility) {
		arrow.setVisibility(visibility);
	}

	@Override
	public void startAnimation(Animation animation) {
		arrow.startAnimation(animation);
	}

	@Override
	public void clearAnimation() {
		arrow.clearAnimation();
	}

	@Override
	public void showProgressBar(int visibility) {
		progressBar.setVisibility(visibility);
	}

	@Override
	public void setTips(String text) {
		tips.setText(text);
	}

	@Override
	public void showLastUpdate(int visibility) {
		lastUpdate.setVisibility(visibility);
	}

	@Override
	public void setLastUpdateText(String text) {
		lastUpdate.setText(text);
	}

	@Override
	public void changeElasticState(int state, boolean arrowDown) {
		// Only the arrow, spinner and tip change here. The last-update line is left to
		// showLastUpdate and setLastUpdateText, and an unknown state changes nothing.
		switch (state) {
			case RELEASE_To_REFRESH:
				showArrow(View.VISIBLE);
				showProgressBar(View.GONE);
				setTips("松开刷新");
				break;
			case PULL_To_REFRESH:
				showArrow(View.VISIBLE);
				showProgressBar(View.GONE);
				setTips("下拉刷新");
				break;
			// While refreshing, the spinner replaces the arrow.
			case REFRESHING:
				showArrow(View.GONE);
				showProgressBar(View.VISIBLE);
				setTips("正在刷新...");
				break;
			// DONE looks the same as PULL_To_REFRESH, which restores the header for the next pull.
			case DONE:
				showArrow(View.VISIBLE);
				showProgressBar(View.GONE);
				setTips("下拉刷新");
				break;
		}
	}
}
