/*
 * Opens the phone dialler with the number filled in. callPhone and makeCall are other names for
 * dial.
 */
package com.cydanor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the dialler with a number filled in (the user places the call).
 */
public class CallUtils {
    public static void dial(String phone, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK; without it Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void callPhone(String phone, Context context) {
        dial(phone, context);
    }

    public static void makeCall(String phone, Context context) {
        dial(phone, context);
    }
}
