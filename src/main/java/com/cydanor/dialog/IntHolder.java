/*
 * A mutable holder for one int value, written through setValue.
 */
package com.cydanor.dialog;

public class IntHolder {

    private int value;


    public void setValue(int value) {
        this.value = value;
    }
}
