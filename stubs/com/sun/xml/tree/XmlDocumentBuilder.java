// Stand-in for an old XML parser that no registry serves: builds a DOM document from the events
// of the parser joined to it, through the JDK's transformer.
package com.sun.xml.tree;

import com.sun.xml.parser.Parser;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

import org.w3c.dom.Document;

public class XmlDocumentBuilder {

	private final DOMResult result = new DOMResult();

	public void setParser( Parser parser ) {
		try {
			TransformerHandler handler = ( (SAXTransformerFactory) TransformerFactory.newInstance() ).newTransformerHandler();
			handler.setResult( result );
			parser.setContentHandler( handler );
		}
		catch( TransformerConfigurationException ex ) {
			throw new IllegalStateException( ex );
		}
	}

	/** The document built by the last parse, or null before one. */
	public Document getDocument() {
		return (Document) result.getNode();
	}
}
