/*
 * Wraps a list of WonderfulVideoEntity.DataBean entries. The constructor stores the given list
 * reference, so later changes to that list show here too.
 */
package com.cydanor.entity;

import java.util.List;

public class VideoArrayMessage {
    public List<WonderfulVideoEntity.DataBean> list;

    public VideoArrayMessage(List<WonderfulVideoEntity.DataBean> list) {
        this.list = list;
    }

    public List<WonderfulVideoEntity.DataBean> getList() {
        return list;
    }
}
