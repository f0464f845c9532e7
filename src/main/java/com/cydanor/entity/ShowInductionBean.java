/*
 * Type with no fields or members beyond the implicit constructor.
 */
package com.cydanor.entity;

public class ShowInductionBean {
}
