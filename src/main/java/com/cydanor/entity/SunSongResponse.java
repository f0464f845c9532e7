package com.cydanor.entity;

public class SunSongResponse {
}
