/*
 * Composes the HTML summary text shown on the install preview panel before a BIMcloud hotfix. The
 * text includes a summary message, the target location, the version line and a bulleted list of
 * the products chosen on the product selection panel. build declares, for the installer build, the
 * services, resource bundles and classes this action needs.
 */
package com.bellano.ishield;

import com.bellano.ishield.services.GSMacFileUtilsService;
import com.bellano.util.OS;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.IOException;

public class SetEBSHotfixInstallPreviewTextWizardAction extends WizardAction {
	
	/**
	 * Rebuilt from scratch on each execute, so repeated runs do not accumulate text.
	 */
	private String text;

	public void execute(WizardBeanEvent event) {

		GSLogAll gsLogAll = null;
		WizardBean wizardBean = getWizardTree().findWizardBean( "gslogall" );
		if( wizardBean != null )
			gsLogAll = (GSLogAll)wizardBean;
		if( gsLogAll != null )
			gsLogAll.log( "SetInstallPreviewTextWizardAction (" + getBeanId() + ")" );
		
		CheckDestinationTextDisplayPanelBellano textDisplayPanelBellano = (CheckDestinationTextDisplayPanelBellano)getWizardTree().findWizardBean("installpreviewtextdisplaypanelgraphisoft");
		
		text = "$L(GR_Strings, UpdateBC.SummaryPanel.message)";
		
		// The $L and $W expressions here are left in the string unresolved, while the product
		// names below are resolved immediately with resolveString.
		text += "<blockquote>$W(getebsinformationwizardaction.installedOrRegisteredEBSLocationPlatform)</blockquote>";
		
		text += "<br>$L(GR_Strings, HotfixBIMcloudSelectedProducts.message, $W(getebsinformationwizardaction.version))";
		
		SelectEBSProductHotfixUserInputPanelBellano selectEBSProductHotfixUserInputPanelBellano = (SelectEBSProductHotfixUserInputPanelBellano)getWizardTree().findWizardBean("selectebsproducthotfixuserinputpanelgraphisoft");
		
		text += "<ul>";
		
		// pTag is empty before the first selected item, so only later items are preceded by <p>.
		// For example, with BCM and BCP selected the list is "<ul><li>Manager<p><li>Proxy</ul>".
		String pTag = "";
		if( selectEBSProductHotfixUserInputPanelBellano.getBCMSelected() )
		{
			text += pTag + "<li>" + resolveString( "$L(GR_Strings, BIMcloudManager.localizedName)" );
			pTag = "<p>"; 
		}
		
		if( selectEBSProductHotfixUserInputPanelBellano.getBCSSelected() )
		{
			text += pTag + "<li>" + resolveString( "$L(GR_Strings, BIMcloudServer.localizedName)" );
			pTag = "<p>"; 
		}
		
		if( selectEBSProductHotfixUserInputPanelBellano.getBCPSelected() )
		{
			text += pTag + "<li>" + resolveString( "$L(GR_Strings, BIMcloudProxy.localizedName)" );
			pTag = "<p>"; 
		}
		
		text += "</ul>";
		
		textDisplayPanelBellano.setText( text );


	}
	
	public void build(WizardBuilderSupport support) { 
		support.putRequiredService( "productService" );
		support.putRequiredService( "fileService" );
		
		try
		{
			support.putResourceBundles( "GR_Strings" );
			support.putResourceBundles( "com.installshield.product.i18n.ProductResources" );
			
			GSServiceManager.putClasses( support );
			
			support.putClass( OS.class.getName() );
			
			// This check runs when the installer is built, so the Mac file utility service is
			// added only to builds made on Mac OS X.
			if( OS.isMacOSX() )
			{
				try
				{
					GSServiceManager.getServiceManager().putService( GSMacFileUtilsService.class.getName(), support );
				}
				catch( GSServiceException gssex )
				{
					// A failure to add the Mac service is logged and the rest of the build
					// continues.
					logEvent(this, "err", gssex);
				}
			}
		}
		catch( IOException ioex )
		{
			// An I/O error from adding the bundles or classes is only logged, and any steps after
			// the failing one are skipped.
			logEvent(this, "err", ioex);
		}
	}

}
