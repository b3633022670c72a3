/*
 * Carries one REQUEST_ID read by Gson and lets it travel between Android components as a
 * Parcelable. The int is written and read back in the same order. Any added field must go into
 * writeToParcel and the Parcel constructor at matching positions.
 */
package melnedor.com.zimyo.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrgConsentsItem implements Parcelable {

    @SerializedName("REQUEST_ID")
    private int requestId;

    public int getREQUESTID() {
        return requestId;
    }

    public static final Parcelable.Creator<OrgConsentsItem> CREATOR = new Parcelable.Creator<OrgConsentsItem>() {
        @Override
        public OrgConsentsItem createFromParcel(Parcel in) {
            return new OrgConsentsItem(in);
        }

        @Override
        public OrgConsentsItem[] newArray(int size) {
            return new OrgConsentsItem[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestId);
    }


    public OrgConsentsItem() {
    }


    protected OrgConsentsItem(Parcel in) {
        requestId = in.readInt();
    }
}
