/*
 * Compares an old and a new view model of a message once, at construction, and stores five final
 * booleans. They say whether extra vertical spacing, the diffed date-time, date visibility,
 * sender-name visibility or status differ. Subclasses extend it with type-specific flags, and the
 * getters only read the stored results.
 */
package com.bellavex.chat.viewmodel.change;

import com.bellavex.chat.viewmodel.MessageViewModel;

public class MessageChangeFlag {
    private final boolean showVerticalSpacingIsChanged;
    private final boolean dateTimeIsChanged;
    private final boolean showDateIsChanged;
    private final boolean showSenderNameIsChanged;
    private final boolean statusIsChanged;

    public MessageChangeFlag(MessageViewModel oldVM, MessageViewModel newVM) {
        showVerticalSpacingIsChanged = oldVM.showsVerticalExtraSpacing() != newVM.showsVerticalExtraSpacing();
        // The diffed date-time values are compared with equals, so two equal but distinct values
        // count as unchanged.
        dateTimeIsChanged = !oldVM.getDateTimeDiffed().equals(newVM.getDateTimeDiffed());
        showDateIsChanged = oldVM.showsDate() != newVM.showsDate();
        showSenderNameIsChanged = oldVM.showsSenderName() != newVM.showsSenderName();
        statusIsChanged = oldVM.getStatus() != newVM.getStatus();
    }

    public boolean showVerticalSpacingIsChanged() {
        return showVerticalSpacingIsChanged;
    }

    public boolean dateTimeIsChanged() {
        return dateTimeIsChanged;
    }

    public boolean showDateIsChanged() {
        return showDateIsChanged;
    }

    public boolean showSenderNameIsChanged() {
        return showSenderNameIsChanged;
    }

    public boolean statusIsChanged() {
        return statusIsChanged;
    }

    @Override
    public String toString() {
        String s = "{";
        s += String.format("showVerticalSpacingIsChanged: %s", showVerticalSpacingIsChanged);
        s += String.format(", dateTimeIsChanged: %s", dateTimeIsChanged);
        s += String.format(", showDateIsChanged: %s", showDateIsChanged);
        s += String.format(", showSenderNameIsChanged: %s", showSenderNameIsChanged);
        s += String.format(", statusIsChanged: %s", statusIsChanged);
        // The result ends with a trailing ", }", for example "{showVerticalSpacingIsChanged:
        // false, ..., statusIsChanged: true, }".
        s += ", }";

        return s;
    }
}
