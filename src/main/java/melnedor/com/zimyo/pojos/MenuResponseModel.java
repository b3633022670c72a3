package melnedor.com.zimyo.pojos;

/**
 * A drawer menu entry. id and parent_id are numeric strings; action names the screen to open and
 * icon_class the icon file.
 */
public class MenuResponseModel {

    private String id;
    private String parent_id;
    private String name;
    private String icon_class;
    private String action;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon_class() {
        return icon_class;
    }

    public void setIcon_class(String icon_class) {
        this.icon_class = icon_class;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUrl() {
        return url;
    }
}
