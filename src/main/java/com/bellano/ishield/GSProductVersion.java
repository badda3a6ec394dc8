package com.bellano.ishield;

/**
 * A product version; the hotfix beans read its build number.
 */
public class GSProductVersion {

	private int buildNumber = 0;

	public void setBuildNumber( int buildNumber ) {
		this.buildNumber = buildNumber;
	}

	public int getBuildNumber() {
		return buildNumber;
	}
}
