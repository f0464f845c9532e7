package com.cydanor.entity;

public class PartyTypeMessage {
    public int position;
    public String text;
    public String type;
    public int code;

    public PartyTypeMessage(int position, int code, String text, String type) {
        this.position = position;
        this.code = code;
        this.text = text;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public int getCode() {
        return code;
    }
}
