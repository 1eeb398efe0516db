package com.common.data.provider;

import android.graphics.Bitmap;

/** One saved person of the people panel: a row of PeopleProvider's people table. */
public class ItemModel {
	/** Row id in the people table. */
	public int id;
	/** The phone contact the person was picked from. */
	public long contactId;
	public String name;
	/** The number that the panel calls or messages. */
	public String number;
	/** Badge colour: index 0..8 into the nine-colour palette. */
	public int color;
	/** The chosen photo, or null for the letter badge. */
	public Bitmap photo;
	/** Place in the panel, from 0. */
	public int order;
}
