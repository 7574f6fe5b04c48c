/*
 * Orders RadioStationResponse objects by their string id, using compareValues, which places a null
 * id before any non-null id. The ordering is lexicographic, so an id of 10 sorts before an id of
 * 9.
 */
package app.analytics2;

import java.util.Comparator;

import app.content.RadioStationResponse;

import kotlin.comparisons.ComparisonsKt;

public final class StationIdComparator implements Comparator {
	@Override
	public final int compare(Object a, Object b) {
		String firstId = ((RadioStationResponse) a).getId();
		String secondId = ((RadioStationResponse) b).getId();
		return ComparisonsKt.compareValues(firstId, secondId);
	}
}
