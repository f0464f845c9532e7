/*
 * Maps an activity record read by Gson: a type, a step, the user's own entry and a list of other
 * users' entries.
 */
package com.cydanor.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also requires InfoUserBean to be Serializable, since both user
 * fields hold it and neither is transient.
 */
public class
InfoActivityBean implements Serializable {
    @SerializedName("type")
    private String type;

    @SerializedName("step")
    private String step;

    @SerializedName("user")
    private InfoUserBean user;    //自己

    /**
     * The JSON key users differs from the field name, so this annotation is what binds them. The
     * other annotations repeat their field names.
     */
    @SerializedName("users")
    private List<InfoUserBean> infoUserBeanList;   //PK好友

    public List<InfoUserBean> getInfoUserBeanList() {
        return infoUserBeanList;
    }

    public void setInfoUserBeanList(List<InfoUserBean> infoUserBeanList) {
        this.infoUserBeanList = infoUserBeanList;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public InfoUserBean getUser() {
        return user;
    }

    public void setUser(InfoUserBean user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "InfoActivityBean{" +
                "type='" + type + '\'' +
                ", step='" + step + '\'' +
                ", user=" + user +
                ", infoUserBeanList=" + infoUserBeanList +
                '}';
    }
}
