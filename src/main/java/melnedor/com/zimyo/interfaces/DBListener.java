/*
 * Single callback that passes a context, a clock-in string, an integer punch time and a list of
 * clock-in models.
 */
package melnedor.com.zimyo.interfaces;

import android.content.Context;

import java.util.List;

import melnedor.com.zimyo.pojos.ClockInDataModel;

public interface DBListener {

    void entryListener(Context applicationContext, String userClockIn,
                       int punchTime,
                       List<ClockInDataModel> clockInDataModelList);
}
