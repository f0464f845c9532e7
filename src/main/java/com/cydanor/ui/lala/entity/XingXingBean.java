/*
 * Wraps a list of XingXingVideoData items with a getter and no setter.
 */
package com.cydanor.ui.lala.entity;

import java.util.List;

public class XingXingBean {
    private List<XingXingVideoData> data;

    public List<XingXingVideoData> getData() {
        return data;
    }
}
