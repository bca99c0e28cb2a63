/*
 * Orders ItemModel objects by ascending getPosition(), returning -1, 0 or 1; comparing the values
 * instead of subtracting them cannot overflow for extreme positions.
 */
package com.zalrira.android.model;

import java.util.Comparator;

public class PositionComparator implements Comparator<ItemModel>
{
	public int compare(ItemModel first, ItemModel second)
	{
		int newsPostion1 = first.getPosition();
		int newsPosition2 = second.getPosition();
		if (newsPostion1 > newsPosition2) {
			return 1;
		}
		else if (newsPostion1 < newsPosition2){
			return -1;
		}
		return 0;
	}
}
