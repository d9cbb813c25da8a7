/*
 * Holds five values describing one ad unit: placement id, query id, ad unit id, ad string and
 * video length in milliseconds. The two-argument constructor leaves the last three null. The
 * fields are public and can be changed, so each getter returns whatever value is current.
 */
package unnamed;

/**
 * Object to hold metadata for ad units
 */
public class AdUnitMetadata {
	public String placementId;
	public String queryId;
	public String adUnitId;
	public String adString;
	/**
	 * Boxed so that an unknown length can stay null.
	 */
	public Integer videoLengthMs;

	public AdUnitMetadata(final String placementId, final String queryId) {
		this(placementId, queryId, null, null, null);
	}

	public AdUnitMetadata(final String placementId, final String queryId,
	  final String adUnitId, final String adString,
	  final Integer videoLengthMs) {
		this.placementId = placementId;
		this.queryId = queryId;
		this.adUnitId = adUnitId;
		this.adString = adString;
		this.videoLengthMs = videoLengthMs;
	}

	public String getAdString() {
		return this.adString;
	}

	public String getAdUnitId() {
		return this.adUnitId;
	}

	public String getPlacementId() {
		return this.placementId;
	}

	public String getQueryId() {
		return this.queryId;
	}

	public Integer getVideoLengthMs() {
		return this.videoLengthMs;
	}
}
