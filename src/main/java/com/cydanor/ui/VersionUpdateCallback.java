/*
 * Checks the server's version response for MainActivity: on code 200 it reads the release fields
 * from data, compares version_code with the installed version name, and asks the activity for an
 * update dialog only when the server's version is newer. Network errors are only logged.
 */
package com.cydanor.ui;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

class VersionUpdateCallback extends StringCallback {

    final MainActivity activity;
    final Context context;

    VersionUpdateCallback(MainActivity activity, Context context){
        this.activity=activity;
        this.context=context;
    }

    @Override
    public void onError(Response<String> response) {
        LogUtils.a("UPDATA_VERSION onError : " + response.body());
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject object = new JSONObject(response.body());
            int code = object.getInt("code");

            if (code == 200) {
                // data is read as a string and parsed again; getString on a nested object returns
                // its JSON text, so both an object and its string encoding work.
                JSONObject jsonObject = new JSONObject(object.getString("data"));
                String version = jsonObject.getString("version_code");
                String update_content = jsonObject.getString("update_content");
                String apk_url = jsonObject.getString("apk_url");
                int is_force_update = jsonObject.getInt("is_force_update");
                // the server version is newer than the installed one
                int versionCompare = AppUtils.compareVersion(version, AppUtils.getVersionName(context));
                if(versionCompare > 0){
                    // An is_force_update of 1 makes the update forced; any other value, such as 0
                    // or 2, makes it optional.
                    activity.showUpdateDialog(update_content, apk_url, is_force_update == 1);
                }
            }


        } catch (JSONException e) {
            // A missing key or a malformed body ends here, so no dialog appears.
            e.printStackTrace();
        }
    }
}
