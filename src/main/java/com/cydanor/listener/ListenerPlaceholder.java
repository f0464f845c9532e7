/*
 * Empty package-private class with no members.
 */
package com.cydanor.listener;

class ListenerPlaceholder {
}
