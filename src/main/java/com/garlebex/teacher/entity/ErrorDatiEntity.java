package com.garlebex.teacher.entity;

/**
 * One question of the error book, the element type of ErrorDatiResult's data list.
 * No screen reads any of its fields, so it declares none; Gson skips the JSON keys it does not
 * know.
 */
public class ErrorDatiEntity {
}
