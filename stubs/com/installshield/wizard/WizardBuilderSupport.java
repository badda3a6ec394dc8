// Stand-in for the installer host (not served by any registry): what a bean's build gets to put
// classes, resources and archives into the installer. A resource put here is what getResource
// returns at run time; an archive's entries are read and offered to the filter, and those it
// keeps are packed.
package com.installshield.wizard;

import com.installshield.archive.ArchiveEntry;
import com.installshield.archive.ArchiveFilter;
import com.installshield.archive.ResourceWriterFactory;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class WizardBuilderSupport {

	private final Wizard wizard;
	private final List<String> resourceBundles = new ArrayList<String>();
	private final List<String> classes = new ArrayList<String>();
	private final List<String> archiveEntries = new ArrayList<String>();

	public WizardBuilderSupport( Wizard wizard ) {
		this.wizard = wizard;
	}

	/** The stand-in host brings no services of its own, so there is nothing to add. */
	public void putRequiredService( String service ) {
	}

	public void putResourceBundles( String bundle ) {
		resourceBundles.add( bundle );
	}

	public void putClass( String className ) throws IOException {
		classes.add( className );
	}

	/** Packs the file's content under the id. */
	public void putResource( String path, String id ) throws IOException {
		wizard.resources.put( id, Files.readAllBytes( Paths.get( path ) ) );
	}

	/** Offers each entry of the archive to the filter and packs those it keeps. */
	public void putArchive( String path, ArchiveFilter filter ) throws IOException {
		ZipFile archive = new ZipFile( path );
		try {
			ResourceWriterFactory writerFactory = new ResourceWriterFactory();
			Enumeration<? extends ZipEntry> entries = archive.entries();
			while( entries.hasMoreElements() ) {
				ArchiveEntry entry = new ArchiveEntry( entries.nextElement().getName() );
				if( filter.filter( entry, writerFactory ) )
					archiveEntries.add( entry.getName() );
			}
		}
		finally {
			archive.close();
		}
	}

	public void logEvent( Object source, String type, Object message ) {
		WizardBean.writeEvent( source, type, message );
	}

	public List<String> getResourceBundles() {
		return resourceBundles;
	}

	public List<String> getClasses() {
		return classes;
	}

	public List<String> getArchiveEntries() {
		return archiveEntries;
	}
}
