// Stand-in for GSYVideoPlayer: its sample all-events callback, under the name the callers use
// (overridden c and i are two of its events; never called here: nothing plays).
package com.shuyu.gsyvideoplayer.c;

public class b_2 {
    public void c(String url, Object... objects) {
    }

    public void i(String url, Object... objects) {
    }
}
