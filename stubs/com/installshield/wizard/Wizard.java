// Stand-in for the installer host (not served by any registry): the running installer, holding
// its beans, its product properties, its host settings, its UI and the resources packed at build
// time.
package com.installshield.wizard;

import java.util.HashMap;
import java.util.Map;

public class Wizard {

	private final WizardTree wizardTree = new WizardTree( this );
	private final Map<String, String> productProperties = new HashMap<String, String>();
	private final Map<String, String> settings = new HashMap<String, String>();
	final Map<String, byte[]> resources = new HashMap<String, byte[]>();
	private Object ui;

	public WizardTree getWizardTree() {
		return wizardTree;
	}

	/** Product properties, read by $P(name), such as absoluteInstallLocation. */
	public Map<String, String> getProductProperties() {
		return productProperties;
	}

	/** Host settings, read by $A(name), such as IS_HOME. */
	public Map<String, String> getSettings() {
		return settings;
	}

	public Object getUI() {
		return ui;
	}

	public void setUI( Object ui ) {
		this.ui = ui;
	}
}
