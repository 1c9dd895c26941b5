package com.evdeno.KidToySet.Duck;

import java.util.Comparator;

/**
 * Orders ducks by y, smallest first. Equal y values compare as zero.
 */
public final class DepthComparator implements Comparator<Duck>
{
	@Override
	public final int compare(Duck a, Duck b)
	{
		return ( a.y < b.y ? -1 : (a.y > b.y ? 1 : 0 ));
	}
}
