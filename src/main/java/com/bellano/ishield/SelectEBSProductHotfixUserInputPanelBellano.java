package com.bellano.ishield;

import com.installshield.wizard.WizardBean;

/**
 * The panel on which the user chooses which products the hotfix updates: Manager (BCM),
 * Server (BCS) and Proxy (BCP).
 */
public class SelectEBSProductHotfixUserInputPanelBellano extends WizardBean {

	private boolean BCMSelected = false;
	private boolean BCSSelected = false;
	private boolean BCPSelected = false;

	public void setBCMSelected( boolean BCMSelected ) {
		this.BCMSelected = BCMSelected;
	}

	public boolean getBCMSelected() {
		return BCMSelected;
	}

	public void setBCSSelected( boolean BCSSelected ) {
		this.BCSSelected = BCSSelected;
	}

	public boolean getBCSSelected() {
		return BCSSelected;
	}

	public void setBCPSelected( boolean BCPSelected ) {
		this.BCPSelected = BCPSelected;
	}

	public boolean getBCPSelected() {
		return BCPSelected;
	}
}
