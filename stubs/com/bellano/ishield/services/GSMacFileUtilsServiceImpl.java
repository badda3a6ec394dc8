// Stand-in for the macOS file utilities of the installer host: turns a POSIX path into the HFS
// form "Volume:folder:file". The start-up volume's name comes from the system property
// macos.volume.name ("Macintosh HD" when unset); a path under /Volumes names its own volume.
package com.bellano.ishield.services;

import java.io.File;

public class GSMacFileUtilsServiceImpl implements GSMacFileUtilsService
{
	public String toHfsStylePath( String path )
	{
		String posix = new File( path ).getAbsolutePath();
		if( posix.startsWith( "/Volumes/" ) )
			return posix.substring( "/Volumes/".length() ).replace( '/', ':' );
		return System.getProperty( "macos.volume.name", "Macintosh HD" ) + posix.replace( '/', ':' );
	}
}
