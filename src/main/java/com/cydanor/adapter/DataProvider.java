/*
 * Generic marker interface with no methods; it declares only a type parameter.
 */
package com.cydanor.adapter;

public interface DataProvider<DATA> {
}
