package com.garlebex.teacher.entity;

/**
 * One unit of an album, the element type of ZJunitResult's data list.
 * No screen reads any of its fields, so it declares none; Gson skips the JSON keys it does not
 * know.
 */
public class ZJunitEntity {
}
