/*
 * Groups Android drawable resource ids into one fixed array per category: attitude, funny, love,
 * friendship, life, sad, mother and father. Each array holds twenty ids in a set order, so a
 * position picks one picture and the array length bounds that position. The values are the int
 * constants the Android build generates in R.drawable, so every name listed must match an existing
 * drawable resource or compilation fails.
 */
package com.midevex.dpandstatus.content;

import com.midevex.dpandstatus.R;

/**
 * Declared abstract and given no instance members, so it serves only as a holder whose arrays are
 * read through the class name.
 */
public abstract class ImageResources {

	/**
	 * Keyword final fixes only the array reference, not its elements; any caller can still
	 * overwrite an entry, and that write is seen by every reader of this shared static array.
	 */
	public static final int[] attitudeImages = { 
	R.drawable.attitude_xse, R.drawable.attitude_xsh1, R.drawable.attitude_xsh4, 
	R.drawable.attitude_xsh5, R.drawable.attitude_xsh6, R.drawable.attitude_xsh7, 
	R.drawable.attitude_xsh8, R.drawable.attitude_xsh9,	R.drawable.attitude_xsh10,
	R.drawable.attitude_sse, R.drawable.attitude_ssh1, R.drawable.attitude_ssh2,
	R.drawable.attitude_ssh3, R.drawable.attitude_ssh4, R.drawable.attitude_ssh5,
	R.drawable.attitude_ssh6, R.drawable.attitude_ssh7, R.drawable.attitude_ssh8, 
	R.drawable.attitude_ssh9, R.drawable.attitude_ssh11 };
	
	
	/**
	 * Same layout as the other category arrays: twenty ids, nine funny_x entries followed by
	 * eleven funny_s entries, so index 9 is the first entry of the s group and index 19 is the
	 * last valid index.
	 */
	public static final int[] funnyImages = new int[]{ 
	R.drawable.funny_xse, R.drawable.funny_xsh1, R.drawable.funny_xsh3, 
	R.drawable.funny_xsh4, R.drawable.funny_xsh5, R.drawable.funny_xsh6, 
	R.drawable.funny_xsh7, R.drawable.funny_xsh8, R.drawable.funny_xsh9,
	R.drawable.funny_sse, R.drawable.funny_ssh1, R.drawable.funny_ssh2, 
	R.drawable.funny_ssh3, R.drawable.funny_ssh4, R.drawable.funny_ssh5,
	R.drawable.funny_ssh6, R.drawable.funny_ssh7, R.drawable.funny_ssh8,
	R.drawable.funny_ssh9, R.drawable.funny_ssh11 }; 
	
	public static final int[] loveImages = new int[]{
	R.drawable.love_xse, R.drawable.love_xsh1, R.drawable.love_xsh3,
	R.drawable.love_xsh4, R.drawable.love_xsh5, R.drawable.love_xsh6,
	R.drawable.love_xsh7, R.drawable.love_xsh8, R.drawable.love_xsh9,
	R.drawable.love_sse, R.drawable.love_ssh1, R.drawable.love_ssh2,
	R.drawable.love_ssh3, R.drawable.love_ssh4, R.drawable.love_ssh5,
	R.drawable.love_ssh6, R.drawable.love_ssh7, R.drawable.love_ssh8,
	R.drawable.love_ssh9, R.drawable.love_ssh11 };
	
	public static final int[] friendshipImages = new int[]{
	R.drawable.friendship_xse, R.drawable.friendship_xsh1, R.drawable.friendship_xsh3,
	R.drawable.friendship_xsh4, R.drawable.friendship_xsh5, R.drawable.friendship_xsh6,
	R.drawable.friendship_xsh7, R.drawable.friendship_xsh8, R.drawable.friendship_xsh9,
	R.drawable.friendship_sse, R.drawable.friendship_ssh1, R.drawable.friendship_ssh2,
	R.drawable.friendship_ssh3, R.drawable.friendship_ssh4, R.drawable.friendship_ssh5,
	R.drawable.friendship_ssh6, R.drawable.friendship_ssh7, R.drawable.friendship_ssh8,
	R.drawable.friendship_ssh9, R.drawable.friendship_ssh11 };
	
	public static final int[] lifeImages = new int[]{
	R.drawable.life_xse, R.drawable.life_xsh1, R.drawable.life_xsh3,
	R.drawable.life_xsh4, R.drawable.life_xsh5, R.drawable.life_xsh6,
	R.drawable.life_xsh7, R.drawable.life_xsh8, R.drawable.life_xsh9,
	R.drawable.life_sse, R.drawable.life_ssh1, R.drawable.life_ssh2,
	R.drawable.life_ssh3, R.drawable.life_ssh4, R.drawable.life_ssh5,
	R.drawable.life_ssh6, R.drawable.life_ssh7, R.drawable.life_ssh8,
	R.drawable.life_ssh9, R.drawable.life_ssh11 };
	
	public static final int[] sadImages = new int[]{
	R.drawable.sad_xse, R.drawable.sad_xsh1, R.drawable.sad_xsh3,
	R.drawable.sad_xsh4, R.drawable.sad_xsh5, R.drawable.sad_xsh6,
	R.drawable.sad_xsh7, R.drawable.sad_xsh8, R.drawable.sad_xsh9,
	R.drawable.sad_sse, R.drawable.sad_ssh1, R.drawable.sad_ssh2,
	R.drawable.sad_ssh3, R.drawable.sad_ssh4, R.drawable.sad_ssh5,
	R.drawable.sad_ssh6, R.drawable.sad_ssh7, R.drawable.sad_ssh8,
	R.drawable.sad_ssh9, R.drawable.sad_ssh11 };
	
	/**
	 * Ids here come from names with the mom_ prefix even though the field is motherImages, so
	 * search for mom_ when adding or replacing a drawable in this array.
	 */
	public static final int[] motherImages = new int[]{
	R.drawable.mom_xse, R.drawable.mom_xsh1, R.drawable.mom_xsh3,
	R.drawable.mom_xsh4, R.drawable.mom_xsh5, R.drawable.mom_xsh6,
	R.drawable.mom_xsh7, R.drawable.mom_xsh8, R.drawable.mom_xsh9,
	R.drawable.mom_sse, R.drawable.mom_ssh1, R.drawable.mom_ssh2,
	R.drawable.mom_ssh3, R.drawable.mom_ssh4, R.drawable.mom_ssh5,
	R.drawable.mom_ssh6, R.drawable.mom_ssh7, R.drawable.mom_ssh8,
	R.drawable.mom_ssh9, R.drawable.mom_ssh11 };
	
	/**
	 * Last of the eight category arrays; adding a category means declaring another array here,
	 * since nothing in this class lists or maps categories to arrays.
	 */
	public static final int[] fatherImages = new int[]{
	R.drawable.father_xse, R.drawable.father_xsh1, R.drawable.father_xsh3,
	R.drawable.father_xsh4, R.drawable.father_xsh5, R.drawable.father_xsh6,
	R.drawable.father_xsh7, R.drawable.father_xsh8, R.drawable.father_xsh9,
	R.drawable.father_sse, R.drawable.father_ssh1, R.drawable.father_ssh2,
	R.drawable.father_ssh3, R.drawable.father_ssh4, R.drawable.father_ssh5,
	R.drawable.father_ssh6, R.drawable.father_ssh7, R.drawable.father_ssh8,
	R.drawable.father_ssh9, R.drawable.father_ssh11 };
}
