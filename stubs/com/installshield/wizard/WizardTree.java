// Stand-in for the installer host (not served by any registry): the beans of an installer by id.
package com.installshield.wizard;

import java.util.LinkedHashMap;
import java.util.Map;

public class WizardTree {

	private final Wizard wizard;
	private final Map<String, WizardBean> beans = new LinkedHashMap<String, WizardBean>();

	WizardTree( Wizard wizard ) {
		this.wizard = wizard;
	}

	/** Adds the bean under its id and joins it to this tree's wizard. */
	public void add( WizardBean bean ) {
		bean.setWizard( wizard );
		beans.put( bean.getBeanId(), bean );
	}

	/** The bean with this id, or null. */
	public WizardBean findWizardBean( String beanId ) {
		return beans.get( beanId );
	}
}
