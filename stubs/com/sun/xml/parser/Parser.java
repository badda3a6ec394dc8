// Stand-in for an old XML parser that no registry serves: it hands the parse on to the JDK's SAX
// parser and its events to the document builder joined to it.
package com.sun.xml.parser;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.ContentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class Parser {

	private EntityResolver entityResolver;
	private ContentHandler contentHandler;

	public void setEntityResolver( EntityResolver entityResolver ) {
		this.entityResolver = entityResolver;
	}

	public void setContentHandler( ContentHandler contentHandler ) {
		this.contentHandler = contentHandler;
	}

	public void parse( InputSource input ) throws SAXException, IOException {
		try {
			XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
			if( entityResolver != null )
				reader.setEntityResolver( entityResolver );
			if( contentHandler != null )
				reader.setContentHandler( contentHandler );
			reader.parse( input );
		}
		catch( ParserConfigurationException ex ) {
			throw new SAXException( ex );
		}
	}
}
