/*
 * A public class with no fields or methods.
 */
package com.cydanor.utils;

public class Placeholder {

}
