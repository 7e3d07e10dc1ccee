package com.bralevex.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of repair history rows.
 */
public class UnitList {
	private List<UnitInfo> units = new ArrayList<UnitInfo>();

	public List<UnitInfo> getUnits() {
		return units;
	}
}
