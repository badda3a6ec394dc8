/*
 * Updates the build number stored in the product's ProductVersion.xml in the install location.
 * execute takes the build number from one of two wizard beans, chosen by this action's bean id,
 * then reads the file through getXmlBody. It replaces the text between the first <buildnumber> and
 * the next </buildnumber>, and writes the whole body back through writeXml. Both helpers resolve
 * the file path the same way, so the read and the write target the same file. Progress is logged
 * to the optional "gslogall" bean.
 */
package com.bellano.ishield;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBeanEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

public class ModifyProductVersionXml extends WizardAction {

	/**
	 * Bean id of the installed-product check panel that supplies the hotfix version in the
	 * non-BIMcloud branch; it is set through the setter below.
	 */
	private String GSInstalledProductCheckPanelId = "";

	public void execute( WizardBeanEvent event ) {
		
		GSLogAll gsLogAll = null;
    	WizardBean wizardBean = getWizardTree().findWizardBean( "gslogall" );
    	if( wizardBean != null )
    		gsLogAll = (GSLogAll)wizardBean;

    	String buildNumberString = "";
    	
    	// Only these three bean ids take the build number as a string from the EBS information
    	// action; every other id reads an int from the check panel and converts it.
    	if( getBeanId().equals( "modifyproductversionxmlbimcloudmanager" ) ||
    		getBeanId().equals( "modifyproductversionxmlbimcloudserver" ) ||
    		getBeanId().equals( "modifyproductversionxmlbimcloudproxy" ) )
    	{
    		GetEBSInformationWizardAction getEBSInformationWizardAction = (GetEBSInformationWizardAction)getWizardTree().findWizardBean( "getebsinformationwizardaction" );
    		buildNumberString = getEBSInformationWizardAction.getBuildNumber();
    	}
    	else
    	{
            GSInstalledProductCheckPanel gsInstalledProductCheckPanel = (GSInstalledProductCheckPanel)getWizardTree().findWizardBean( GSInstalledProductCheckPanelId );

            GSProductVersion gsProductVersion = gsInstalledProductCheckPanel.getHotfixProductVersion();
            buildNumberString = Integer.toString( gsProductVersion.getBuildNumber() );
    	}
		
        // If the read fails, the body is "" and the tag search below returns -1, so the method
        // returns without writing anything.
        String xmlBody = getXmlBody( gsLogAll );

        // <buildnumber>115</buildnumber>		
		int pos = xmlBody.indexOf( "<buildnumber>" );
		if( pos == -1 )
			return;
		pos += "<buildnumber>".length();
		
		int pos2 = xmlBody.indexOf( "</buildnumber>", pos );
		if( pos2 == -1 )
			return;
				
		// Only the first tag pair is changed, for example "<buildnumber>115</buildnumber>" with
		// build "120": pos points just past the opening tag, pos2 at the closing tag, so the
		// result is "<buildnumber>120</buildnumber>".
		xmlBody = xmlBody.substring( 0, pos ) + buildNumberString + xmlBody.substring( pos2 );
        
        writeXml( xmlBody, gsLogAll );
        
	}
	
	private String getXmlBody( GSLogAll gsLogAll )
	{
		String temp = "";
	    try
	    {
	    	StringBuffer buffer = new StringBuffer();
	    	
	    	// The TeamworkServer subfolder is used only when the top-level file is missing and
	    	// that subfolder copy exists; otherwise the top-level path is kept, and opening it
	    	// then throws FileNotFoundException, which is caught below.
	    	String Path = resolveString( "$P(absoluteInstallLocation)" );

	    	Path += "/ProductVersion.xml";
	    	if( !( new File( Path ).exists() ) )
	    	{
	    		if( ( new File( resolveString( "$P(absoluteInstallLocation)" ) + "/TeamworkServer/ProductVersion.xml" ) ).exists() )
	    			Path = resolveString( "$P(absoluteInstallLocation)" ) + "/TeamworkServer/ProductVersion.xml";
	    	}

	    	FileInputStream fis = new FileInputStream( Path );
	    	// No charset is given, so the platform default is used, which matches the
	    	// default-charset body.getBytes() in writeXml.
	    	InputStreamReader isr = new InputStreamReader( fis );
			Reader in = new BufferedReader( isr );
	        int ch;
	        while( ( ch = in.read() ) > -1 ) {
	            buffer.append( (char)ch );
	        }
	        in.close();
	        temp = buffer.toString();
	        
			if( gsLogAll != null )
				gsLogAll.log( "ModifyProductVersionXml (" + getBeanId() + "): read file: " + Path );
	    }
	    catch( IOException ex )
	    {
	    	// Any I/O failure yields an empty body rather than an exception, which execute treats
	    	// as "no tag found".
	    	temp = "";
	    }
	    return temp;	    
	}

	private void writeXml( String body, GSLogAll gsLogAll )
	{
		try
		{
			// Path resolution must stay identical to getXmlBody so that the file read is the file
			// overwritten.
			String Path = resolveString( "$P(absoluteInstallLocation)" );
						
			Path += "/ProductVersion.xml";
			if( !( new File( Path ).exists() ) )
			{
				if( ( new File( resolveString( "$P(absoluteInstallLocation)" ) + "/TeamworkServer/ProductVersion.xml" ) ).exists() )
					Path = resolveString( "$P(absoluteInstallLocation)" ) + "/TeamworkServer/ProductVersion.xml";
			}

	    	File dest = new File( Path );
	    	// FileOutputStream truncates the file, so the whole body, not just the changed tag, is
	    	// written back.
	    	FileOutputStream out = new FileOutputStream( dest );

	    	byte[] bytes = body.getBytes();
	    	try
	    	{
	    		out.write( bytes, 0, bytes.length );
	    	}
	    	finally
	    	{
	    		out.close();
	    	}
	    	
			if( gsLogAll != null )
				gsLogAll.log( "ModifyProductVersionXml (" + getBeanId() + "): write file: " + Path );
	    }
	    catch( IOException ex )
	    {
	    	// Write failures are only logged through the wizard event log; execute gets no signal
	    	// of them.
	    	logEvent( this, "err", ex );
	    }
	}
	
	public void setGSInstalledProductCheckPanelId( String GSInstalledProductCheckPanelId ) {
		this.GSInstalledProductCheckPanelId = GSInstalledProductCheckPanelId;
	}

	public String getGSInstalledProductCheckPanelId() {
		return GSInstalledProductCheckPanelId;
	};
	
}
