// Stand-in for the installer host (not served by any registry): a bean the installer executes.
package com.installshield.wizard;

public abstract class WizardAction extends WizardBean {

	public abstract void execute( WizardBeanEvent event );
}
