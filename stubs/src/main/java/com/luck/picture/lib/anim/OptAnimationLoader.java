// Stand-in for PictureSelector 2.x (com.luck.picture.lib): anim.OptAnimationLoader, loads an animation resource.
package com.luck.picture.lib.anim;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class OptAnimationLoader {

    public static Animation loadAnimation(Context context, int id) {
        return AnimationUtils.loadAnimation(context, id);
    }
}
