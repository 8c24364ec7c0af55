/*
 * Month calendar on a fixed 6-by-7 grid of TextViews. showCalendar fills the 42 cells starting
 * from the Sunday on or before the 1st. It blanks days outside the month and applies the marks and
 * background drawables, which are kept by date text. addMark and setCalendarDayBgColor store into
 * those maps and redraw the current month. A horizontal fling moves one month and tells the
 * listener.
 */
package com.briverio.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 签到日历：显示一个月的日期，可标记日期、设置日期背景；左右滑动切换月份
 */
public class SignCalendar extends LinearLayout {
	private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
	/**
	 * Keyed by yyyy-MM-dd; only the presence of a date shows, as a "•" after its number.
	 */
	private final Map<String, Integer> marks = new HashMap<>();
	private final Map<String, Integer> dayBgColors = new HashMap<>();
	private final TextView[] days = new TextView[42];
	private final GestureDetector gestureDetector;
	private int calendarYear;
	private int calendarMonth;
	private OnCalendarDateChangedListener listener;

	public interface OnCalendarDateChangedListener {
		void onCalendarDateChanged(int year, int month);
	}

	public SignCalendar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		for (int row = 0; row < 6; row++) {
			LinearLayout week = new LinearLayout(context);
			for (int col = 0; col < 7; col++) {
				TextView day = new TextView(context);
				day.setGravity(Gravity.CENTER);
				day.setTextColor(Color.BLACK);
				week.addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
				days[row * 7 + col] = day;
			}
			addView(week);
		}
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Returning true on down lets the detector receive the rest of the gesture and
				// report the fling.
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// A leftward fling (negative velocityX) shows the next month; any other fling
				// shows the previous one.
				int step = velocityX < 0 ? 1 : -1;
				// Months are counted from year 0, with the month 0-based: for December, year*12 +
				// 11 + 1 gives January of year+1.
				int months = calendarYear * 12 + calendarMonth - 1 + step;
				showCalendar(months / 12, months % 12 + 1);
				if (listener != null) {
					listener.onCalendarDateChanged(calendarYear, calendarMonth);
				}
				return true;
			}
		});
		Calendar today = Calendar.getInstance();
		showCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	public void setOnCalendarDateChangedListener(OnCalendarDateChangedListener listener) {
		this.listener = listener;
	}

	public int getCalendarYear() {
		return calendarYear;
	}

	public int getCalendarMonth() {
		return calendarMonth;
	}

	public Date getThisday() {
		return new Date();
	}

	/** 显示 year 年 month 月（1-12） */
	public void showCalendar(int year, int month) {
		calendarYear = year;
		calendarMonth = month;
		Calendar day = Calendar.getInstance();
		// clear drops the current time fields, so only the set date counts.
		day.clear();
		day.set(year, month - 1, 1);
		// Backs up to Sunday: if the 1st is a Wednesday, DAY_OF_WEEK is 4, so it goes 3 days back.
		day.add(Calendar.DAY_OF_MONTH, -(day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
		for (TextView view : days) {
			String date = FORMAT.format(day.getTime());
			// Cells from neighbouring months keep a date tag but show no text or background.
			boolean inMonth = day.get(Calendar.MONTH) == month - 1;
			view.setTag(date);
			view.setText(inMonth ? day.get(Calendar.DAY_OF_MONTH) + (marks.containsKey(date) ? "•" : "") : "");
			Integer bg = dayBgColors.get(date);
			if (inMonth && bg != null) {
				view.setBackgroundResource(bg);
			} else {
				view.setBackgroundColor(Color.TRANSPARENT);
			}
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
	}

	/** 标记日期 date（yyyy-MM-dd） */
	public void addMark(String date, int id) {
		marks.put(date, id);
		showCalendar(calendarYear, calendarMonth);
	}

	public void setCalendarDayBgColor(String date, int drawableId) {
		dayBgColors.put(date, drawableId);
		showCalendar(calendarYear, calendarMonth);
	}

	public void setCalendarDayBgColor(Date date, int drawableId) {
		setCalendarDayBgColor(FORMAT.format(date), drawableId);
	}
}
