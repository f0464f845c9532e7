/*
 * Wraps a single OrderData object that getData returns as it is.
 */
package com.cydanor.ui.lala.entity;

public class LalaAppointmentOrderNoBean {
    private OrderData data;

    public OrderData getData() {
        return data;
    }
}
