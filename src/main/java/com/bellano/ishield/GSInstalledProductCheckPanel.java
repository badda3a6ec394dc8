package com.bellano.ishield;

import com.installshield.wizard.WizardBean;

/**
 * The panel that checks the installed product; it holds the version the hotfix brings.
 */
public class GSInstalledProductCheckPanel extends WizardBean {

	private GSProductVersion hotfixProductVersion = new GSProductVersion();

	public void setHotfixProductVersion( GSProductVersion hotfixProductVersion ) {
		this.hotfixProductVersion = hotfixProductVersion;
	}

	public GSProductVersion getHotfixProductVersion() {
		return hotfixProductVersion;
	}
}
