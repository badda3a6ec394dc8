/*
 * Holds the state a host reads to draw a panel of user input fields and its plain or HTML
 * description; each setter stores its argument as given and each getter returns it unchanged.
 */
package com.bellano.ishield;

import com.installshield.wizard.WizardBean;
import com.installshield.wizardx.panels.UserInputField;

/**
 * A panel of user input fields with a plain or HTML description. The host draws it from these
 * properties.
 */
public class UserInputPanelBellano extends WizardBean {

	private boolean showBorder = true;
	private String descriptionHtml = "";
	private String description = "";
	/**
	 * Starts as an empty array rather than null, so a panel whose fields were never set reports
	 * length zero.
	 */
	private UserInputField[] fields = new UserInputField[0];

	public void setShowBorder( boolean showBorder ) {
		this.showBorder = showBorder;
	}

	public boolean isShowBorder() {
		return showBorder;
	}

	public void setDescriptionHtml( String descriptionHtml ) {
		this.descriptionHtml = descriptionHtml;
	}

	public String getDescriptionHtml() {
		return descriptionHtml;
	}

	public void setDescription( String description ) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setFields( UserInputField[] fields ) {
		this.fields = fields;
	}

	public UserInputField[] getFields() {
		return fields;
	}
}
