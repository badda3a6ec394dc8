/*
 * Parses a property list file in any format the parser accepts, requires its root to be a
 * dictionary, and wraps that dictionary in a private view that answers slash-separated path
 * lookups and lists root keys. Any parser failure other than IOException is rethrown as
 * IOException naming the path, so callers handle one exception type.
 */
package com.bellano.ishield.services;

import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSObject;
import com.dd.plist.NSString;
import com.dd.plist.PropertyListParser;

import java.io.File;
import java.io.IOException;

/**
 * Reads XML, binary and ASCII property lists.
 */
public class GSMacPropertyListServiceImpl implements GSMacPropertyListService
{
	public GSMacPropertyList openPropertyList( String path ) throws IOException
	{
		NSObject root;
		try
		{
			root = PropertyListParser.parse( new File( path ) );
		}
		catch( IOException ex )
		{
			// An IOException passes through unchanged so its own message survives; only other
			// parser exceptions are wrapped below.
			throw ex;
		}
		catch( Exception ex )
		{
			throw new IOException( "Failed to read property list: '" + path + "'.", ex );
		}
		if( !( root instanceof NSDictionary ) )
			throw new IOException( "Property list has no root dictionary: '" + path + "'." );
		return new PropertyList( (NSDictionary) root );
	}

	private static class PropertyList implements GSMacPropertyList
	{
		private final NSDictionary root;

		PropertyList( NSDictionary root )
		{
			this.root = root;
		}

		/**
		 * Strings give their content; numbers their text, booleans "1" or "0" as the defaults
		 * tool prints them. Dictionaries, arrays and other values give null.
		 */
		public String getProperty( String path )
		{
			NSObject value = root;
			// Empty segments from a leading, trailing or doubled slash are skipped, so "/A/B" and
			// "A/B" walk the same keys. A missing key leaves null, and walking through a string,
			// as "/Folder Path/Version" would, returns null at the next segment.
			for( String key : path.split( "/" ) )
			{
				if( key.length() == 0 )
					continue;
				if( !( value instanceof NSDictionary ) )
					return null;
				value = ( (NSDictionary) value ).objectForKey( key );
			}
			if( value instanceof NSString )
				return ( (NSString) value ).getContent();
			if( value instanceof NSNumber )
			{
				NSNumber number = (NSNumber) value;
				// Booleans are checked first so a true value yields "1", the same text as an
				// integer 1.
				if( number.type() == NSNumber.BOOLEAN )
					return number.boolValue() ? "1" : "0";
				return number.toString();
			}
			return null;
		}

		public String[] getKeys()
		{
			return root.allKeys();
		}
	}
}
