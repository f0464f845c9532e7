/*
 * Wraps a DataBean that holds a room number and an invitation string; neither level has setters,
 * so values appear only when filled reflectively.
 */
package com.cydanor.entity;

public class InvitationBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String room_no;
        private String invitation;

        public String getRoom_no() {
            return room_no;
        }

        public String getInvitation() {
            return invitation;
        }
    }
}
