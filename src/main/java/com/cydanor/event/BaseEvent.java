/*
 * Empty event class with no fields, constructors or methods of its own.
 */
package com.cydanor.event;

public class BaseEvent {
}
