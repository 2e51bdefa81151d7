package com.bellavex.user.widget;

/**
 * Entry of a checkable list: an id, its label and whether it shows the check mark.
 */
public class ListViewWithCheckItem {

    private final long id;

    private final String content;

    private boolean checked;

    public ListViewWithCheckItem(long id, String content, boolean checked) {
        this.id = id;
        this.content = content;
        this.checked = checked;
    }

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public boolean isChecked() {
        return checked;
    }
}
