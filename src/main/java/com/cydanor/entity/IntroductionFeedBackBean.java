/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.cydanor.entity;

public class IntroductionFeedBackBean {
}
