package melnedor.com.zimyo.utils;

/**
 * Intent extra and preference keys shared between screens.
 */
public class AppConstant {
    /**
     * Boolean extra: DashBoardActivity was opened by the face detector and goes to the health page.
     */
    public static final String FROM_FACE_DETECTOR = "from_face_detector";
    /**
     * Int preference: how often the dashboard was opened, for the rating prompt. 1000 stops it.
     */
    public static final String Rating_count = "rating_count";
    /**
     * Boolean preference: the battery check is skipped, so the first-visit screen closes itself.
     */
    public static final String skipBatteryCheck = "skip_battery_check";
}
