/*
 * A checked exception that parse throws to wrap parser configuration, SAX and I/O failures; its
 * constructors follow the four forms of Exception.
 */
package com.bellano.teamwork;

public class PropertyMappingsFileParserException extends Exception
{
	public PropertyMappingsFileParserException()
	{
		super();
	}

	public PropertyMappingsFileParserException( String message )
	{
		super( message );
	}

	public PropertyMappingsFileParserException( Throwable cause )
	{
		super( cause );
	}

	public PropertyMappingsFileParserException( String message, Throwable cause )
	{
		super( message, cause );
	}
}
