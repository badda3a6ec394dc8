/*
 * Rebuilds the finish panel's field list to report hotfix results for three products (BCM, BCS,
 * BCP). Setters configure, for each product, a message (empty means the product is not reported),
 * a success flag and an optional failure detail. execute first counts the fields it needs, then
 * fills a new array in the same product order by taking template fields from the panel's existing
 * array: indexes 0–2 for BCM, 3–5 for BCS and 6–8 for BCP (success, failure, failure detail). Each
 * taken field gets a resolved HTML value. Any failure switches the panel to a bordered layout with
 * a plain-text description.
 */
package com.bellano.ishield;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizardx.panels.UserInputField;

public class SetEBSHotfixFinishPanel extends WizardAction {
	
	private String messageBCM = "";
	private String messageBCS = "";
	private String messageBCP = "";
	private String failedMessageBCM = "";
	private String failedMessageBCS = "";
	private String failedMessageBCP = "";
	/**
	 * These flags default to false, so a product given a message but never marked successful is
	 * reported as failed.
	 */
	boolean successBCM = false;
	boolean successBCS = false;
	boolean successBCP = false;

	public void execute(WizardBeanEvent event) {

		GSLogAll gsLogAll = null;
		WizardBean wizardBean = getWizardTree().findWizardBean( "gslogall" );
		if( wizardBean != null )
			gsLogAll = (GSLogAll)wizardBean;
		if( gsLogAll != null )
			gsLogAll.log( "SetEBSHotfixFinishPanel" );
		
		// The success-style HTML description is the default; a failed product below overrides it
		// with a bordered layout and a plain description.
		UserInputPanelBellano finishPanel = (UserInputPanelBellano)getWizardTree().findWizardBean("finishuserinputpanel");
		
		finishPanel.setShowBorder( false );
		finishPanel.setDescriptionHtml( "$L(GR_Strings, UpdateBC.Success.Report.message)" );
		finishPanel.setDescription( "" );
		
		final UserInputField [] fields = finishPanel.getFields();
		
		// This counting pass must match the filling pass exactly: one field for a success, one for
		// a failure without detail, two for a failure with detail. For example, BCM success, BCS
		// failure with detail and an empty BCP message give 1 + 2 + 0 = 3.
		int length = 0;
		
		if( !messageBCM.equals( "" ) )
		{
			if( successBCM )
				length += 1;
			else
			{
				if( failedMessageBCM.equals( "" ) )
					length += 1;
				else
					length += 2;
			}
		}

		if( !messageBCS.equals( "" ) )
		{
			if( successBCS )
				length += 1;
			else
			{
				if( failedMessageBCS.equals( "" ) )
					length += 1;
				else
					length += 2;
			}
		}

		if( !messageBCP.equals( "" ) )
		{
			if( successBCP )
				length += 1;
			else
			{
				if( failedMessageBCP.equals( "" ) )
					length += 1;
				else
					length += 2;
			}
		}

		UserInputField [] fieldsNew = new UserInputField[length];
		
		// pos is the next free slot in fieldsNew. In the example above, the array becomes
		// [fields[0], fields[4], fields[5]].
		int pos = 0;
		String message;
		
		if( !messageBCM.equals( "" ) )
		{
			if( successBCM )
			{
				if( gsLogAll != null )
					gsLogAll.log( "SetEBSHotfixFinishPanel: BCM: success" );
				// The template field object itself is reused and its value overwritten, so the
				// panel's original field instances carry the new text.
				fieldsNew[pos] = fields[0];
				// messageBCM goes through resolveString, so it may hold a $L(...) string reference
				// as well as literal text.
				message = "<html>" + resolveString( "$L(GR_Strings, BIMcloudManager.localizedName)" ) + ":" + resolveString( messageBCM ) + "</html>";
				fieldsNew[pos].setValue( message );
				pos++;
			}
			else
			{
				finishPanel.setShowBorder( true );
				finishPanel.setDescriptionHtml( "" );
				finishPanel.setDescription( "$L(GR_Strings, UpdateBC.Report.message)" );

				if( gsLogAll != null )
					gsLogAll.log( "SetEBSHotfixFinishPanel: BCM: failed" );
				fieldsNew[pos] = fields[1];
				// The detail slot is filled only when there is a detail message, which matches the
				// count of 2 above.
				if( !failedMessageBCM.equals( "" ) )
					fieldsNew[pos+1] = fields[2];
				message = "<html>" + resolveString( "$L(GR_Strings, BIMcloudManager.localizedName)" ) + ":" + resolveString( messageBCM ) + "</html>";
				fieldsNew[pos].setValue( message );				
				if( failedMessageBCM.equals( "" ) )
					pos++;
				else
				{
					message = "<html>" + resolveString( failedMessageBCM ) + "</html>";
					fieldsNew[pos+1].setValue( message );
					pos += 2;
				}
			}
		}

		if( !messageBCS.equals( "" ) )
		{
			if( successBCS )
			{
				if( gsLogAll != null )
					gsLogAll.log( "SetEBSHotfixFinishPanel: BCS: success" );
				fieldsNew[pos] = fields[3];
				message = "<html>" + resolveString( "$L(GR_Strings, BIMcloudServer.localizedName)" ) + ":" + resolveString( messageBCS ) + "</html>";
				fieldsNew[pos].setValue( message );
				pos++;
			}
			else
			{
				finishPanel.setShowBorder( true );
				finishPanel.setDescriptionHtml( "" );
				finishPanel.setDescription( "$L(GR_Strings, UpdateBC.Report.message)" );

				if( gsLogAll != null )
					gsLogAll.log( "SetEBSHotfixFinishPanel: BCS: failed" );
				fieldsNew[pos] = fields[4];
				if( !failedMessageBCS.equals( "" ) )
					fieldsNew[pos+1] = fields[5];
				message = "<html>" + resolveString( "$L(GR_Strings, BIMcloudServer.localizedName)" ) + ":" + resolveString( messageBCS ) + "</html>";
				fieldsNew[pos].setValue( message );
				if( failedMessageBCS.equals( "" ) )
					pos++;
				else
				{
					message = "<html>" + resolveString( failedMessageBCS ) + "</html>";
					fieldsNew[pos+1].setValue( message );
					pos += 2;
				}
			}
		}

		if( !messageBCP.equals( "" ) )
		{
			if( successBCP )
			{
				if( gsLogAll != null )
					gsLogAll.log( "SetEBSHotfixFinishPanel: BCP: success" );
				fieldsNew[pos] = fields[6];
				message = "<html>" + resolveString( "$L(GR_Strings, BIMcloudProxy.localizedName)" ) + ":" + resolveString( messageBCP ) + "</html>";
				fieldsNew[pos].setValue( message );
				pos++;
			}
			else
			{
				finishPanel.setShowBorder( true );
				finishPanel.setDescriptionHtml( "" );
				finishPanel.setDescription( "$L(GR_Strings, UpdateBC.Report.message)" );

				if( gsLogAll != null )
					gsLogAll.log( "SetEBSHotfixFinishPanel: BCP: failed" );
				fieldsNew[pos] = fields[7];
				if( !failedMessageBCP.equals( "" ) )
					fieldsNew[pos+1] = fields[8];
				message = "<html>" + resolveString( "$L(GR_Strings, BIMcloudProxy.localizedName)" ) + ":" + resolveString( messageBCP ) + "</html>";
				fieldsNew[pos].setValue( message );
				if( failedMessageBCP.equals( "" ) )
					pos++;
				else
				{
					message = "<html>" + resolveString( failedMessageBCP ) + "</html>";
					fieldsNew[pos+1].setValue( message );
					pos += 2;
				}
			}
		}

		// Template fields that were not selected are dropped from the panel; only the counted
		// fields remain, in BCM, BCS, BCP order.
		finishPanel.setFields( fieldsNew );

	}

