package com.cydanor.base;

/**
 * 空的标志接口
 */
public interface BaseMarker {
}
