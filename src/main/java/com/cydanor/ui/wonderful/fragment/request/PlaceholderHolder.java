/*
 * Declares an empty public class with no members.
 */
package com.cydanor.ui.wonderful.fragment.request;

public class PlaceholderHolder {
}
