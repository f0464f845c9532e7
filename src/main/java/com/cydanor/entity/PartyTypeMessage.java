package com.cydanor.entity;

public class PartyTypeMessage {
    private int code;
    private String text;
    private String type;
    private int position;

    public PartyTypeMessage(int code, int position, String text, String type) {
        this.code = code;
        this.position = position;
        this.text = text;
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
