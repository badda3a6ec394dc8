/*
 * Opens a property list by path, failing with IOException; NAME, the interface's class name, is
 * the key the service manager resolves to the class with "Impl" appended.
 */
package com.bellano.ishield.services;

import java.io.IOException;

/**
 * Opens macOS property list files.
 */
public interface GSMacPropertyListService
{
	public static final String NAME = GSMacPropertyListService.class.getName();

	public GSMacPropertyList openPropertyList( String path ) throws IOException;
}
