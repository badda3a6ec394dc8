/*
 * Holds one source property name and one target property name, both non-empty. The parser creates
 * one for each property-mapping element, and equals treats two mappings as equal only when both
 * names match.
 */
package com.bellano.teamwork;

class PropertyMapping
{
	private String m_sourceProperty;
	private String m_targetProperty;

	public PropertyMapping( String sourceProperty, String targetProperty )
	{
		// The parser checks the attributes only for null, so an empty source or target attribute
		// is rejected here.
		if ( sourceProperty == null || sourceProperty.length() == 0 )
		{
			throw new IllegalArgumentException( "Invalid source property: property is null or empty." );
		}
		
		if ( targetProperty == null || targetProperty.length() == 0 )
		{
			throw new IllegalArgumentException( "Invalid target property: property is null or empty." );
		}
		
		m_sourceProperty = sourceProperty;
		m_targetProperty = targetProperty;
	}

	public String getSourceProperty()
	{
		return m_sourceProperty;
	}

	public String getTargetProperty()
	{
		return m_targetProperty;
	}
	
	public boolean equals( Object obj )
	{
		boolean result = false;
		if ( obj instanceof PropertyMapping )
		{
			PropertyMapping mapping = ( PropertyMapping ) obj;
			// Neither field can be null after the constructor, so calling equals on them directly
			// cannot throw.
			result = m_sourceProperty.equals( mapping.m_sourceProperty ) && m_targetProperty.equals( mapping.m_targetProperty );
		}
		return result;
	}
	
	public String toString()
	{
		StringBuilder result = new StringBuilder();
		// Both are empty, so the output is one line, e.g.
		// "com.bellano.teamwork.PropertyMapping[source property = a, target property = b]".
		String indent = "";
		String newLine = "";
		
		result.append( getClass().getName() ).append( "[" );
		result.append( newLine ).append( indent ).append( "source property = " ).append( m_sourceProperty ).append( ", " );
		result.append( newLine ).append( indent ).append( "target property = " ).append( m_targetProperty );
		result.append( newLine ).append( "]" );
		
		return result.toString();
	}
}
