package com.bellano.ishield;

import com.bellano.ishield.services.GSWinRegistryUtilsService;
import com.bellano.util.OS;
import com.installshield.wizard.AsynchronousWizardAction;
import java.io.File;

/**
 * Collects installed and registered BIMcloud Server and Proxy data from the Windows registry or
 * from Mac plist files into the fields below. Missing values are stored as empty strings, never
 * null.
 */
public class GetEBSInformationWizardAction extends AsynchronousWizardAction {
	
	/**
	 * Parallel arrays, one element per accepted install, filled by the
	 * searchInstalledBIMModelServersImpl methods. They start empty, so an empty result never means
	 * null.
	 */
	private String[] installedBIMModelServerVersions = new String[0];
	private String[] installedBIMModelServerReleaseTypes = new String[0];
	private String[] installedBIMModelServerCountries = new String[0];
	private String[] installedBIMModelServerFolderPaths = new String[0];
	private String[] installedBIMModelServerUninstallerFolderPaths = new String[0];
	private String[] installedBIMModelServerUpdaterNames = new String[0];
	private String[] installedBIMModelServerOriginalBuildNumbers = new String[0];
	private String[] installedBIMModelServerProductVersionXmlBuildNumbers = new String[0];
	
	private String installedBIMModelServerUpdaterNameCurrentVersion = "";
	private String installedNewerBIMModelServerVersion = "";
	private String installedBIMModelServerVersion = "";
	
	private String installedProxyServerVersion = "";
	private String installedProxyServerReleaseType = "";
	private String installedProxyServerCountry = "";
	private String installedProxyServerFolderPath = "";
	private String installedProxyServerUninstallerFolderPath = "";
	private String installedProxyServerUpdaterName = "";
	private String installedProxyServerOriginalBuildNumber = "";
	private String installedProxyServerProductVersionXmlBuildNumber = "";
	
	private String[] registeredBIMModelServerVersions = new String[0];
	private String[] registeredBIMModelServerCountries = new String[0];
	private String[] registeredBIMModelServerBuildNumbers = new String[0];
	private String[] configuredBIMModelServerVersions = new String[0];
	
	private String country = "";
	
	private String versionThousandForm = "";
	private String buildNumber = "";
	
