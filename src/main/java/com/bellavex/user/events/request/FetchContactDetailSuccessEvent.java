/*
 * Success event wrapping an ActionModel and exposing it through the BaseJSONModel get and set
 * pair, so the payload can be replaced after construction.
 */
package com.bellavex.user.events.request;

import com.bellavex.android.api.oldModel.ActionModel;
import com.bellavex.android.api.oldModel.base.BaseJSONModel;

public class FetchContactDetailSuccessEvent implements BaseJSONModel<ActionModel>{
    /**
     * Static and mutable, so one value is shared by all instances and any code can overwrite it.
     */
    public static String sContactType;
    private ActionModel mActionModel;

    public FetchContactDetailSuccessEvent(ActionModel actionModel) {
        mActionModel = actionModel;
    }

    @Override
    public void setData(ActionModel data) {
        mActionModel = data;
    }

    @Override
    public ActionModel getData() {
        return mActionModel;
    }
}
