package com.cydanor.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.cydanor.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

/**
 * Show/hide animations of room panels, frame lists for FrameAnimator and SVGA playback. SVGA
 * files are read from the app's assets; an http(s) address is not fetched, so its listener hears
 * the end at once.
 */
public class ViewAnimUtils {
    private static final long DURATION = 300L;

    /** Hears the end of an animation (also when it cannot be played). */
    public interface FinishListener {
        void onFinish();
    }

    /** Hears each repeat of a looping animation. */
    public interface RepeatListener {
        void onRepeat();
    }

    public interface Action extends RepeatListener {
    }

    public interface SvgaListener extends Action {
    }

    // ---- panels ----

    /** Slides the view in from (or out to) the side named: "left", "right", "top" or "bottom". */
    public static void animateSlide(final View view, String side, final boolean visible) {
        float dx = "right".equals(side) ? 1f : "left".equals(side) ? -1f : 0f;
        float dy = "bottom".equals(side) ? 1f : "top".equals(side) ? -1f : 0f;
        TranslateAnimation animation = visible
                ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, dx, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, dy, Animation.RELATIVE_TO_SELF, 0f)
                : new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, dx,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, dy);
        animation.setDuration(DURATION);
        view.startAnimation(animation);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void animateVisibility(View view, String side, boolean visible) {
        animateSlide(view, side, visible);
    }

    public static void fadeIn(View view) {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(DURATION);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }

    public static void fadeOut(View view) {
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(DURATION);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }

    // ---- frame lists (one placeholder frame: the frame art is not part of this code) ----

    private static int[] frames(Context context) {
        return new int[]{R.drawable.anim_frame_placeholder};
    }

    public static int[] getCakeBgIds(Context context) {
        return frames(context);
    }

    public static int[] getLandscapeCakeIds(Context context) {
        return frames(context);
    }

    public static int[] getCakeHeartPortraitIds(Context context) {
        return frames(context);
    }

    public static int[] getCakeHeartLandscapeIds(Context context) {
        return frames(context);
    }

    public static int[] getCandleLightIds(Context context) {
        return frames(context);
    }

    // ---- SVGA ----

    private static boolean isRemote(String name) {
        return name == null || name.startsWith("http://") || name.startsWith("https://");
    }

    private static void parse(SVGAImageView view, String name, SVGAParser.ParseCompletion completion) {
        if (isRemote(name)) {
            completion.onError();
        } else {
            new SVGAParser(view.getContext()).d(name, completion);
        }
    }

    /** Plays the animation once. */
    public static void playSvga(SVGAImageView view, String name) {
        parse(view, name, new SvgaParsePlayCallback(view));
    }

    /** Plays the animation and tells the listener at its end. */
    public static void playSvga(SVGAImageView view, String name, FinishListener listener) {
        parse(view, name, new SvgaParseCallback(view, listener));
    }

    public static void playSvgaWithCallback(SVGAImageView view, String name, FinishListener listener) {
        playSvga(view, name, listener);
    }

    public static void playSvgaAsset(SVGAImageView view, String name, int loops, FinishListener listener) {
        view.setLoops(loops);
        playSvga(view, name, listener);
    }

    /** Plays the animation loops times; the first action hears each repeat, the listener the end. */
    public static void playSvgaWithActions(SVGAImageView view, String name, int loops, FinishListener listener,
                                           Action... actions) {
        view.setLoops(loops);
        parse(view, name, new SvgaLoadCallback(view, listener, actions));
    }

    /** Shows the animation in the view and plays it. */
    public static void loadSvgaFromUrl(SVGAImageView view, String name) {
        parse(view, name, new SvgaVideoCallback(view));
    }
}
