package com.bellano.ishield;

import com.bellano.ishield.services.GSMacFileUtilsService;
import com.bellano.ishield.services.GSWinRegistryUtilsService;
import com.bellano.util.OS;
import com.installshield.wizard.AsynchronousWizardAction;
import com.sun.xml.parser.Parser;
import com.sun.xml.parser.Resolver;
import com.sun.xml.tree.XmlDocumentBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Asynchronous wizard action that gathers the state of an installed or registered BIMcloud Manager
 * and the BIMcloud location, from the Windows registry or from macOS plist files. Every field
 * starts as "" and stays "" when its source is absent, so callers test against "" rather than
 * null.
 */
public class GetEBSInformationWizardAction extends AsynchronousWizardAction
{
    private String installedPortalServerVersion					= "";
    private String installedPortalServerReleaseType				= "";
    private String installedPortalServerCountry					= "";
    private String installedPortalServerFolderPath				= "";
    private String installedPortalServerUninstallerFolderPath	= "";
    private String installedPortalServerUpdaterName				= "";
    private String installedPortalServerOriginalBuildNumber		= "";

    private String installedPortalServerProductVersionXmlBuildNumber = "";

    private String installedOlderPortalServerVersion			= "";
    private String registeredPortalServerVersion				= "";
    private String registeredPortalServerCountry				= "";
    private String registeredPortalServerBuildNumber			= "";
    private String configuredPortalServerVersion				= "";
    
    private String installedOrRegisteredEBSLocation				= "";
    private String installedOrRegisteredEBSLocationPlatform		= "";
    private String installedOrRegisteredEBSStartMenuLocation	= "";
    
    private String installedEdition								= "";
    private String thisBIMModelServerVersionEnabled				= "";

    private String registeredLicense							= "";
    private String installedLicense								= "";
    
    private String version				= "";
    private String versionThousandForm	= "";

    /**
     *  Check whether the version is in the array.
     */
    private boolean searchVersionInVersionArray (String version, String[] versionArray)
    {
        // An empty array gives false; matching is exact and case-sensitive.
        if (versionArray.length == 0) {
            return false;
        }
        for (int i = 0; i < versionArray.length; i++) {
            if (versionArray[i].equals (version)) {
                return true;
            }
        }
        return false;
    }

    /**
     *  Search the location of the installed or registered BIMcloud.
     */
    private void searchInstalledOrRegisteredEBSData ()
    {
    	// Windows
        if (!OS.isMacOSX ()) {
        	searchInstalledOrRegisteredEBSDataImplWin ();
        } else {
        	searchInstalledOrRegisteredEBSDataImplMac ();
        }
    }

    /**
     *  Implementation of search of the BIMcloud location in the registry.
     */
    private void searchInstalledOrRegisteredEBSDataImplWin ()
    {
        String key = "SOFTWARE\\Bellano\\BIMcloud";
        String keyInstallers = "SOFTWARE\\Bellano\\BIMcloud Installers";

        GSWinRegistryUtilsService gswrs;
        try {
            gswrs = (GSWinRegistryUtilsService) GSServiceManager.getServiceManager().getService (GSWinRegistryUtilsService.NAME, this);

            // Chosen once from the OS bitness so every lookup below uses the same registry view.
            final int wow64Mode = gswrs.is64BitOS () ? 2 : 1;

            // Without the BIMcloud key nothing is changed and all fields stay "".
            if (!gswrs.keyExists (3, wow64Mode, key)) {
                return;
            }

            installedOrRegisteredEBSLocation = gswrs.getRegistryValue (3, wow64Mode, key, "BIMcloud Folder Path", false);
            if (installedOrRegisteredEBSLocation == null) {
                installedOrRegisteredEBSLocation = "";
            }
            // A recorded folder that is no longer on disk is treated as not found.
            if (!installedOrRegisteredEBSLocation.equals ("") && !(new File (installedOrRegisteredEBSLocation)).exists ()) {
                installedOrRegisteredEBSLocation = "";
            }
            // On Windows the platform path is always the same as the location.
            installedOrRegisteredEBSLocationPlatform = installedOrRegisteredEBSLocation;

            installedOrRegisteredEBSStartMenuLocation = gswrs.getRegistryValue (3, wow64Mode, keyInstallers, "Installer Start Menu Folder", false);
            if (installedOrRegisteredEBSStartMenuLocation == null) {
                installedOrRegisteredEBSStartMenuLocation = "";
            }
        } catch (final GSServiceException gssex) {
        }
    }

