package com.cydanor.entity;

public class SunSongAddressResponse {
}
