// Stand-in for the installer host (not served by any registry): handed to an ArchiveFilter; the
// project's filter does not use it.
package com.installshield.archive;

public class ResourceWriterFactory {
}
