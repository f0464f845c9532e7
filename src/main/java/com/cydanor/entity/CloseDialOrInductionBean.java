/*
 * Declares an empty class with no fields or methods beyond the implicit constructor.
 */
package com.cydanor.entity;

public class CloseDialOrInductionBean {
}
