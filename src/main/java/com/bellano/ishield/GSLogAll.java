package com.bellano.ishield;

import com.installshield.wizard.WizardBean;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * The installer's shared log (bean id "gslogall"): each message is appended to the log file as
 * one line.
 */
public class GSLogAll extends WizardBean
{
	private String logFile = "";

	public void log( String message )
	{
		Writer writer = null;
		try
		{
			writer = new OutputStreamWriter( new FileOutputStream( resolveString( logFile ), true ), "UTF-8" );
			writer.write( message + System.lineSeparator() );
		}
		catch( IOException ex )
		{
			logEvent( this, "err", ex );
		}
		finally
		{
			if( writer != null )
			{
				try
				{
					writer.close();
				}
				catch( IOException ex )
				{
				}
			}
		}
	}

	public void setLogFile( String logFile ) {
		this.logFile = logFile;
	}

	public String getLogFile() {
		return logFile;
	}
}
