/*
 * Declares what a pull-down refresh header must offer: its view and height, switching among
 * refresh states, and setting its tips, last-update text, arrow, progress bar and animation.
 */
package com.briverio.pulldown;

import android.view.View;
import android.view.animation.Animation;

public interface IPullDownElastic {
	
	/**
	 * The four state codes, 0 to 3, are the values for the state argument of changeElasticState.
	 */
	public static final int RELEASE_To_REFRESH = 0;
	public static final int PULL_To_REFRESH = 1;
	public static final int REFRESHING = 2;
	public static final int DONE = 3;

	/*
	 * return elasticView of the refreshLayout
	 */
	public View getElasticLayout();
	
	/*
	 * 刷新view的状态
	 */
	public void changeElasticState(int state,boolean arrowDown);
	
	public void clearAnimation();
	public int getElasticHeight();
	public void setTips(String tips);
	
	public void setLastUpdateText(String lastUpdateTime);
	
	public void startAnimation(Animation animation);
	public void showArrow(int visibility);
	public void showProgressBar(int visibility);
	public void showLastUpdate(int visibility);
}
