package com.garlebex.teacher.entity;

/**
 * The error-book summary that ErrorBookResult's data field holds.
 * No screen reads any of its fields, so it declares none; Gson skips the JSON keys it does not
 * know.
 */
public class ErrorBookEntity {
}
