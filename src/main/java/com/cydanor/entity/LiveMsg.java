/*
 * Pairs an int code with a StartLiveEntity.DataBean. Both are set at construction and can be
 * replaced through the setters.
 */
package com.cydanor.entity;

public class LiveMsg {
    private int code;
    private StartLiveEntity.DataBean dataBean;

    public LiveMsg(int code, StartLiveEntity.DataBean dataBean) {
        this.code = code;
        this.dataBean = dataBean;
    }

    /**
     * Leaves dataBean null, so readers of getDataBean must check for null when only a code was
     * given.
     */
    public LiveMsg(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public StartLiveEntity.DataBean getDataBean() {
        return dataBean;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDataBean(StartLiveEntity.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
