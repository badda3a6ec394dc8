package com.bellano.ishield;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
 * Holds the countries the installer may update (bean id "countryfilterwizardaction"). The
 * installer sets the filter; the other beans read it.
 */
public class CountryFilterWizardAction extends WizardAction {

	private String countryFilter = "";

	public void execute( WizardBeanEvent event ) {
		// The filter is a property set by the installer; there is nothing to compute.
	}

	public void setCountryFilter( String countryFilter ) {
		this.countryFilter = countryFilter;
	}

	public String getCountryFilter() {
		return countryFilter;
	}
}
