/*
 * Lists four states: NULL, INVITING, SingleRoom and MultiRoom.
 */
package com.cydanor.chat;

public enum LianMaiState {
    ZGLianMaiState_NULL ,
    ZGLianMaiState_INVITING ,
    ZGLianMaiState_SingleRoom ,
    ZGLianMaiState_MultiRoom ;

}
