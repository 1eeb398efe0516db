package com.common.data.provider;

/** One saved person row of PeopleProvider. */
public class ItemModel {
}
