/*
 * Success event wrapping an ActionModel behind the BaseJSONModel get and set pair, so the payload
 * can be replaced after construction.
 */
package com.bellavex.user.events.request;

import com.bellavex.android.api.oldModel.ActionModel;
import com.bellavex.android.api.oldModel.base.BaseJSONModel;

public class FetchSosMedSuccessEvent implements BaseJSONModel<ActionModel>{

    /**
     * Static and mutable, so every instance sees the same value and any code can change it.
     */
    public static String sSosMedType;
    private ActionModel mActionModel;

    public FetchSosMedSuccessEvent(ActionModel actionModel) {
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
