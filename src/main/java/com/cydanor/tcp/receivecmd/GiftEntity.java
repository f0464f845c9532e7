/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.cydanor.tcp.receivecmd;

public class GiftEntity {
}
