/*
 * Declares an empty class whose instances hold no data and define no behaviour.
 */
package com.cydanor.entity;

public class DissMessage {
}
