// Stand-in for AndroidUtilCode (com.blankj.utilcode): the network helper, known only by this obfuscated name;
// a() answers whether a network is connected.
package com.blankj.utilcode.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class f_2 {

    public static boolean a() {
        Context context = a_2.app();
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
