/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.cydanor.ui.ai_effect;

class EmptyHolder {
}
