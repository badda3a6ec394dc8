/*
 * Adds an XML configuration update step to an installer wizard. At build time, build packs the map
 * file the user names and a fixed set of supporting jars into the installer. At run time, execute
 * copies the packed map file to a temporary file and passes it, along with the resolved source and
 * target paths, to the static updateConfiguration method. Both phases use getMapFileResourceId, so
 * the map file is read back under the same id it was stored with.
 */
package com.bellano.ishield.teamwork;

import com.bellano.teamwork.XmlConfigurationUpdaterException;
import com.installshield.archive.ArchiveEntry;
import com.installshield.archive.ArchiveFilter;
import com.installshield.archive.ResourceWriterFactory;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class XmlConfigurationUpdater extends WizardAction
{
	/**
	 * Joined with the bean id so that each instance of this action stores its map file under a
	 * separate resource id.
	 */
	private static final String MAPFILEID = "mapFile.xml";
	
	/**
	 * The three paths may contain variables; resolveString expands them, for the map file in build
	 * and for source and target in execute.
	 */
	private String m_sourceFile;
	private String m_targetFile;
	private String m_mapFile;
	
	public String getSourceFile()
	{
		return m_sourceFile;
	}
	
	public void setSourceFile( String sourceFile )
	{
		m_sourceFile = sourceFile;
	}
	
	public String getTargetFile()
	{
		return m_targetFile;
	}
	
	public void setTargetFile( String targetFile )
	{
		m_targetFile = targetFile;
	}
	
	public String getMapFile()
	{
		return m_mapFile;
	}
	
	public void setMapFile( String mapFile )
	{
		m_mapFile = mapFile;
	}
	
	@Override
	public void build( WizardBuilderSupport builderSupport )
	{
		try
		{
			// Each of these checks only logs an error and does not stop the method, so packing
			// still goes on after a failed check.
			if ( m_sourceFile == null || m_sourceFile.length() == 0 )
			{
				builderSupport.logEvent( this, "err", "Invalid source file: source file is null or empty." );
			}

			if ( m_targetFile == null || m_targetFile.length() == 0 )
			{
				builderSupport.logEvent( this, "err", "Invalid target file: target file is null or empty." );
			}
			
			if ( m_mapFile == null || m_mapFile.length() == 0 )
			{
				builderSupport.logEvent( this, "err", "Invalid map file: map file is null or empty." );
			}
			
			File mapFile = new File( resolveString( m_mapFile ) );
			if ( !mapFile.exists() )
			{
				builderSupport.logEvent( this, "err", "Invalid map file: map file doesn't exist." );
			}

			// Stores the map file's content in the installer; execute reads it back with
			// getResource using the same id.
			builderSupport.putResource( mapFile.getAbsolutePath(), getMapFileResourceId() );
			
			// These archives are packed whole, because NullArchiveFilter returns true for every
			// entry.
			builderSupport.putArchive( resolveString( "$A(IS_HOME)/extensions/bellano/teamwork-server-configuration-updater.jar" ), new NullArchiveFilter() );
			builderSupport.putArchive( resolveString( "$A(IS_HOME)/extensions/bellano/sjsxp-1.0.2.jar" ), new NullArchiveFilter() );
			builderSupport.putArchive( resolveString( "$A(IS_HOME)/extensions/bellano/stax-api-1.0.1.jar" ), new NullArchiveFilter() );
			builderSupport.putArchive( resolveString( "$A(IS_HOME)/extensions/bellano/xercesImpl.jar" ), new NullArchiveFilter() );
			builderSupport.putArchive( resolveString( "$A(IS_HOME)/extensions/bellano/xml-apis.jar" ), new NullArchiveFilter() );
			 
			// Packs the nested filter class, which the archive calls above refer to.
			builderSupport.putClass( NullArchiveFilter.class.getName() );
		}
		catch ( IOException ioex )
		{
			builderSupport.logEvent( this, "err", ioex );
		}
	}
	
	@Override
	public void execute( WizardBeanEvent event )
	{
		// Declared outside the try so that the finally block can delete the temporary copy after
		// both success and failure.
		File mapFile = null;
		
		try
		{
			File sourceFile = new File( resolveString( m_sourceFile ) );
			File targetFile = new File( resolveString( m_targetFile ) );
			
			// The packed resource is only available as a stream, and updateConfiguration takes a
			// File, so the content is copied to disk first.
			mapFile = File.createTempFile( "mapFile", ".xml" );
			
			FileOutputStream mapFileOS = null;
			InputStream mapFileIS = null;
			try
			{
				mapFileIS = getResource( getMapFileResourceId() ).openStream();
				mapFileOS = new FileOutputStream( mapFile );
				
				byte []buffer = new byte[ 4096 ];
				int read = 0;
				// read returns -1 only at end of stream, so a zero-byte read writes nothing and
				// the loop runs again.
				while ( ( read = mapFileIS.read( buffer ) ) >= 0 )
				{
					mapFileOS.write( buffer, 0, read );
				}
			}
			finally
			{
				// Each stream is closed in its own try, so a failure while closing the output
				// still lets the input be closed; close errors are dropped.
				if ( mapFileOS != null )
				{
					try
					{
						mapFileOS.close();
					}
					catch ( IOException ioex )
					{
						// ignore
					}
				}
				
				if ( mapFileIS != null )
				{
					try
					{
						mapFileIS.close();
					}
					catch ( IOException ioex )
					{
						// ignore
					}
				}
			}
			
			// Reached only if the copy succeeded; an IOException during the copy skips this call
			// and is logged below.
			com.bellano.teamwork.XmlConfigurationUpdater.updateConfiguration( sourceFile, targetFile, mapFile );
		}
		catch ( XmlConfigurationUpdaterException xmlcex )
		{
			// Failures are logged rather than rethrown, so execute returns normally in every case.
			logEvent( this, "err", xmlcex );
		}
		catch( IOException ioex )
		{
			logEvent( this, "err", ioex );
		}
		finally
		{
			if ( mapFile != null && mapFile.exists() )
			{
				mapFile.delete();
			}
		}
	}
	
	/**
	 * For example, bean id "updater1" gives "updater1/mapFile.xml".
	 */
	private String getMapFileResourceId()
	{
		return getBeanId() + "/" + MAPFILEID;
	}
	
	private static class NullArchiveFilter implements ArchiveFilter
	{
		public boolean filter( ArchiveEntry entry, ResourceWriterFactory writerFactory ) throws IOException
		{
			return true;
		}
	}
}
