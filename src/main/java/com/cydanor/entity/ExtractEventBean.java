/*
 * Declares an empty class with no fields or methods at all.
 */
package com.cydanor.entity;

public class ExtractEventBean {
}
