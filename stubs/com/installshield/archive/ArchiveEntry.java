// Stand-in for the installer host (not served by any registry): an entry of an archive being
// packed into the installer.
package com.installshield.archive;

public class ArchiveEntry {

	private final String name;

	public ArchiveEntry( String name ) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