	public void setMessageBCM( String messageBCM ) {
		this.messageBCM = messageBCM;
	}

	public String getMessageBCM() {
		return messageBCM;
	}

	public void setMessageBCS( String messageBCS ) {
		this.messageBCS = messageBCS;
	}

	public String getMessageBCS() {
		return messageBCS;
	}

	public void setMessageBCP( String messageBCP ) {
		this.messageBCP = messageBCP;
	}
	
	public String getMessageBCP() {
		return messageBCP;
	}
	
	public void setFailedMessageBCM( String failedMessageBCM ) {
		this.failedMessageBCM = failedMessageBCM;
	}
	
	public String getFailedMessageBCM() {
		return failedMessageBCM;
	}

	public void setFailedMessageBCS( String failedMessageBCS ) {
		this.failedMessageBCS = failedMessageBCS;
	}

	public String getFailedMessageBCS() {
		return failedMessageBCS;
	}

	public void setFailedMessageBCP( String failedMessageBCP ) {
		this.failedMessageBCP = failedMessageBCP;
	}
	
	public String getFailedMessageBCP() {
		return failedMessageBCP;
	}
	
	public void setSuccessBCM( boolean successBCM ) {
		this.successBCM = successBCM;
	}
	
	public boolean isSuccessBCM() {
		return successBCM;
	}
	
	public void setSuccessBCS( boolean successBCS ) {
		this.successBCS = successBCS;
	}
	
	public boolean isSuccessBCS() {
		return successBCS;
	}
	
	public void setSuccessBCP( boolean successBCP ) {
		this.successBCP = successBCP;
	}
	
	public boolean isSuccessBCP() {
		return successBCP;
	}
	
}
