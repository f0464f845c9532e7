/*
 * Package-private class with no members, visible only within this package.
 */
package com.cydanor.utils.http;

class HttpHelper {
}
