package com.bellano.ishield.services;

/**
 * Reads the Windows registry. root names the hive (3 is HKEY_LOCAL_MACHINE) and view the registry
 * view (1 for 32-bit, 2 for 64-bit).
 */
public interface GSWinRegistryUtilsService
{
	public static final String NAME = GSWinRegistryUtilsService.class.getName();

	public boolean is64BitOS();

	public boolean keyExists( int root, int view, String key );

	/**
	 * Returns the value as text, or null when the key or the value is absent.
	 */
	public String getRegistryValue( int root, int view, String key, String value, boolean expand );

	public String[] getSubKeyNames( int root, int view, String key );

	public int get32BitValue( int root, int view, String key, String value );
}
