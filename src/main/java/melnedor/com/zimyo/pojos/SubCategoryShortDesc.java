/*
 * Carries one key/value pair that Gson fills from "key" and "value", and that Android can pass
 * between components as a Parcelable. writeToParcel and the Parcel constructor must handle the two
 * strings in the same order, value first, or a round trip swaps them.
 */
package melnedor.com.zimyo.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubCategoryShortDesc implements Parcelable {


    @SerializedName("value")
    private String value;
    @SerializedName("key")
    private String key;

    public SubCategoryShortDesc(String key, String value) {
        this.value = value;
        this.key = key;
    }

    public SubCategoryShortDesc() {}

    /**
     * Android rebuilds instances from a Parcel through this static field, which delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<SubCategoryShortDesc> CREATOR = new Creator<SubCategoryShortDesc>() {
        @Override
        public SubCategoryShortDesc createFromParcel(Parcel in) {
            return new SubCategoryShortDesc(in);
        }

        @Override
        public SubCategoryShortDesc[] newArray(int size) {
            return new SubCategoryShortDesc[size];
        }
    };

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(value);
        parcel.writeString(key);
    }

    protected SubCategoryShortDesc(Parcel in) {
        value = in.readString();
        key = in.readString();
    }
}
