package com.cydanor.entity;

/** An entry of the home index response; no caller reads its fields. */
public class HomeNoticeBean {
}
