/*
 * Holds a list of image strings and an effect_type string; getImages returns the list itself.
 */
package com.cydanor.tcp.receivecmd;

import java.util.List;

public class PlayBillEntity {
    private List<String> images;
    private String effect_type;

    public List<String> getImages() {
        return images;
    }

    public String getEffect_type() {
        return effect_type;
    }
}
