package com.bellano.ishield.services;

/**
 * macOS file naming.
 */
public interface GSMacFileUtilsService
{
	/**
	 * Turns a POSIX path into the HFS form "Volume:folder:file".
	 */
	public String toHfsStylePath( String path );
}