	private void searchInstalledBIMModelServersImplWin () {
		String key = "SOFTWARE\\Bellano\\BIMcloud Installers";		// Win
		// If the registry service cannot be obtained or fails, the search stops silently and keeps
		// whatever was collected up to that point.
		try {
			GSWinRegistryUtilsService gswrs = (GSWinRegistryUtilsService) GSServiceManager.getServiceManager ().getService (GSWinRegistryUtilsService.NAME, this);
			// Chosen once from the OS bitness and passed to every registry call below, so all
			// values are read from the same registry view.
			int wow64Mode = gswrs.is64BitOS () ? 2	: 1;
			if (!gswrs.keyExists (3, wow64Mode, key))
				return;
			String[] subKeys = gswrs.getSubKeyNames (3, wow64Mode, key);
			if (subKeys == null)
				return;
			if (subKeys.length == 0)
				return;
			for (int i = 0; i < subKeys.length; i++) {
				// Only subkeys with this prefix are server installs. Other subkeys, such as the
				// proxy's, are skipped here.
				if (subKeys[i].startsWith("BIMcloud Server ")) {
					String installerVersion = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKeys[i], "Installer Version", false);
					if (installerVersion == null) installerVersion = "";
					String installerReleaseType = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKeys[i], "Installer Release", false);
					if (installerReleaseType == null) installerReleaseType = "";
					// The Windows registry stores "R" for a release build, while the Mac reader
					// below maps "v". Both become "release".
					if (installerReleaseType.equals("R")) installerReleaseType = "release";
					String installerCountry = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKeys[i], "Installer Country", false);
					if (installerCountry == null) installerCountry = "";
					String installerFolder = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKeys[i], "Installer Folder", false);
					if (installerFolder == null) installerFolder = "";
					// Slashes are normalised before the existence check and before
					// ProductVersion.xml is looked up in the folder.
					installerFolder = installerFolder.replace ('/', '\\');
					String uninstallerFolder = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKeys[i], "Uninstaller Full Silent Command", false);
					if (uninstallerFolder == null) uninstallerFolder = "";
					else if (!uninstallerFolder.equals("")) uninstallerFolder = (new File (uninstallerFolder)).getParent ();
					String installerUpdaterName = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKeys[i], "Installer Updater Name", false);
					if (installerUpdaterName == null) installerUpdaterName = "";
					String installerOriginalBuildNumber = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKeys[i], "Installer Original Build Number", false);
					if (installerOriginalBuildNumber == null) installerOriginalBuildNumber = "";
					String installerProductVersionXmlBuildNumber = "";
				
					// A registry entry whose folder is gone is blanked here so that the check
					// below drops it. An empty folder string also fails exists().
					if (!(new File (installerFolder)).exists ()) {
						installerVersion = "";
						installerReleaseType = "";
						installerCountry = "";
						installerFolder = "";
						installerUpdaterName = "";
						installerOriginalBuildNumber = "";
					} else {
						installerProductVersionXmlBuildNumber = getProductVersionXmlValue (installerFolder + "/ProductVersion.xml", "buildnumber");
					}

					// Version, release type, country, folder and original build number must all be
					// non-empty. Updater name, uninstaller folder and the ProductVersion.xml build
					// number may be empty. All eight arrays grow together, so index i describes
					// the same install in each of them.
					if (installerVersion.length () > 0 && installerReleaseType.length () > 0 && installerCountry.length () > 0  && installerFolder.length () > 0 && installerOriginalBuildNumber.length () > 0) {
						installedBIMModelServerVersions = addToStringArray (installedBIMModelServerVersions, installerVersion);
						installedBIMModelServerReleaseTypes = addToStringArray (installedBIMModelServerReleaseTypes, installerReleaseType);
						installedBIMModelServerCountries = addToStringArray (installedBIMModelServerCountries, installerCountry);
						installedBIMModelServerFolderPaths = addToStringArray (installedBIMModelServerFolderPaths, installerFolder);
						installedBIMModelServerUninstallerFolderPaths = addToStringArray (installedBIMModelServerUninstallerFolderPaths, uninstallerFolder);
						installedBIMModelServerUpdaterNames = addToStringArray (installedBIMModelServerUpdaterNames, installerUpdaterName);
						installedBIMModelServerOriginalBuildNumbers = addToStringArray (installedBIMModelServerOriginalBuildNumbers, installerOriginalBuildNumber);
						installedBIMModelServerProductVersionXmlBuildNumbers = addToStringArray (installedBIMModelServerProductVersionXmlBuildNumbers, installerProductVersionXmlBuildNumber);
						if (installerVersion.equals(versionThousandForm)) installedBIMModelServerUpdaterNameCurrentVersion = installerUpdaterName;
						// This is a plain string comparison, not a numeric one, so "9000" counts
						// as newer than "10000". The newer version found last in subkey order
						// wins, not the greatest one.
						if (versionThousandForm.compareTo (installerVersion) < 0) installedNewerBIMModelServerVersion = installerVersion;
						// Ends up holding the last accepted entry in subkey order, whether or not
						// it is newer.
						installedBIMModelServerVersion = installerVersion;
					}
				}
			}
		}
		catch (GSServiceException gssex) {
		}
	}
	
	/**
	 * Applies the same rules as the Windows search, but reads the shared plist. Folder paths are
	 * not slash-normalised here.
	 */
	private void searchInstalledBIMModelServersImplMac () {
		String plistPath = "/Users/Shared/BELLANO/com.bellano.BIMcloudInstallers.plist";
		if (!(new File (plistPath)).exists ())
			return;
		String[] subKeys = getKeysFromPlistFile (plistPath);
		if (subKeys == null)
			return;
		if (subKeys.length == 0)
			return;
		for (int i = 0; i < subKeys.length; i++) {
			if (subKeys[i].startsWith("BIMcloud Server ")) {
				String installerVersion = getValueFromPlistFile (plistPath, "/" + subKeys[i] + "/Installer Version");
				if (installerVersion == null) installerVersion = "";
				String installerReleaseType = getValueFromPlistFile (plistPath, "/" + subKeys[i] + "/Installer Release");
				if (installerReleaseType == null) installerReleaseType = "";
				// "v" is mapped to "release" here, where Windows uses "R".
				if (installerReleaseType.equals("v")) installerReleaseType = "release";
				String installerCountry = getValueFromPlistFile (plistPath, "/" + subKeys[i] + "/Installer Country");
				if (installerCountry == null) installerCountry = "";
				String installerFolder = getValueFromPlistFile (plistPath, "/" + subKeys[i] + "/Installer Folder");
				if (installerFolder == null) installerFolder = "";
				// A non-empty command is cut just before "uninstaller.app" so the separator is
				// dropped, e.g. "/Applications/S/uninstaller.app/..." gives "/Applications/S".
				String uninstallerFolder = getValueFromPlistFile (plistPath, "/" + subKeys[i] + "/Uninstaller Full Silent Command");
				if (uninstallerFolder == null) uninstallerFolder = "";
				else if (!uninstallerFolder.equals("")) uninstallerFolder = uninstallerFolder.substring (0, uninstallerFolder.indexOf("uninstaller.app") - 1);
				String installerUpdaterName = getValueFromPlistFile (plistPath, "/" + subKeys[i] + "/Installer Updater Name");
				if (installerUpdaterName == null) installerUpdaterName = "";
				String installerOriginalBuildNumber = getValueFromPlistFile (plistPath, "/" + subKeys[i] + "/Installer Original Build Number");
				if (installerOriginalBuildNumber == null) installerOriginalBuildNumber = "";
				String installerProductVersionXmlBuildNumber = "";
				
				if (!(new File (installerFolder)).exists ()) {
					installerVersion = "";
					installerReleaseType = "";
					installerCountry = "";
					installerFolder = "";
					installerUpdaterName = "";
					installerOriginalBuildNumber = "";
				} else {
					installerProductVersionXmlBuildNumber = getProductVersionXmlValue (installerFolder + "/ProductVersion.xml", "buildnumber");
				}

				if (installerVersion.length () > 0 && installerReleaseType.length () > 0 && installerCountry.length () > 0  && installerFolder.length () > 0 && installerOriginalBuildNumber.length () > 0) {
					installedBIMModelServerVersions = addToStringArray (installedBIMModelServerVersions, installerVersion);
					installedBIMModelServerReleaseTypes = addToStringArray (installedBIMModelServerReleaseTypes, installerReleaseType);
					installedBIMModelServerCountries = addToStringArray (installedBIMModelServerCountries, installerCountry);
					installedBIMModelServerFolderPaths = addToStringArray (installedBIMModelServerFolderPaths, installerFolder);
					installedBIMModelServerUninstallerFolderPaths = addToStringArray (installedBIMModelServerUninstallerFolderPaths, uninstallerFolder);
					installedBIMModelServerUpdaterNames = addToStringArray (installedBIMModelServerUpdaterNames, installerUpdaterName);
					installedBIMModelServerOriginalBuildNumbers = addToStringArray (installedBIMModelServerOriginalBuildNumbers, installerOriginalBuildNumber);
					installedBIMModelServerProductVersionXmlBuildNumbers = addToStringArray (installedBIMModelServerProductVersionXmlBuildNumbers, installerProductVersionXmlBuildNumber);
					if (installerVersion.equals(versionThousandForm)) installedBIMModelServerUpdaterNameCurrentVersion = installerUpdaterName;
					if (versionThousandForm.compareTo (installerVersion) < 0) installedNewerBIMModelServerVersion = installerVersion;
					installedBIMModelServerVersion = installerVersion;
				}
			}
		}
	}
	
	/**
	 * Chooses the Windows registry or the Mac plist reader by the running OS.
	 */
	private void searchRegisteredBIMModelServers () {
		if (!OS.isMacOSX ()) searchRegisteredBIMModelServersImplWin ();
		else searchRegisteredBIMModelServersImplMac ();
	}
	
	private void searchRegisteredBIMModelServersImplWin () {
		String key = "SOFTWARE\\Bellano\\BIMcloud";
		try {
			GSWinRegistryUtilsService gswrs = (GSWinRegistryUtilsService) GSServiceManager.getServiceManager ().getService (GSWinRegistryUtilsService.NAME, this);
			int wow64Mode = gswrs.is64BitOS () ? 2	: 1;
			if (!gswrs.keyExists (3, wow64Mode, key))
				return;
			String registeredVersions = gswrs.getRegistryValue (3, wow64Mode, key, "Installed BIMcloud Servers", false);
			if (registeredVersions == null)
				return;
			if (registeredVersions.length () > 0) {
				// The stored list looks like "[22000][23000]". It becomes "22000|23000" and is
				// then split into {"22000", "23000"}. A single "[22000]" gives {"22000"}.
				registeredVersions = registeredVersions.replaceAll ("\\]\\[", "|");
				registeredVersions = registeredVersions.replaceAll ("\\[", "");
				registeredVersions = registeredVersions.replaceAll ("\\]", "");
				String[] registeredVersionsArray = registeredVersions.split ("\\|");
				// Country and build number arrays are appended one per registered version, so they
				// stay index-aligned with this array.
				registeredBIMModelServerVersions = registeredVersionsArray;
				for (int i = 0; i < registeredBIMModelServerVersions.length; i++) {
					// This local variable shadows the country field, which the loop leaves
					// untouched. The same holds for buildNumber below.
					String country = gswrs.getRegistryValue (3, wow64Mode, key + "\\BIMcloud Server " + registeredBIMModelServerVersions[i], "Country", false);
					if (country == null) country = "";
					registeredBIMModelServerCountries = addToStringArray (registeredBIMModelServerCountries, country);
					String buildNumber = gswrs.getRegistryValue (3, wow64Mode, key + "\\BIMcloud Server " + registeredBIMModelServerVersions[i], "Build Number", false);
					if (buildNumber == null) buildNumber = "";
					registeredBIMModelServerBuildNumbers = addToStringArray (registeredBIMModelServerBuildNumbers, buildNumber);
					// Only a 32-bit value of exactly 1 counts as configured, so the configured
					// list is a subset of the registered versions.
					if (gswrs.get32BitValue (3, wow64Mode, key + "\\BIMcloud Server " + registeredBIMModelServerVersions[i], "Configured") == 1) configuredBIMModelServerVersions = addToStringArray (configuredBIMModelServerVersions, registeredBIMModelServerVersions[i]);
				}
			}
		}
		catch (GSServiceException gssex) {
		}
	}
	
	private void searchRegisteredBIMModelServersImplMac () {
		String plistPath = "/Library/Preferences/com.bellano.BIMcloud.plist";
		if (!(new File (plistPath)).exists ())
			return;
		// On Mac a missing list is treated as empty, whereas the Windows reader returns early.
		// Both leave the arrays empty.
		String registeredVersions = getValueFromPlistFile (plistPath, "/Installed BIMcloud Servers");
		if (registeredVersions == null) registeredVersions = "";
		if (registeredVersions.length () > 0) {
			registeredVersions = registeredVersions.replaceAll ("\\]\\[", "|");
			registeredVersions = registeredVersions.replaceAll ("\\[", "");
			registeredVersions = registeredVersions.replaceAll ("\\]", "");
			String[] registeredVersionsArray = registeredVersions.split ("\\|");
			registeredBIMModelServerVersions = registeredVersionsArray;
			for (int i = 0; i < registeredBIMModelServerVersions.length; i++) {
				String country = getValueFromPlistFile (plistPath, "/BIMcloud Server " + registeredBIMModelServerVersions[i] + "/Country");
				if (country == null) country = "";
				registeredBIMModelServerCountries = addToStringArray (registeredBIMModelServerCountries, country);
				String buildNumber = getValueFromPlistFile (plistPath, "/BIMcloud Server " + registeredBIMModelServerVersions[i] + "/Build Number");
				if (buildNumber == null) buildNumber = "";
				registeredBIMModelServerBuildNumbers = addToStringArray (registeredBIMModelServerBuildNumbers, buildNumber);
				String configured = getValueFromPlistFile (plistPath, "/BIMcloud Server " + registeredBIMModelServerVersions[i] + "/Configured");
				if (configured == null) configured = "";
				// Plist values come back as strings, so configured means the text "1".
				if (configured.equals ("1")) configuredBIMModelServerVersions = addToStringArray (configuredBIMModelServerVersions, registeredBIMModelServerVersions[i]);
			}
		}
	}
	
	private void searchInstalledProxyServer () {
		if (!OS.isMacOSX ()) searchInstalledProxyServerImplWin ();
		else searchInstalledProxyServerImplMac ();
	}
	
	private void searchInstalledProxyServerImplWin () {
		String key = "SOFTWARE\\Bellano\\BIMcloud Installers";				// Win
		String subKey = "\\BIMcloud Proxy";
		try {
			GSWinRegistryUtilsService gswrs = (GSWinRegistryUtilsService) GSServiceManager.getServiceManager ().getService (GSWinRegistryUtilsService.NAME, this);
			int wow64Mode = gswrs.is64BitOS () ? 2	: 1;
			if (!gswrs.keyExists (3, wow64Mode, key))
				return;
			// Both the installers key and the proxy subkey must exist. Otherwise the proxy fields
			// keep their empty defaults.
			if (!gswrs.keyExists (3, wow64Mode, key + subKey))
				return;
			installedProxyServerVersion = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKey, "Installer Version", false);
			if (installedProxyServerVersion == null) installedProxyServerVersion = "";
			installedProxyServerReleaseType = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKey, "Installer Release", false);
			if (installedProxyServerReleaseType == null) installedProxyServerReleaseType = "";
			if (installedProxyServerReleaseType.equals("R")) installedProxyServerReleaseType = "release";
			installedProxyServerCountry = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKey, "Installer Country", false);
			if (installedProxyServerCountry == null) installedProxyServerCountry = "";
			installedProxyServerFolderPath = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKey, "Installer Folder", false);
			if (installedProxyServerFolderPath == null) installedProxyServerFolderPath = "";
			installedProxyServerFolderPath = installedProxyServerFolderPath.replace ('/', '\\');
			installedProxyServerUninstallerFolderPath = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKey, "Uninstaller Full Silent Command", false);
			if (installedProxyServerUninstallerFolderPath == null) installedProxyServerUninstallerFolderPath = "";
			else if (!installedProxyServerUninstallerFolderPath.equals("")) installedProxyServerUninstallerFolderPath = (new File (installedProxyServerUninstallerFolderPath)).getParent ();
			installedProxyServerUpdaterName = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKey, "Installer Updater Name", false);
			if (installedProxyServerUpdaterName == null) installedProxyServerUpdaterName = "";
			installedProxyServerOriginalBuildNumber = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKey, "Installer Original Build Number", false);
			if (installedProxyServerOriginalBuildNumber == null) installedProxyServerOriginalBuildNumber = "";

			// A proxy whose folder no longer exists is reported with every field empty, including
			// its uninstaller path.
			if (!(new File (installedProxyServerFolderPath)).exists ()) {
				installedProxyServerVersion = "";
				installedProxyServerReleaseType = "";
				installedProxyServerCountry = "";
				installedProxyServerFolderPath = "";
				installedProxyServerUninstallerFolderPath = "";
				installedProxyServerUpdaterName = "";
				installedProxyServerOriginalBuildNumber = "";
			} else {
				installedProxyServerProductVersionXmlBuildNumber = getProductVersionXmlValue (installedProxyServerFolderPath + "/ProductVersion.xml", "buildnumber");
			}
		}
		catch (GSServiceException gssex) {
		}
	}
	
}
