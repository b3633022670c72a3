/*
 * Fixed request body whose three fields have no accessors, so each is always sent as "1" under its
 * annotated key.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class TripEmployeeRequest {
    @SerializedName("missingData")
    private String missingData = "1";

    @SerializedName("withoutlimit")
    private String withoutlimit = "1";

    @SerializedName("reporting_filter")
    private String reportingFilter = "1";
}
