/*
 * Interface with no methods; StringEventAdapter implements it as a type.
 */
package com.cydanor.listener;

public interface MarkerListener {

}
