/*
 * Declares an empty entity type with no fields or methods.
 */
package com.cydanor.entity;

public class BusinessBean {
}
