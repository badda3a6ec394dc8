// Stand-in for an old XML parser that no registry serves: makes the input source for a stream.
package com.sun.xml.parser;

import java.io.InputStream;

import org.xml.sax.InputSource;

public class Resolver {

	/** An input source reading the stream in the given encoding. */
	public static InputSource createInputSource( String contentType, InputStream stream, boolean checkType, String encoding ) {
		InputSource input = new InputSource( stream );
		input.setEncoding( encoding );
		return input;
	}
}
