/*
 * Builds a message payload from three parts: an ext block with room, anchor, activity and user
 * ids, a msg_data block with from and to ids, and a message-type string. The two nested classes
 * have only all-field constructors. A caller builds each block with its values, hands them to
 * setExt and setMsg_data, and then sets the type. All ids are Strings, though the sample shows
 * some of them as bare numbers.
 */
package com.cydanor.entity;

public class IntroductionAudienceParam {


    /**
     * ext : {"room_id":"432","anchor_id":"13","activity_id":"1","users_id":"14"}
     * msg_data : {"from":13,"to":14}
     * easemob_msg_type : 0
     */

    private ExtBean ext;
    private MsgDataBean msg_data;
    /**
     * Held as a String though the sample shows a number, so the caller supplies the digits as
     * text.
     */
    private String easemob_msg_type;

    public String getEasemob_msg_type() {
        return easemob_msg_type;
    }

    public ExtBean getExt() {
        return ext;
    }

    public MsgDataBean getMsg_data() {
        return msg_data;
    }

    public void setEasemob_msg_type(String easemob_msg_type) {
        this.easemob_msg_type = easemob_msg_type;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setMsg_data(MsgDataBean msg_data) {
        this.msg_data = msg_data;
    }

    /**
     * Static, so it can be created without an outer instance. It declares no no-argument
     * constructor, so each instance starts from the from and to values passed in.
     */
    public static class MsgDataBean {
        /**
         * from : 13
         * to : 14
         */

        private String from;
        private String to;

        public MsgDataBean(String from, String to) {
            this.from = from;
            this.to = to;
        }

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setTo(String to) {
            this.to = to;
        }
    }

    /**
     * Follows the same pattern: the four ids are fixed at construction and can be changed later
     * through the setters.
     */
    public static class ExtBean {
        /**
         * room_id : 432
         * anchor_id : 13
         * activity_id : 1
         * users_id : 14
         */

        private String room_id;
        private String anchor_id;
        private String activity_id;
        private String users_id;

        public ExtBean(String room_id, String anchor_id, String activity_id, String users_id) {
            this.room_id = room_id;
            this.anchor_id = anchor_id;
            this.activity_id = activity_id;
            this.users_id = users_id;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public String getAnchor_id() {
            return anchor_id;
        }

        public String getRoom_id() {
            return room_id;
        }

        public String getUsers_id() {
            return users_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public void setAnchor_id(String anchor_id) {
            this.anchor_id = anchor_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public void setUsers_id(String users_id) {
            this.users_id = users_id;
        }
    }


}