    /**
     *  Implementation of search of the BIMcloud location in the plist files.
     */
    private void searchInstalledOrRegisteredEBSDataImplMac ()
    {
        String plistPath = "/Users/Shared/BELLANO/com.bellano.BIMcloudInstallers.plist";
		if (!(new File (plistPath)).exists ()) {
			return;
		}

        // The installers plist is tried first; the registered plist below is consulted only when
        // this gives no existing folder.
        installedOrRegisteredEBSLocation = getValueFromPlistFile (plistPath, "/BIMcloud Folder Path");
        if (installedOrRegisteredEBSLocation == null) {
            installedOrRegisteredEBSLocation = "";
        }
        if (!installedOrRegisteredEBSLocation.equals ("") && !(new File (installedOrRegisteredEBSLocation)).exists ()) {
            installedOrRegisteredEBSLocation = "";
        }
        if (!installedOrRegisteredEBSLocation.equals ("")) {
            // On macOS the platform path is the HFS-style form when the file utilities service is
            // available, else the POSIX path. If no folder is found it is left unchanged.
            String hfsStylePath = toHfsStylePath (resolveString (installedOrRegisteredEBSLocation));
            if (hfsStylePath != null) {
                installedOrRegisteredEBSLocationPlatform = hfsStylePath;
            } else {
                installedOrRegisteredEBSLocationPlatform = installedOrRegisteredEBSLocation;
            }
        }
        if (!installedOrRegisteredEBSLocation.equals ("")) {
            return;
        }

        // fall back to the registered BIMcloud
        plistPath = "/Library/Preferences/com.bellano.BIMcloud.plist";
		// Fallback source: the registered BIMcloud plist, checked only when the installers plist
		// gave no usable folder.
		if (!(new File (plistPath)).exists ()) {
			return;
		}

        installedOrRegisteredEBSLocation = getValueFromPlistFile (plistPath, "/BIMcloud Folder Path");
        if (installedOrRegisteredEBSLocation == null) {
            installedOrRegisteredEBSLocation = "";
        }
        if (!installedOrRegisteredEBSLocation.equals ("") && !(new File (installedOrRegisteredEBSLocation)).exists ()) {
            installedOrRegisteredEBSLocation = "";
        }
        if (!installedOrRegisteredEBSLocation.equals ("")) {
            String hfsStylePath = toHfsStylePath (resolveString (installedOrRegisteredEBSLocation));
            if (hfsStylePath != null) {
                installedOrRegisteredEBSLocationPlatform = hfsStylePath;
            } else {
                installedOrRegisteredEBSLocationPlatform = installedOrRegisteredEBSLocation;
            }
        }
    }

    /**
     *  Convert the path to HFS style, or return null if the service is not available.
     */
    private String toHfsStylePath (String path)
    {
        GSMacFileUtilsService mfService = null;
        try {
            mfService = (GSMacFileUtilsService) GSServiceManager.getServiceManager().getService (GSMacFileUtilsService.class.getName (), this);
        } catch (GSServiceException gssex) {
            logEvent (this, "err", gssex);
        }
        if (mfService != null) {
            return mfService.toHfsStylePath (path);
        }
        return null;
    }

    /**
     *  Search in installed Models Servers.
     */
    private void searchInstalledBIMModelServers ()
    {
    	// Windows
        if (!OS.isMacOSX ()) {
        	searchInstalledBIMModelServersImplWin ();
        } else {
        	searchInstalledBIMModelServersImplMac ();
        }
    }

    /**
     *  Search in installed BIMcloud Manager.
     */
    private void searchInstalledPortalServer ()
    {
    	// Windows
        if (!OS.isMacOSX ()) {
        	searchInstalledPortalServerImplWin ();
        } else {
        	searchInstalledPortalServerImplMac ();
        }
    }

