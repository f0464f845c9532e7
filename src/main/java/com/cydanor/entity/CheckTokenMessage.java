/*
 * Declares only a private int code, with no accessors or constructor.
 */
package com.cydanor.entity;

public class CheckTokenMessage {

    private int code;
}
