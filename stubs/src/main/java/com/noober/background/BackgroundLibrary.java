// Stand-in for BackgroundLibrary (com.noober.background): BackgroundLibrary, which hooks the layout inflater so layout
// attributes can describe shapes and selectors. The stand-in adds no such attributes: inject does nothing.
package com.noober.background;

import android.content.Context;

public final class BackgroundLibrary {

    public static void inject(Context context) {
    }
}
