/*
 * Callback with four actions on a single attendance view entry (work from home, on duty, leave,
 * regularize). Each passes the same response model and that entry's list position to the
 * implementer.
 */
package melnedor.com.zimyo.interfaces;

import melnedor.com.zimyo.pojos.AttendenceViewResponse;

public interface AttendanceListener {
    void ApplyWfhClicked(AttendenceViewResponse attendenceModel,
                         int pos);

    void ApplyOnDutyClicked(AttendenceViewResponse attendenceModel,
                            int pos);

    void ApplyleaveClicked(AttendenceViewResponse attendenceModel,
                           int pos);

    void ApplyRegularizeClicked(AttendenceViewResponse attendenceModel,
                                int pos);
}
