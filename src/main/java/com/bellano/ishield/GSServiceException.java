package com.bellano.ishield;

/**
 * Thrown when a service can't be found, created or put into the installer.
 */
public class GSServiceException extends Exception
{
	public GSServiceException( String message, Throwable cause )
	{
		super( message, cause );
	}
}
