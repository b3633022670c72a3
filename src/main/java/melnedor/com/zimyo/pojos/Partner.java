/*
 * Carries a partner name read by Gson and passes it between Android components as a Parcelable by
 * writing and reading that one string.
 */
package melnedor.com.zimyo.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Partner implements Parcelable {

    @SerializedName("PARTNER_NAME")
    private String partnerName;

    public String getPARTNERNAME() {
        return partnerName;
    }

    public static final Parcelable.Creator<Partner> CREATOR = new Parcelable.Creator<Partner>() {
        @Override
        public Partner createFromParcel(Parcel in) {
            return new Partner(in);
        }

        @Override
        public Partner[] newArray(int size) {
            return new Partner[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString returns it, so a missing name survives
        // the round trip as null.
        dest.writeString(partnerName);
    }


    public Partner() {
    }


    /**
     * Reads fields in the order writeToParcel wrote them; CREATOR calls it.
     */
    protected Partner(Parcel in) {
        partnerName = in.readString();
    }
}
