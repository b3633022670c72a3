/*
 * Draws one month as a grid of seven columns starting on Sunday and keeps that month's attendance
 * entries to colour its days. updateCalendar rebuilds the whole grid after every change of month
 * or entries. Moving a month or calling setDate first empties the entries and then tells the
 * optional EventHandler the new date. Taps and long presses on a day go to the same handler.
 */
package melnedor.com.zimyo.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.pojos.AttendenceViewResponse;

/**
 * Month grid: a header with the month and previous/next arrows, the week days, and one cell per
 * day. A day with an entry is painted in the entry's colour.
 */
public class CalendarView extends LinearLayout {

    /**
     * Month shown; the day part is kept only as the date handed to the handler.
     */
    private final Calendar currentDate = Calendar.getInstance();
    /**
     * Entries for the shown month; updateCalendar keeps the list it is given, and a month change
     * swaps in a new empty one.
     */
    private List<AttendenceViewResponse> events = new ArrayList<>();
    /**
     * May be null; every use checks it first.
     */
    private EventHandler eventHandler;
    private TextView tvDateDisplay;
    private LinearLayout llGrid;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context);
    }

    private void initControl(Context context) {
        setOrientation(VERTICAL);
        // Inflated before the findViewById calls, which need the layout's views.
        LayoutInflater.from(context).inflate(R.layout.calendar_view, this, true);
        tvDateDisplay = findViewById(R.id.calendar_date_display);
        llGrid = findViewById(R.id.calendar_grid);
        LinearLayout llWeekDays = findViewById(R.id.calendar_week_days);

        // The returned array is indexed by the Calendar day constants, so index 0 is unused and
        // the loop runs from SUNDAY (1) to SATURDAY (7).
        String[] weekDays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.GRAY);
            tv.setText(weekDays[day]);
            // Zero width with weight 1 gives seven equal columns, matching the day cells below.
            llWeekDays.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }

        findViewById(R.id.calendar_prev_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The month is changed before the handler runs, so the handler gets the new
                // month's first day.
                changeMonth(-1);
                if (eventHandler != null)
                    eventHandler.onPrevMonth(currentDate.getTime());
            }
        });
        findViewById(R.id.calendar_next_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(1);
                if (eventHandler != null)
                    eventHandler.onNextMonth(currentDate.getTime());
            }
        });
        // The first draw shows the current month with no entries.
        updateCalendar();
    }

    /**
     * Moves to the first of the next or previous month; the old month's entries are dropped.
     */
    private void changeMonth(int amount) {
        // Moving to day 1 first means the handler always gets the first of the new month, even
        // when the current date is the 31st.
        currentDate.set(Calendar.DAY_OF_MONTH, 1);
        currentDate.add(Calendar.MONTH, amount);
        // A new list rather than clear(), because the old reference may be a list the caller
        // passed to updateCalendar.
        events = new ArrayList<>();
        updateCalendar();
    }

    /**
     * Shows the month of the given date (month 1-12). A day past the month's end is taken as its
     * last day. The handler is then asked for that month's entries, as when moving forward.
     */
    public void setDate(int day, int month, int year) {
        // Day 1 is set first so getActualMaximum reads the target month: setDate(31, 2, y) in a
        // non-leap year lands on the 28th.
        currentDate.set(year, month - 1, 1);
        currentDate.set(Calendar.DAY_OF_MONTH, Math.min(day, currentDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
        events = new ArrayList<>();
        updateCalendar();
        // The handler is told through onNextMonth whichever way the month moved.
        if (eventHandler != null)
            eventHandler.onNextMonth(currentDate.getTime());
    }

    public void setEventHandler(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public void updateCalendar() {
        updateCalendar(events);
    }

    /**
     * Redraws the month with these entries; each is placed by its date, and entries without a date
     * are skipped.
     */
    public void updateCalendar(List<AttendenceViewResponse> events) {
        // A null list is treated as no entries.
        this.events = events != null ? events : new ArrayList<AttendenceViewResponse>();
        tvDateDisplay.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(currentDate.getTime()));
        llGrid.removeAllViews();

        // A clone is used so walking the days leaves currentDate's day unchanged.
        Calendar day = (Calendar) currentDate.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        // Blank cells before day 1: a month starting on Wednesday (DAY_OF_WEEK 4) gets 3 blanks.
        int leadingBlanks = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int daysInMonth = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Cell height is 40 dp converted to pixels.
        int cellHeight = (int) (40 * getResources().getDisplayMetrics().density);
        Calendar today = Calendar.getInstance();

        LinearLayout row = null;
        // Runs until every day is placed and the last row is full: 3 blanks plus 31 days stops at
        // cell 35, giving 5 rows whose last cell is blank.
        for (int cell = 0; cell < leadingBlanks + daysInMonth || cell % 7 != 0; cell++) {
            // Cell 0 always starts a row, so row is never null at addView.
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                llGrid.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            LayoutParams params = new LayoutParams(0, cellHeight, 1);
            params.setMargins(2, 2, 2, 2);
            // Blank cells are still added so the days line up under their week-day headers.
            row.addView(tv, params);

            // Turns the cell index into a day of the month; cells before or after the month stay
            // blank.
            int dayOfMonth = cell - leadingBlanks + 1;
            if (dayOfMonth < 1 || dayOfMonth > daysInMonth)
                continue;
            day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            bindDay(tv, day.getTime(), dayOfMonth, isSameDay(day, today));
        }
    }

    private void bindDay(TextView tv, final Date date, int dayOfMonth, boolean isToday) {
        // findEvent scans the list in order, so with two entries for one day only the first is
        // used.
        final AttendenceViewResponse event = findEvent(date);
        tv.setText(String.valueOf(dayOfMonth));
        tv.setTextColor(Color.BLACK);
        if (isToday)
            tv.setTypeface(null, Typeface.BOLD);
        // An entry without a colour leaves the day unpainted.
        if (event != null && event.getColor() != null) {
            try {
                tv.setBackgroundColor(Color.parseColor(event.getColor()));
                tv.setTextColor(Color.WHITE);
            } catch (IllegalArgumentException e) {
                // A colour Color.parseColor cannot read leaves the day unpainted.
            }
        }
        // event is captured for this cell, so a tap on a day without an entry passes null.
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventHandler != null)
                    eventHandler.onClick(event);
            }
        });
        tv.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (eventHandler != null)
                    eventHandler.onDayLongPress(date);
                // Returning true consumes the long press, so the tap listener does not also fire.
                return true;
            }
        });
    }

    @Nullable
    private AttendenceViewResponse findEvent(Date date) {
        // Both calendars are reused across the loop to avoid making one per entry.
        Calendar target = Calendar.getInstance();
        target.setTime(date);
        Calendar eventDay = Calendar.getInstance();
        for (AttendenceViewResponse event : events) {
            if (event.getDate() == null)
                continue;
            eventDay.setTime(event.getDate());
            if (isSameDay(eventDay, target))
                return event;
        }
        return null;
    }

    /**
     * Comparing year and day of year ignores the time of day, so any time on the same day matches.
     */
    private static boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Day taps give the day's entry, or null for a day without one.
     */
    public interface EventHandler {
        void onDayLongPress(Date date);

        void onPrevMonth(Date date);

        void onNextMonth(Date date);

        void onClick(@Nullable AttendenceViewResponse response);
    }
}
