/*
 * Request body type with no fields, so an instance carries no data of its own.
 */
package com.cydanor.entity;

public class SetCommerceRequestBody {
}
