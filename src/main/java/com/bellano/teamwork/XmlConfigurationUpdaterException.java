package com.bellano.teamwork;

/**
 * Thrown by XmlConfigurationUpdater.updateConfiguration, carrying the configuration, mappings or
 * I/O failure as its cause.
 */
public class XmlConfigurationUpdaterException extends Exception
{
	public XmlConfigurationUpdaterException( String message, Throwable cause )
	{
		super( message, cause );
	}
}
