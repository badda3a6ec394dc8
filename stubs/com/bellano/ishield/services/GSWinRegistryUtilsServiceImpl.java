// Stand-in for the Windows registry of the installer host: reads the registry's contents from a
// text file in the .reg export format, named by the system property winregistry.file (an empty
// registry when unset). Only root 3, HKEY_LOCAL_MACHINE, is held; both views see the same keys.
// Key names ignore case; a doubled backslash in a key path names no key, as an empty key name
// names none in the registry.
package com.bellano.ishield.services;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GSWinRegistryUtilsServiceImpl implements GSWinRegistryUtilsService
{
	private static final String HKEY_LOCAL_MACHINE = "HKEY_LOCAL_MACHINE";
	private static final Pattern VALUE = Pattern.compile( "\"((?:[^\"\\\\]|\\\\.)*)\"=(?:\"((?:[^\"\\\\]|\\\\.)*)\"|dword:([0-9a-fA-F]{1,8}))" );

	/** Values of each key, by the key's lower-case path. */
	private final Map<String, Map<String, String>> values = new HashMap<String, Map<String, String>>();
	/** Names of each key's subkeys, by the key's lower-case path. */
	private final Map<String, List<String>> subKeys = new HashMap<String, List<String>>();

	public GSWinRegistryUtilsServiceImpl() throws IOException
	{
		String file = System.getProperty( "winregistry.file" );
		if( file == null )
			return;
		Map<String, String> keyValues = null;
		for( String line : Files.readAllLines( Paths.get( file ), StandardCharsets.UTF_8 ) )
		{
			line = line.trim();
			if( line.startsWith( "[" ) && line.endsWith( "]" ) )
			{
				String key = line.substring( 1, line.length() - 1 );
				keyValues = key.startsWith( HKEY_LOCAL_MACHINE + "\\" ) ? addKey( key.substring( HKEY_LOCAL_MACHINE.length() + 1 ) ) : null;
				continue;
			}
			Matcher value = VALUE.matcher( line );
			if( keyValues != null && value.matches() )
			{
				String data = value.group( 2 ) != null ? unescape( value.group( 2 ) ) : Long.toString( Long.parseLong( value.group( 3 ), 16 ) );
				keyValues.put( unescape( value.group( 1 ) ).toLowerCase(), data );
			}
		}
	}

	/** Adds the key and the keys above it; returns the key's values. */
	private Map<String, String> addKey( String key )
	{
		String path = normalize( key );
		int separator = path.lastIndexOf( '\\' );
		if( !values.containsKey( lookupKey( path ) ) )
		{
			values.put( lookupKey( path ), new LinkedHashMap<String, String>() );
			subKeys.put( lookupKey( path ), new ArrayList<String>() );
			if( separator != -1 )
			{
				addKey( path.substring( 0, separator ) );
				subKeys.get( lookupKey( path.substring( 0, separator ) ) ).add( path.substring( separator + 1 ) );
			}
		}
		return values.get( lookupKey( path ) );
	}

	private static String normalize( String key )
	{
		return key.replaceAll( "^\\\\|\\\\$", "" );
	}

	/** The form a key path is held under: lower case. */
	private static String lookupKey( String key )
	{
		return normalize( key ).toLowerCase();
	}

	private static String unescape( String text )
	{
		return text.replaceAll( "\\\\(.)", "$1" );
	}

	private Map<String, String> valuesOf( int root, String key )
	{
		return root == 3 ? values.get( lookupKey( key ) ) : null;
	}

	public boolean is64BitOS()
	{
		return System.getProperty( "os.arch", "" ).contains( "64" );
	}

	public boolean keyExists( int root, int view, String key )
	{
		return valuesOf( root, key ) != null;
	}

	/** Every caller passes expand as false, so values are given as they are stored. */
	public String getRegistryValue( int root, int view, String key, String value, boolean expand )
	{
		Map<String, String> keyValues = valuesOf( root, key );
		return keyValues == null ? null : keyValues.get( value.toLowerCase() );
	}

	public String[] getSubKeyNames( int root, int view, String key )
	{
		List<String> names = root == 3 ? subKeys.get( lookupKey( key ) ) : null;
		return names == null ? null : names.toArray( new String[0] );
	}

	/** 0 when the value is absent or not a number. */
	public int get32BitValue( int root, int view, String key, String value )
	{
		String data = getRegistryValue( root, view, key, value, false );
		try
		{
			return data == null ? 0 : (int) Long.parseLong( data );
		}
		catch( NumberFormatException ex )
		{
			return 0;
		}
	}
}
