// Stand-in for the installer host (not served by any registry): decides which entries of an
// archive are packed into the installer.
package com.installshield.archive;

import java.io.IOException;

public interface ArchiveFilter {

	/** True to pack the entry. */
	boolean filter( ArchiveEntry entry, ResourceWriterFactory writerFactory ) throws IOException;
}
