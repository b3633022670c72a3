package melnedor.com.zimyo.pojos;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * A face to register: the name and the link of the profile picture. It travels in an Intent, so
 * the loaded bitmap is transient and is set again on the receiving side.
 */
public class EmployeePojo implements Serializable {

    private String name;
    private String link;
    private transient Bitmap bitmap;

    public EmployeePojo(String name, String link) {
        this.name = name;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
