package com.base.utils;

/** An enum carried in JSON as an int code (see createEnumJsonAdapter). */
public interface IEnumValue {
    int getValue();
}
