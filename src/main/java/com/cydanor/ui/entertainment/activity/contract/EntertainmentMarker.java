/*
 * Empty interface with no methods, usable only as a type marker.
 */
package com.cydanor.ui.entertainment.activity.contract;

public interface EntertainmentMarker {
}
