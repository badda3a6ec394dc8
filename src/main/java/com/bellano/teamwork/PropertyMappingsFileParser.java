/*
 * Reads a map file whose root element is property-mappings and whose child property-mapping
 * elements each carry source and target attributes, and returns them as PropertyMapping objects.
 * parse starts a new list, then runs a SAX parser with this object as the handler. The parser
 * reports each element through startElement, which adds a mapping or aborts on a missing attribute
 * or an unknown element name. setDocumentLocator supplies the line and column that appear in those
 * error messages.
 */
package com.bellano.teamwork;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class PropertyMappingsFileParser extends DefaultHandler
{
	private static final String ELEMENT_PROPERTYMAPPINGS = "property-mappings";
	private static final String ELEMENT_PROPERTYMAPPING = "property-mapping";
	private static final String ATTRIBUTE_SOURCE = "source";
	private static final String ATTRIBUTE_TARGET = "target";

	/**
	 * A new list is created on every parse call, so a list returned earlier is not changed by a
	 * later call on the same instance.
	 */
	private ArrayList<PropertyMapping> m_mappings;
	/**
	 * Set only if the parser supplies a locator; otherwise it stays null and error messages omit
	 * the position.
	 */
	private Locator m_locator;
	
	public List<PropertyMapping> parse( File mapFile ) throws PropertyMappingsFileParserException
	{
		if ( mapFile == null )
		{
			throw new IllegalArgumentException( "Invalid map file: file is null." );
		}
		
		m_mappings = new ArrayList<PropertyMapping>();
		
		try
		{
			// If setFeature does not recognise a feature it throws a SAXException subclass, which
			// the SAXException catch below wraps.
			SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
			// Do not resolve external entities
			saxParserFactory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
			saxParserFactory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
			SAXParser saxParser = saxParserFactory.newSAXParser();
			saxParser.parse( mapFile, this );
		}
		catch ( ParserConfigurationException e )
		{
			// All three failure kinds are wrapped with the same message; the cause carries the
			// detail.
			throw new PropertyMappingsFileParserException( "Failed to parse property mappings file.", e );
		}
		catch ( SAXException e )
		{
			throw new PropertyMappingsFileParserException( "Failed to parse property mappings file.", e );
		}
		catch ( IOException e )
		{
			throw new PropertyMappingsFileParserException( "Failed to parse property mappings file.", e );
		}
		
		return m_mappings;
	}
	
	@Override
	public void setDocumentLocator( Locator locator )
	{
		m_locator = locator;
	}

	@Override
	public void startElement( String uri, String localName, String qName, Attributes attributes ) throws SAXException
	{
		// The root element name is accepted wherever it appears and adds nothing to the list.
		if ( !qName.equals( ELEMENT_PROPERTYMAPPINGS ) )
		{
			if ( qName.equals( ELEMENT_PROPERTYMAPPING ) )
			{
				String source = attributes.getValue( ATTRIBUTE_SOURCE );
				// Only a missing attribute is rejected here; an empty value passes on to the
				// PropertyMapping constructor.
				if ( source == null )
				{
					String location = getLocation();
					if ( location != null )
					{
						throw new SAXException( "Failed to parse property mappings file: mandatory attribute missing: '"
							+ ATTRIBUTE_SOURCE + "' at " + location + "." );
					}
					else
					{
						throw new SAXException( "Failed to parse property mappings file: mandatory attribute missing: '"
							+ ATTRIBUTE_SOURCE + "'." );
					}
				}
				
				String target = attributes.getValue( ATTRIBUTE_TARGET );
				if ( target == null )
				{
					String location = getLocation();
					if ( location != null )
					{
						throw new SAXException( "Failed to parse property mappings file: mandatory attribute missing: '"
							+ ATTRIBUTE_TARGET + "' at " + location + "." );
					}
					else
					{
						throw new SAXException( "Failed to parse property mappings file: mandatory attribute missing: '"
							+ ATTRIBUTE_TARGET + "'." );
					}
				}
				
				// Mappings are kept in document order, and duplicate pairs are all kept.
				m_mappings.add( new PropertyMapping( source, target ) );
			}
			else
			{
				String location = getLocation();
				if ( location != null )
				{
					throw new SAXException( "Failed to parse property mappings file: unexpected element found: '"
						+ qName + "' at " + location + "." );
				}
				else
				{
					throw new SAXException( "Failed to parse property mappings file: unexpected element found: '"
						+ qName + "'." );
				}
			}
		}
	}
	
	@Override
	public void endElement( String uri, String localName, String qName ) throws SAXException
	{
		// Nothing to do.
	}

	public String getLocation()
	{
		String result = null;
		
		if ( m_locator != null )
		{
			StringBuilder location = new StringBuilder( 20 );
			
			location.append( m_locator.getLineNumber() );
			location.append( ":" );
			location.append( m_locator.getColumnNumber() );
			
			result = location.toString();
		}
		
		return result;
	}
}
