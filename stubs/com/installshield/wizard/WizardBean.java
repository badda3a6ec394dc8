// Stand-in for the installer host (not served by any registry): the base of every installer bean.
// resolveString expands the host's expressions: $L(bundle, key, args...) from a resource bundle,
// $P(name) from the product properties, $A(name) from the host settings and $W(beanId.property)
// from that bean's getter; other text, and an expression that can't be resolved, stay as they are.
package com.installshield.wizard;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class WizardBean {

	private String beanId = "";
	private Wizard wizard;

	public String getBeanId() {
		return beanId;
	}

	public void setBeanId( String beanId ) {
		this.beanId = beanId;
	}

	public Wizard getWizard() {
		return wizard;
	}

	void setWizard( Wizard wizard ) {
		this.wizard = wizard;
	}

	public WizardTree getWizardTree() {
		return wizard.getWizardTree();
	}

	/** Called when the installer is built. */
	public void build( WizardBuilderSupport support ) {
	}

	/** The resource put under this id when the installer was built, or null. */
	public URL getResource( String id ) throws MalformedURLException {
		final byte[] content = wizard.resources.get( id );
		if( content == null )
			return null;
		return new URL( null, "resource:" + id, new URLStreamHandler() {
			protected URLConnection openConnection( URL url ) {
				return new URLConnection( url ) {
					public void connect() {
					}

					public InputStream getInputStream() {
						return new ByteArrayInputStream( content );
					}
				};
			}
		} );
	}

	/** Writes the event to standard error. */
	public void logEvent( Object source, String type, Object message ) {
		writeEvent( source, type, message );
	}

	static void writeEvent( Object source, String type, Object message ) {
		System.err.println( type + ": " + source.getClass().getName() + ": " + message );
	}

	public String resolveString( String text ) {
		if( text == null )
			return null;
		StringBuilder result = new StringBuilder();
		int i = 0;
		while( i < text.length() ) {
			int start = text.indexOf( '$', i );
			int end = start == -1 ? -1 : closingParenthesis( text, start );
			if( end == -1 ) {
				result.append( text, i, text.length() );
				break;
			}
			result.append( text, i, start );
			String value = resolveExpression( text.charAt( start + 1 ), arguments( text.substring( start + 3, end ) ) );
			result.append( value != null ? value : text.substring( start, end + 1 ) );
			i = end + 1;
		}
		return result.toString();
	}

	/** The index of the ')' closing an expression that starts at start, or -1 if none does. */
	private static int closingParenthesis( String text, int start ) {
		if( start + 2 >= text.length() || "LPAW".indexOf( text.charAt( start + 1 ) ) == -1 || text.charAt( start + 2 ) != '(' )
			return -1;
		int depth = 0;
		for( int i = start + 2; i < text.length(); i++ ) {
			if( text.charAt( i ) == '(' )
				depth++;
			else if( text.charAt( i ) == ')' && --depth == 0 )
				return i;
		}
		return -1;
	}

	/** Splits at the commas outside nested parentheses. */
	private static List<String> arguments( String text ) {
		List<String> arguments = new ArrayList<String>();
		int depth = 0;
		int from = 0;
		for( int i = 0; i < text.length(); i++ ) {
			char c = text.charAt( i );
			if( c == '(' )
				depth++;
			else if( c == ')' )
				depth--;
			else if( c == ',' && depth == 0 ) {
				arguments.add( text.substring( from, i ).trim() );
				from = i + 1;
			}
		}
		arguments.add( text.substring( from ).trim() );
		return arguments;
	}

	private String resolveExpression( char kind, List<String> arguments ) {
		String name = arguments.get( 0 );
		switch( kind ) {
		case 'P':
			return wizard.getProductProperties().get( name );
		case 'A':
			return wizard.getSettings().get( name );
		case 'W':
			return beanProperty( name );
		default:
			if( arguments.size() < 2 )
				return null;
			try {
				String pattern = ResourceBundle.getBundle( name ).getString( arguments.get( 1 ) );
				if( arguments.size() == 2 )
					return pattern;
				Object[] values = new Object[arguments.size() - 2];
				for( int i = 0; i < values.length; i++ )
					values[i] = resolveString( arguments.get( i + 2 ) );
				return MessageFormat.format( pattern, values );
			}
			catch( MissingResourceException ex ) {
				return null;
			}
		}
	}

	/** "beanId.property": the value of that bean's getter as text, or null. */
	private String beanProperty( String reference ) {
		int dot = reference.indexOf( '.' );
		WizardBean bean = dot == -1 ? null : getWizardTree().findWizardBean( reference.substring( 0, dot ) );
		if( bean == null )
			return null;
		try {
			for( PropertyDescriptor property : Introspector.getBeanInfo( bean.getClass() ).getPropertyDescriptors() ) {
				if( property.getName().equals( reference.substring( dot + 1 ) ) && property.getReadMethod() != null )
					return String.valueOf( property.getReadMethod().invoke( bean ) );
			}
		}
		catch( Exception ex ) {
			logEvent( this, "err", ex );
		}
		return null;
	}
}
