/*
 * Carries a code, a position, a type and a text, all set by its only constructor. The fields are
 * public, so code can still change them after creation.
 */
package com.cydanor.entity;

public class PartyTypeMessage {
    public int code;
    public int position;
    public String type;
    public String text;

    /**
     * Takes two ints, then two strings. Swapping code with position, or type with text, still
     * compiles.
     */
    public PartyTypeMessage(int code, int position, String type, String text) {
        this.code = code;
        this.position = position;
        this.type = type;
        this.text = text;
    }

    public int getCode() {
        return code;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
