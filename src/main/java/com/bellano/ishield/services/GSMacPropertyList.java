package com.bellano.ishield.services;

/**
 * An opened property list whose root is a dictionary.
 */
public interface GSMacPropertyList
{
	/**
	 * Walks nested dictionaries along a path such as "/Key/Sub key/Value" and returns the value
	 * as text, or null when it is absent.
	 */
	public String getProperty( String path );

	/**
	 * The keys of the root dictionary, in file order.
	 */
	public String[] getKeys();
}
