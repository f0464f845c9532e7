// Stand-in for android-sku (com.wuhenzhizao.sku): the library's view helper (callers know it as a.b_2); a() gives a
// new view id.
package com.wuhenzhizao.sku.a;

import android.view.View;

public final class b_2 {

    public static int a() {
        return View.generateViewId();
    }
}
