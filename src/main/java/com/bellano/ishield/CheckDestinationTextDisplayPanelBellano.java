package com.bellano.ishield;

import com.installshield.wizard.WizardBean;

/**
 * A panel showing a resolvable text, such as the install preview. The host draws it.
 */
public class CheckDestinationTextDisplayPanelBellano extends WizardBean {

	private String text = "";

	public void setText( String text ) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
