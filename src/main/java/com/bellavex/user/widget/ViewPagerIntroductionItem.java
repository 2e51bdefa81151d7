/*
 * Holds one page of an introduction pager: an icon and a background stored as ints, plus header
 * and sub-header text. Every field is filled by the constructor and can be replaced later through
 * its setter. Nothing is checked, so null text is kept as given.
 */
package com.bellavex.user.widget;

public class ViewPagerIntroductionItem {

    private int icon;
    private int background;
    private String headerText;
    private String subHeaderText;

    public ViewPagerIntroductionItem(int icon, int background, String headerText, String subHeaderText) {
        this.icon = icon;
        this.background = background;
        this.headerText = headerText;
        this.subHeaderText = subHeaderText;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public String getSubHeaderText() {
        return subHeaderText;
    }

    public void setSubHeaderText(String subHeaderText) {
        this.subHeaderText = subHeaderText;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

}
