/*
 * Represents a work item as a Gson-mapped id string and name string, and adapts it to the
 * materialchips ChipInterface so it can be shown as a chip.
 */
package melnedor.com.zimyo.pojos;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.pchmn.materialchips.model.ChipInterface;

public class WorkItemPojo implements ChipInterface {
    @SerializedName("WORK_ITEM")
    private String workItem;
    @SerializedName("WORK_ID")
    private String workId;

    public void setWORKITEM(String workItem) {
        this.workItem = workItem;
    }

    public String getWORKITEM() {
        return workItem;
    }

    public void setWORKID(String workId) {
        this.workId = workId;
    }

    public String getWORKID() {
        return workId;
    }

    @Override
    public String toString() {
        return
                "WorkItemPojo{" +
                        "wORK_ITEM = '" + workItem + '\'' +
                        ",wORK_ID = '" + workId + '\'' +
                        "}";
    }

    /**
     * The chip's id is the WORK_ID string and its label from getLabel is the WORK_ITEM text, so
     * both are null if the JSON lacked those keys.
     */
    @Override
    public Object getId() {
        return workId;
    }

    @Override
    public Uri getAvatarUri() {
        //no avatar uri for work items
        return null;
    }

    @Override
    public Drawable getAvatarDrawable() {
        //no avatar drawable for work items
        return null;
    }

    @Override
    public String getLabel() {
        return workItem;
    }

    /**
     * No secondary text is supplied for the chip.
     */
    @Override
    public String getInfo() {
        return null;
    }
}
