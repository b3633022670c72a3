package melnedor.com.zimyo.utils;

/**
 * One-state Kalman filter over latitude/longitude. The measurement noise is the fix's accuracy in
 * metres; the process noise grows with the time since the last fix at the given speed in metres
 * per second. variance (metres squared) is negative until the first fix.
 */
public class KalmanLatLong {

    private static final float MIN_ACCURACY = 1;

    private float qMetresPerSecond;
    private long timeStampMilliseconds;
    private double lat;
    private double lng;
    public float variance;
    public int consecutiveRejectCount;

    public KalmanLatLong(float qMetresPerSecond) {
        this.qMetresPerSecond = qMetresPerSecond;
        variance = -1;
        consecutiveRejectCount = 0;
    }

    public double get_lat() {
        return lat;
    }

    public double get_lng() {
        return lng;
    }

    /**
     * Folds one fix into the estimate. qMetresPerSecond (the current speed) replaces the process
     * noise given to the constructor.
     */
    public void Process(double latMeasurement, double lngMeasurement, float accuracy, long timeStampMilliseconds, float qMetresPerSecond) {
        this.qMetresPerSecond = qMetresPerSecond;
        if (accuracy < MIN_ACCURACY) {
            accuracy = MIN_ACCURACY;
        }
        if (variance < 0) {
            // first fix: the estimate is the measurement
            this.timeStampMilliseconds = timeStampMilliseconds;
            lat = latMeasurement;
            lng = lngMeasurement;
            variance = accuracy * accuracy;
        } else {
            long timeIncMilliseconds = timeStampMilliseconds - this.timeStampMilliseconds;
            if (timeIncMilliseconds > 0) {
                // uncertainty grows with the time since the last fix
                variance += timeIncMilliseconds * this.qMetresPerSecond * this.qMetresPerSecond / 1000;
                this.timeStampMilliseconds = timeStampMilliseconds;
            }
            // Kalman gain: 0 trusts the estimate, 1 trusts the measurement
            float k = variance / (variance + accuracy * accuracy);
            lat += k * (latMeasurement - lat);
            lng += k * (lngMeasurement - lng);
            variance = (1 - k) * variance;
        }
    }
}
