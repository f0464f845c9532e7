// Stand-in for LrcView (me.wcy.lrcview): LrcView, a view that scrolls song lyrics; here a plain view that draws
// nothing.
package me.wcy.lrcview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LrcView extends View {

    public LrcView(Context context) {
        super(context);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
