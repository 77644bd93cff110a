/*
 * Value object for one fetch: a data type plus start and end times that default to -1. equals and
 * hashCode use all three fields, so FetchQueue's duplicate checks and FetchRequestGroup's map
 * treat requests with equal fields as the same.
 */
package app.bluetooth2;

import java.util.Objects;

public class FetchRequest {

    public final int dataType;
    /**
     * Both times are part of hashCode, so they must not change while the request sits in
     * FetchQueue's set or in a group's result map.
     */
    public int startTime = -1;
    public int endTime = -1;

    public FetchRequest(int dataType) {
    	this.dataType = dataType;
    }

	/* base operations */

    @Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null || FetchRequest.class != obj.getClass()) return false;
		FetchRequest that = (FetchRequest) obj;
		return dataType == that.dataType &&
				startTime == that.startTime &&
				endTime == that.endTime;
	}

	@Override
	public int hashCode() {
		return Objects.hash(dataType, startTime, endTime);
    }

	@Override
	public String toString() {
    	return "FetchRequest{"
				+ "dataType=" + dataType
				+ ", startTime=" + startTime
				+ ", endTime=" + endTime + '}';
	}
}
