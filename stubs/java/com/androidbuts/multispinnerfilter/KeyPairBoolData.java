// Stand-in for MultiSpinnerSearch's KeyPairBoolData (the library is not served by any registry):
// one choice of the spinner, with its id, shown name, selected flag and the object it stands for.
package com.androidbuts.multispinnerfilter;

public class KeyPairBoolData {

    private final long id;
    private final String name;
    private final Object object;
    private boolean selected;

    public KeyPairBoolData(long id, String name, Object object) {
        this.id = id;
        this.name = name;
        this.object = object;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Object getObject() {
        return object;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
