/*
 * Describes one item with a display name, an action code, a manager-action flag, and either a
 * Drawable icon or a link string.
 */
package melnedor.com.zimyo.pojos;

import android.graphics.drawable.Drawable;

public class TimeTrackGridPojo {
    private String name;
    private Drawable icon;
    /**
     * Held as an Integer, so setAction(null) is allowed and getAction then returns null.
     */
    private Integer action;
    /**
     * The false initializer never survives construction, since both constructors assign this
     * field.
     */
    private boolean isManagerAction=false;
    private String link;

    /**
     * Sets the icon and leaves link null; the other constructor does the reverse, so callers must
     * check which of the two is set.
     */
    public TimeTrackGridPojo(String name, Drawable icon, Integer action, boolean isManagerAction) {
        this.name = name;
        this.icon = icon;
        this.action = action;
        this.isManagerAction = isManagerAction;
    }

    public TimeTrackGridPojo(String name, String link, Integer action, boolean isManagerAction) {
        this.name = name;
        this.link = link;
        this.action = action;
        this.isManagerAction = isManagerAction;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Drawable getIcon() {
        return icon;
    }


    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    public boolean isManagerAction() {
        return isManagerAction;
    }

    public void setManagerAction(boolean managerAction) {
        isManagerAction = managerAction;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