    /**
     *  Implementation of search in installed BIMcloud Manager on Windows.
     */
    private void searchInstalledPortalServerImplWin ()
    {
        String key = "SOFTWARE\\Bellano\\BIMcloud Installers";
        String subKey = "\\BIMcloud Manager";

        GSWinRegistryUtilsService gswrs;
        try {
            gswrs = (GSWinRegistryUtilsService) GSServiceManager.getServiceManager().getService (GSWinRegistryUtilsService.NAME, this);

            final int wow64Mode = gswrs.is64BitOS () ? 2 : 1;

            if (!gswrs.keyExists (3, wow64Mode, key)) {
                return;
            }
            // Both the parent key and the Manager subkey must exist before any value is read.
            if (!gswrs.keyExists (3, wow64Mode, key + subKey)) {
                return;
            }
            
            installedPortalServerVersion = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKey, "Installer Version", false);
            if (installedPortalServerVersion == null) {
                installedPortalServerVersion = "";
            }
            
            installedPortalServerReleaseType = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKey, "Installer Release", false);
            if (installedPortalServerReleaseType == null) {
                installedPortalServerReleaseType = "";
            }
			// Windows stores "R" for a release build; any other value is kept as read.
			if (installedPortalServerReleaseType.equals ("R")) {
				installedPortalServerReleaseType = "release";
			}

