/*
 * Pairs an id and a name with a choosed flag that starts false, so a list can keep each item's
 * selection on the item itself.
 */
package com.cydanor.entity;

public class BaseInfo {
    public String id;
    public boolean choosed;
    public String name;

    public BaseInfo() {
    }

    public BaseInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
