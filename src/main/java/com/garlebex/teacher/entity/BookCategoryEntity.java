package com.garlebex.teacher.entity;

/**
 * One book category, the element type of BookCategoryResult's data list.
 * No screen reads any of its fields, so it declares none; Gson skips the JSON keys it does not
 * know.
 */
public class BookCategoryEntity {
}
