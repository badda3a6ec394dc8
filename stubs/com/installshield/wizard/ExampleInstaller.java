// Stand-in for the installer host (not served by any registry): a short example that does the
// host's part for one installer definition and no more. It reads the definition, creates the beans
// in order and sets their properties the JavaBeans way, calls build on every bean, then execute on
// each action in order, and prints the resulting properties of the other beans (the panels), each
// text resolved as the host would show it.
//
// The definition is plain text, one entry a line; '#' starts a comment:
//   system NAME = VALUE     a system property, such as winregistry.file
//   setting NAME = VALUE    a host setting, read by $A(NAME), such as IS_HOME
//   product NAME = VALUE    a product property, read by $P(NAME), such as absoluteInstallLocation
//   bean ID CLASS           a bean; the indented "NAME = VALUE" lines below it are its properties
// A property name written with a dot, such as hotfixProductVersion.buildNumber, sets a property of
// the object that the bean property holds, as the host's builder does.
// Property values are text, booleans, whole numbers, or comma-separated arrays of these or of
// objects made from text (such as user input fields, made from their names).
package com.installshield.wizard;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import com.installshield.wizard.swing.SwingWizardUI;
import com.installshield.wizardx.panels.UserInputField;

public class ExampleInstaller {

	private final Wizard wizard = new Wizard();
	private final List<WizardBean> beans = new ArrayList<WizardBean>();

	public static void main( String[] args ) throws Exception {
		if( args.length != 1 ) {
			System.err.println( "usage: ExampleInstaller <installer definition>" );
			System.exit( 2 );
		}
		ExampleInstaller installer = new ExampleInstaller();
		installer.read( args[0] );
		installer.build();
		installer.execute();
		installer.printPanels();
	}

	public Wizard getWizard() {
		return wizard;
	}

	public void read( String definition ) throws Exception {
		wizard.setUI( new SwingWizardUI() );
		WizardBean bean = null;
		for( String line : Files.readAllLines( Paths.get( definition ), StandardCharsets.UTF_8 ) ) {
			String entry = line.trim();
			if( entry.isEmpty() || entry.startsWith( "#" ) )
				continue;
			String[] words = entry.split( "\\s+", 3 );
			if( words[0].equals( "bean" ) && words.length == 3 ) {
				bean = (WizardBean) Class.forName( words[2] ).getDeclaredConstructor().newInstance();
				bean.setBeanId( words[1] );
				wizard.getWizardTree().add( bean );
				beans.add( bean );
				continue;
			}
			int equals = entry.indexOf( '=' );
			if( equals == -1 )
				throw new IllegalArgumentException( "Not an entry of an installer definition: " + line );
			String name = entry.substring( 0, equals ).trim();
			String value = entry.substring( equals + 1 ).trim();
			if( name.startsWith( "system " ) )
				System.setProperty( name.substring( 7 ).trim(), value );
			else if( name.startsWith( "setting " ) )
				wizard.getSettings().put( name.substring( 8 ).trim(), value );
			else if( name.startsWith( "product " ) )
				wizard.getProductProperties().put( name.substring( 8 ).trim(), value );
			else if( bean != null )
				setProperty( bean, name, value );
			else
				throw new IllegalArgumentException( "Property before any bean: " + line );
		}
	}

	/** Builds the installer: calls build on every bean. */
	public WizardBuilderSupport build() {
		WizardBuilderSupport support = new WizardBuilderSupport( wizard );
		for( WizardBean bean : beans )
			bean.build( support );
		return support;
	}

	/** Runs the installer: calls execute on each action in order. */
	public void execute() {
		for( WizardBean bean : beans ) {
			if( bean instanceof WizardAction )
				( (WizardAction) bean ).execute( new WizardBeanEvent() );
		}
	}

	public void printPanels() throws IntrospectionException, ReflectiveOperationException {
		for( WizardBean bean : beans ) {
			if( bean instanceof WizardAction )
				continue;
			System.out.println( "[" + bean.getBeanId() + "]" );
			for( PropertyDescriptor property : Introspector.getBeanInfo( bean.getClass(), WizardBean.class ).getPropertyDescriptors() ) {
				if( property.getReadMethod() == null )
					continue;
				Object value = property.getReadMethod().invoke( bean );
				if( value instanceof UserInputField[] ) {
					for( UserInputField field : (UserInputField[]) value )
						System.out.println( "  " + property.getName() + "." + field.getName() + " = " + bean.resolveString( field.getValue() ) );
				}
				else
					System.out.println( "  " + property.getName() + " = " + ( value instanceof String ? bean.resolveString( (String) value ) : value ) );
			}
		}
	}

	private static void setProperty( Object target, String name, String text ) throws Exception {
		int dot = name.indexOf( '.' );
		for( PropertyDescriptor property : Introspector.getBeanInfo( target.getClass() ).getPropertyDescriptors() ) {
			if( dot != -1 && property.getName().equals( name.substring( 0, dot ) ) && property.getReadMethod() != null ) {
				setProperty( property.getReadMethod().invoke( target ), name.substring( dot + 1 ), text );
				return;
			}
			if( property.getName().equals( name ) && property.getWriteMethod() != null ) {
				property.getWriteMethod().invoke( target, convert( property.getPropertyType(), text ) );
				return;
			}
		}
		throw new IllegalArgumentException( target.getClass().getName() + " has no property " + name );
	}

	private static Object convert( Class<?> type, String text ) throws ReflectiveOperationException {
		if( type.isArray() ) {
			String[] items = text.isEmpty() ? new String[0] : text.split( "\\s*,\\s*" );
			Object array = Array.newInstance( type.getComponentType(), items.length );
			for( int i = 0; i < items.length; i++ )
				Array.set( array, i, convert( type.getComponentType(), items[i] ) );
			return array;
		}
		if( type == String.class )
			return text;
		if( type == boolean.class || type == Boolean.class )
			return Boolean.valueOf( text );
		if( type == int.class || type == Integer.class )
			return Integer.valueOf( text );
		return type.getConstructor( String.class ).newInstance( text );
	}
}