            installedPortalServerCountry = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKey, "Installer Country", false);
            if (installedPortalServerCountry == null) {
                installedPortalServerCountry = "";
            }
                        
            installedPortalServerFolderPath = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKey, "Installer Folder", false);
            if (installedPortalServerFolderPath == null) {
            	installedPortalServerFolderPath = "";
            }
            // Normalises forward slashes, so the path uses the Windows separator before it is
            // checked and joined.
            installedPortalServerFolderPath = installedPortalServerFolderPath.replace ('/', '\\');

            installedPortalServerUninstallerFolderPath = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKey, "Uninstaller Full Silent Command", false);
            if (installedPortalServerUninstallerFolderPath == null) {
                installedPortalServerUninstallerFolderPath = "";
            } else if (!installedPortalServerUninstallerFolderPath.equals ("")) {
                File f = new File (installedPortalServerUninstallerFolderPath);
                // The uninstaller command is reduced to its folder; getParent gives null for a
                // value with no separator.
                installedPortalServerUninstallerFolderPath = f.getParent ();
            }
            
            installedPortalServerUpdaterName = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKey, "Installer Updater Name", false);
            if (installedPortalServerUpdaterName == null) {
                installedPortalServerUpdaterName = "";
            }

            installedPortalServerOriginalBuildNumber = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKey, "Installer Original Build Number", false);
            if (installedPortalServerOriginalBuildNumber == null) {
            	installedPortalServerOriginalBuildNumber = "";
            }
            
            // String comparison, character by character: with versionThousandForm "3000", an
            // installed "2000" is recorded as older. Only equal-length strings order numerically,
            // and an empty installed version also counts as older.
            if (versionThousandForm.compareTo (installedPortalServerVersion) > 0) {
				installedOlderPortalServerVersion = installedPortalServerVersion;
            }

            installedLicense = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKey, "License", false);
            if (installedLicense == null) {
                installedLicense = "";
            }
            // The license is normalised to "", "Free", "Enterprise" or "unknown".
            if (!installedLicense.equals ("") && !installedLicense.equals ("Free") && !installedLicense.equals ("Enterprise")) {
            	installedLicense = "unknown";
            }

            // A registry or plist entry whose folder no longer exists counts as no installation,
            // so every installed-Manager field is cleared together. An empty folder path never
            // exists, so it clears them too. The ProductVersion.xml build number is read only when
            // the folder is present.
            if (!new File (installedPortalServerFolderPath).exists ()) {
				installedPortalServerVersion = "";
				installedPortalServerReleaseType = "";
				installedPortalServerCountry = "";
				installedPortalServerFolderPath = "";
				installedPortalServerUninstallerFolderPath = "";
				installedPortalServerUpdaterName = "";
				installedPortalServerOriginalBuildNumber = "";
				installedOlderPortalServerVersion = "";
				installedLicense = "";
            } else {
                installedPortalServerProductVersionXmlBuildNumber = getProductVersionXmlValue (installedPortalServerFolderPath + "/ProductVersion.xml", "buildnumber");
			}
        } catch (final GSServiceException gssex) {
        }
    }


    /**
     *  Implementation of search in installed BIMcloud Manager on macOS.
     */
    private void searchInstalledPortalServerImplMac ()
    {
        String plistPath = "/Users/Shared/BELLANO/com.bellano.BIMcloudInstallers.plist";
		if (!(new File (plistPath)).exists ()) {
			return;
		}

        String subKey = "/BIMcloud Manager";

        installedPortalServerVersion = getValueFromPlistFile (plistPath, subKey + "/Installer Version");
        if (installedPortalServerVersion == null) {
            installedPortalServerVersion = "";
        }
        
        installedPortalServerReleaseType = getValueFromPlistFile (plistPath, subKey + "/Installer Release");
        if (installedPortalServerReleaseType == null) {
            installedPortalServerReleaseType = "";
        }
        // The macOS plist stores "v" for a release build; any other value is kept as read.
        if (installedPortalServerReleaseType.equals ("v")) {
            installedPortalServerReleaseType = "release";
        }

        installedPortalServerCountry = getValueFromPlistFile (plistPath, subKey + "/Installer Country");
        if (installedPortalServerCountry == null) {
            installedPortalServerCountry = "";
        }
                    
        installedPortalServerFolderPath = getValueFromPlistFile (plistPath, subKey + "/Installer Folder");
        if (installedPortalServerFolderPath == null) {
        	installedPortalServerFolderPath = "";
        }

        installedPortalServerUninstallerFolderPath = getValueFromPlistFile (plistPath, subKey + "/Uninstaller Full Silent Command");
        if (installedPortalServerUninstallerFolderPath == null) {
            installedPortalServerUninstallerFolderPath = "";
        } else if (!installedPortalServerUninstallerFolderPath.equals ("")) {
            // Keeps the text before the separator that precedes "uninstaller.app", e.g.
            // "/Applications/BIMcloud/uninstaller.app/Contents/MacOS/x" gives
            // "/Applications/BIMcloud".
            installedPortalServerUninstallerFolderPath = installedPortalServerUninstallerFolderPath.substring (0, installedPortalServerUninstallerFolderPath.indexOf ("uninstaller.app") - 1);
        }

        installedPortalServerUpdaterName = getValueFromPlistFile (plistPath, subKey + "/Installer Updater Name");
        if (installedPortalServerUpdaterName == null) {
            installedPortalServerUpdaterName = "";
        }

        installedPortalServerOriginalBuildNumber = getValueFromPlistFile (plistPath, subKey + "/Installer Original Build Number");
        if (installedPortalServerOriginalBuildNumber == null) {
        	installedPortalServerOriginalBuildNumber = "";
        }
        
        if (versionThousandForm.compareTo (installedPortalServerVersion) > 0) {
			installedOlderPortalServerVersion = installedPortalServerVersion;
        }

        installedLicense = getValueFromPlistFile (plistPath, subKey + "/License");
        if (installedLicense == null) {
            installedLicense = "";
        }
        if (!installedLicense.equals ("") && !installedLicense.equals ("Free") && !installedLicense.equals ("Enterprise")) {
        	installedLicense = "unknown";
        }

        if (!(new File (installedPortalServerFolderPath)).exists ()) {
			installedPortalServerVersion = "";
			installedPortalServerReleaseType = "";
			installedPortalServerCountry = "";
			installedPortalServerFolderPath = "";
			installedPortalServerUninstallerFolderPath = "";
			installedPortalServerUpdaterName = "";
			installedPortalServerOriginalBuildNumber = "";
			installedOlderPortalServerVersion = "";
			installedLicense = "";
        } else {
            installedPortalServerProductVersionXmlBuildNumber = getProductVersionXmlValue (installedPortalServerFolderPath + "/ProductVersion.xml", "buildnumber");
		}
    }

    /**
     *  Search in registered BIMcloud Manager.
     */
    private void searchRegisteredPortalServer ()
    {
    	// Windows
        if (!OS.isMacOSX ()) {
        	searchRegisteredPortalServerImplWin ();
        } else {
        	searchRegisteredPortalServerImplMac ();
        }
    }

    /**
     *  Get the status (enabled or disabled) of the selected version from the versions.dat of the current server. 
     *  Get the Product Edition type too from versions.dat.
     */
    private void getInstalledEditionBIMcloudServerEnabled (String configFilePath)
    {
		String logFolderAbsolutePath = "";

		// try to get the log folder from the configuration file
		File configFile = new File (configFilePath);
		if (configFile.exists () && configFile.isFile ()) {
			XmlDocumentBuilder builder = new XmlDocumentBuilder ();
			Parser parser = new Parser ();
			builder.setParser(parser);
			// do not resolve external entities
			parser.setEntityResolver (new EntityResolver () {
				public InputSource resolveEntity (String publicId, String systemId)
				{
					return new InputSource (new StringReader (""));
				}
			});
			try {
				FileInputStream fileInputStream = getFileInputStreamWithoutBom (configFile);

				parser.parse (Resolver.createInputSource ("text/xml", fileInputStream, true, "utf-8"));

				if (builder.getDocument ().getDocumentElement () != null) {
					Element element = builder.getDocument ().getDocumentElement ();
					if (element.getNodeName ().equals ("configuration")) {
						NodeList listFolders = builder.getDocument ().getElementsByTagName ("Folders");
						if (listFolders.getLength () == 1) {
							Node foldersNode = listFolders.item (0);
							Element foldersElement = (Element) foldersNode;
							String logFolder = foldersElement.getAttribute ("logFolder");
							logFolderAbsolutePath = logFolder;
							if (logFolder.startsWith ("../")) {
								// A "../" log folder is taken relative to the grandparent of the
								// config file: with
								// "C:\BIMcloud\Manager\Config\PortalServer.config.xml" and
								// "../Logs", substring (2) gives "/Logs" and the result is
								// "C:\BIMcloud\Manager/Logs".
								File logFolderFile = new File (configFile.getParentFile ().getParent () + logFolder.substring (2));
								logFolderAbsolutePath = logFolderFile.getAbsolutePath ();
							}
						}
					}
				}
			}
			catch (Exception ex) {
			}
		}
		// A missing file, a parse error, a root other than "configuration", or zero or several
		// Folders elements all leave this empty, and versions.dat is not read.
		if (logFolderAbsolutePath.equals ("")) {
			return;
		}

		// get information from versions.dat
		String versionsDatFileBody = getVersionsDatFileBody (logFolderAbsolutePath + "/versions.dat");
		// versions.dat holds "<edition>|<v1>,<v2>,...", e.g. "Enterprise|2000,3000" gives edition
		// "Enterprise" and versions 2000 and 3000. With no "|" both the edition and the enabled
		// flag keep their previous values.
		int pos = versionsDatFileBody.indexOf ("|");
		if (pos == -1) {
			return;
		}
		installedEdition = versionsDatFileBody.substring (0, pos);
		String[] versions = versionsDatFileBody.substring (pos + 1).split ("\\,");
		
		// Starts as disabled and becomes enabled only on an exact, case-sensitive match of version
		// against one listed entry.
		thisBIMModelServerVersionEnabled = "disabled";
		for (int i = 0; i < versions.length; i++) {
			if (versions[i].equals (version)) {
				thisBIMModelServerVersionEnabled = "enabled";
			}
		}
    }

    /**
     *  Read the content of the file.
     */
    private String getVersionsDatFileBody (String filePath)
    {
    	String bufferFile = "";
    	
		// A missing file or a read error gives "", which the caller treats as having no "|".
		if (!(new File (filePath)).exists ()) {
			return "";
		}
		
	    try {
			StringBuffer buffer = new StringBuffer ();

			File file = new File (filePath);
			FileInputStream fis = getFileInputStreamWithoutBom (file);
			// Decoded as UTF-8 after the mark, if any, has been skipped.
			InputStreamReader isr = new InputStreamReader (fis, "UTF8");

			Reader in = new BufferedReader (isr);
			int ch;
			while ((ch = in.read ()) > -1) {
				buffer.append ((char)ch);
			}
			in.close ();

			bufferFile = buffer.toString ();
	    } catch (IOException ex) {
			return "";
		}
		
		return bufferFile;
	}

	private static FileInputStream getFileInputStreamWithoutBom (File file)
	{
		try {
			// A file shorter than three bytes cannot carry the mark and is opened as is.
			if (file.length () < 3) {
				return new FileInputStream (file);
			}
			FileInputStream fileInputStream = new FileInputStream (file);
			byte[] bytes = new byte[3];
			fileInputStream.read (bytes, 0, 3);
			// A UTF-8 byte order mark is consumed here, so this stream is returned already
			// positioned after it; readers then never see U+FEFF, which would otherwise end up as
			// the first character of the edition read from versions.dat or trip the XML parser.
			if (bytes[0] == (byte)0xEF && bytes[1] == (byte)0xBB && bytes[2] == (byte)0xBF) {
				return fileInputStream;
			}
			// No mark was found, so this stream has already moved past three real bytes; it is
			// closed and the file reopened so reading starts again at byte 0.
			fileInputStream.close ();

			FileInputStream fileInputStream2 = new FileInputStream (file);
			return fileInputStream2;
		}
		catch (Exception ex) {
		}
		// Any failure to open or read gives null rather than an exception.
		return null;
	}

    /**
     *  Implementation of search in BIMcloud Manager registered PS.
     */
    private void searchRegisteredPortalServerImplWin ()
    {
        String key = "SOFTWARE\\Bellano\\BIMcloud";
        String subKey = "\\BIMcloud Manager";

        GSWinRegistryUtilsService gswrs;
        try {
            gswrs = (GSWinRegistryUtilsService) GSServiceManager.getServiceManager().getService (GSWinRegistryUtilsService.NAME, this);

            final int wow64Mode = gswrs.is64BitOS () ? 2 : 1;

            if (!gswrs.keyExists (3, wow64Mode, key)) {
                return;
            }
            if (!gswrs.keyExists (3, wow64Mode, key + subKey)) {
                return;
            }
            
            registeredPortalServerVersion = gswrs.getRegistryValue (3, wow64Mode, key + subKey, "Version Number", false);
            if (registeredPortalServerVersion == null) {
                registeredPortalServerVersion = "";
            }
            
            registeredPortalServerCountry = gswrs.getRegistryValue (3, wow64Mode, key + subKey, "Country", false);
            if (registeredPortalServerCountry == null) {
                registeredPortalServerCountry = "";
            }
                        
            registeredPortalServerBuildNumber = gswrs.getRegistryValue (3, wow64Mode, key + subKey, "Build Number", false);
            if (registeredPortalServerBuildNumber == null) {
            	registeredPortalServerBuildNumber = "";
            }

            String configuratorToolPath = gswrs.getRegistryValue (3, wow64Mode, key + subKey, "Configurator Tool Path", false);
            if (configuratorToolPath == null) {
            	configuratorToolPath = "";
            }
            // The config file is looked for in the Config folder next to the configurator tool.
            if (!configuratorToolPath.equals ("")) {
				File f = new File (configuratorToolPath);
				String BIMcloudManagerFolder = f.getParent ();
				getInstalledEditionBIMcloudServerEnabled (BIMcloudManagerFolder + "/Config/PortalServer.config.xml");
            }
			
            registeredLicense = gswrs.getRegistryValue (3, wow64Mode, key + subKey, "License", false);
            if (registeredLicense == null) {
                registeredLicense = "";
            }
            // Same normalisation as the installed license: "", "Free", "Enterprise" or "unknown".
            if (!registeredLicense.equals ("") && !registeredLicense.equals ("Free") && !registeredLicense.equals ("Enterprise")) {
               	registeredLicense = "unknown";
            }
            
            // A Configured value of 1 marks the registered version as the configured one;
            // otherwise configuredPortalServerVersion keeps its prior value.
            if (gswrs.get32BitValue (3, wow64Mode, key + subKey, "Configured") == 1) {
            	configuredPortalServerVersion = registeredPortalServerVersion;
            }

        } catch (final GSServiceException gssex) {
        }
    }


    /**
     *  Implementation of search in registered BIMcloud Manager.
     */
    private void searchRegisteredPortalServerImplMac ()
    {
        String plistPath = "/Library/Preferences/com.bellano.BIMcloud.plist";
		if (!(new File (plistPath)).exists ()) {
			return;
		}

        String subKey = "/BIMcloud Manager";

        registeredPortalServerVersion = getValueFromPlistFile (plistPath, subKey + "/Version Number");
        if (registeredPortalServerVersion == null) {
            registeredPortalServerVersion = "";
        }
        
        registeredPortalServerCountry		= getValueFromPlistFile (plistPath, subKey + "/Country");
        if (registeredPortalServerCountry == null) {
            registeredPortalServerCountry = "";
        }
                    
        registeredPortalServerBuildNumber	= getValueFromPlistFile (plistPath, subKey + "/Build Number");
        if (registeredPortalServerBuildNumber == null) {
        	registeredPortalServerBuildNumber = "";
        }

		registeredLicense	= getValueFromPlistFile (plistPath, subKey + "/License");
        if (registeredLicense == null) {
            registeredLicense = "";
        }
        if (!registeredLicense.equals ("") && !registeredLicense.equals ("Free") && !registeredLicense.equals ("Enterprise")) {
           	registeredLicense = "unknown";
        }
        
        String configured			= getValueFromPlistFile (plistPath, subKey + "/Configured");
        if (configured == null) {
        	configured = "";
        }
        // macOS stores Configured as the string "1", unlike the DWORD read on Windows.
        if (configured.equals ("1")) {
        	configuredPortalServerVersion = registeredPortalServerVersion;
        }
    }

}
