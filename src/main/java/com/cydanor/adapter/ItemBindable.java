/*
 * Empty generic interface; holders implement it to name the item type they bind.
 */
package com.cydanor.adapter;

public interface ItemBindable<DATA> {
}
