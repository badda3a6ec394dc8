package com.bellano.util;

/**
 * Tells which operating system the installer runs on.
 */
public class OS
{
	/**
	 * True when the os.name system property names macOS ("Mac OS X", "Mac OS X Server").
	 */
	public static boolean isMacOSX()
	{
		return System.getProperty( "os.name", "" ).startsWith( "Mac OS X" );
	}
}
