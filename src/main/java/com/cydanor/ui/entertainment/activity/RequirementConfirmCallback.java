/*
 * When the user confirms in ApplyLaLaDialog2, posts a pleaseExtend request built from the session
 * token and the owner's business id. LiveWatchHttpCallback handles the reply.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.dialog.ApplyLaLaDialog2;
import com.cydanor.entity.GetRequirementData;
import com.cydanor.entity.PleaseExtendBody;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

class RequirementConfirmCallback implements ApplyLaLaDialog2.RequirementListener {
    final RequirementFetchCallback owner;

    RequirementConfirmCallback(RequirementFetchCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onRequirementConfirmed(GetRequirementData requirement) {
        // The confirmed requirement is not sent; only the token and business id are.
        ApiClient.getDefaultApi().pleaseExtend(new PleaseExtendBody(UserSession.getToken(), owner.businessData.getId())).enqueue(new LiveWatchHttpCallback(this));
    }
}
