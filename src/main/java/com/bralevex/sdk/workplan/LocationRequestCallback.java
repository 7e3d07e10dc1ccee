package com.bralevex.sdk.workplan;

import com.bralevex.sdk.utils.LocationHelper;

/**
 * Holds the contract id, work time and operation from LocationRequestHandler.locateAndRequest
 * until a fix arrives, then fills the handler's DoWorkTime task with them plus the latitude and
 * longitude strings and starts it.
 */
class LocationRequestCallback implements LocationHelper.LocationCallback {
	private final String contractId;
	private final String doWorkTime;
	private final String operation;
	final LocationRequestHandler outer;

	LocationRequestCallback(LocationRequestHandler outer, String contractId,
			String doWorkTime, String operation) {
		this.outer = outer;
		this.contractId = contractId;
		this.doWorkTime = doWorkTime;
		this.operation = operation;
	}

	@Override
	public void onLocated(double lat, double lng, String latitude,
			String longitude) {
		outer.requestTask.setParams(contractId, doWorkTime,
				operation, latitude, longitude);
		outer.requestTask.execute();
	}
}
