// Stand-in for the installer host (not served by any registry): one field of a user input panel.
package com.installshield.wizardx.panels;

public class UserInputField {

	private final String name;
	private String value = "";

	public UserInputField( String name ) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setValue( String value ) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
