package com.bellano.ishield;

import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.IOException;

/**
 * Hands out the services of the installer beans. A service is named by its interface's class name,
 * and its implementation is the class of the same name with "Impl" appended.
 */
public class GSServiceManager
{
	private static GSServiceManager serviceManager;

	public static synchronized GSServiceManager getServiceManager()
	{
		if( serviceManager == null )
			serviceManager = new GSServiceManager();
		return serviceManager;
	}

	/**
	 * Returns a new instance of the service's implementation for the calling bean.
	 */
	public Object getService( String name, WizardBean bean ) throws GSServiceException
	{
		try
		{
			return implementationClass( name ).getDeclaredConstructor().newInstance();
		}
		catch( ReflectiveOperationException ex )
		{
			throw new GSServiceException( "Failed to create service: '" + name + "'.", ex );
		}
	}

	/**
	 * Puts the service type and its implementation class into the installer being built.
	 */
	public void putService( String name, WizardBuilderSupport support ) throws GSServiceException, IOException
	{
		Class<?> implementation = implementationClass( name );
		support.putClass( name );
		support.putClass( implementation.getName() );
	}

	/**
	 * Puts the classes every bean that uses services needs at run time.
	 */
	public static void putClasses( WizardBuilderSupport support ) throws IOException
	{
		support.putClass( GSServiceManager.class.getName() );
		support.putClass( GSServiceException.class.getName() );
	}

	private static Class<?> implementationClass( String name ) throws GSServiceException
	{
		try
		{
			return Class.forName( name + "Impl" );
		}
		catch( ClassNotFoundException | LinkageError ex )
		{
			throw new GSServiceException( "Service is not available: '" + name + "'.", ex );
		}
	}
}
