/*
 * Works out which BIMcloud Manager (Portal), Server (Model) and Proxy components are installed,
 * registered and configured on this machine, and turns that into string flags for the wizard.
 * execute first clears the previous results. It then runs the search methods, which read installer
 * and registration entries from the Windows registry or from macOS plist files into the
 * detected-value fields. It compares those fields with the input properties product, country,
 * versionThousandForm, buildNumber, minimumBuildNumber, releaseType and earlierVersions. The
 * results stay in fields read through the getters, where "" means not found. Every return from
 * execute goes through WriteDetectedInformation, which prints and logs the values and restores the
 * cursor set at the start.
 */
package com.bellano.ishield;

import com.bellano.ishield.services.GSMacFileUtilsService;
import com.bellano.ishield.services.GSMacPropertyList;
import com.bellano.ishield.services.GSMacPropertyListService;
import com.bellano.ishield.services.GSWinRegistryUtilsService;
import com.bellano.util.OS;
import com.installshield.wizard.AsynchronousWizardAction;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.swing.SwingWizardUI;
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

//--------------------------------------------------------------------------------------------------
// GetEBSInformationWizardAction
//--------------------------------------------------------------------------------------------------

/**
 * An asynchronous wizard action that keeps each detected value as its own field. The fields come
 * in groups for the Portal, BIM Model and Proxy servers: installed values, then registered and
 * configured values. Combined status and found flags follow the groups.
 *
 * Asynchronous wizard action that gathers the state of an installed or registered BIMcloud Manager
 * and the BIMcloud location, from the Windows registry or from macOS plist files. Every field
 * starts as "" and stays "" when its source is absent, so callers test against "" rather than
 * null.
 *
 * Collects installed and registered BIMcloud Server and Proxy data from the Windows registry or
 * from Mac plist files into the fields below. Missing values are stored as empty strings, never
 * null.
 *
 * Collects what is known about installed and registered BIMcloud Manager, Server and Proxy
 * instances into string fields. An empty string means not found or not set, and each null read
 * from the plist or registry is turned into "" so later string calls never see null.
 *
 * Wizard action whose bean properties hold version, country, folder and build data for BIMcloud
 * Manager, Server and Proxy instances, plus a flag telling whether any instance was found.
 *
 * Holds product, version and install-state values as JavaBean properties. Every field has a
 * get/set pair named after it, so each property name is the field name with its first letter in
 * upper case. Renaming a method renames the property for anything that reads it by name. The class
 * computes nothing itself: each getter returns whatever was last set.
 */
public class GetEBSInformationWizardAction extends AsynchronousWizardAction
{
	/**
	 * Both texts go through resolveString before being shown as status, so they may hold
	 * resolvable expressions as well as plain text.
	 *
	 * Every String field starts as "" rather than null, so a getter called before its setter
	 * returns an empty string. The setters store whatever they receive, null included, without
	 * trimming or checking it. After a null is set, the matching getter returns null.
	 */
	private String description = "";
	/**
	 * Passed to setStatusDetail once per execute, before any search runs, so this text is shown
	 * while the registry or plist reads are in progress.
	 */
	private String description2 = "";
	
	// installed and registered data
	
	/**
	 * Every scalar field starts as an empty string, not null. A value that was never set therefore
	 * appears as nothing after the colon, not as "null". This lets an empty value and a null value
	 * be told apart in the output.
	 *
	 * All fields start as "" or as empty arrays, so the getters return null only if a setter
	 * stored null.
	 */
	private String installedPortalServerVersion = "";
	/**
	 * Holds "release" when the installer entry's release marker is "R" on Windows or "v" on macOS.
	 * Any other text is kept as read, and the hotfix checks compare it with releaseType.
	 */
	private String installedPortalServerReleaseType = "";
	/**
	 * Takes precedence over the registered Portal country. When this is set, the registered Portal
	 * country is not compared with country at all.
	 */
	private String installedPortalServerCountry = "";
	/**
	 * The buildnumber text from ProductVersion.xml in the install folder, read only when that
	 * folder exists. The hotfix checks compare it as text with buildNumber and minimumBuildNumber.
	 */
	private String installedPortalServerProductVersionXmlBuildNumber = "";
	
	/**
	 * These four arrays are read with the same index, so entry i of each must describe the same
	 * Model server and all four must have equal length. They start empty, so every loop over them
	 * runs zero times until the searches fill them.
	 *
	 * The BIM Model Server values are arrays, unlike the single strings for the Portal and Proxy
	 * servers. Each array is logged by reading its length, so none of them may be set to null. A
	 * zero-length array only produces its header line. Each array is looped over on its own, so
	 * this method does not need them to have equal lengths.
	 *
	 * Parallel arrays, one element per accepted install, filled by the
	 * searchInstalledBIMModelServersImpl methods. They start empty, so an empty result never means
	 * null.
	 *
	 * Parallel arrays: index i of each array describes the same Model Server instance. The other
	 * three must be at least as long as installedBIMModelServerVersions, which drives the loops.
	 */
	private String[] installedBIMModelServerVersions = new String[0];
	private String[] installedBIMModelServerReleaseTypes = new String[0];
	/**
	 * Entries are never empty, because an install with no country value is not accepted into the
	 * arrays.
	 */
	private String[] installedBIMModelServerCountries = new String[0];
	/**
	 * An entry is "" when the install's ProductVersion.xml has no buildnumber element. That entry
	 * then compares below any non-empty buildNumber in the hotfix checks.
	 */
	private String[] installedBIMModelServerProductVersionXmlBuildNumbers = new String[0];
	
	/**
	 * Same layout as the installed Portal values, read from the BIMcloud Proxy installer entry.
	 * There is no license value and no older-version value for the Proxy.
	 */
	private String installedProxyServerVersion = "";
	private String installedProxyServerReleaseType = "";
	private String installedProxyServerCountry = "";
	private String installedProxyServerProductVersionXmlBuildNumber = "";
	
	/**
	 * Read from the registration data, not from the installer entry. execute tells registered from
	 * installed by comparing this with installedPortalServerVersion.
	 */
	private String registeredPortalServerVersion = "";
	private String registeredPortalServerCountry = "";
	/**
	 * Parsed with Integer.parseInt in the earlier-version checks, so a non-empty value must be
	 * decimal digits.
	 */
	private String registeredPortalServerBuildNumber = "";
	
	/**
	 * Copies registeredPortalServerVersion only when the registration marks the Portal as
	 * configured: a 32-bit value of 1 on Windows, or the text "1" on macOS. Otherwise it stays "".
	 */
	private String configuredPortalServerVersion = "";
	
	/**
	 * The registered Model server arrays are also read with a shared index: build number i belongs
	 * to version i.
	 *
	 * These arrays follow the same rule as the installed BIM Model Server arrays. They must not be
	 * null, and each one is logged on its own without any length check against the others.
	 */
	private String[] registeredBIMModelServerVersions = new String[0];
	/**
	 * Grows in step with registeredBIMModelServerVersions, one entry per registered version. An
	 * entry is "" where the Country value is absent.
	 */
	private String[] registeredBIMModelServerCountries = new String[0];
	private String[] registeredBIMModelServerBuildNumbers = new String[0];
	
	/**
	 * Holds only the registered versions marked as configured, so its indexes do not line up with
	 * the other registered Model arrays and it is only searched by value.
	 */
	private String[] configuredBIMModelServerVersions = new String[0];
	
	private String registeredProxyServerVersion = "";
	private String registeredProxyServerCountry = "";
	private String registeredProxyServerBuildNumber = "";
	
	private String configuredProxyServerVersion = "";
	
	/**
	 * Normalised to "", "Free", "Enterprise" or "unknown". The free-edition checks in execute
	 * accept "Free" from either this field or installedLicense.
	 */
	private String registeredLicense = "";
	/**
	 * Read from the installed Portal entry and cleared together with the other Portal values when
	 * the Portal folder is missing.
	 */
	private String installedLicense = "";

	/**
	 * Every branch in execute picks its components by exact, case-sensitive comparison of product
	 * against fixed names. Any other value skips all status logic.
	 *
	 * Version and build numbers are kept as text. This class never parses or compares them, so
	 * "0100" and "100" stay distinct values here.
	 */
	private String product = "";
	/**
	 * Compared for exact equality with each found country. When this is "GEN", all country checks
	 * are skipped.
	 */
	private String country = "";
	// Input properties
	private String versionThousandForm = "";
	/**
	 * Target build. The build and updater checks parse it as an integer, while the hotfix checks
	 * compare it as text with String.compareTo.
	 */
	private String buildNumber = "";
	/**
	 * Read only by the hotfix checks. They accept an installed release type equal to this value or
	 * equal to "release".
	 */
	private String releaseType = "";
	/**
	 * The lowest installed build that still counts as suitable. A ProductVersion.xml build below
	 * it is reported as "notSuitable" by the build searches.
	 */
	private String minimumBuildNumber = "";
	/**
	 * Versions in the same digit form as versionThousandForm. Entry i pairs with
	 * earlierVersionsMinimumBuildNumbers[i], so that array must be at least as long wherever a
	 * version matches.
	 */
	private String[] earlierVersions = new String[0];
	private String[] earlierVersionsMinimumBuildNumbers = new String[0];
	
	/**
	 * Set to "found" when any installed or registered country checked in execute differs from
	 * country. Stays "" otherwise.
	 */
	private String differentCountryFound = "";
	// Output properties
	private String installedStatus = "";
	private String installedStatusPortal = "";
	private String installedStatusBIMModel = "";
	private String installedStatusProxy = "";
	/**
	 * Only ever set to "installedNotConfigured", when an installed component of the target version
	 * has no configured registration. It is never cleared after that within a run.
	 */
	private String configuredStatus = "";
	private String configuredStatusPortal = "";
	private String configuredStatusBIMModel = "";
	private String configuredStatusProxy = "";
	/**
	 * In dotted form from splittedVersion, for example "23" for a registered "2300". The matching
	 * build number comes from the same registration.
	 */
	private String registeredNotInstalledVersion = "";
	private String registeredNotInstalledBuildNumber = "";
	/**
	 * Holds the newer build number itself, not "found". Any non-empty value makes execute write
	 * its results. For single-component products it also stops execute there.
	 */
	private String newerBuildFound = "";
	/**
	 * These three describe an installed earlier version whose release type is not "release". A
	 * later component overwrites values set by an earlier one, in Portal, Model, Proxy order.
	 */
	private String notSuitableEarlierVersionReleaseTypeVersion = "";
	private String notSuitableEarlierVersionReleaseTypeBuildNumber = "";
	private String notSuitableEarlierVersionReleaseTypeProductName = "";
	/**
	 * These three describe an installed earlier version whose registered build is below its entry
	 * in earlierVersionsMinimumBuildNumbers, with the last match winning.
	 */
	private String notSuitableEarlierVersionVersion = "";
	private String notSuitableEarlierVersionBuildNumber = "";
	private String notSuitableEarlierVersionProductName = "";
	/**
	 * Built by appending "<br>" and the product name for each such version; Model entries also add
	 * the dotted version. A non-empty value therefore always starts with "<br>".
	 */
	private String notSuitableEarlierVersionList = "";
	/**
	 * "found" when a component is installed in a version other than the target. The per-component
	 * variants show which component caused it.
	 */
	private String otherVersionFound = "";
	private String otherVersionFoundPortal = "";
	private String otherVersionFoundBIMModel = "";
	private String otherVersionFoundProxy = "";
	/**
	 * The dotted version of an installed component newer than versionThousandForm. Later
	 * components overwrite earlier ones, and otherNewerVersionBuildNumber is set alongside it.
	 */
	private String otherNewerVersionFound = "";
	private String otherNewerVersionFoundPortal = "";
	private String otherNewerVersionFoundBIMModel = "";
	private String otherNewerVersionFoundProxy = "";
	private String otherNewerVersionBuildNumber = "";
	/**
	 * "found" when an installedNotRegistered component turned out to have an earlier build, which
	 * clears installedStatus while newerBuildFound stays empty.
	 */
	private String earlierInstalledNotRegistered = "";
	/**
	 * The updater name of the matched installed component. It is "" when the build embedded in
	 * that name is not above buildNumber.
	 */
	private String updaterName = "";

	/**
	 * "found" when a component has the target version and a build from minimumBuildNumber up to,
	 * but not including, buildNumber, and it passes the country filter.
	 */
	private String hotfixablePortalServerFound = "";
	private String hotfixableBIMModelServerFound = "";
	private String hotfixableProxyServerFound = "";

	/**
	 * "found" when a component has the target version and a build at or above buildNumber, with a
	 * matching or "release" release type.
	 */
	private String hotfixedPortalServerFound = "";
	private String hotfixedBIMModelServerFound = "";
	private String hotfixedProxyServerFound = "";
	/**
	 * "found" only when at least one component is hotfixed and none is still hotfixable.
	 */
	private String allProductHotfixed = "";

	/**
	 * "found" when a component would be hotfixable but its country is not in the country filter.
	 */
	private String badForCountryFilterFound = "";

	/**
	 * These three are set only for the bundle and hotfix products, only with exactly one installed
	 * Model server, and only when a "Free" license was read.
	 */
	private String newerBIMServerInstalledFound = "";
	private String olderBIMServerInstalledFound = "";
	private String sameBIMServerInstalledFound = "";
	/**
	 * "found" when any component is installed but none of the three free-edition results above
	 * applies.
	 */
	private String anyBIMcloudComponentInstalledFound = "";
    // Installed and registered instances
    private String installedPortalServerFolderPath = "";
    /**
     * The folder part of the uninstaller command: File.getParent on Windows, or the text before
     * "/uninstaller.app" on macOS.
     */
    private String installedPortalServerUninstallerFolderPath = "";
    private String installedPortalServerUpdaterName = "";
    /**
     * Compared as text with buildNumber. When they are equal, the build searches skip reading
     * ProductVersion.xml.
     */
    private String installedPortalServerOriginalBuildNumber = "";
	/**
	 * Set to the installed Portal version when compareVersions ranks it below versionThousandForm.
	 * Stays "" otherwise.
	 */
	private String installedOlderPortalServerVersion = "";
    /**
     * Index i of each of these Model arrays describes the same accepted install as
     * installedBIMModelServerVersions[i].
     */
    private String[] installedBIMModelServerFolderPaths = new String[0];
    private String[] installedBIMModelServerUninstallerFolderPaths = new String[0];
    private String[] installedBIMModelServerUpdaterNames = new String[0];
    private String[] installedBIMModelServerOriginalBuildNumbers = new String[0];
    /**
     * The updater name of the last accepted Model install whose version equals
     * versionThousandForm.
     */
    private String installedBIMModelServerUpdaterNameCurrentVersion = "";
    /**
     * The newer Model version seen last in scan order, not the greatest one.
     */
    private String installedNewerBIMModelServerVersion = "";
    /**
     * The version of the last accepted Model install, whether or not it matches the target.
     */
    private String installedBIMModelServerVersion = "";
    private String installedProxyServerFolderPath = "";
    private String installedProxyServerUninstallerFolderPath = "";
    private String installedProxyServerUpdaterName = "";
    private String installedProxyServerOriginalBuildNumber = "";
    /**
     * The BIMcloud folder path from the installers or registration data. It is "" when absent or
     * when the folder does not exist on disk.
     */
    private String installedOrRegisteredEBSLocation = "";
    /**
     * The same path as installedOrRegisteredEBSLocation on Windows. On macOS it holds the
     * HFS-style form when the file service can produce one.
     */
    private String installedOrRegisteredEBSLocationPlatform = "";
    /**
     * Filled only by the Windows search, from the installers key, without an existence check.
     */
    private String installedOrRegisteredEBSStartMenuLocation = "";
    /**
     * The text before the first "|" in versions.dat. It is set only by the Windows
     * registered-Portal search.
     */
    private String installedEdition = "";
    /**
     * "enabled" or "disabled" once versions.dat has been parsed, depending on whether version
     * appears in its list. Stays "" otherwise.
     */
    private String thisBIMModelServerVersionEnabled = "";
    /**
     * "suitable" or "notSuitable" from the build searches. The per-component fields and the
     * earlierBuildNumber fields record which component and which build.
     */
    private String earlierBuildFound = "";
    private String earlierBuildFoundPortal = "";
    private String earlierBuildFoundBIMModel = "";
    private String earlierBuildFoundProxy = "";
    private String earlierBuildNumber = "";
    private String earlierBuildNumberPortal = "";
    private String earlierBuildNumberBIMModel = "";
    private String earlierBuildNumberProxy = "";
    
    /**
     * Compared with the entries of versions.dat, not with the found installer versions, which use
     * versionThousandForm.
     */
    private String version				= "";
    /**
     * Set to "found" at the first valid instance; otherwise stays "".
     *
     * Holds "" until a search finds an installed or registered instance, and is then set to
     * "found".
     */
    private String anyInstanceFound             = "";

	private String					actionPortal = "";
	private String					actionBIMModel = "";
	private String					actionProxy = "";

	/**
	 * Restores the initial value of every detected value and result, so a second execute starts
	 * from the same state as the first. The input properties are kept.
	 */
	private void resetDetectedInformation()
	{
		installedPortalServerVersion = "";
		installedPortalServerReleaseType = "";
		installedPortalServerCountry = "";
		installedPortalServerFolderPath = "";
		installedPortalServerUninstallerFolderPath = "";
		installedPortalServerUpdaterName = "";
		installedPortalServerOriginalBuildNumber = "";
		installedPortalServerProductVersionXmlBuildNumber = "";
		installedOlderPortalServerVersion = "";
		// Fresh empty arrays rather than null, because execute and WriteDetectedInformation read
		// .length on these arrays without a null check.
		installedBIMModelServerVersions = new String[0];
		installedBIMModelServerReleaseTypes = new String[0];
		installedBIMModelServerCountries = new String[0];
		installedBIMModelServerFolderPaths = new String[0];
		installedBIMModelServerUninstallerFolderPaths = new String[0];
		installedBIMModelServerUpdaterNames = new String[0];
		installedBIMModelServerOriginalBuildNumbers = new String[0];
		installedBIMModelServerProductVersionXmlBuildNumbers = new String[0];
		installedBIMModelServerUpdaterNameCurrentVersion = "";
		installedNewerBIMModelServerVersion = "";
		installedBIMModelServerVersion = "";
		installedProxyServerVersion = "";
		installedProxyServerReleaseType = "";
		installedProxyServerCountry = "";
		installedProxyServerFolderPath = "";
		installedProxyServerUninstallerFolderPath = "";
		installedProxyServerUpdaterName = "";
		installedProxyServerOriginalBuildNumber = "";
		installedProxyServerProductVersionXmlBuildNumber = "";
		registeredPortalServerVersion = "";
		registeredPortalServerCountry = "";
		registeredPortalServerBuildNumber = "";
		configuredPortalServerVersion = "";
		registeredBIMModelServerVersions = new String[0];
		registeredBIMModelServerCountries = new String[0];
		registeredBIMModelServerBuildNumbers = new String[0];
		configuredBIMModelServerVersions = new String[0];
		registeredProxyServerVersion = "";
		registeredProxyServerCountry = "";
		registeredProxyServerBuildNumber = "";
		configuredProxyServerVersion = "";
		installedOrRegisteredEBSLocation = "";
		installedOrRegisteredEBSLocationPlatform = "";
		installedOrRegisteredEBSStartMenuLocation = "";
		installedEdition = "";
		thisBIMModelServerVersionEnabled = "";
		registeredLicense = "";
		installedLicense = "";
		differentCountryFound = "";
		installedStatus = "";
		installedStatusPortal = "";
		installedStatusBIMModel = "";
		installedStatusProxy = "";
		configuredStatus = "";
		configuredStatusPortal = "";
		configuredStatusBIMModel = "";
		configuredStatusProxy = "";
		registeredNotInstalledVersion = "";
		registeredNotInstalledBuildNumber = "";
		newerBuildFound = "";
		earlierBuildFound = "";
		earlierBuildFoundPortal = "";
		earlierBuildFoundBIMModel = "";
		earlierBuildFoundProxy = "";
		earlierBuildNumber = "";
		earlierBuildNumberPortal = "";
		earlierBuildNumberBIMModel = "";
		earlierBuildNumberProxy = "";
		notSuitableEarlierVersionReleaseTypeVersion = "";
		notSuitableEarlierVersionReleaseTypeBuildNumber = "";
		notSuitableEarlierVersionReleaseTypeProductName = "";
		notSuitableEarlierVersionVersion = "";
		notSuitableEarlierVersionBuildNumber = "";
		notSuitableEarlierVersionProductName = "";
		notSuitableEarlierVersionList = "";
		otherVersionFound = "";
		otherVersionFoundPortal = "";
		otherVersionFoundBIMModel = "";
		otherVersionFoundProxy = "";
		otherNewerVersionFound = "";
		otherNewerVersionFoundPortal = "";
		otherNewerVersionFoundBIMModel = "";
		otherNewerVersionFoundProxy = "";
		otherNewerVersionBuildNumber = "";
		earlierInstalledNotRegistered = "";
		updaterName = "";
		hotfixablePortalServerFound = "";
		hotfixableBIMModelServerFound = "";
		hotfixableProxyServerFound = "";
		hotfixedPortalServerFound = "";
		hotfixedBIMModelServerFound = "";
		hotfixedProxyServerFound = "";
		allProductHotfixed = "";
		badForCountryFilterFound = "";
		newerBIMServerInstalledFound = "";
		olderBIMServerInstalledFound = "";
		sameBIMServerInstalledFound = "";
		anyBIMcloudComponentInstalledFound = "";
		anyInstanceFound = "";
	}

	/**
	 * Runs the searches and then the status phases in a fixed order. Later phases read the fields
	 * the earlier ones set, so the order must be kept. The phases are: country check,
	 * registered-not-installed (may return), installed-not-registered, installed-registered, other
	 * versions, build comparison (may return), bundle free-edition results and hotfix results.
	 * Only the fields listed in resetDetectedInformation are cleared per run; input properties
	 * keep their values.
	 */
	@Override
	public void execute(WizardBeanEvent event)
	{
		// The default cursor comes back at the end of WriteDetectedInformation, which every return
		// below calls.
		startWaitCursor();

	// restore initial values
	
		resetDetectedInformation();	
	
	// search for gsLog
	
		GSLogAll gsLog = null;
		// The log bean is optional. Every log call below tests gsLog for null, so execute also
		// runs when no bean with this id exists.
		WizardBean wizardBean = getWizardTree().findWizardBean("gslogall");
		// A bean with this id that is not a GSLogAll makes this cast throw ClassCastException.
		if (wizardBean != null) gsLog = (GSLogAll) wizardBean;
		if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+")");
	
	// report
	
		getState().setStatusDescription(resolveString(description));
		getState().setStatusDetail(resolveString(description2));
	
	// search for installed and registered EBS-systems
	
		searchInstalledOrRegisteredEBSData();	
			
		// search for installed Portal server
	
		searchInstalledPortalServer();
	
		// search for registered Portal servers
	
		searchRegisteredPortalServer();
	
		// search for installed Model servers
	
		searchInstalledBIMModelServers();
			
		// search for registered Model servers
		
		searchRegisteredBIMModelServers();
		
		// search for installed Proxy server
	
		searchInstalledProxyServer();
	
		// search for registered Proxy server
	
		searchRegisteredProxyServer();
		
	// search for any installed or registered instance of BIM server or cloud (BIMcloud only)
		if (product.equals("BIMcloud")) searchAnyInstalledOrRegisteredInstance();

	// checking Portal, Model, Proxy server installed and registered country if it is different from the product country
		if (!country.equals("GEN")) // if product is GEN, doesn't matter what country we have
		{
			// checking the installed Portal country
			if (!installedPortalServerCountry.equals(""))
				{
					// The installed country is checked first. The registered Portal country is
					// compared only when no installed Portal country was read.
					if (!installedPortalServerCountry.equals(country))
					{
						differentCountryFound = "found";
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): different installed Portal country found");
					}
				}					
			// checking the registered Portal country
			else if (!registeredPortalServerCountry.equals(""))
				{
					if (!registeredPortalServerCountry.equals(country))
					{
						differentCountryFound = "found";
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): different registered Portal country found");
					}
				}
			// checking the installed Model server country
			for (int i = 0; i < installedBIMModelServerCountries.length; i++)
			{
				// Every installed Model server is checked, and one mismatch is enough. Each
				// mismatch is logged with its version taken from the same index of the version
				// array.
				if (!installedBIMModelServerCountries[i].equals(country))
				{
					differentCountryFound = "found";
					if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): different installed Model country found - " +installedBIMModelServerVersions[i]);
				}
			}
			// checking the registered Model server country
			for (int i = 0; i < registeredBIMModelServerCountries.length; i++)
			{
				// A registered Model server whose Country value was absent holds "", so it counts
				// as different unless country is also "".
				if (!registeredBIMModelServerCountries[i].equals(country))
				{
					differentCountryFound = "found";
					if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): different registeredModel country found - " +registeredBIMModelServerVersions[i]);
				}
			}
			// checking the installed Proxy server country
			if (!installedProxyServerCountry.equals(""))
				{
					// The Proxy follows the Portal rule: the installed country first, the
					// registered country only as a fallback.
					if (!installedProxyServerCountry.equals(country))
					{
						differentCountryFound = "found";
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): different installed Proxy country found");
					}
				}					
			// checking the registered Proxy server country
			else if (!registeredProxyServerCountry.equals(""))
				{
					if (!registeredProxyServerCountry.equals(country))
					{
						differentCountryFound = "found";
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): different registered Proxy country found");
					}
				}
		}
	
		
// finish installedStatus determining

		/* installedStatus values set here:
		registeredNotInstalled
		installedNotRegistered
		installedRegistered
		empty (none of the above was found)
		*/

	// registered not installed
		if (product.equals("BIMcloud Manager") || product.equals("BIMcloud Hotfix") || product.equals("BIM Server BC") || product.equals("BIMcloud") || product.equals("Hotfix"))
		{
			// searching for registered not installed Portal
			if (!registeredPortalServerVersion.equals(""))
			{
				// A registered Portal with no installed Portal, or with a different installed
				// version, is registered but not installed. For example, registered "2400" with
				// installed "2300" sets the status and reports version "24".
				if (installedPortalServerVersion.equals(""))
				{
					installedStatus = "registeredNotInstalled";
					installedStatusPortal = "registeredNotInstalled";
					registeredNotInstalledVersion = splittedVersion(registeredPortalServerVersion);
					registeredNotInstalledBuildNumber = registeredPortalServerBuildNumber;
				}
				else if (!registeredPortalServerVersion.equals(installedPortalServerVersion))
					{
						installedStatus = "registeredNotInstalled";
						installedStatusPortal = "registeredNotInstalled";	
						registeredNotInstalledVersion = splittedVersion(registeredPortalServerVersion);
						registeredNotInstalledBuildNumber = registeredPortalServerBuildNumber;
					}
			}
			// installedStatus was reset to "" and only the Portal branch above can have set it, so
			// this tests whether that branch fired. execute then writes the results and stops,
			// skipping every later phase.
			if (installedStatus.equals("registeredNotInstalled"))
			{
				if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): registered not installed Portal server found");
				WriteDetectedInformation(gsLog);
				return;
			}
		}
		
		// searching for registered not installed Model servers (registered versions are not in installedBIMModelServerVersions)
		if (product.equals("BIMcloud Server") || product.equals("BIMcloud Hotfix") || product.equals("BIM Server BC") || product.equals("BIMcloud") || product.equals("Hotfix"))
		{
			// Unlike the Portal check, this one looks only at the target version. A registered
			// Model server of another version never yields registeredNotInstalled.
			boolean registered = false;
			boolean installed = false;
			// check if the product is already installed
			for (int i = 0; i < installedBIMModelServerVersions.length; i++)
			{
				// Any installed Model server with the target version rules out this status,
				// whatever its build.
				if (installedBIMModelServerVersions[i].equals(versionThousandForm))
				{
					installed = true;
					break;
				}
			}
			// is not installed, check if it is registered
			if (!installed) for (int i = 0; i < registeredBIMModelServerVersions.length; i++)
			{
				// registered and not installed
				if (registeredBIMModelServerVersions[i].equals(versionThousandForm))
				{
					// The first registered entry with the target version wins. Its build number
					// comes from the same index of the registered build array.
					installedStatus = "registeredNotInstalled";
					installedStatusBIMModel = "registeredNotInstalled";
					registeredNotInstalledVersion = splittedVersion(registeredBIMModelServerVersions[i]);
					registeredNotInstalledBuildNumber = registeredBIMModelServerBuildNumbers[i]; 
					if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): registered not installed Model server found");
					WriteDetectedInformation(gsLog);
					return;
				}
			}
		}
		
		// searching for registered not installed Proxy server
		if (product.equals("BIMcloud Proxy") || product.equals("BIMcloud Hotfix") || product.equals("BIM Server BC") || product.equals("BIMcloud") || product.equals("Hotfix"))
		{
			if (!registeredProxyServerVersion.equals(""))
			{
				if (installedProxyServerVersion.equals(""))
				{
					installedStatus = "registeredNotInstalled";
					installedStatusProxy = "registeredNotInstalled";
					registeredNotInstalledVersion = splittedVersion(registeredProxyServerVersion);
					registeredNotInstalledBuildNumber = registeredProxyServerBuildNumber;
				}
				else if (!registeredProxyServerVersion.equals(installedProxyServerVersion))
					{
						installedStatus = "registeredNotInstalled";
						installedStatusProxy = "registeredNotInstalled";	
						registeredNotInstalledVersion = splittedVersion(registeredProxyServerVersion);
						registeredNotInstalledBuildNumber = registeredProxyServerBuildNumber;
					}
			}
			// The Portal and Model branches return on success, so a set status here means the
			// Proxy branch above set it.
			if (installedStatus.equals("registeredNotInstalled"))
			{
				if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): registered not installed Proxy server found");
				WriteDetectedInformation(gsLog);
				return;
			}
		}

	// installed not registered
		if (product.equals("BIMcloud Manager") || product.equals("BIMcloud Hotfix") || product.equals("BIM Server BC") || product.equals("BIMcloud") || product.equals("Hotfix"))
		{
			// Portal server
			if (installedPortalServerVersion.equals(versionThousandForm) && !registeredPortalServerVersion.equals(versionThousandForm))
				{
					// Requires the installed Portal to be exactly the target version and the
					// registered version to differ from it, including when nothing is registered.
					// For example, installed "2300" with registered "" and target "2300" gives
					// installedNotRegistered.
					installedStatus = "installedNotRegistered";
					installedStatusPortal = "installedNotRegistered";
				// searching for installedNotConfigured also
					if (!configuredPortalServerVersion.equals(versionThousandForm))
					{
						// configuredStatus is raised here and never cleared, so one unconfigured
						// component sets it for the whole run.
						configuredStatus = "installedNotConfigured";
						configuredStatusPortal = "installedNotConfigured";
					}
					if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): BIMcloud Manager installedStatus to installed not registered");
				}
		}
		if (product.equals("BIMcloud Server") || product.equals("BIMcloud Hotfix") || product.equals("BIM Server BC") || product.equals("BIMcloud") || product.equals("Hotfix"))
		{
			// Model server
			if (searchVersionInVersionArray(versionThousandForm, installedBIMModelServerVersions) && !searchVersionInVersionArray(versionThousandForm, registeredBIMModelServerVersions))
				{
					// searchVersionInVersionArray matches exact text. A "2300" in the installed
					// list that is absent from the registered list gives this status.
					installedStatus = "installedNotRegistered";
					installedStatusBIMModel = "installedNotRegistered";
					// searching for installedNotConfigured also
					if (!searchVersionInVersionArray(versionThousandForm, configuredBIMModelServerVersions))
					{
						configuredStatusBIMModel = "installedNotConfigured";
						configuredStatus = "installedNotConfigured";
					}
					if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): BIMcloud Server installedStatus to installed not registered");
				}
		}
		if (product.equals("BIMcloud Proxy") || product.equals("BIMcloud Hotfix") || product.equals("BIM Server BC") || product.equals("BIMcloud") || product.equals("Hotfix"))
				{
					// Proxy server
					if (installedProxyServerVersion.equals(versionThousandForm) && !registeredProxyServerVersion.equals(versionThousandForm))
						{
							// The Proxy uses the same rule as the Portal, comparing its single
							// installed and registered versions with the target.
							installedStatus = "installedNotRegistered";
							installedStatusProxy = "installedNotRegistered";
						// searching for installedNotConfigured also
							if (!configuredProxyServerVersion.equals(versionThousandForm))
							{
								configuredStatusProxy = "installedNotConfigured";
								configuredStatus = "installedNotConfigured";
							}
							if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): BIMcloud Proxy installedStatus to installed not registered");
						}
				}
	
	// installed registered
		if (product.equals("BIMcloud Manager") || product.equals("BIMcloud Hotfix") || product.equals("BIM Server BC") || product.equals("BIMcloud") || product.equals("Hotfix"))
			{
				// Portal server
				if (installedPortalServerVersion.equals(versionThousandForm) && registeredPortalServerVersion.equals(versionThousandForm))
					{
						// Runs after the not-registered checks. Different components can get
						// different statuses, and the last assignment here decides
						// installedStatus.
						installedStatus = "installedRegistered";
						installedStatusPortal = "installedRegistered";
						// searching for installedNotConfigured also
						if (!configuredPortalServerVersion.equals(versionThousandForm))
						{
							configuredStatus = "installedNotConfigured";
							configuredStatusPortal = "installedNotConfigured";
						}
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): BIMcloud Manager installedStatus to installed registered");
					}
			}
		if (product.equals("BIMcloud Server") || product.equals("BIMcloud Hotfix") || product.equals("BIM Server BC") || product.equals("BIMcloud") || product.equals("Hotfix"))
			{
				// Model server
				if (searchVersionInVersionArray(versionThousandForm, installedBIMModelServerVersions) && searchVersionInVersionArray(versionThousandForm, registeredBIMModelServerVersions))
					{
						installedStatus = "installedRegistered";
						installedStatusBIMModel = "installedRegistered";
						// searching for installedNotConfigured also
						if (!searchVersionInVersionArray(versionThousandForm, configuredBIMModelServerVersions))
						{
							configuredStatusBIMModel = "installedNotConfigured";
							configuredStatus = "installedNotConfigured";
						}
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): BIMcloud Server installedStatus to installed registered");
					}						
			}
		if (product.equals("BIMcloud Proxy") || product.equals("BIMcloud Hotfix") || product.equals("BIM Server BC") || product.equals("BIMcloud") || product.equals("Hotfix"))
			{
				// Proxy server
				if (installedProxyServerVersion.equals(versionThousandForm) && registeredProxyServerVersion.equals(versionThousandForm))
					{
						installedStatus = "installedRegistered";
						installedStatusProxy = "installedRegistered";
						// searching for installedNotConfigured also
						if (!configuredProxyServerVersion.equals(versionThousandForm))
						{
							configuredStatusProxy = "installedNotConfigured";
							configuredStatus = "installedNotConfigured";
						}
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): BIMcloud Proxy installedStatus to installed registered");
					}
			}	
	
	// if there is no registered not installed, installed not registered, or installed registered yet, the "other version / other newer version found" results should be found out:
		if (installedStatus.equals("") || product.equals("BIM Server BC") || product.equals("BIMcloud"))
		{
			// && binds tighter than ||, so this reads: the Manager product with no status at all,
			// or BIM Server BC or BIMcloud with no Portal status of its own.
			if (installedStatus.equals("") && product.equals("BIMcloud Manager") || product.equals("BIM Server BC") && installedStatusPortal.equals("") || product.equals("BIMcloud") && installedStatusPortal.equals(""))
				{
					// searching for other version found: another Portal server version is installed
						if (!installedPortalServerVersion.equals(""))
						{
							// A non-empty installed version here differs from the target. An
							// installed target version would have set one of the statuses above
							// and kept this block from running.
							otherVersionFound = "found";
							otherVersionFoundPortal = "found";
							if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): other version found");
						// collect the nonSuitableVersionList:
						// if earlier version is found, but the release type is not release, don't use it
							for (int i = 0; i < earlierVersions.length; i++)
								if (installedPortalServerVersion.equals(earlierVersions[i]))
								{
									// The release-type check stops at the first earlier version
									// that equals the installed one. It records that version only
									// when the release type is not "release".
									if (!installedPortalServerReleaseType.equals("release"))
									{
										notSuitableEarlierVersionReleaseTypeVersion = splittedVersion(earlierVersions[i]);
										notSuitableEarlierVersionReleaseTypeBuildNumber = registeredPortalServerBuildNumber;
										notSuitableEarlierVersionReleaseTypeProductName = resolveString("$L(GR_Strings, BIMcloudManager.localizedName)");
									}
									break;
								}
						// if the buildnumber is earlier than the minimum suitable required buildnumber, don't use it
							for (int i = 0; i < earlierVersions.length; i++)
								if (installedPortalServerVersion.equals(earlierVersions[i]) && !registeredPortalServerBuildNumber.equals("") && Integer.parseInt(registeredPortalServerBuildNumber) < Integer.parseInt(earlierVersionsMinimumBuildNumbers[i]))
								{
									// Reached when the installed Portal equals earlier version i
									// and its registered build is below that version's minimum.
									// For example, build 1200 against minimum 1500 is listed, and
									// 1500 is not. An installation that is not registered has no
									// build to compare and is not listed.
									notSuitableEarlierVersionVersion = splittedVersion(earlierVersions[i]);
									notSuitableEarlierVersionBuildNumber = registeredPortalServerBuildNumber;
									notSuitableEarlierVersionProductName = resolveString("$L(GR_Strings, BIMcloudManager.localizedName)");
									// For the Portal only the localized product name is appended.
									// The Model entries below add the version after the name.
									notSuitableEarlierVersionList = notSuitableEarlierVersionList + "<br>" +notSuitableEarlierVersionProductName;
								}
						}
					// result version of the other newer installation (stays empty if there is none)
						if (!installedPortalServerVersion.equals("") && Integer.parseInt(installedPortalServerVersion) > Integer.parseInt(versionThousandForm))
						{
							// Integer.parseInt is applied to both versions, so both must be
							// decimal digits. For example, installed "2400" against target "2300"
							// gives otherNewerVersionFound "24" with the registered Portal build.
							otherNewerVersionFound = splittedVersion(installedPortalServerVersion);
							otherNewerVersionFoundPortal = otherNewerVersionFound;
							otherNewerVersionBuildNumber = registeredPortalServerBuildNumber;
							if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): other newer version found");
						}
				}
			// Same precedence as the Portal condition. The BIMcloud Server and BIM Server BC
			// products can enter this block, but only the BIMcloud product sets anything inside
			// it.
			if (installedStatus.equals("") && product.equals("BIMcloud Server") || product.equals("BIM Server BC") && installedStatusBIMModel.equals("") || product.equals("BIMcloud") && installedStatusBIMModel.equals(""))
				{
					// in this case the product is BIMcloud
					if (product.equals("BIMcloud"))
					{
						// searching for other version found: another Model server version is installed
							if (installedBIMModelServerVersions.length > 0)
							{
								otherVersionFound = "found";
								otherVersionFoundBIMModel = "found";
								if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): other version found");
							}
						// collect the nonSuitableVersionList:
						// if earlier version is found, but the release type is not release, don't use it
						for (int i = 0; i < earlierVersions.length; i++)
							for (int j = 0; j < installedBIMModelServerVersions.length; j++)
							if (installedBIMModelServerVersions[j].equals(earlierVersions[i]))
							{
								// Index j must exist in the release-type array. The install
								// searches keep it aligned by appending to all arrays together.
								if (!installedBIMModelServerReleaseTypes[j].equals("release"))
								{
									notSuitableEarlierVersionReleaseTypeVersion = splittedVersion(earlierVersions[i]);
									// The build is looked up by version in the registered arrays,
									// so an installed Model server that is not registered yields
									// "".
									notSuitableEarlierVersionReleaseTypeBuildNumber = registeredBIMModelServerBuildNumber(installedBIMModelServerVersions[j]);
									notSuitableEarlierVersionReleaseTypeProductName = resolveString("$L(GR_Strings, BIMcloudServer.localizedName)");
								}
								break; // we don't need to search for other servers with the same version
							}
						// if the buildnumber is earlier than the minimum suitable required buildnumber, don't use it
							for (int i = 0; i < earlierVersions.length; i++)
								for (int j = 0; j < installedBIMModelServerVersions.length; j++)
								if (installedBIMModelServerVersions[j].equals(earlierVersions[i]) && !registeredBIMModelServerBuildNumber(installedBIMModelServerVersions[j]).equals("") && Integer.parseInt(registeredBIMModelServerBuildNumber(installedBIMModelServerVersions[j])) < Integer.parseInt(earlierVersionsMinimumBuildNumbers[i]))
								{
									// Only registered Model servers can qualify. An unregistered
									// one gets "" from the build lookup, and the empty test stops
									// the condition before Integer.parseInt sees it.
									notSuitableEarlierVersionVersion = splittedVersion(earlierVersions[i]);
									notSuitableEarlierVersionBuildNumber = registeredBIMModelServerBuildNumber(installedBIMModelServerVersions[j]);
									notSuitableEarlierVersionProductName = resolveString("$L(GR_Strings, BIMcloudServer.localizedName)");
									// Model entries add the dotted version after the name, for
									// example "<br>", the localized name, a space and "22" for an
									// earlier "2200".
									notSuitableEarlierVersionList = notSuitableEarlierVersionList + "<br>" +notSuitableEarlierVersionProductName+ " "+notSuitableEarlierVersionVersion;
								}
						// result version of the other newer installation (stays empty if there is none)
							if (installedBIMModelServerVersions.length > 0)
							{
								// There is no break, so when several installed Model servers are
								// newer than the target, the last one in array order is reported
								// with its registered build.
								for (int i=0; i < installedBIMModelServerVersions.length; i++)
								if (Integer.parseInt(installedBIMModelServerVersions[i]) > Integer.parseInt(versionThousandForm))
								{
									otherNewerVersionFound = splittedVersion(installedBIMModelServerVersions[i]);
									otherNewerVersionFoundBIMModel = otherNewerVersionFound;
									otherNewerVersionBuildNumber = registeredBIMModelServerBuildNumber(installedBIMModelServerVersions[i]);
									if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): other newer version found");
								}
							}
					}
				}
			// Same precedence and same steps as the Portal block, applied to the single installed
			// Proxy.
			if (installedStatus.equals("") && product.equals("BIMcloud Proxy") || product.equals("BIM Server BC") && installedStatusProxy.equals("") || product.equals("BIMcloud") && installedStatusProxy.equals(""))
			{
				// searching for other version found: another Proxy server version is installed
					if (!installedProxyServerVersion.equals(""))
					{
						otherVersionFound = "found";
						otherVersionFoundProxy = "found";
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): other version found");
					// collect the nonSuitableVersionList:
					// if earlier version is found, but the release type is not release, don't use it
						for (int i = 0; i < earlierVersions.length; i++)
							if (installedProxyServerVersion.equals(earlierVersions[i]))
							{
								if (!installedProxyServerReleaseType.equals("release"))
								{
									notSuitableEarlierVersionReleaseTypeVersion = splittedVersion(earlierVersions[i]);
									notSuitableEarlierVersionReleaseTypeBuildNumber = registeredProxyServerBuildNumber;
									notSuitableEarlierVersionReleaseTypeProductName = resolveString("$L(GR_Strings, BIMcloudProxy.localizedName)");
								}
								break;
							}
					// if the buildnumber is earlier than the minimum suitable required buildnumber, don't use it
						for (int i = 0; i < earlierVersions.length; i++)
							if (installedProxyServerVersion.equals(earlierVersions[i]) && !registeredProxyServerBuildNumber.equals("") && Integer.parseInt(registeredProxyServerBuildNumber) < Integer.parseInt(earlierVersionsMinimumBuildNumbers[i]))
							{
								notSuitableEarlierVersionVersion = splittedVersion(earlierVersions[i]);
								notSuitableEarlierVersionBuildNumber = registeredProxyServerBuildNumber;
								notSuitableEarlierVersionProductName = resolveString("$L(GR_Strings, BIMcloudProxy.localizedName)");
								notSuitableEarlierVersionList = notSuitableEarlierVersionList + "<br>" +notSuitableEarlierVersionProductName;
							}
					}
				// result version of the other newer installation (stays empty if there is none)
					if (!installedProxyServerVersion.equals("") && Integer.parseInt(installedProxyServerVersion) > Integer.parseInt(versionThousandForm))
					{
						otherNewerVersionFound = splittedVersion(installedProxyServerVersion);
						otherNewerVersionFoundProxy = otherNewerVersionFound;
						otherNewerVersionBuildNumber = registeredProxyServerBuildNumber;
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): other newer version found");
					}	
			}
		}

	// searching for newer or older build of the installedRegistered and installedNotRegistered components,
	// and taking the matching updater name
		if(installedStatus.equals("installedRegistered") || product.equals("BIM Server BC") || product.equals("BIMcloud"))
		{
			// Entered for the Manager product only when the overall status is installedRegistered.
			// For BIM Server BC or BIMcloud it is entered when the Portal's own status is.
			if (installedStatus.equals("installedRegistered") && product.equals("BIMcloud Manager") || product.equals("BIM Server BC") && installedStatusPortal.equals("installedRegistered") || product.equals("BIMcloud") && installedStatusPortal.equals("installedRegistered"))
			{
				// May clear installedStatus and installedStatusPortal. The updater test on the
				// next line then sees the cleared value and leaves updaterName unset.
				searchNewerOrOlderBuildPortal();
				if (installedStatus.equals("installedRegistered")) updaterName = getPortalUpdaterName();
				// newerBuildFound is shared by all components, so a value set by an earlier
				// component also takes this branch in the later blocks.
				if (!newerBuildFound.equals(""))
				{
					if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): newer build found");
					// For the bundle products the results are written here and again at the end of
					// execute. They are then printed and logged more than once, and the default
					// cursor returns before the run ends.
					WriteDetectedInformation(gsLog); // at only BIM Server BC and BIMcloud installation we need check also model and proxy builds
					if (!product.equals("BIM Server BC") && !product.equals("BIMcloud")) return;
				}
			}
			if (installedStatus.equals("installedRegistered") && product.equals("BIMcloud Server") || product.equals("BIM Server BC") && installedStatusBIMModel.equals("installedRegistered") || product.equals("BIMcloud") && installedStatusBIMModel.equals("installedRegistered"))
			{
				searchNewerOrOlderBuildModel();
				// The Model updater name comes from the first installed Model server with the
				// target version, and is taken only if its build search left the status in place.
				if (installedStatus.equals("installedRegistered")) updaterName = getModelUpdaterName();
				if (!newerBuildFound.equals(""))
				{
					if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): newer build found");
					WriteDetectedInformation(gsLog); // at only BIM Server BC and BIMcloud installation we need check also Portal and Proxy builds
					if (!product.equals("BIM Server BC") && !product.equals("BIMcloud")) return;
				}
			}
			if (installedStatus.equals("installedRegistered") && product.equals("BIMcloud Proxy") || product.equals("BIM Server BC") && installedStatusProxy.equals("installedRegistered") || product.equals("BIMcloud") && installedStatusProxy.equals("installedRegistered"))
			{
				searchNewerOrOlderBuildProxy();
				// Taken only when the Proxy build search found neither an earlier nor a newer
				// build.
				if (installedStatus.equals("installedRegistered")) updaterName = getProxyUpdaterName();
				if (!newerBuildFound.equals(""))
				{
					if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): newer build found");
					WriteDetectedInformation(gsLog); // at only BIM Server BC and BIMcloud installation we need check also Portal and Model builds
					if (!product.equals("BIM Server BC") && !product.equals("BIMcloud")) return;
				}
			}
		}
		// Same sequence as the pass above, for components whose status is installedNotRegistered.
		if(installedStatus.equals("installedNotRegistered") || product.equals("BIM Server BC") || product.equals("BIMcloud"))
			{
				if (installedStatus.equals("installedNotRegistered") && product.equals("BIMcloud Manager") || product.equals("BIM Server BC") && installedStatusPortal.equals("installedNotRegistered") || product.equals("BIMcloud") && installedStatusPortal.equals("installedNotRegistered"))
				{
					// The build search clears installedStatus when it finds an earlier build. With
					// newerBuildFound still empty, the else branch below then records
					// earlierInstalledNotRegistered.
					searchNewerOrOlderBuildPortal();
					// updaterName is set only while installedStatus still reads
					// installedNotRegistered after the build search.
					if (installedStatus.equals("installedNotRegistered")) updaterName = getPortalUpdaterName();
					if (!newerBuildFound.equals(""))
					{
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): newer build found");
						WriteDetectedInformation(gsLog); // at only BIM Server BC and BIMcloud installation we need check also model and proxy builds
						if (!product.equals("BIM Server BC") && !product.equals("BIMcloud")) return;
					}
					else if (installedStatus.equals("")) earlierInstalledNotRegistered = "found";
				}
				if (installedStatus.equals("installedNotRegistered") && product.equals("BIMcloud Server") || product.equals("BIM Server BC") && installedStatusBIMModel.equals("installedNotRegistered") || product.equals("BIMcloud") && installedStatusBIMModel.equals("installedNotRegistered"))
				{
					// Same outcome as the Portal case: an earlier Model build clears the status
					// and leads to earlierInstalledNotRegistered.
					searchNewerOrOlderBuildModel();
					if (installedStatus.equals("installedNotRegistered")) updaterName = getModelUpdaterName();
					if (!newerBuildFound.equals(""))
					{
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): newer build found");
						WriteDetectedInformation(gsLog); // at only BIM Server BC and BIMcloud installation we need check also Portal and Proxy builds
						if (!product.equals("BIM Server BC") && !product.equals("BIMcloud")) return;
					}
					else if (installedStatus.equals("")) earlierInstalledNotRegistered = "found";
				}
				if (installedStatus.equals("installedNotRegistered") && product.equals("BIMcloud Proxy") || product.equals("BIM Server BC") && installedStatusProxy.equals("installedNotRegistered") || product.equals("BIMcloud") && installedStatusProxy.equals("installedNotRegistered"))
				{
					// Same outcome as the Portal case, for the installed Proxy.
					searchNewerOrOlderBuildProxy();
					if (installedStatus.equals("installedNotRegistered")) updaterName = getProxyUpdaterName();
					if (!newerBuildFound.equals(""))
					{
						if (gsLog != null) gsLog.log("GetEBSInformationWizardAction ("+getBeanId()+"): newer build found");
						WriteDetectedInformation(gsLog); // at only BIM Server BC and BIMcloud installation we need check also Portal and Model builds
						if (!product.equals("BIM Server BC") && !product.equals("BIMcloud")) return;
					}
					else if (installedStatus.equals("")) earlierInstalledNotRegistered = "found";
				}
			}
			
		
	// BIMcloud special tasks for free spec case:
		if (product.equals("BIM Server BC") || product.equals("BIMcloud") || product.equals("BIMcloud Hotfix") || product.equals("Hotfix"))
		{
			// These six flags come from compareVersions, so a longer digit string always counts as
			// newer regardless of its characters.
			boolean newerBIMcloudManagerFound = false;
			boolean olderBIMcloudManagerFound = false;
			boolean sameBIMcloudManagerFound = false;
			boolean newerBIMcloudServerFound = false;
			boolean olderBIMcloudServerFound = false;
			boolean sameBIMcloudServerFound = false;
			
		
			// determine if portal is older newer or same
			if (!installedPortalServerVersion.equals(""))
			{
				// Versions are compared as numbers, so "10000" is newer than "2300".
				if (compareVersions(installedPortalServerVersion, versionThousandForm) < 0) olderBIMcloudManagerFound = true;
				else if (compareVersions(installedPortalServerVersion, versionThousandForm) > 0) newerBIMcloudManagerFound = true;
				else if (compareVersions(installedPortalServerVersion, versionThousandForm) == 0) sameBIMcloudManagerFound = true;
			}
			// determine if one of the model servers are older newer or same
			for (int i=0; i < installedBIMModelServerVersions.length; i++)
			{
				// Several Model servers can set more than one of these flags, for example one
				// older and one newer. The tests below also require exactly one installed Model
				// server.
				if (compareVersions(installedBIMModelServerVersions[i], versionThousandForm) < 0) olderBIMcloudServerFound = true;
				else if (compareVersions(installedBIMModelServerVersions[i], versionThousandForm) > 0) newerBIMcloudServerFound = true;
				else if (compareVersions(installedBIMModelServerVersions[i], versionThousandForm) == 0) sameBIMcloudServerFound = true;
			}
			// determine which successVariation: sameBIMServerInstalledFound or newerBIMServerInstalledFound or olderBIMServerInstalledFound
			if (sameBIMcloudManagerFound && sameBIMcloudServerFound && installedBIMModelServerVersions.length == 1 && (registeredLicense.equals("Free") || installedLicense.equals("Free")) )
				 sameBIMServerInstalledFound = "found";
			else if (newerBIMcloudManagerFound && newerBIMcloudServerFound && installedBIMModelServerVersions.length == 1  && (registeredLicense.equals("Free") || installedLicense.equals("Free")) )
				newerBIMServerInstalledFound = "found";				
			else if (olderBIMcloudManagerFound && olderBIMcloudServerFound && installedBIMModelServerVersions.length == 1  && (registeredLicense.equals("Free") || installedLicense.equals("Free")) )
				olderBIMServerInstalledFound = "found";
			// determine successVariation anyBIMcloudComponentInstalledFound
			else if (!(sameBIMcloudManagerFound && sameBIMcloudServerFound && installedBIMModelServerVersions.length == 1 && (registeredLicense.equals("Free") || installedLicense.equals("Free"))) )
			{
				// any installed BIMcloud component outside the free cases above:
				if (!installedPortalServerVersion.equals("")) anyBIMcloudComponentInstalledFound = "found";
				// Reached for example with Portal "2400", one Model server "2200" and target
				// "2300". The Portal is newer and the Model older, so none of the free results
				// applies and any installed component sets the flag. A license other than "Free"
				// also leads here.
				if (installedBIMModelServerVersions.length > 0) anyBIMcloudComponentInstalledFound = "found";
				if (!installedProxyServerVersion.equals("")) anyBIMcloudComponentInstalledFound = "found";
			}
		}

	// Hotfix products:
		if (product.equals("BIMcloud Hotfix") || product.equals("Hotfix"))
		{
			// Already "" after the reset. It is cleared again here because the two tests at the
			// end of this block decide it.
			allProductHotfixed = "";
			//	special: Hotfixable, hotfixed searching for products:
			// Portal
			if (installedPortalServerVersion.equals(versionThousandForm)
				&& installedPortalServerProductVersionXmlBuildNumber.compareTo(buildNumber) < 0
				&& installedPortalServerProductVersionXmlBuildNumber.compareTo(minimumBuildNumber) >= 0
				&& (installedPortalServerReleaseType.equals(releaseType) || installedPortalServerReleaseType.equals("release")))
				{
					// Example with buildNumber "3500" and minimumBuildNumber "3000": an XML build
					// of "3200" is hotfixable, "2900" is neither, and "3500" is hotfixed. Builds
					// here are compared with String.compareTo character by character, not by
					// length first as in compareVersions.
					if (GoodForCountryFilter(installedPortalServerCountry))
						hotfixablePortalServerFound = "found";
					else
						badForCountryFilterFound = "found";
				}
			// The hotfixed test has no minimum and no country filter.
			if (installedPortalServerVersion.equals(versionThousandForm)
				&& installedPortalServerProductVersionXmlBuildNumber.compareTo(buildNumber) >= 0
				&& (installedPortalServerReleaseType.equals(releaseType) || installedPortalServerReleaseType.equals("release")))
					hotfixedPortalServerFound = "found";
			// Model
			for (int i = 0; i < installedBIMModelServerVersions.length; i++)
			{
				// Each Model server is judged at its own index, and one match in either test sets
				// the flag for all Model servers.
				if (installedBIMModelServerVersions[i].equals(versionThousandForm)
					&& installedBIMModelServerProductVersionXmlBuildNumbers[i].compareTo(buildNumber) < 0
					&& installedBIMModelServerProductVersionXmlBuildNumbers[i].compareTo(minimumBuildNumber) >= 0
					&& (installedBIMModelServerReleaseTypes[i].equals(releaseType) || installedBIMModelServerReleaseTypes[i].equals("release")))
				{
					if (GoodForCountryFilter(installedBIMModelServerCountries[i]))
						hotfixableBIMModelServerFound = "found";
					else
						badForCountryFilterFound = "found";
				}
				if (installedBIMModelServerVersions[i].equals(versionThousandForm)
					&& installedBIMModelServerProductVersionXmlBuildNumbers[i].compareTo(buildNumber) >= 0
					&& (installedBIMModelServerReleaseTypes[i].equals(releaseType) || installedBIMModelServerReleaseTypes[i].equals("release")))
						hotfixedBIMModelServerFound = "found";
			}
			// Proxy
			if (installedProxyServerVersion.equals(versionThousandForm)
				&& installedProxyServerProductVersionXmlBuildNumber.compareTo(buildNumber) < 0
				&& installedProxyServerProductVersionXmlBuildNumber.compareTo(minimumBuildNumber) >= 0
				&& (installedProxyServerReleaseType.equals(releaseType) || installedProxyServerReleaseType.equals("release")))
				{
					// A Proxy outside the country filter is reported as badForCountryFilterFound
					// instead of hotfixable.
					if (GoodForCountryFilter(installedProxyServerCountry))
						hotfixableProxyServerFound = "found";
					else
						badForCountryFilterFound = "found";
				}
			if (installedProxyServerVersion.equals(versionThousandForm)
				&& installedProxyServerProductVersionXmlBuildNumber.compareTo(buildNumber) >= 0
				&& (installedProxyServerReleaseType.equals(releaseType) || installedProxyServerReleaseType.equals("release")))
					hotfixedProxyServerFound = "found";
			// allProductHotfixed
			if (!hotfixedPortalServerFound.equals("") || !hotfixedBIMModelServerFound.equals("") || !hotfixedProxyServerFound.equals("")) allProductHotfixed = "found";
			// Runs after the hotfixed test, so any hotfixable component clears allProductHotfixed
			// again.
			if (!hotfixablePortalServerFound.equals("") || !hotfixableBIMModelServerFound.equals("") || !hotfixableProxyServerFound.equals("")) allProductHotfixed = "";
		}

	
	// The normal end of execute; the early returns above call the same method themselves.
	WriteDetectedInformation(gsLog);
	}
	
	/**
	 * Returns true when no bean with id countryfilterwizardaction exists. Otherwise it does a
	 * substring search in the filter text: with filter "GER,USA", "GER" passes and "FRA" fails. An
	 * empty country always passes, because indexOf("") is 0.
	 */
	private boolean GoodForCountryFilter(String country)
	{
		WizardBean wizardBean = getWizardTree().findWizardBean("countryfilterwizardaction");
		if (wizardBean == null) return true;
		CountryFilterWizardAction country_filter_action = (CountryFilterWizardAction) wizardBean;
		if (country_filter_action.getCountryFilter().indexOf(country) == -1) return false;
		return true;
	}


    /**
     * Prints each detected value and result to standard output and, when a log is given, logs it
     * as well, in a fixed order. The input properties such as product and buildNumber are not
     * written. An array prints a header line, then one line per entry.
     */
    private void WriteDetectedInformation(GSLogAll gsLogAll)
    {
        System.out.println("installedPortalServerVersion:" + installedPortalServerVersion);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedPortalServerVersion: " + installedPortalServerVersion);
        System.out.println("installedPortalServerReleaseType:" + installedPortalServerReleaseType);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedPortalServerReleaseType: " + installedPortalServerReleaseType);
        System.out.println("installedPortalServerCountry:" + installedPortalServerCountry);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedPortalServerCountry: " + installedPortalServerCountry);
        System.out.println("installedPortalServerFolderPath:" + installedPortalServerFolderPath);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedPortalServerFolderPath: " + installedPortalServerFolderPath);
        System.out.println("installedPortalServerUninstallerFolderPath:" + installedPortalServerUninstallerFolderPath);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedPortalServerUninstallerFolderPath: " + installedPortalServerUninstallerFolderPath);
        System.out.println("installedPortalServerUpdaterName:" + installedPortalServerUpdaterName);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedPortalServerUpdaterName: " + installedPortalServerUpdaterName);
        System.out.println("installedPortalServerOriginalBuildNumber:" + installedPortalServerOriginalBuildNumber);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedPortalServerOriginalBuildNumber: " + installedPortalServerOriginalBuildNumber);
        System.out.println("installedPortalServerProductVersionXmlBuildNumber:" + installedPortalServerProductVersionXmlBuildNumber);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedPortalServerProductVersionXmlBuildNumber: " + installedPortalServerProductVersionXmlBuildNumber);
        System.out.println("installedOlderPortalServerVersion:" + installedOlderPortalServerVersion);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedOlderPortalServerVersion: " + installedOlderPortalServerVersion);
        System.out.println("installedBIMModelServerVersions:");
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedBIMModelServerVersions");
        // Standard output gets only the bare entry on each line, while the log line repeats the
        // array name before each entry.
        for (int i = 0; i < installedBIMModelServerVersions.length; i++) { System.out.println(installedBIMModelServerVersions[i]); if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedBIMModelServerVersions: " + installedBIMModelServerVersions[i]); }
        System.out.println("installedBIMModelServerReleaseTypes:");
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedBIMModelServerReleaseTypes");
        for (int i = 0; i < installedBIMModelServerReleaseTypes.length; i++) { System.out.println(installedBIMModelServerReleaseTypes[i]); if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedBIMModelServerReleaseTypes: " + installedBIMModelServerReleaseTypes[i]); }
        System.out.println("installedBIMModelServerCountries:");
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedBIMModelServerCountries");
        for (int i = 0; i < installedBIMModelServerCountries.length; i++) { System.out.println(installedBIMModelServerCountries[i]); if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedBIMModelServerCountries: " + installedBIMModelServerCountries[i]); }
        System.out.println("installedBIMModelServerFolderPaths:");
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedBIMModelServerFolderPaths");
        for (int i = 0; i < installedBIMModelServerFolderPaths.length; i++) { System.out.println(installedBIMModelServerFolderPaths[i]); if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedBIMModelServerFolderPaths: " + installedBIMModelServerFolderPaths[i]); }
        System.out.println("installedBIMModelServerUninstallerFolderPaths:");
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedBIMModelServerUninstallerFolderPaths");
        for (int i = 0; i < installedBIMModelServerUninstallerFolderPaths.length; i++) { System.out.println(installedBIMModelServerUninstallerFolderPaths[i]); if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedBIMModelServerUninstallerFolderPaths: " + installedBIMModelServerUninstallerFolderPaths[i]); }
        System.out.println("installedBIMModelServerUpdaterNames:");
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedBIMModelServerUpdaterNames");
        for (int i = 0; i < installedBIMModelServerUpdaterNames.length; i++) { System.out.println(installedBIMModelServerUpdaterNames[i]); if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedBIMModelServerUpdaterNames: " + installedBIMModelServerUpdaterNames[i]); }
        System.out.println("installedBIMModelServerUpdaterNameCurrentVersion:" + installedBIMModelServerUpdaterNameCurrentVersion);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedBIMModelServerUpdaterNameCurrentVersion: " + installedBIMModelServerUpdaterNameCurrentVersion);
        System.out.println("installedNewerBIMModelServerVersion:" + installedNewerBIMModelServerVersion);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedNewerBIMModelServerVersion: " + installedNewerBIMModelServerVersion);
        System.out.println("installedBIMModelServerVersion:" + installedBIMModelServerVersion);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedBIMModelServerVersion: " + installedBIMModelServerVersion);
        System.out.println("installedBIMModelServerOriginalBuildNumbers:");
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedBIMModelServerOriginalBuildNumbers");
        for (int i = 0; i < installedBIMModelServerOriginalBuildNumbers.length; i++) { System.out.println(installedBIMModelServerOriginalBuildNumbers[i]); if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedBIMModelServerOriginalBuildNumbers: " + installedBIMModelServerOriginalBuildNumbers[i]); }
        System.out.println("installedBIMModelServerProductVersionXmlBuildNumbers:");
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedBIMModelServerProductVersionXmlBuildNumbers");
        for (int i = 0; i < installedBIMModelServerProductVersionXmlBuildNumbers.length; i++) { System.out.println(installedBIMModelServerProductVersionXmlBuildNumbers[i]); if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedBIMModelServerProductVersionXmlBuildNumbers: " + installedBIMModelServerProductVersionXmlBuildNumbers[i]); }
        
        System.out.println("installedProxyServerVersion:" + installedProxyServerVersion);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedProxyServerVersion: " + installedProxyServerVersion);
        System.out.println("installedProxyServerReleaseType:" + installedProxyServerReleaseType);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedProxyServerReleaseType: " + installedProxyServerReleaseType);
        System.out.println("installedProxyServerCountry:" + installedProxyServerCountry);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedProxyServerCountry: " + installedProxyServerCountry);
        System.out.println("installedProxyServerFolderPath:" + installedProxyServerFolderPath);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedProxyServerFolderPath: " + installedProxyServerFolderPath);
        System.out.println("installedProxyServerUninstallerFolderPath:" + installedProxyServerUninstallerFolderPath);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedProxyServerUninstallerFolderPath: " + installedProxyServerUninstallerFolderPath);
        System.out.println("installedProxyServerUpdaterName:" + installedProxyServerUpdaterName);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedProxyServerUpdaterName: " + installedProxyServerUpdaterName);
        System.out.println("installedProxyServerOriginalBuildNumber:" + installedProxyServerOriginalBuildNumber);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedProxyServerOriginalBuildNumber: " + installedProxyServerOriginalBuildNumber);
        System.out.println("installedProxyServerProductVersionXmlBuildNumber:" + installedProxyServerProductVersionXmlBuildNumber);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedProxyServerProductVersionXmlBuildNumber: " + installedProxyServerProductVersionXmlBuildNumber);

        System.out.println("registeredPortalServerVersion:" + registeredPortalServerVersion);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): registeredPortalServerVersion: " + registeredPortalServerVersion);
        System.out.println("registeredPortalServerCountry:" + registeredPortalServerCountry);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): registeredPortalServerCountry: " + registeredPortalServerCountry);
        System.out.println("registeredPortalServerBuildNumber:" + registeredPortalServerBuildNumber);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): registeredPortalServerBuildNumber: " + registeredPortalServerBuildNumber);
        System.out.println("configuredPortalServerVersion:" + configuredPortalServerVersion);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): configuredPortalServerVersion: " + configuredPortalServerVersion);

        System.out.println("registeredBIMModelServerVersions:");
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): registeredBIMModelServerVersions");
        for (int i = 0; i < registeredBIMModelServerVersions.length; i++) { System.out.println(registeredBIMModelServerVersions[i]); if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): registeredBIMModelServerVersions: " + registeredBIMModelServerVersions[i]); }
        System.out.println("registeredBIMModelServerCountries:");
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): registeredBIMModelServerCountries");
        for (int i = 0; i < registeredBIMModelServerCountries.length; i++) { System.out.println(registeredBIMModelServerCountries[i]); if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): registeredBIMModelServerCountries: " + registeredBIMModelServerCountries[i]); }
        System.out.println("registeredBIMModelServerBuildNumbers:");
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): registeredBIMModelServerBuildNumbers");
        for (int i = 0; i < registeredBIMModelServerBuildNumbers.length; i++) { System.out.println(registeredBIMModelServerBuildNumbers[i]); if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): registeredBIMModelServerBuildNumbers: " + registeredBIMModelServerBuildNumbers[i]); }
        System.out.println("configuredBIMModelServerVersions:");
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): configuredBIMModelServerVersions");
        for (int i = 0; i < configuredBIMModelServerVersions.length; i++) { System.out.println(configuredBIMModelServerVersions[i]); if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): configuredBIMModelServerVersions: " + configuredBIMModelServerVersions[i]); }

        System.out.println("registeredProxyServerVersion:" + registeredProxyServerVersion);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): registeredProxyServerVersion: " + registeredProxyServerVersion);
        System.out.println("registeredProxyServerCountry:" + registeredProxyServerCountry);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): registeredProxyServerCountry: " + registeredProxyServerCountry);
        System.out.println("registeredProxyServerBuildNumber:" + registeredProxyServerBuildNumber);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): registeredProxyServerBuildNumber: " + registeredProxyServerBuildNumber);
        System.out.println("configuredProxyServerVersion:" + configuredProxyServerVersion);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): configuredProxyServerVersion: " + configuredProxyServerVersion);
        // The location values are written in this order regardless of platform. On Windows the
        // platform form equals the location.
        System.out.println("installedOrRegisteredEBSLocation:" + installedOrRegisteredEBSLocation);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedOrRegisteredEBSLocation: " + installedOrRegisteredEBSLocation);
        System.out.println("installedEdition:" + installedEdition);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedEdition: " + installedEdition);
        System.out.println("thisBIMModelServerVersionEnabled:" + thisBIMModelServerVersionEnabled);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): thisBIMModelServerVersionEnabled: " + thisBIMModelServerVersionEnabled);
        System.out.println("installedOrRegisteredEBSLocationPlatform:" + installedOrRegisteredEBSLocationPlatform);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedOrRegisteredEBSLocationPlatform: " + installedOrRegisteredEBSLocationPlatform);
        System.out.println("installedOrRegisteredEBSStartMenuLocation:" + installedOrRegisteredEBSStartMenuLocation);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedOrRegisteredEBSStartMenuLocation: " + installedOrRegisteredEBSStartMenuLocation);
        System.out.println("differentCountryFound:" + differentCountryFound);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): differentCountryFound: " + differentCountryFound);
        System.out.println("installedStatus:" + installedStatus);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedStatus: " + installedStatus);
        System.out.println("configuredStatus:" + configuredStatus);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): configuredStatus: " + configuredStatus);
        System.out.println("installedStatusPortal:" + installedStatusPortal);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedStatusPortal: " + installedStatusPortal);
        System.out.println("installedStatusBIMModel:" + installedStatusBIMModel);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedStatusBIMModel: " + installedStatusBIMModel);
        System.out.println("installedStatusProxy:" + installedStatusProxy);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedStatusProxy: " + installedStatusProxy);
        System.out.println("configuredStatusPortal:" + configuredStatusPortal);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): configuredStatusPortal: " + configuredStatusPortal);
        System.out.println("configuredStatusBIMModel:" + configuredStatusBIMModel);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): configuredStatusBIMModel: " + configuredStatusBIMModel);
        System.out.println("configuredStatusProxy:" + configuredStatusProxy);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): configuredStatusProxy: " + configuredStatusProxy);
        System.out.println("registeredNotInstalledVersion:" + registeredNotInstalledVersion);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): registeredNotInstalledVersion: " + registeredNotInstalledVersion);
        System.out.println("registeredNotInstalledBuildNumber:" + registeredNotInstalledBuildNumber);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): registeredNotInstalledBuildNumber: " + registeredNotInstalledBuildNumber);
        System.out.println("newerBuildFound:" + newerBuildFound);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): newerBuildFound: " + newerBuildFound);
        System.out.println("earlierBuildFound:" + earlierBuildFound);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): earlierBuildFound: " + earlierBuildFound);
        System.out.println("earlierBuildFoundPortal:" + earlierBuildFoundPortal);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): earlierBuildFoundPortal: " + earlierBuildFoundPortal);
        System.out.println("earlierBuildFoundBIMModel:" + earlierBuildFoundBIMModel);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): earlierBuildFoundBIMModel: " + earlierBuildFoundBIMModel);
        System.out.println("earlierBuildFoundProxy:" + earlierBuildFoundProxy);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): earlierBuildFoundProxy: " + earlierBuildFoundProxy);
        System.out.println("earlierBuildNumber:" + earlierBuildNumber);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): earlierBuildNumber: " + earlierBuildNumber);
        System.out.println("earlierBuildNumberPortal:" + earlierBuildNumberPortal);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): earlierBuildNumberPortal: " + earlierBuildNumberPortal);
        System.out.println("earlierBuildNumberBIMModel:" + earlierBuildNumberBIMModel);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): earlierBuildNumberBIMModel: " + earlierBuildNumberBIMModel);
        System.out.println("earlierBuildNumberProxy:" + earlierBuildNumberProxy);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): earlierBuildNumberProxy: " + earlierBuildNumberProxy);
        System.out.println("notSuitableEarlierVersionReleaseTypeVersion:" + notSuitableEarlierVersionReleaseTypeVersion);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): notSuitableEarlierVersionReleaseTypeVersion: " + notSuitableEarlierVersionReleaseTypeVersion);
        System.out.println("notSuitableEarlierVersionReleaseTypeBuildNumber:" + notSuitableEarlierVersionReleaseTypeBuildNumber);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): notSuitableEarlierVersionReleaseTypeBuildNumber: " + notSuitableEarlierVersionReleaseTypeBuildNumber);
        System.out.println("notSuitableEarlierVersionReleaseTypeProductName:" + notSuitableEarlierVersionReleaseTypeProductName);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): notSuitableEarlierVersionReleaseTypeProductName: " + notSuitableEarlierVersionReleaseTypeProductName);
        System.out.println("notSuitableEarlierVersionVersion:" + notSuitableEarlierVersionVersion);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): notSuitableEarlierVersionVersion: " + notSuitableEarlierVersionVersion);
        System.out.println("notSuitableEarlierVersionBuildNumber:" + notSuitableEarlierVersionBuildNumber);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): notSuitableEarlierVersionBuildNumber: " + notSuitableEarlierVersionBuildNumber);
        System.out.println("notSuitableEarlierVersionProductName:" + notSuitableEarlierVersionProductName);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): notSuitableEarlierVersionProductName: " + notSuitableEarlierVersionProductName);
        System.out.println("notSuitableEarlierVersionList:" + notSuitableEarlierVersionList);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): notSuitableEarlierVersionList: " + notSuitableEarlierVersionList);
        System.out.println("otherVersionFound:" + otherVersionFound);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): otherVersionFound: " + otherVersionFound);
        System.out.println("otherVersionFoundPortal:" + otherVersionFoundPortal);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): otherVersionFoundPortal: " + otherVersionFoundPortal);
        System.out.println("otherVersionFoundBIMModel:" + otherVersionFoundBIMModel);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): otherVersionFoundBIMModel: " + otherVersionFoundBIMModel);
        System.out.println("otherVersionFoundProxy:" + otherVersionFoundProxy);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): otherVersionFoundProxy: " + otherVersionFoundProxy);
        System.out.println("otherNewerVersionFound:" + otherNewerVersionFound);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): otherNewerVersionFound: " + otherNewerVersionFound);
        System.out.println("otherNewerVersionFoundPortal:" + otherNewerVersionFoundPortal);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): otherNewerVersionFoundPortal: " + otherNewerVersionFoundPortal);
        System.out.println("otherNewerVersionFoundBIMModel:" + otherNewerVersionFoundBIMModel);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): otherNewerVersionFoundBIMModel: " + otherNewerVersionFoundBIMModel);
        System.out.println("otherNewerVersionFoundProxy:" + otherNewerVersionFoundProxy);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): otherNewerVersionFoundProxy: " + otherNewerVersionFoundProxy);
        System.out.println("otherNewerVersionBuildNumber:" + otherNewerVersionBuildNumber);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): otherNewerVersionBuildNumber: " + otherNewerVersionBuildNumber);
        System.out.println("earlierInstalledNotRegistered:" + earlierInstalledNotRegistered);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): earlierInstalledNotRegistered: " + earlierInstalledNotRegistered);
        System.out.println("updaterName:" + updaterName);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): updaterName: " + updaterName);
        System.out.println("hotfixablePortalServerFound:" + hotfixablePortalServerFound);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): hotfixablePortalServerFound: " + hotfixablePortalServerFound);
        System.out.println("hotfixableBIMModelServerFound:" + hotfixableBIMModelServerFound);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): hotfixableBIMModelServerFound: " + hotfixableBIMModelServerFound);
        System.out.println("hotfixableProxyServerFound:" + hotfixableProxyServerFound);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): hotfixableProxyServerFound: " + hotfixableProxyServerFound);
        System.out.println("hotfixedPortalServerFound:" + hotfixedPortalServerFound);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): hotfixedPortalServerFound: " + hotfixedPortalServerFound);
        System.out.println("hotfixedBIMModelServerFound:" + hotfixedBIMModelServerFound);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): hotfixedBIMModelServerFound: " + hotfixedBIMModelServerFound);
        System.out.println("hotfixedProxyServerFound:" + hotfixedProxyServerFound);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): hotfixedProxyServerFound: " + hotfixedProxyServerFound);
        System.out.println("allProductHotfixed:" + allProductHotfixed);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): allProductHotfixed: " + allProductHotfixed);
        System.out.println("badForCountryFilterFound:" + badForCountryFilterFound);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): badForCountryFilterFound: " + badForCountryFilterFound);
        System.out.println("newerBIMServerInstalledFound:" + newerBIMServerInstalledFound);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): newerBIMServerInstalledFound: " + newerBIMServerInstalledFound);
        System.out.println("olderBIMServerInstalledFound:" + olderBIMServerInstalledFound);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): olderBIMServerInstalledFound: " + olderBIMServerInstalledFound);
        System.out.println("sameBIMServerInstalledFound:" + sameBIMServerInstalledFound);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): sameBIMServerInstalledFound: " + sameBIMServerInstalledFound);
        System.out.println("anyBIMcloudComponentInstalledFound:" + anyBIMcloudComponentInstalledFound);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): anyBIMcloudComponentInstalledFound: " + anyBIMcloudComponentInstalledFound);

        // The license values are written after the result flags, and anyInstanceFound comes last.
        System.out.println("registeredLicense:" + registeredLicense);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): registeredLicense: " + registeredLicense);
        System.out.println("installedLicense:" + installedLicense);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedLicense: " + installedLicense);
        System.out.println("anyInstanceFound:" + anyInstanceFound);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): anyInstanceFound: " + anyInstanceFound);
        
        // This runs only after every line above has completed, so the wait cursor stays up until
        // all output is written. It runs whether or not a log was supplied. There is no finally
        // block, so an exception thrown above skips this call.
        stopWaitCursor();
    }

    /**
     *  Check whether the version is in the array.
     */
    private boolean searchVersionInVersionArray (String version, String[] versionArray)
    {
        if (versionArray.length == 0) {
            return false;
        }
        for (int i = 0; i < versionArray.length; i++) {
            // Exact, case-sensitive text match: "2300" does not match "2300 " or "02300".
            if (versionArray[i].equals (version)) {
                return true;
            }
        }
        return false;
    }

    /**
     *  Compares two versions as numbers: of two digit strings the longer is the greater, and
     *  strings of the same length compare character by character.
     */
    private static int compareVersions (String version1, String version2)
    {
        // Example: ("10000", "2300") returns 1 from the length difference, and ("2300", "2400")
        // returns -1 from compareTo. Callers use only the sign. Neither argument may be null.
        if (version1.length () != version2.length ()) {
            return version1.length () - version2.length ();
        }
        return version1.compareTo (version2);
    }

    /**
     *  The registered build number of the Model server version, or "" when it is not registered.
     */
    private String registeredBIMModelServerBuildNumber (String version)
    {
        // Uses the first registered entry with that version and reads the build array at the same
        // index. The registered searches keep the two arrays aligned by appending one build per
        // version.
        for (int i = 0; i < registeredBIMModelServerVersions.length; i++) {
            if (registeredBIMModelServerVersions[i].equals (version)) {
                return registeredBIMModelServerBuildNumbers[i];
            }
        }
        return "";
    }

    /**
     *  Search the location of the installed or registered BIMcloud.
     */
    private void searchInstalledOrRegisteredEBSData ()
    {
    	// Windows
        if (!OS.isMacOSX ()) {
        	// Every platform other than macOS takes the registry path.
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
            // If getting the registry service throws GSServiceException, the empty catch below
            // absorbs it and the location fields keep their reset values.
            gswrs = (GSWinRegistryUtilsService) GSServiceManager.getServiceManager().getService (GSWinRegistryUtilsService.NAME, this);

            // The view argument is chosen from the OS bitness once and passed unchanged to every
            // registry call in this method.
            final int wow64Mode = gswrs.is64BitOS () ? 2 : 1;

            // Without the BIMcloud key the start menu value is not read either, even if the
            // installers key exists.
            if (!gswrs.keyExists (3, wow64Mode, key)) {
                return;
            }

            installedOrRegisteredEBSLocation = gswrs.getRegistryValue (3, wow64Mode, key, "BIMcloud Folder Path", false);
            if (installedOrRegisteredEBSLocation == null) {
                installedOrRegisteredEBSLocation = "";
            }
            // A stored folder that no longer exists on disk is treated like a missing value.
            if (!installedOrRegisteredEBSLocation.equals ("") && !(new File (installedOrRegisteredEBSLocation)).exists ()) {
                installedOrRegisteredEBSLocation = "";
            }
            // On Windows the platform form is the same path; only macOS converts it.
            installedOrRegisteredEBSLocationPlatform = installedOrRegisteredEBSLocation;

            // Read from the installers key and stored as it is, without an existence check.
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

		// When the installers plist is absent the location stays "", and the registered plist
		// below is tried instead.
		if ((new File (plistPath)).exists ()) {
			installedOrRegisteredEBSLocation = getValueFromPlistFile (plistPath, "/BIMcloud Folder Path");
		}
        if (installedOrRegisteredEBSLocation == null) {
            installedOrRegisteredEBSLocation = "";
        }
        if (!installedOrRegisteredEBSLocation.equals ("") && !(new File (installedOrRegisteredEBSLocation)).exists ()) {
            installedOrRegisteredEBSLocation = "";
        }
        if (!installedOrRegisteredEBSLocation.equals ("")) {
            // resolveString is applied before the HFS conversion. The fallback keeps the stored
            // text unresolved.
            String hfsStylePath = toHfsStylePath (resolveString (installedOrRegisteredEBSLocation));
            if (hfsStylePath != null) {
                installedOrRegisteredEBSLocationPlatform = hfsStylePath;
            } else {
                installedOrRegisteredEBSLocationPlatform = installedOrRegisteredEBSLocation;
            }
        }
        // A usable path from the installers plist ends the search, so the registered plist is only
        // a fallback.
        if (!installedOrRegisteredEBSLocation.equals ("")) {
            return;
        }

        // fall back to the registered BIMcloud
        plistPath = "/Library/Preferences/com.bellano.BIMcloud.plist";
		if (!(new File (plistPath)).exists ()) {
			return;
		}

        // Same checks as for the installers plist: null becomes "", and a path that does not exist
        // is dropped.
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
        // A missing service is logged and yields null. The callers then keep the stored path as
        // the platform form.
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

            // Both the installers key and its BIMcloud Manager subkey must exist. Otherwise every
            // installed Portal field keeps its reset value.
            if (!gswrs.keyExists (3, wow64Mode, key)) {
                return;
            }
            if (!gswrs.keyExists (3, wow64Mode, key + subKey)) {
                return;
            }
            
            installedPortalServerVersion = gswrs.getRegistryValue (3, wow64Mode, key + subKey, "Installer Version", false);
            if (installedPortalServerVersion == null) {
                installedPortalServerVersion = "";
            }
            
            installedPortalServerReleaseType = gswrs.getRegistryValue (3, wow64Mode, key + subKey, "Installer Release", false);
            if (installedPortalServerReleaseType == null) {
                installedPortalServerReleaseType = "";
            }
			// Only the exact value "R" is mapped; any other release text is kept as read.
			if (installedPortalServerReleaseType.equals ("R")) {
				installedPortalServerReleaseType = "release";
			}

            installedPortalServerCountry = gswrs.getRegistryValue (3, wow64Mode, key + subKey, "Installer Country", false);
            if (installedPortalServerCountry == null) {
                installedPortalServerCountry = "";
            }
                        
            installedPortalServerFolderPath = gswrs.getRegistryValue (3, wow64Mode, key + subKey, "Installer Folder", false);
            if (installedPortalServerFolderPath == null) {
            	installedPortalServerFolderPath = "";
            }
            // Forward slashes are turned into backslashes before the folder is checked and stored.
            installedPortalServerFolderPath = installedPortalServerFolderPath.replace ('/', '\\');

            installedPortalServerUninstallerFolderPath = gswrs.getRegistryValue (3, wow64Mode, key + subKey, "Uninstaller Full Silent Command", false);
            if (installedPortalServerUninstallerFolderPath == null) {
                installedPortalServerUninstallerFolderPath = "";
            } else if (!installedPortalServerUninstallerFolderPath.equals ("")) {
                File f = new File (installedPortalServerUninstallerFolderPath);
                installedPortalServerUninstallerFolderPath = f.getParent ();
            }
            
            installedPortalServerUpdaterName = gswrs.getRegistryValue (3, wow64Mode, key + subKey, "Installer Updater Name", false);
            if (installedPortalServerUpdaterName == null) {
                installedPortalServerUpdaterName = "";
            }

            installedPortalServerOriginalBuildNumber = gswrs.getRegistryValue (3, wow64Mode, key + subKey, "Installer Original Build Number", false);
            if (installedPortalServerOriginalBuildNumber == null) {
            	installedPortalServerOriginalBuildNumber = "";
            }
            
            // Numeric comparison: with versionThousandForm "3000", an installed "2000" is recorded
            // as older, and an installed "10000" is not. An empty installed version also counts
            // as older.
            if (compareVersions (versionThousandForm, installedPortalServerVersion) > 0) {
				installedOlderPortalServerVersion = installedPortalServerVersion;
            }

            installedLicense = gswrs.getRegistryValue (3, wow64Mode, key + subKey, "License", false);
            if (installedLicense == null) {
                installedLicense = "";
            }
            // Any license text other than "", "Free" or "Enterprise" becomes "unknown", so later
            // tests for "Free" see only these four values.
            if (!installedLicense.equals ("") && !installedLicense.equals ("Free") && !installedLicense.equals ("Enterprise")) {
            	installedLicense = "unknown";
            }

            // The folder's existence decides whether the entry counts. An empty or missing folder
            // clears every Portal value read above, including installedLicense and the
            // older-version value.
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
                // Read only for an existing folder. A missing file or element leaves "" through
                // getProductVersionXmlValue.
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
		// There is no separate subkey test here. Values missing from the plist come back null or
		// "", and the folder check below clears them.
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
        // macOS stores the release marker as "v", where the Windows search maps "R".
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
            // Keeps the text before the "/" that precedes "uninstaller.app":
            // "/Apps/BM/uninstaller.app/Contents/x" gives "/Apps/BM". The value must contain
            // "uninstaller.app" at index 1 or later, or substring throws
            // StringIndexOutOfBoundsException.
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
        
        if (compareVersions (versionThousandForm, installedPortalServerVersion) > 0) {
			installedOlderPortalServerVersion = installedPortalServerVersion;
        }

        installedLicense = getValueFromPlistFile (plistPath, subKey + "/License");
        if (installedLicense == null) {
            installedLicense = "";
        }
        if (!installedLicense.equals ("") && !installedLicense.equals ("Free") && !installedLicense.equals ("Enterprise")) {
        	installedLicense = "unknown";
        }

        // Same rule as on Windows: a missing folder clears every Portal value, including the
        // license.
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
		// Stays "" unless the config file yields a logFolder. An empty result ends the method and
		// leaves installedEdition and thisBIMModelServerVersionEnabled untouched.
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
					// Every external entity resolves to empty text, so a DOCTYPE or entity
					// reference in the config never makes the parser open another file or URL.
					return new InputSource (new StringReader (""));
				}
			});
			// Reading starts after a UTF-8 byte order mark if one is present, and
			// try-with-resources closes the stream.
			try (FileInputStream fileInputStream = getFileInputStreamWithoutBom (configFile)) {
				// Any parse or I/O exception is swallowed by the catch below. That leaves the path
				// "" and ends the method.
				parser.parse (Resolver.createInputSource ("text/xml", fileInputStream, true, "utf-8"));

				if (builder.getDocument ().getDocumentElement () != null) {
					Element element = builder.getDocument ().getDocumentElement ();
					if (element.getNodeName ().equals ("configuration")) {
						NodeList listFolders = builder.getDocument ().getElementsByTagName ("Folders");
						// Exactly one Folders element is required; none or several leave the log
						// folder unset.
						if (listFolders.getLength () == 1) {
							Node foldersNode = listFolders.item (0);
							Element foldersElement = (Element) foldersNode;
							// getAttribute returns "" for a missing attribute, and that then ends
							// the method at the empty check below.
							String logFolder = foldersElement.getAttribute ("logFolder");
							logFolderAbsolutePath = logFolder;
							if (logFolder.startsWith ("../")) {
								// For config "C:\BM\Config\PortalServer.config.xml" and logFolder
								// "../Logs", the config folder's parent is "C:\BM" and
								// substring(2) is "/Logs", giving "C:\BM/Logs" before
								// getAbsolutePath.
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
		if (logFolderAbsolutePath.equals ("")) {
			return;
		}

		// get information from versions.dat
		String versionsDatFileBody = getVersionsDatFileBody (logFolderAbsolutePath + "/versions.dat");
		// versions.dat is read as edition text, a "|" and a comma-separated version list; without
		// a "|" nothing is set. Example: "E|2300,2400" gives installedEdition "E" and the versions
		// "2300" and "2400".
		int pos = versionsDatFileBody.indexOf ("|");
		if (pos == -1) {
			return;
		}
		installedEdition = versionsDatFileBody.substring (0, pos);
		String[] versions = versionsDatFileBody.substring (pos + 1).split ("\\,");
		
		// Starts as "disabled" once the file has parsed, and becomes "enabled" when any entry
		// equals version exactly. A trailing line break in the file stays part of the last entry.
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
    	// Returns "" for a missing file or any IOException. The caller then finds no "|" and
    	// stops.
    	String bufferFile = "";
    	
		if (!(new File (filePath)).exists ()) {
			return "";
		}
		
	    try {
			StringBuffer buffer = new StringBuffer ();

			File file = new File (filePath);
			FileInputStream fis = getFileInputStreamWithoutBom (file);
			// Decoded as UTF-8, one character at a time, after any byte order mark has been
			// skipped.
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

	/**
	 * Opens the file so that reading starts after a UTF-8 byte order mark when the first three
	 * bytes are one, and at the first byte otherwise.
	 */
	private static FileInputStream getFileInputStreamWithoutBom (File file) throws IOException
	{
		// A file shorter than three bytes cannot hold the mark, so it is opened as it is.
		if (file.length () < 3) {
			return new FileInputStream (file);
		}
		FileInputStream fileInputStream = new FileInputStream (file);
		byte[] bytes = new byte[3];
		try {
			fileInputStream.read (bytes, 0, 3);
		} catch (IOException ex) {
			// A failed read closes the stream and hands the error to the caller.
			fileInputStream.close ();
			throw ex;
		}
		if (bytes[0] == (byte)0xEF && bytes[1] == (byte)0xBB && bytes[2] == (byte)0xBF) {
			return fileInputStream;
		}
		// Not a mark: the three bytes already read are given back by closing the stream and
		// reopening the file from the start.
		fileInputStream.close ();

		return new FileInputStream (file);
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
            
            // These values come from the registration key, not from the installer key read by the
            // installed Portal search.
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
            // The config file is looked for in a Config folder beside the configurator tool, so
            // "C:\BM\Tool.exe" leads to "C:\BM/Config/PortalServer.config.xml". Only this Windows
            // search runs the edition check.
            if (!configuratorToolPath.equals ("")) {
				File f = new File (configuratorToolPath);
				String BIMcloudManagerFolder = f.getParent ();
				getInstalledEditionBIMcloudServerEnabled (BIMcloudManagerFolder + "/Config/PortalServer.config.xml");
            }
			
            registeredLicense = gswrs.getRegistryValue (3, wow64Mode, key + subKey, "License", false);
            if (registeredLicense == null) {
                registeredLicense = "";
            }
            if (!registeredLicense.equals ("") && !registeredLicense.equals ("Free") && !registeredLicense.equals ("Enterprise")) {
               	registeredLicense = "unknown";
            }
            
            // A Configured value of 1 copies the registered version, so
            // configuredPortalServerVersion equals the target only when the registered version
            // does.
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
        
        // macOS stores Configured as text, and only "1" counts.
        String configured			= getValueFromPlistFile (plistPath, subKey + "/Configured");
        if (configured == null) {
        	configured = "";
        }
        if (configured.equals ("1")) {
        	configuredPortalServerVersion = registeredPortalServerVersion;
        }
    }

	
	/**
	 * Scans each installer subkey whose name starts with "BIMcloud Server ". An install that
	 * passes the checks is appended to all eight parallel Model arrays at once, which keeps their
	 * indexes aligned.
	 */
	private void searchInstalledBIMModelServersImplWin () {
		String key = "SOFTWARE\\Bellano\\BIMcloud Installers";		// Win
		try {
			GSWinRegistryUtilsService gswrs = (GSWinRegistryUtilsService) GSServiceManager.getServiceManager ().getService (GSWinRegistryUtilsService.NAME, this);
			int wow64Mode = gswrs.is64BitOS () ? 2	: 1;
			if (!gswrs.keyExists (3, wow64Mode, key))
				return;
			// getSubKeyNames may return null or an empty array; both end the search with no Model
			// servers.
			String[] subKeys = gswrs.getSubKeyNames (3, wow64Mode, key);
			if (subKeys == null)
				return;
			if (subKeys.length == 0)
				return;
			for (int i = 0; i < subKeys.length; i++) {
				if (subKeys[i].startsWith("BIMcloud Server ")) {
					String installerVersion = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKeys[i], "Installer Version", false);
					if (installerVersion == null) installerVersion = "";
					String installerReleaseType = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKeys[i], "Installer Release", false);
					if (installerReleaseType == null) installerReleaseType = "";
					if (installerReleaseType.equals("R")) installerReleaseType = "release";
					String installerCountry = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKeys[i], "Installer Country", false);
					if (installerCountry == null) installerCountry = "";
					String installerFolder = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKeys[i], "Installer Folder", false);
					if (installerFolder == null) installerFolder = "";
					installerFolder = installerFolder.replace ('/', '\\');
					String uninstallerFolder = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKeys[i], "Uninstaller Full Silent Command", false);
					if (uninstallerFolder == null) uninstallerFolder = "";
					else if (!uninstallerFolder.equals("")) uninstallerFolder = (new File (uninstallerFolder)).getParent ();
					String installerUpdaterName = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKeys[i], "Installer Updater Name", false);
					if (installerUpdaterName == null) installerUpdaterName = "";
					String installerOriginalBuildNumber = gswrs.getRegistryValue (3, wow64Mode, key + "\\" + subKeys[i], "Installer Original Build Number", false);
					if (installerOriginalBuildNumber == null) installerOriginalBuildNumber = "";
					String installerProductVersionXmlBuildNumber = "";
				
					// A missing install folder blanks the values, so the acceptance test below
					// rejects the entry.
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

					// The updater name and uninstaller folder may be empty. The version, release,
					// country, folder and original build must all be non-empty.
					if (installerVersion.length () > 0 && installerReleaseType.length () > 0 && installerCountry.length () > 0  && installerFolder.length () > 0 && installerOriginalBuildNumber.length () > 0) {
						installedBIMModelServerVersions = addToStringArray (installedBIMModelServerVersions, installerVersion);
						installedBIMModelServerReleaseTypes = addToStringArray (installedBIMModelServerReleaseTypes, installerReleaseType);
						installedBIMModelServerCountries = addToStringArray (installedBIMModelServerCountries, installerCountry);
						installedBIMModelServerFolderPaths = addToStringArray (installedBIMModelServerFolderPaths, installerFolder);
						installedBIMModelServerUninstallerFolderPaths = addToStringArray (installedBIMModelServerUninstallerFolderPaths, uninstallerFolder);
						installedBIMModelServerUpdaterNames = addToStringArray (installedBIMModelServerUpdaterNames, installerUpdaterName);
						installedBIMModelServerOriginalBuildNumbers = addToStringArray (installedBIMModelServerOriginalBuildNumbers, installerOriginalBuildNumber);
						installedBIMModelServerProductVersionXmlBuildNumbers = addToStringArray (installedBIMModelServerProductVersionXmlBuildNumbers, installerProductVersionXmlBuildNumber);
						// When several accepted installs have the target version, the last one in
						// subkey order supplies this updater name.
						if (installerVersion.equals(versionThousandForm)) installedBIMModelServerUpdaterNameCurrentVersion = installerUpdaterName;
						// A numeric comparison, so "10000" counts as newer than "9000". The newer
						// version found last in subkey order wins, not the greatest one.
						if (compareVersions (versionThousandForm, installerVersion) < 0) installedNewerBIMModelServerVersion = installerVersion;
						// Ends as the version of the last accepted install, whatever that version
						// is.
						installedBIMModelServerVersion = installerVersion;
					}
				}
			}
		}
		catch (GSServiceException gssex) {
		}
	}
	
	/**
	 * Same rules as the registry scan. The plist's top-level keys serve as the subkey list, and
	 * "v" is the release marker.
	 */
	private void searchInstalledBIMModelServersImplMac () {
		String plistPath = "/Users/Shared/BELLANO/com.bellano.BIMcloudInstallers.plist";
		if (!(new File (plistPath)).exists ())
			return;
		// null when the plist service or file is unavailable, which ends the search like an empty
		// key list.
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
				if (installerReleaseType.equals("v")) installerReleaseType = "release";
				String installerCountry = getValueFromPlistFile (plistPath, "/" + subKeys[i] + "/Installer Country");
				if (installerCountry == null) installerCountry = "";
				String installerFolder = getValueFromPlistFile (plistPath, "/" + subKeys[i] + "/Installer Folder");
				if (installerFolder == null) installerFolder = "";
				// A non-empty command must contain "uninstaller.app" at index 1 or later. The next
				// line cuts the text before the "/" that precedes it.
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
					if (compareVersions (versionThousandForm, installerVersion) < 0) installedNewerBIMModelServerVersion = installerVersion;
					installedBIMModelServerVersion = installerVersion;
				}
			}
		}
	}
	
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
			// The only source of the registered version list. Each version's details live under a
			// subkey named "BIMcloud Server " followed by that version.
			String registeredVersions = gswrs.getRegistryValue (3, wow64Mode, key, "Installed BIMcloud Servers", false);
			if (registeredVersions == null)
				return;
			if (registeredVersions.length () > 0) {
				// "[2300][2400]" becomes "[2300|2400]", then "2300|2400" once the brackets are
				// removed, and split gives "2300" and "2400". A value of "[]" becomes "" and
				// splits into one empty version.
				registeredVersions = registeredVersions.replaceAll ("\\]\\[", "|");
				registeredVersions = registeredVersions.replaceAll ("\\[", "");
				registeredVersions = registeredVersions.replaceAll ("\\]", "");
				// This replaces the version array, while countries and builds are appended.
				// resetDetectedInformation empties them first, so all three have the same length
				// afterwards.
				registeredBIMModelServerVersions = registeredVersions.split ("\\|");
				for (int i = 0; i < registeredBIMModelServerVersions.length; i++) {
					String country = gswrs.getRegistryValue (3, wow64Mode, key + "\\BIMcloud Server " + registeredBIMModelServerVersions[i], "Country", false);
					if (country == null) country = "";
					registeredBIMModelServerCountries = addToStringArray (registeredBIMModelServerCountries, country);
					String buildNumber = gswrs.getRegistryValue (3, wow64Mode, key + "\\BIMcloud Server " + registeredBIMModelServerVersions[i], "Build Number", false);
					if (buildNumber == null) buildNumber = "";
					registeredBIMModelServerBuildNumbers = addToStringArray (registeredBIMModelServerBuildNumbers, buildNumber);
					// A version is added only for a 32-bit Configured value of 1, so this array
					// can be shorter than the others.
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
		// A null value becomes "", and "" means no registered Model servers, leaving all
		// registered Model arrays empty.
		String registeredVersions = getValueFromPlistFile (plistPath, "/Installed BIMcloud Servers");
		if (registeredVersions == null) registeredVersions = "";
		if (registeredVersions.length () > 0) {
			registeredVersions = registeredVersions.replaceAll ("\\]\\[", "|");
			registeredVersions = registeredVersions.replaceAll ("\\[", "");
			registeredVersions = registeredVersions.replaceAll ("\\]", "");
			registeredBIMModelServerVersions = registeredVersions.split ("\\|");
			for (int i = 0; i < registeredBIMModelServerVersions.length; i++) {
				String country = getValueFromPlistFile (plistPath, "/BIMcloud Server " + registeredBIMModelServerVersions[i] + "/Country");
				if (country == null) country = "";
				registeredBIMModelServerCountries = addToStringArray (registeredBIMModelServerCountries, country);
				String buildNumber = getValueFromPlistFile (plistPath, "/BIMcloud Server " + registeredBIMModelServerVersions[i] + "/Build Number");
				if (buildNumber == null) buildNumber = "";
				registeredBIMModelServerBuildNumbers = addToStringArray (registeredBIMModelServerBuildNumbers, buildNumber);
				String configured = getValueFromPlistFile (plistPath, "/BIMcloud Server " + registeredBIMModelServerVersions[i] + "/Configured");
				if (configured == null) configured = "";
				if (configured.equals ("1")) configuredBIMModelServerVersions = addToStringArray (configuredBIMModelServerVersions, registeredBIMModelServerVersions[i]);
			}
		}
	}
	
	private void searchInstalledProxyServer () {
		if (!OS.isMacOSX ()) searchInstalledProxyServerImplWin ();
		else searchInstalledProxyServerImplMac ();
	}
	
	/**
	 * Same steps as the installed Portal search on Windows, without the license and older-version
	 * values.
	 */
	private void searchInstalledProxyServerImplWin () {
		String key = "SOFTWARE\\Bellano\\BIMcloud Installers";				// Win
		String subKey = "\\BIMcloud Proxy";
		try {
			GSWinRegistryUtilsService gswrs = (GSWinRegistryUtilsService) GSServiceManager.getServiceManager ().getService (GSWinRegistryUtilsService.NAME, this);
			int wow64Mode = gswrs.is64BitOS () ? 2	: 1;
			if (!gswrs.keyExists (3, wow64Mode, key))
				return;
			if (!gswrs.keyExists (3, wow64Mode, key + subKey))
				return;
			installedProxyServerVersion = gswrs.getRegistryValue (3, wow64Mode, key + subKey, "Installer Version", false);
			if (installedProxyServerVersion == null) installedProxyServerVersion = "";
			installedProxyServerReleaseType = gswrs.getRegistryValue (3, wow64Mode, key + subKey, "Installer Release", false);
			if (installedProxyServerReleaseType == null) installedProxyServerReleaseType = "";
			if (installedProxyServerReleaseType.equals("R")) installedProxyServerReleaseType = "release";
			installedProxyServerCountry = gswrs.getRegistryValue (3, wow64Mode, key + subKey, "Installer Country", false);
			if (installedProxyServerCountry == null) installedProxyServerCountry = "";
			installedProxyServerFolderPath = gswrs.getRegistryValue (3, wow64Mode, key + subKey, "Installer Folder", false);
			if (installedProxyServerFolderPath == null) installedProxyServerFolderPath = "";
			installedProxyServerFolderPath = installedProxyServerFolderPath.replace ('/', '\\');
			installedProxyServerUninstallerFolderPath = gswrs.getRegistryValue (3, wow64Mode, key + subKey, "Uninstaller Full Silent Command", false);
			if (installedProxyServerUninstallerFolderPath == null) installedProxyServerUninstallerFolderPath = "";
			else if (!installedProxyServerUninstallerFolderPath.equals("")) installedProxyServerUninstallerFolderPath = (new File (installedProxyServerUninstallerFolderPath)).getParent ();
			installedProxyServerUpdaterName = gswrs.getRegistryValue (3, wow64Mode, key + subKey, "Installer Updater Name", false);
			if (installedProxyServerUpdaterName == null) installedProxyServerUpdaterName = "";
			installedProxyServerOriginalBuildNumber = gswrs.getRegistryValue (3, wow64Mode, key + subKey, "Installer Original Build Number", false);
			if (installedProxyServerOriginalBuildNumber == null) installedProxyServerOriginalBuildNumber = "";

			// A missing folder clears all Proxy values. The ProductVersion.xml build then stays at
			// its reset value "".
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
	

    /////////////////////////////////////
    /////
    ///// Private methods
    /////
    /////////////////////////////////////

    private void searchInstalledProxyServerImplMac() {
        String infoFilePath = "/Users/Shared/BELLANO/com.bellano.BIMcloudInstallers.plist";
        if(!(new File(infoFilePath).exists())) {
            return;
        }

        String proxySubKeyName = "/BIMcloud Proxy";

        installedProxyServerVersion = getValueFromPlistFile(infoFilePath,proxySubKeyName + "/Installer Version");
        if(installedProxyServerVersion == null) {
            installedProxyServerVersion = "";
        }

        installedProxyServerReleaseType = getValueFromPlistFile(infoFilePath,proxySubKeyName + "/Installer Release");
        if(installedProxyServerReleaseType == null) {
            installedProxyServerReleaseType = "";
        }
        if(installedProxyServerReleaseType.equals("v")) {
            installedProxyServerReleaseType = "release";
        }

        installedProxyServerCountry = getValueFromPlistFile(infoFilePath,proxySubKeyName + "/Installer Country");
        if(installedProxyServerCountry == null) {
            installedProxyServerCountry = "";
        }

        installedProxyServerFolderPath = getValueFromPlistFile(infoFilePath,proxySubKeyName + "/Installer Folder");
        if(installedProxyServerFolderPath == null) {
            installedProxyServerFolderPath = "";
        }

        installedProxyServerUninstallerFolderPath = getValueFromPlistFile(infoFilePath,proxySubKeyName + "/Uninstaller Full Silent Command");
        if(installedProxyServerUninstallerFolderPath == null) {
            installedProxyServerUninstallerFolderPath = "";
        } else if(!installedProxyServerUninstallerFolderPath.equals("")) {
            // A non-empty command must contain "uninstaller.app" at index 1 or later, or substring
            // throws StringIndexOutOfBoundsException.
            installedProxyServerUninstallerFolderPath =
                installedProxyServerUninstallerFolderPath.substring(0,installedProxyServerUninstallerFolderPath.indexOf("uninstaller.app")-1);
        }

        installedProxyServerUpdaterName = getValueFromPlistFile(infoFilePath,proxySubKeyName + "/Installer Updater Name");
        if(installedProxyServerUpdaterName == null) {
            installedProxyServerUpdaterName = "";
        }

        installedProxyServerOriginalBuildNumber = getValueFromPlistFile(infoFilePath,proxySubKeyName + "/Installer Original Build Number");
        if(installedProxyServerOriginalBuildNumber == null) {
            installedProxyServerOriginalBuildNumber = "";
        }

        //folder does not exist -> installation is actually broken
        if(!(new File(installedProxyServerFolderPath).exists())) {
            installedProxyServerVersion = "";
            installedProxyServerReleaseType = "";
            installedProxyServerCountry = "";
            installedProxyServerFolderPath = "";
            installedProxyServerUninstallerFolderPath = "";
            installedProxyServerUpdaterName = "";
            installedProxyServerOriginalBuildNumber = "";
        } else {
            // Read only when the install folder exists; a missing file or element gives "".
            installedProxyServerProductVersionXmlBuildNumber =
                getProductVersionXmlValue(installedProxyServerFolderPath + "/ProductVersion.xml", "buildnumber");
        }
    } // searchInstalledProxyServerImplMac()


    private void searchRegisteredProxyServer() {
        if(!OS.isMacOSX()) {
            searchRegisteredProxyServerImplWin();
        } else {
            searchRegisteredProxyServerImplMac();
        }
    } // searchRegisteredProxyServer()


    private void searchRegisteredProxyServerImplWin() {
        String keyName = "SOFTWARE\\Bellano\\BIMcloud";
        String proxySubKeyName = "\\BIMcloud Proxy";
        try {
            GSWinRegistryUtilsService gswrs = (GSWinRegistryUtilsService) GSServiceManager.getServiceManager().getService(GSWinRegistryUtilsService.NAME, this);

            // registry view depends on the bitness of the OS
            int wow64Mode;
            if(gswrs.is64BitOS()) {
                wow64Mode = 2;
            } else {
                wow64Mode = 1;
            }

            if(!gswrs.keyExists(3, wow64Mode, keyName)) {
                return;
            }
            if(!gswrs.keyExists(3, wow64Mode, keyName + proxySubKeyName)) {
                return;
            }
            registeredProxyServerVersion = gswrs.getRegistryValue(3, wow64Mode, keyName + proxySubKeyName, "Version Number", false);
            if(registeredProxyServerVersion == null) {
                registeredProxyServerVersion = "";
            }
            registeredProxyServerCountry = gswrs.getRegistryValue(3, wow64Mode, keyName + proxySubKeyName, "Country", false);
            if(registeredProxyServerCountry == null) {
                registeredProxyServerCountry = "";
            }
            registeredProxyServerBuildNumber = gswrs.getRegistryValue(3, wow64Mode, keyName + proxySubKeyName, "Build Number", false);
            if(registeredProxyServerBuildNumber == null) {
                registeredProxyServerBuildNumber = "";
            }
            // Only a Configured value of 1 copies the registered version into
            // configuredProxyServerVersion.
            int configured = gswrs.get32BitValue(3, wow64Mode, keyName + proxySubKeyName, "Configured");
            if(configured == 1) {
                configuredProxyServerVersion = registeredProxyServerVersion;
            }
        } catch(GSServiceException gssex) { }
    } // searchRegisteredProxyServerImplWin()


    private void searchRegisteredProxyServerImplMac() {
        String infoFilePath = "/Library/Preferences/com.bellano.BIMcloud.plist";
        if(!(new File(infoFilePath).exists())) {
            return;
        }

        String proxySubKeyName = "/BIMcloud Proxy";

        registeredProxyServerVersion = getValueFromPlistFile(infoFilePath,proxySubKeyName + "/Version Number");
        if(registeredProxyServerVersion == null) {
            registeredProxyServerVersion = "";
        }

        registeredProxyServerCountry = getValueFromPlistFile(infoFilePath,proxySubKeyName + "/Country");
        if(registeredProxyServerCountry == null) {
            registeredProxyServerCountry = "";
        }

        registeredProxyServerBuildNumber = getValueFromPlistFile(infoFilePath,proxySubKeyName + "/Build Number");
        if(registeredProxyServerBuildNumber == null) {
            registeredProxyServerBuildNumber = "";
        }

        String configured = getValueFromPlistFile(infoFilePath,proxySubKeyName + "/Configured");
        if(configured == null) {
            configured = "";
        }
        // Only the text "1" marks the Proxy as configured on macOS.
        if(configured.equals("1"))  {
            configuredProxyServerVersion = registeredProxyServerVersion;
        }

    } // searchRegisteredProxyServerImplMac()


    /**
     * Compares the installed Portal's ProductVersion.xml build with minimumBuildNumber and
     * buildNumber, and clears installedStatus and installedStatusPortal on any difference. Example
     * with minimum "3000" and target "3500": found "2900" gives notSuitable, "3200" gives
     * suitable, "3600" gives newerBuildFound "3600", and "3500" changes nothing.
     */
    private void searchNewerOrOlderBuildPortal() {
        // An install whose original build already equals buildNumber is taken as the same build,
        // without reading the file.
        if(!installedPortalServerOriginalBuildNumber.equals(buildNumber)) {
            String path = installedPortalServerFolderPath + "/ProductVersion.xml";
            // Without ProductVersion.xml the status is left as it was.
            if(!(new File(path).exists())) {
                // installation is actually broken
                return;
            }
            // This value, minimumBuildNumber and buildNumber must all be decimal digits, because
            // each goes through Integer.parseInt.
            String foundBuildNumber = getProductVersionXmlValue(path, "buildnumber");
            // The minimum test comes first, so a build below both the minimum and the target is
            // reported as notSuitable, not as suitable.
            if(Integer.parseInt(foundBuildNumber) < Integer.parseInt(minimumBuildNumber)) {
                earlierBuildFound = "notSuitable";
                earlierBuildFoundPortal = "notSuitable";
                earlierBuildNumber = foundBuildNumber;
                earlierBuildNumberPortal = foundBuildNumber;
                installedStatus = "";
                installedStatusPortal = "";
                return;
            }
            if(Integer.parseInt(foundBuildNumber) < Integer.parseInt(buildNumber)) {
                earlierBuildFound = "suitable";
                earlierBuildFoundPortal = "suitable";
                earlierBuildNumber = foundBuildNumber;
                earlierBuildNumberPortal = foundBuildNumber;
                installedStatus = "";
                installedStatusPortal = "";
                return;
            }
            // An equal build matches none of the three tests and leaves every field unchanged.
            if(Integer.parseInt(foundBuildNumber) > Integer.parseInt(buildNumber)) {
                newerBuildFound = foundBuildNumber;
                installedStatus = "";
                installedStatusPortal = "";
                return;
            }
        }
    } // searchNewerOrOlderBuildPortal()


    /**
     * Reads the build between the first and second '-' of the updater name. For "U-3600-x" that is
     * "3600": with buildNumber "3500" the name is returned, and with "3600" or more "" is
     * returned. A name with fewer than two '-' is returned unchanged.
     */
    private String getPortalUpdaterName() {
        String updName = installedPortalServerUpdaterName;
        if(updName.equals("")) {
            return "";
        } else {
            int indexminussign = updName.indexOf("-");
            if(indexminussign != -1) {
                int indexsecondminussign = updName.indexOf("-", indexminussign+1);
                if(indexsecondminussign != -1) {
                    String hotfixBuildNumber = updName.substring(indexminussign+1, indexsecondminussign);
                    // The text between the dashes must be decimal digits for Integer.parseInt.
                    if(Integer.parseInt(buildNumber) >= Integer.parseInt(hotfixBuildNumber)) {
                        return "";
                    }
                }
            }
            return updName;
        }
    } // getPortalUpdaterName()


    /**
     * Uses the folder path at the same index as the matched version. The outcomes are those of the
     * Portal build search, written to the Model fields.
     */
    private void searchNewerOrOlderBuildModel() {
        // only the first instance of the same version with a different original build is checked
        for(int i=0; i<installedBIMModelServerVersions.length; ++i) {
            if(installedBIMModelServerVersions[i].equals(versionThousandForm)) {
                if(!installedBIMModelServerOriginalBuildNumbers[i].equals(buildNumber)) {
                    String path = installedBIMModelServerFolderPaths[i] + "/ProductVersion.xml";
                    if(!(new File(path).exists())) {
                        // installation is actually broken
                        return;
                    }
                    String foundBuildNumber = getProductVersionXmlValue(path, "buildnumber");
                    if(Integer.parseInt(foundBuildNumber) < Integer.parseInt(minimumBuildNumber)) {
                        earlierBuildFound = "notSuitable";
                        earlierBuildFoundBIMModel = "notSuitable";
                        earlierBuildNumber = foundBuildNumber;
                        earlierBuildNumberBIMModel = foundBuildNumber;
                        installedStatus = "";
                        installedStatusBIMModel = "";
                        return;
                    }
                    if(Integer.parseInt(foundBuildNumber) < Integer.parseInt(buildNumber)) {
                        earlierBuildFound = "suitable";
                        earlierBuildFoundBIMModel = "suitable";
                        earlierBuildNumber = foundBuildNumber;
                        earlierBuildNumberBIMModel = foundBuildNumber;
                        installedStatus = "";
                        installedStatusBIMModel = "";
                        return;
                    }
                    if(Integer.parseInt(foundBuildNumber) > Integer.parseInt(buildNumber)) {
                        newerBuildFound = foundBuildNumber;
                        installedStatus = "";
                        installedStatusBIMModel = "";
                        return;
                    }
                    // An equal build also ends the search, so later entries with the same version
                    // are not examined.
                    return;
                }
            }
        }
    } // searchNewerOrOlderBuildModel()


    /**
     * Same name parsing as getPortalUpdaterName, applied to the updater name at the index of the
     * first installed Model server with the target version. Returns "" when none has that version.
     */
    private String getModelUpdaterName() {
        // the first instance of the same version decides
        for(int i=0; i<installedBIMModelServerVersions.length; ++i) {
            if(installedBIMModelServerVersions[i].equals(versionThousandForm)) {
                String updName = installedBIMModelServerUpdaterNames[i];
                if(updName.equals("")) {
                    return "";
                } else {
                    int indexminussign = updName.indexOf("-");
                    if(indexminussign != -1) {
                        int indexsecondminussign = updName.indexOf("-", indexminussign+1);
                        if(indexsecondminussign != -1) {
                            String hotfixBuildNumber = updName.substring(indexminussign+1, indexsecondminussign);
                            if(Integer.parseInt(buildNumber) >= Integer.parseInt(hotfixBuildNumber)) {
                                return "";
                            }
                        }
                    }
                    return updName;
                }
            }
        }
        return "";
    } // getModelUpdaterName()


    /**
     * Same three outcomes as the Portal build search, written to the Proxy fields and clearing
     * installedStatusProxy.
     */
    private void searchNewerOrOlderBuildProxy() {
        if(!installedProxyServerOriginalBuildNumber.equals(buildNumber)) {
            String path = installedProxyServerFolderPath + "/ProductVersion.xml";
            if(!(new File(path).exists())) {
                // installation is actually broken
                return;
            }
            String foundBuildNumber = getProductVersionXmlValue(path, "buildnumber");
            if(Integer.parseInt(foundBuildNumber) < Integer.parseInt(minimumBuildNumber)) {
                earlierBuildFound = "notSuitable";
                earlierBuildFoundProxy = "notSuitable";
                earlierBuildNumber = foundBuildNumber;
                earlierBuildNumberProxy = foundBuildNumber;
                installedStatus = "";
                installedStatusProxy = "";
                return;
            }
            if(Integer.parseInt(foundBuildNumber) < Integer.parseInt(buildNumber)) {
                earlierBuildFound = "suitable";
                earlierBuildFoundProxy = "suitable";
                earlierBuildNumber = foundBuildNumber;
                earlierBuildNumberProxy = foundBuildNumber;
                installedStatus = "";
                installedStatusProxy = "";
                return;
            }
            if(Integer.parseInt(foundBuildNumber) > Integer.parseInt(buildNumber)) {
                newerBuildFound = foundBuildNumber;
                installedStatus = "";
                installedStatusProxy = "";
                return;
            }
        }
    } // searchNewerOrOlderBuildProxy()


    /**
     * Same parsing as getPortalUpdaterName, applied to installedProxyServerUpdaterName.
     */
    private String getProxyUpdaterName() {
        String updName = installedProxyServerUpdaterName;
        if(updName.equals("")) {
            return "";
        } else {
            int indexminussign = updName.indexOf("-");
            if(indexminussign != -1) {
                int indexsecondminussign = updName.indexOf("-", indexminussign+1);
                if(indexsecondminussign != -1) {
                    String hotfixBuildNumber = updName.substring(indexminussign+1, indexsecondminussign);
                    if(Integer.parseInt(buildNumber) >= Integer.parseInt(hotfixBuildNumber)) {
                        return "";
                    }
                }
            }
            return updName;
        }
    } // getProxyUpdaterName()


    /**
     * Called only for the BIMcloud product. It sets anyInstanceFound and no other field.
     */
    private void searchAnyInstalledOrRegisteredInstance() {
        if(!OS.isMacOSX()) {
            searchAnyInstalledOrRegisteredInstanceImplWin();
        } else {
            searchAnyInstalledOrRegisteredInstanceImplMac();
        }
    } // searchAnyInstalledOrRegisteredInstance()


    private void searchAnyInstalledOrRegisteredInstanceImplWin() {
        // Looks up the log bean itself, because execute does not pass its log to the search
        // methods.
        GSLogAll gsLogAll = null;
        WizardBean wizardBean = getWizardTree().findWizardBean("gslogall");
        if(wizardBean != null) {
            gsLogAll = (GSLogAll)wizardBean;
        }

        String keyRoot = "SOFTWARE\\Bellano";
        String keyInstallers = "SOFTWARE\\Bellano\\BIMcloud Installers";
        String key = "SOFTWARE\\Bellano\\BIMcloud";
        String subKeyPortalServer = "BIMcloud Manager";
        String subKeyBIMModelServer = "BIMcloud Server";
        String subKeyProxyServer = "BIMcloud Proxy";

        try {
            GSWinRegistryUtilsService gswrs = (GSWinRegistryUtilsService) GSServiceManager.getServiceManager().getService(GSWinRegistryUtilsService.NAME, this);

            // registry view depends on the bitness of the OS
            int wow64Mode;
            if(gswrs.is64BitOS()) {
                wow64Mode = 2;
            } else {
                wow64Mode = 1;
            }

            if(!gswrs.keyExists(3, wow64Mode, keyRoot)){
                return;
            }
            // Scans every subkey under the root key rather than the fixed keys the other searches
            // use.
            String [] subKeysRoot = gswrs.getSubKeyNames(3, wow64Mode, keyRoot);
            if(subKeysRoot == null) {
                return;
            }
            if(subKeysRoot.length == 0) {
                return;
            }
            for(int i=0; i<subKeysRoot.length; i++) {
                // The trailing space means the plain "BIMcloud Installers" key read by the other
                // searches does not match. Only keys with more text after that name are scanned
                // here.
                if(subKeysRoot[i].startsWith("BIMcloud Installers ")) {
                    String [] subKeysInstallerInstances = gswrs.getSubKeyNames(3,
                                                                               wow64Mode,
                                                                               keyRoot + "\\" + subKeysRoot[i]);
                    if(subKeysInstallerInstances == null) {
                        continue;
                    }
                    if(subKeysInstallerInstances.length == 0) {
                        continue;
                    }
                    for(int j=0; j<subKeysInstallerInstances.length; j++) {
                        // Only the Manager entry, the Proxy entry and entries named "BIMcloud
                        // Server " plus a version count.
                        if(subKeysInstallerInstances[j].equals(subKeyPortalServer)
                           ||
                           subKeysInstallerInstances[j].startsWith(subKeyBIMModelServer + " ")
                           ||
                           subKeysInstallerInstances[j].equals(subKeyProxyServer)) {

                            boolean installFolderExists = false;
                            boolean uninstallerExists = false;

                            String installerFolderPath = gswrs.getRegistryValue(3,
                                                                                wow64Mode,
                                                                                keyRoot + "\\" + subKeysRoot[i] + "\\" + subKeysInstallerInstances[j],
                                                                                "Installer Folder", false);

                            if(installerFolderPath == null) {
                                installerFolderPath = "";
                            }

                            installerFolderPath = installerFolderPath.replace('/', '\\');
                            if((new File(installerFolderPath)).exists()){
                                installFolderExists = true;
                            }

                            String unInstallerPath = gswrs.getRegistryValue(3,
                                                                            wow64Mode,
                                                                            keyRoot + "\\" + subKeysRoot[i] + "\\" + subKeysInstallerInstances[j],
                                                                            "Uninstaller Full Silent Command", false);

                            if(unInstallerPath == null) {
                                unInstallerPath = "";
                            }

                            unInstallerPath = unInstallerPath.replace('/', '\\');
                            // The whole stored command text is checked as a path, so this passes
                            // only when that text names an existing file or folder.
                            if((new File(unInstallerPath)).exists()){
                                uninstallerExists = true;
                            }

                            // An installer instance counts only when both paths exist, and the
                            // first one found ends the search.
                            if(installFolderExists && uninstallerExists) {
                                if(gsLogAll!=null) { gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): "+
                                                                  "searchAnyInstalledOrRegisteredInstanceImplWin: "+
                                                                  subKeysInstallerInstances[j]+" installer instance found.");}
                                anyInstanceFound = "found";
                                return;
                            }
                        }
                    }
                }
                else if(subKeysRoot[i].startsWith("BIMcloud ") && !subKeysRoot[i].startsWith("BIMcloud Installers")) {
                    // Takes registration keys named "BIMcloud " followed by more text. The key
                    // named exactly "BIMcloud" does not start with "BIMcloud " and is not scanned
                    // here.
                    String [] subKeysRegisteredInstances = gswrs.getSubKeyNames(3,
                                                                                wow64Mode,
                                                                                keyRoot + "\\" + subKeysRoot[i]);
                    if(subKeysRegisteredInstances == null) {
                        continue;
                    }
                    if(subKeysRegisteredInstances.length == 0) {
                        continue;
                    }
                    for(int j=0; j<subKeysRegisteredInstances.length; j++) {
                        if(subKeysRegisteredInstances[j].equals(subKeyPortalServer)
                           ||
                           subKeysRegisteredInstances[j].startsWith(subKeyBIMModelServer + " ")
                           ||
                           subKeysRegisteredInstances[j].equals(subKeyProxyServer)) {

                            String configuratorToolPath = gswrs.getRegistryValue(3,
                                                                  wow64Mode,
                                                                  keyRoot + "\\" + subKeysRoot[i] + "\\" + subKeysRegisteredInstances[j],
                                                                  "Configurator Tool Path", false);

                            if(configuratorToolPath == null) {
                                configuratorToolPath = "";
                            }

                            configuratorToolPath = configuratorToolPath.replace('/', '\\');
                            // A registered instance counts when its configurator tool path exists,
                            // and the first one found ends the search.
                            if((new File(configuratorToolPath)).exists()){
                                if(gsLogAll!=null) { gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): "+
                                                                  "searchAnyInstalledOrRegisteredInstanceImplWin: "+
                                                                  subKeysRegisteredInstances[j]+" registered instance found.");}
                                anyInstanceFound = "found";
                                return;
                            }
                        }
                    }
                }
            }
        } catch(GSServiceException gssex) { }
    } // searchAnyInstalledOrRegisteredInstanceImplWin()


    private void searchAnyInstalledOrRegisteredInstanceImplMac() {
        String plistsFolderPath, plistsInstallersFolderPath, subKeyPortalServer, subKeyBIMModelServer, subKeyProxyServer;
        File[] plists, plistsInstallers;
        int i, j;
        GSLogAll gsLogAll = null;
        WizardBean wiz = getWizardTree().findWizardBean("gslogall");
        if (wiz != null) {
            gsLogAll = (GSLogAll)wiz;
        }
        plistsFolderPath = "/Library/Preferences";
        plistsInstallersFolderPath = "/Users/Shared/BELLANO";
        subKeyPortalServer = "BIMcloud Manager";
        subKeyBIMModelServer = "BIMcloud Server";
        subKeyProxyServer = "BIMcloud Proxy";
        // listFiles returns null when the folder is missing or cannot be read, and the null test
        // then skips this pass.
        plistsInstallers = new File(plistsInstallersFolderPath).listFiles();
        if ((plistsInstallers != null) && (plistsInstallers.length > 0)) {
            for (i = 0; i < plistsInstallers.length; i++) {
                // The prefix ends with a space, so only files named like
                // "com.bellano.BIMcloudInstallers <something>.plist" are read; a file named
                // exactly "com.bellano.BIMcloudInstallers.plist" is skipped.
                if (plistsInstallers[i].getName().startsWith("com.bellano.BIMcloudInstallers ") && plistsInstallers[i].getName().endsWith(".plist")) {
                    String[] subKeysInstallerInstances = getKeysFromPlistFile(plistsInstallers[i].getAbsolutePath());
                    if ((subKeysInstallerInstances != null) && (subKeysInstallerInstances.length > 0)) {
                        for (j = 0; j < subKeysInstallerInstances.length; j++) {
                            if (subKeysInstallerInstances[j].equals(subKeyPortalServer)
                                    || subKeysInstallerInstances[j].startsWith(subKeyBIMModelServer + " ")
                                    || subKeysInstallerInstances[j].equals(subKeyProxyServer)) {
                                boolean installFolderExists = false;
                                boolean uninstallerExists = false;
                                String installerFolderPath = getValueFromPlistFile(plistsInstallers[i].getAbsolutePath(), "/" + subKeysInstallerInstances[j] + "/Installer Folder");
                                if (installerFolderPath == null) {
                                    installerFolderPath = "";
                                }
                                // Backslashes are turned into slashes before the existence checks.
                                installerFolderPath = installerFolderPath.replaceAll("\\\\", "/");
                                if (new File(installerFolderPath).exists()) {
                                    installFolderExists = true;
                                }
                                String unInstallerPath = getValueFromPlistFile(plistsInstallers[i].getAbsolutePath(), "/" + subKeysInstallerInstances[j] + "/Uninstaller Full Silent Command");
                                if (unInstallerPath == null) {
                                    unInstallerPath = "";
                                }
                                unInstallerPath = unInstallerPath.replaceAll("\\\\", "/");
                                if (new File(unInstallerPath).exists()) {
                                    uninstallerExists = true;
                                }
                                if (installFolderExists && uninstallerExists) {
                                    if (gsLogAll != null) {
                                        gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): searchAnyInstalledOrRegisteredInstanceImplMac: " + subKeysInstallerInstances[j] + " installer instance found.");
                                    }
                                    anyInstanceFound = "found";
                                    return; // return from own method
                                }
                            }
                        }
                    }
                }
            }
        }
        // The registered plists are scanned only when no installer instance was found above,
        // because a hit there returns at once.
        plists = new File(plistsFolderPath).listFiles();
        if ((plists != null) && (plists.length > 0)) {
            for (i = 0; i < plists.length; i++) {
                // The trailing space in this prefix keeps the "com.bellano.BIMcloudInstallers"
                // files out of this pass, so the installer plists are only read by the first loop.
                if (plists[i].getName().startsWith("com.bellano.BIMcloud ") && plists[i].getName().endsWith(".plist")) {
                    String[] subKeysInstances = getKeysFromPlistFile(plists[i].getAbsolutePath());
                    if ((subKeysInstances != null) && (subKeysInstances.length > 0)) {
                        for (j = 0; j < subKeysInstances.length; j++) {
                            if (subKeysInstances[j].equals(subKeyPortalServer)
                                    || subKeysInstances[j].startsWith(subKeyBIMModelServer + " ")
                                    || subKeysInstances[j].equals(subKeyProxyServer)) {
                                String configuratorToolPath = getValueFromPlistFile(plists[i].getAbsolutePath(), "/" + subKeysInstances[j] + "/Configurator Tool Path");
                                if (configuratorToolPath == null) {
                                    configuratorToolPath = "";
                                }
                                // Backslashes are turned into slashes before the tool path is
                                // checked.
                                configuratorToolPath = configuratorToolPath.replaceAll("\\\\", "/");
                                if (new File(configuratorToolPath).exists()) {
                                    if (gsLogAll != null) {
                                        gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): searchAnyInstalledOrRegisteredInstanceImplMac: " + subKeysInstances[j] + " registered instance found.");
                                    }
                                    anyInstanceFound = "found";
                                    return; // return from own method
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // splits for example "1720" to "17.2" and "1800" to "18"
    public String splittedVersion(String version) {
        // version must have at least four characters, or substring throws, and only the first four
        // are used. For example "1725" gives "17.25".
        String versionMajor = version.substring(0, 2);
        String versionMinor = version.substring(2, 4);
        if (versionMinor.equals("00")) { // 17.0
            return versionMajor;
        } else if (versionMinor.endsWith("0")) { // 17.1 or 17.2
            return versionMajor + "." + versionMinor.substring(0, 1);
        } else {
            return versionMajor + "." + versionMinor;
        }
    }

    /**
     * Returns a new array one longer, with s at the end, and leaves sArray unchanged. A null s
     * returns sArray as it was, and a null sArray with a non-null s gives a one-element array. The
     * callers here always pass a non-null s.
     */
    private String[] addToStringArray(String[] sArray, String s) {
        if (sArray == null) {
            if (s != null) {
                return new String[] {s};
            } else {
                return null;
            }
        } else {
            if (s != null) {
                String[] temp = new String[sArray.length + 1];
                System.arraycopy(sArray, 0, temp, 0, sArray.length);
                temp[temp.length - 1] = s;
                return temp;
            } else {
                return sArray;
            }
        }
    }

    /**
     * A plain text search, not an XML parse: it returns the text between the first "<name>" and
     * the next "</name>". For "<buildnumber>3500</buildnumber>", pos moves 13 characters past the
     * tag start (2 brackets plus 11 letters), so "3500" is returned. Whitespace inside the element
     * is kept, and a tag with attributes does not match.
     */
    private String getProductVersionXmlValue(String path, String valueName) {
        String xmlBody = getXmlBody(path);
        int pos = xmlBody.indexOf("<" + valueName + ">");
        if (pos != -1) {
            pos += 2 + valueName.length();
            int pos2 = xmlBody.indexOf("</" + valueName + ">", pos);
            if (pos2 != -1) {
                return xmlBody.substring(pos, pos2);
            }
        }
        return "";
    }

    /**
     * Decoded with the platform's default charset, unlike versions.dat. A missing file raises
     * FileNotFoundException, which is an IOException, so the result is "".
     */
    private String getXmlBody(String path) {
        String temp = "";

        try {
            StringBuffer buffer = new StringBuffer();
            FileInputStream fis = new FileInputStream(path);
            InputStreamReader isr = new InputStreamReader(fis);
            Reader in = new BufferedReader(isr);

            int ch;
            while ((ch = in.read()) > -1) {
                buffer.append((char)ch);
            }
            in.close();

            temp = buffer.toString();
        } catch (IOException ex) {
            temp = "";
        }

        return temp;
    }

    /**
     * valueName is a slash-separated key path such as "/BIMcloud Manager/Country". Returns "" when
     * the plist service or file is unavailable, but otherwise returns whatever getProperty gives.
     * Callers still test that result for null.
     */
    private String getValueFromPlistFile(String path, String valueName) {
        GSMacPropertyListService mplService = null;
        try {
            mplService = (GSMacPropertyListService) GSServiceManager.getServiceManager().getService(GSMacPropertyListService.NAME, this);
        } catch (GSServiceException gssex) {
            logEvent(this, "err", gssex);
        }
        if (mplService == null) {
            return "";
        }
        GSMacPropertyList propertyList = null;
        try {
            propertyList = mplService.openPropertyList(path);
        } catch (IOException ioex) {
            logEvent(this, "err", ioex);
        }
        if (propertyList != null) {
            return propertyList.getProperty(valueName);
        }
        return "";
    }

    /**
     * Returns null, not an empty array, when the service or file is unavailable. Callers test for
     * both.
     */
    private String[] getKeysFromPlistFile(String path) {
        GSMacPropertyListService mplService = null;
        try {
            mplService = (GSMacPropertyListService) GSServiceManager.getServiceManager().getService(GSMacPropertyListService.NAME, this);
        } catch (GSServiceException gssex) {
            logEvent(this, "err", gssex);
        }
        if (mplService == null) {
            return null;
        }
        GSMacPropertyList propertyList = null;
        try {
            propertyList = mplService.openPropertyList(path);
        } catch (IOException ioex) {
            logEvent(this, "err", ioex);
        }
        if (propertyList != null) {
            return propertyList.getKeys();
        }
        return null;
    }

    /**
     * Only a Swing UI gets a wait cursor; any other UI is left as it is.
     */
    private void startWaitCursor() {
        if (getWizard().getUI() instanceof SwingWizardUI) {
            SwingWizardUI wizardUI = (SwingWizardUI) getWizard().getUI();
            wizardUI.setWaitCursor();
        }
    }

    /**
     * Called at the end of WriteDetectedInformation, with the same UI check as startWaitCursor.
     */
    private void stopWaitCursor() {
        if (getWizard().getUI() instanceof SwingWizardUI) {
            SwingWizardUI wizardUI = (SwingWizardUI) getWizard().getUI();
            wizardUI.setDefaultCursor();
        }
    }

    /**
     * Declares, through WizardBuilderSupport, the services that the search methods later request
     * from GSServiceManager. Each registration failure is logged and does not stop the next
     * registration.
     */
    @Override
    public void build(WizardBuilderSupport support) {
        support.putRequiredService("productService");
        support.putRequiredService("registryService");
        try {
            GSServiceManager.putClasses(support);
            try {
                GSServiceManager.getServiceManager().putService(GSWinRegistryUtilsService.NAME, support);
            } catch (GSServiceException gssex) {
                logEvent(this, "err", gssex);
            }
        } catch (IOException ioex) {
            logEvent(this, "err", ioex);
        }
        try {
            // The macOS plist and file services are added only when OS.isMacOSX is true while this
            // method runs.
            if (OS.isMacOSX()) {
                try {
                    GSServiceManager.getServiceManager().putService(GSMacPropertyListService.NAME, support);
                    GSServiceManager.getServiceManager().putService(GSMacFileUtilsService.class.getName(), support);
                } catch (GSServiceException gssex) {
                    logEvent(this, "err", gssex);
                }
            }
        } catch (IOException ioex) {
            logEvent(this, "err", ioex);
        }
        support.putRequiredService("win32Service");
    }

    /**
     * Setting a detected value before execute has no lasting effect, because
     * resetDetectedInformation overwrites it at the start of each run.
     */
    public void setInstalledPortalServerVersion(String installedPortalServerVersion) {
        this.installedPortalServerVersion = installedPortalServerVersion;
    }

    public String getInstalledPortalServerVersion() {
        return installedPortalServerVersion;
    }

    public void setInstalledPortalServerReleaseType(String installedPortalServerReleaseType) {
        this.installedPortalServerReleaseType = installedPortalServerReleaseType;
    }

    public String getInstalledPortalServerReleaseType() {
        return installedPortalServerReleaseType;
    }

    public void setInstalledPortalServerCountry(String installedPortalServerCountry) {
        this.installedPortalServerCountry = installedPortalServerCountry;
    }

    public String getInstalledPortalServerCountry() {
        return installedPortalServerCountry;
    }

    public void setInstalledPortalServerFolderPath(String installedPortalFolderPath) {
        this.installedPortalServerFolderPath = installedPortalFolderPath;
    }

    public String getInstalledPortalServerFolderPath() {
        return installedPortalServerFolderPath;
    }

    public void setInstalledPortalServerUninstallerFolderPath(String installedPortalUninstallerFolderPath) {
        this.installedPortalServerUninstallerFolderPath = installedPortalUninstallerFolderPath;
    }

    public String getInstalledPortalServerUninstallerFolderPath() {
        return installedPortalServerUninstallerFolderPath;
    }

    public void setInstalledPortalServerUpdaterName(String installedPortalUpdaterName) {
        this.installedPortalServerUpdaterName = installedPortalUpdaterName;
    }

    public String getInstalledPortalServerUpdaterName() {
        return installedPortalServerUpdaterName;
    }

    public void setInstalledPortalServerOriginalBuildNumber(String installedPortalOriginalBuildNumber) {
        this.installedPortalServerOriginalBuildNumber = installedPortalOriginalBuildNumber;
    }

    public String getInstalledPortalServerOriginalBuildNumber() {
        return installedPortalServerOriginalBuildNumber;
    }

    public void setInstalledOlderPortalServerVersion(String installedOlderPortalServerVersion) {
        this.installedOlderPortalServerVersion = installedOlderPortalServerVersion;
    }

    public String getInstalledOlderPortalServerVersion() {
        return installedOlderPortalServerVersion;
    }

    /**
     * The caller's array itself is stored, not a copy, so later changes to that array by the
     * caller show up here.
     */
    public void setInstalledBIMModelServerVersions(String[] installedBIMModelServerVersions) {
        this.installedBIMModelServerVersions = installedBIMModelServerVersions;
    }

    public String[] getInstalledBIMModelServerVersions() {
        return installedBIMModelServerVersions;
    }

    public void setInstalledBIMModelServerReleaseTypes(String[] installedBIMModelServerReleaseTypes) {
        this.installedBIMModelServerReleaseTypes = installedBIMModelServerReleaseTypes;
    }

    public String[] getInstalledBIMModelServerReleaseTypes() {
        return installedBIMModelServerReleaseTypes;
    }

    public void setInstalledBIMModelServerCountries(String[] installedBIMModelServerCountries) {
        this.installedBIMModelServerCountries = installedBIMModelServerCountries;
    }

    public String[] getInstalledBIMModelServerCountries() {
        return installedBIMModelServerCountries;
    }

    public void setInstalledBIMModelServerFolderPaths(String[] installedBIMModelServerFolderPaths) {
        this.installedBIMModelServerFolderPaths = installedBIMModelServerFolderPaths;
    }

    public String[] getInstalledBIMModelServerFolderPaths() {
        return installedBIMModelServerFolderPaths;
    }

    public void setInstalledBIMModelServerUninstallerFolderPaths(String[] installedBIMModelServerUninstallerFolderPaths) {
        this.installedBIMModelServerUninstallerFolderPaths = installedBIMModelServerUninstallerFolderPaths;
    }

    public String[] getInstalledBIMModelServerUninstallerFolderPaths() {
        return installedBIMModelServerUninstallerFolderPaths;
    }

    public void setInstalledBIMModelServerUpdaterNames(String[] installedBIMModelServerUpdaterNames) {
        this.installedBIMModelServerUpdaterNames = installedBIMModelServerUpdaterNames;
    }

    public String[] getInstalledBIMModelServerUpdaterNames() {
        return installedBIMModelServerUpdaterNames;
    }

    public void setInstalledBIMModelServerUpdaterNameCurrentVersion(String installedBIMModelServerUpdaterNameCurrentVersion) {
        this.installedBIMModelServerUpdaterNameCurrentVersion = installedBIMModelServerUpdaterNameCurrentVersion;
    }

    public String getInstalledBIMModelServerUpdaterNameCurrentVersion() {
        return installedBIMModelServerUpdaterNameCurrentVersion;
    }

    public void setInstalledNewerBIMModelServerVersion(String installedNewerBIMModelServerVersion) {
        this.installedNewerBIMModelServerVersion = installedNewerBIMModelServerVersion;
    }

    public String getInstalledNewerBIMModelServerVersion() {
        return installedNewerBIMModelServerVersion;
    }

    public void setInstalledBIMModelServerVersion(String installedBIMModelServerVersion) {
        this.installedBIMModelServerVersion = installedBIMModelServerVersion;
    }

    public String getInstalledBIMModelServerVersion() {
        return installedBIMModelServerVersion;
    }

    public void setInstalledBIMModelServerOriginalBuildNumbers(String[] installedBIMModelServerOriginalBuildNumbers) {
        this.installedBIMModelServerOriginalBuildNumbers = installedBIMModelServerOriginalBuildNumbers;
    }

    public String[] getInstalledBIMModelServerOriginalBuildNumbers() {
        return installedBIMModelServerOriginalBuildNumbers;
    }

    public void setInstalledProxyServerVersion(String installedProxyServerVersion) {
        this.installedProxyServerVersion = installedProxyServerVersion;
    }

    public String getInstalledProxyServerVersion() {
        return installedProxyServerVersion;
    }

    public void setInstalledProxyServerReleaseType(String installedProxyServerReleaseType) {
        this.installedProxyServerReleaseType = installedProxyServerReleaseType;
    }

    public String getInstalledProxyServerReleaseType() {
        return installedProxyServerReleaseType;
    }

    public void setInstalledProxyServerCountry(String installedProxyServerCountry) {
        this.installedProxyServerCountry = installedProxyServerCountry;
    }

    public String getInstalledProxyServerCountry() {
        return installedProxyServerCountry;
    }

    public void setInstalledProxyServerFolderPath(String installedProxyFolderPath) {
        this.installedProxyServerFolderPath = installedProxyFolderPath;
    }

    public String getInstalledProxyServerFolderPath() {
        return installedProxyServerFolderPath;
    }

    public void setInstalledProxyServerUninstallerFolderPath(String installedProxyUninstallerFolderPath) {
        this.installedProxyServerUninstallerFolderPath = installedProxyUninstallerFolderPath;
    }

    public String getInstalledProxyServerUninstallerFolderPath() {
        return installedProxyServerUninstallerFolderPath;
    }

    public void setInstalledProxyServerUpdaterName(String installedProxyUpdaterName) {
        this.installedProxyServerUpdaterName = installedProxyUpdaterName;
    }

    public String getInstalledProxyServerUpdaterName() {
        return installedProxyServerUpdaterName;
    }

    public void setInstalledProxyServerOriginalBuildNumber(String installedProxyOriginalBuildNumber) {
        this.installedProxyServerOriginalBuildNumber = installedProxyOriginalBuildNumber;
    }

    public String getInstalledProxyServerOriginalBuildNumber() {
        return installedProxyServerOriginalBuildNumber;
    }

    public void setRegisteredPortalServerVersion(String registeredPortalServerVersion) {
        this.registeredPortalServerVersion = registeredPortalServerVersion;
    }

    public String getRegisteredPortalServerVersion() {
        return registeredPortalServerVersion;
    }

    public void setRegisteredPortalServerCountry(String registeredPortalServerCountry) {
        this.registeredPortalServerCountry = registeredPortalServerCountry;
    }

    public String getRegisteredPortalServerCountry() {
        return registeredPortalServerCountry;
    }

    public void setRegisteredPortalServerBuildNumber(String registeredPortalServerBuildNumber) {
        this.registeredPortalServerBuildNumber = registeredPortalServerBuildNumber;
    }

    public String getRegisteredPortalServerBuildNumber() {
        return registeredPortalServerBuildNumber;
    }

    public void setConfiguredPortalServerVersion(String configuredPortalServerVersion) {
        this.configuredPortalServerVersion = configuredPortalServerVersion;
    }

    public String getConfiguredPortalServerVersion() {
        return configuredPortalServerVersion;
    }

    public void setRegisteredBIMModelServerVersions(String[] registeredBIMModelServerVersions) {
        this.registeredBIMModelServerVersions = registeredBIMModelServerVersions;
    }

    public String[] getRegisteredBIMModelServerVersions() {
        return registeredBIMModelServerVersions;
    }

    public void setRegisteredBIMModelServerCountries(String[] registeredBIMModelServerCountries) {
        this.registeredBIMModelServerCountries = registeredBIMModelServerCountries;
    }

    public String[] getRegisteredBIMModelServerCountries() {
        return registeredBIMModelServerCountries;
    }

    public void setRegisteredBIMModelServerBuildNumbers(String[] registeredBIMModelServerBuildNumbers) {
        this.registeredBIMModelServerBuildNumbers = registeredBIMModelServerBuildNumbers;
    }

    public String[] getRegisteredBIMModelServerBuildNumbers() {
        return registeredBIMModelServerBuildNumbers;
    }

    public void setConfiguredBIMModelServerVersions(String[] configuredBIMModelServerVersions) {
        this.configuredBIMModelServerVersions = configuredBIMModelServerVersions;
    }

    public String[] getConfiguredBIMModelServerVersions() {
        return configuredBIMModelServerVersions;
    }

    public void setRegisteredProxyServerVersion(String registeredProxyServerVersion) {
        this.registeredProxyServerVersion = registeredProxyServerVersion;
    }

    public String getRegisteredProxyServerVersion() {
        return registeredProxyServerVersion;
    }

	
	public void setRegisteredProxyServerCountry( String registeredProxyServerCountry )
	{
		this.registeredProxyServerCountry = registeredProxyServerCountry;
	}

	public String getRegisteredProxyServerCountry()
	{
		return registeredProxyServerCountry;
	}
	
	public void setRegisteredProxyServerBuildNumber( String registeredProxyServerBuildNumber )
	{
		this.registeredProxyServerBuildNumber = registeredProxyServerBuildNumber;
	}

	public String getRegisteredProxyServerBuildNumber()
	{
		return registeredProxyServerBuildNumber;
	}

	public void setConfiguredProxyServerVersion( String configuredProxyServerVersion )
	{
		this.configuredProxyServerVersion = configuredProxyServerVersion;
	}

	public String getConfiguredProxyServerVersion()
	{
		return configuredProxyServerVersion;
	}

	public void setInstalledOrRegisteredEBSLocation( String installedOrRegisteredEBSLocation )
	{
		this.installedOrRegisteredEBSLocation = installedOrRegisteredEBSLocation;
	}

	public String getInstalledOrRegisteredEBSLocation()
	{
		return installedOrRegisteredEBSLocation;
	}

	public void setInstalledEdition( String installedEdition )
	{
		this.installedEdition = installedEdition;
	}

	public String getInstalledEdition()
	{
		return installedEdition;
	}

	public void setThisBIMModelServerVersionEnabled( String thisBIMModelServerVersionEnabled )
	{
		this.thisBIMModelServerVersionEnabled = thisBIMModelServerVersionEnabled;
	}

	public String getThisBIMModelServerVersionEnabled()
	{
		return thisBIMModelServerVersionEnabled;
	}

	public void setInstalledOrRegisteredEBSLocationPlatform( String installedOrRegisteredEBSLocationPlatform )
	{
		this.installedOrRegisteredEBSLocationPlatform = installedOrRegisteredEBSLocationPlatform;
	}

	public String getInstalledOrRegisteredEBSLocationPlatform()
	{
		return installedOrRegisteredEBSLocationPlatform;
	}
	
	public void setInstalledOrRegisteredEBSStartMenuLocation( String installedOrRegisteredEBSStartMenuLocation )
	{
		this.installedOrRegisteredEBSStartMenuLocation = installedOrRegisteredEBSStartMenuLocation;
	}

	public String getInstalledOrRegisteredEBSStartMenuLocation()
	{
		return installedOrRegisteredEBSStartMenuLocation;
	}

	/**
	 * The recognised values are "BIMcloud Manager", "BIMcloud Server", "BIMcloud Proxy", "BIMcloud
	 * Hotfix", "Hotfix", "BIM Server BC" and "BIMcloud". The last four select all three components
	 * in the status phases.
	 */
	public void setProduct( String product )
	{
		this.product = product;
	}

	public String getProduct()
	{
		return product;
	}

	public void setCountry( String country )
	{
		this.country = country;
	}

	public String getCountry()
	{
		return country;
	}

	/**
	 * Used only to look up the enabled state in versions.dat. The status phases use
	 * versionThousandForm instead.
	 */
	public void setVersion( String version )
	{
		this.version = version;
	}

	public String getVersion()
	{
		return version;
	}

	/**
	 * Not cleared by resetDetectedInformation, like every input property, so a value set once
	 * stays in effect for later runs.
	 */
	public void setVersionThousandForm( String versionThousandForm )
	{
		this.versionThousandForm = versionThousandForm;
	}

	public String getVersionThousandForm()
	{
		return versionThousandForm;
	}

	/**
	 * Must be decimal digits whenever a build search or updater check runs, because those paths
	 * parse it with Integer.parseInt.
	 */
	public void setBuildNumber( String buildNumber )
	{
		this.buildNumber = buildNumber;
	}

	public String getBuildNumber()
	{
		return buildNumber;
	}
	
	public void setReleaseType( String releaseType )
	{
		this.releaseType = releaseType;
	}

	public String getReleaseType()
	{
		return releaseType;
	}

	public void setMinimumBuildNumber( String minimumBuildNumber )
	{
		this.minimumBuildNumber = minimumBuildNumber;
	}

	public String getMinimumBuildNumber()
	{
		return minimumBuildNumber;
	}

	/**
	 * Stored as given. Set earlierVersionsMinimumBuildNumbers to match, so that entry i of both
	 * arrays describes the same version.
	 */
	public void setEarlierVersions( String[] earlierVersions )
	{
		this.earlierVersions = earlierVersions;
	}

	public String[] getEarlierVersions()
	{
		return earlierVersions;
	}
	
	public void setEarlierVersionsMinimumBuildNumbers( String[] earlierVersionsMinimumBuildNumbers )
	{
		this.earlierVersionsMinimumBuildNumbers = earlierVersionsMinimumBuildNumbers;
	}

	public String[] getEarlierVersionsMinimumBuildNumbers()
	{
		return earlierVersionsMinimumBuildNumbers;
	}
	
	public void setDifferentCountryFound( String differentCountryFound )
	{
		this.differentCountryFound = differentCountryFound;
	}

	public String getDifferentCountryFound()
	{
		return differentCountryFound;
	}
	
	/**
	 * execute overwrites this with its own result, because resetDetectedInformation clears it
	 * first.
	 */
	public void setInstalledStatus( String installedStatus )
	{
		this.installedStatus = installedStatus;
	}

	public String getInstalledStatus()
	{
		return installedStatus;
	}
	
	public void setInstalledStatusPortal( String installedStatusPortal )
	{
		this.installedStatusPortal = installedStatusPortal;
	}

	public String getInstalledStatusPortal()
	{
		return installedStatusPortal;
	}
	
	public void setInstalledStatusBIMModel( String installedStatusBIMModel )
	{
		this.installedStatusBIMModel = installedStatusBIMModel;
	}

	public String getInstalledStatusBIMModel()
	{
		return installedStatusBIMModel;
	}
	
	public void setInstalledStatusProxy( String installedStatusProxy )
	{
		this.installedStatusProxy = installedStatusProxy;
	}

	public String getInstalledStatusProxy()
	{
		return installedStatusProxy;
	}
	
	public void setConfiguredStatus( String configuredStatus )
	{
		this.configuredStatus = configuredStatus;
	}

	public String getConfiguredStatus()
	{
		return configuredStatus;
	}
	
	public void setConfiguredStatusPortal( String configuredStatusPortal )
	{
		this.configuredStatusPortal = configuredStatusPortal;
	}

	public String getConfiguredStatusPortal()
	{
		return configuredStatusPortal;
	}
	
	public void setConfiguredStatusBIMModel( String configuredStatusBIMModel )
	{
		this.configuredStatusBIMModel = configuredStatusBIMModel;
	}

	public String getConfiguredStatusBIMModel()
	{
		return configuredStatusBIMModel;
	}
	
	public void setConfiguredStatusProxy( String configuredStatusProxy )
	{
		this.configuredStatusProxy = configuredStatusProxy;
	}

	public String getConfiguredStatusProxy()
	{
		return configuredStatusProxy;
	}

	public void setRegisteredNotInstalledVersion( String registeredNotInstalledVersion )
	{
		this.registeredNotInstalledVersion = registeredNotInstalledVersion;
	}

	public String getRegisteredNotInstalledVersion()
	{
		return registeredNotInstalledVersion;
	}

	public void setRegisteredNotInstalledBuildNumber( String registeredNotInstalledBuildNumber )
	{
		this.registeredNotInstalledBuildNumber = registeredNotInstalledBuildNumber;
	}

	public String getRegisteredNotInstalledBuildNumber()
	{
		return registeredNotInstalledBuildNumber;
	}

	public void setNewerBuildFound( String newerBuildFound )
	{
		this.newerBuildFound = newerBuildFound;
	}

	public String getNewerBuildFound()
	{
		return newerBuildFound;
	}
	
	public void setEarlierBuildFound( String earlierBuildFound )
	{
		this.earlierBuildFound = earlierBuildFound;
	}

	public String getEarlierBuildFound()
	{
		return earlierBuildFound;
	}
	
	public void setEarlierBuildFoundPortal( String earlierBuildFoundPortal )
	{
		this.earlierBuildFoundPortal = earlierBuildFoundPortal;
	}

	public String getEarlierBuildFoundPortal()
	{
		return earlierBuildFoundPortal;
	}
	
	public void setEarlierBuildFoundBIMModel( String earlierBuildFoundBIMModel )
	{
		this.earlierBuildFoundBIMModel = earlierBuildFoundBIMModel;
	}

	public String getEarlierBuildFoundBIMModel()
	{
		return earlierBuildFoundBIMModel;
	}
	
	public void setEarlierBuildFoundProxy( String earlierBuildFoundProxy )
	{
		this.earlierBuildFoundProxy = earlierBuildFoundProxy;
	}

	public String getEarlierBuildFoundProxy()
	{
		return earlierBuildFoundProxy;
	}

	public void setEarlierBuildNumber( String earlierBuildNumber )
	{
		this.earlierBuildNumber = earlierBuildNumber;
	}

	public String getEarlierBuildNumber()
	{
		return earlierBuildNumber;
	}
	
	public void setEarlierBuildNumberPortal( String earlierBuildNumberPortal )
	{
		this.earlierBuildNumberPortal = earlierBuildNumberPortal;
	}

	public String getEarlierBuildNumberPortal()
	{
		return earlierBuildNumberPortal;
	}
	
	public void setEarlierBuildNumberBIMModel( String earlierBuildNumberBIMModel )
	{
		this.earlierBuildNumberBIMModel = earlierBuildNumberBIMModel;
	}

	public String getEarlierBuildNumberBIMModel()
	{
		return earlierBuildNumberBIMModel;
	}
	
	public void setEarlierBuildNumberProxy( String earlierBuildNumberProxy )
	{
		this.earlierBuildNumberProxy = earlierBuildNumberProxy;
	}

	public String getEarlierBuildNumberProxy()
	{
		return earlierBuildNumberProxy;
	}

	public void setNotSuitableEarlierVersionReleaseTypeVersion( String notSuitableEarlierVersionReleaseTypeVersion )
	{
		this.notSuitableEarlierVersionReleaseTypeVersion = notSuitableEarlierVersionReleaseTypeVersion;
	}

	public String getNotSuitableEarlierVersionReleaseTypeVersion()
	{
		return notSuitableEarlierVersionReleaseTypeVersion;
	}
	
	public void setNotSuitableEarlierVersionReleaseTypeBuildNumber( String notSuitableEarlierVersionReleaseTypeBuildNumber )
	{
		this.notSuitableEarlierVersionReleaseTypeBuildNumber = notSuitableEarlierVersionReleaseTypeBuildNumber;
	}

	public String getNotSuitableEarlierVersionReleaseTypeBuildNumber()
	{
		return notSuitableEarlierVersionReleaseTypeBuildNumber;
	}
	
	public void setNotSuitableEarlierVersionReleaseTypeProductName( String notSuitableEarlierVersionReleaseTypeProductName )
	{
		this.notSuitableEarlierVersionReleaseTypeProductName = notSuitableEarlierVersionReleaseTypeProductName;
	}

	public String getNotSuitableEarlierVersionReleaseTypeProductName()
	{
		return notSuitableEarlierVersionReleaseTypeProductName;
	}

	public void setNotSuitableEarlierVersionVersion( String notSuitableEarlierVersionVersion )
	{
		this.notSuitableEarlierVersionVersion = notSuitableEarlierVersionVersion;
	}

	public String getNotSuitableEarlierVersionVersion()
	{
		return notSuitableEarlierVersionVersion;
	}
	
	public void setNotSuitableEarlierVersionBuildNumber( String notSuitableEarlierVersionBuildNumber )
	{
		this.notSuitableEarlierVersionBuildNumber = notSuitableEarlierVersionBuildNumber;
	}

	public String getNotSuitableEarlierVersionBuildNumber()
	{
		return notSuitableEarlierVersionBuildNumber;
	}
	
	public void setNotSuitableEarlierVersionProductName( String notSuitableEarlierVersionProductName )
	{
		this.notSuitableEarlierVersionProductName = notSuitableEarlierVersionProductName;
	}

	public String getNotSuitableEarlierVersionProductName()
	{
		return notSuitableEarlierVersionProductName;
	}
	
	/**
	 * Overwritten by execute, which rebuilds the list from "" by appending entries each run.
	 */
	public void setNotSuitableEarlierVersionList( String notSuitableEarlierVersionList )
	{
		this.notSuitableEarlierVersionList = notSuitableEarlierVersionList;
	}

	public String getNotSuitableEarlierVersionList()
	{
		return notSuitableEarlierVersionList;
	}
	
	public void setOtherVersionFound( String otherVersionFound )
	{
		this.otherVersionFound = otherVersionFound;
	}

	public String getOtherVersionFound()
	{
		return otherVersionFound;
	}
	
	public void setOtherVersionFoundPortal( String otherVersionFoundPortal )
	{
		this.otherVersionFoundPortal = otherVersionFoundPortal;
	}

	public String getOtherVersionFoundPortal()
	{
		return otherVersionFoundPortal;
	}
	
	public void setOtherVersionFoundBIMModel( String otherVersionFoundBIMModel )
	{
		this.otherVersionFoundBIMModel = otherVersionFoundBIMModel;
	}

	public String getOtherVersionFoundBIMModel()
	{
		return otherVersionFoundBIMModel;
	}
	
	public void setOtherVersionFoundProxy( String otherVersionFoundProxy )
	{
		this.otherVersionFoundProxy = otherVersionFoundProxy;
	}

	public String getOtherVersionFoundProxy()
	{
		return otherVersionFoundProxy;
	}
	
	public void setOtherNewerVersionFound( String otherNewerVersionFound )
	{
		this.otherNewerVersionFound = otherNewerVersionFound;
	}

	public String getOtherNewerVersionFound()
	{
		return otherNewerVersionFound;
	}
	
	public void setOtherNewerVersionFoundPortal( String otherNewerVersionFoundPortal )
	{
		this.otherNewerVersionFoundPortal = otherNewerVersionFoundPortal;
	}

	public String getOtherNewerVersionFoundPortal()
	{
		return otherNewerVersionFoundPortal;
	}
	
	public void setOtherNewerVersionFoundBIMModel( String otherNewerVersionFoundBIMModel )
	{
		this.otherNewerVersionFoundBIMModel = otherNewerVersionFoundBIMModel;
	}

	public String getOtherNewerVersionFoundBIMModel()
	{
		return otherNewerVersionFoundBIMModel;
	}
	
	public void setOtherNewerVersionFoundProxy( String otherNewerVersionFoundProxy )
	{
		this.otherNewerVersionFoundProxy = otherNewerVersionFoundProxy;
	}

	public String getOtherNewerVersionFoundProxy()
	{
		return otherNewerVersionFoundProxy;
	}

	public void setOtherNewerVersionBuildNumber( String otherNewerVersionBuildNumber )
	{
		this.otherNewerVersionBuildNumber = otherNewerVersionBuildNumber;
	}

	public String getOtherNewerVersionBuildNumber()
	{
		return otherNewerVersionBuildNumber;
	}

	public void setEarlierInstalledNotRegistered( String earlierInstalledNotRegistered )
	{
		this.earlierInstalledNotRegistered = earlierInstalledNotRegistered;
	}

	public String getEarlierInstalledNotRegistered()
	{
		return earlierInstalledNotRegistered;
	}

	public void setUpdaterName( String updaterName )
	{
		this.updaterName = updaterName;
	}

	public String getUpdaterName()
	{
		return updaterName;
	}
	
	public void setHotfixablePortalServerFound( String hotfixablePortalServerFound )
	{
		this.hotfixablePortalServerFound = hotfixablePortalServerFound;
	}

	public String getHotfixablePortalServerFound()
	{
		return hotfixablePortalServerFound;
	}
	
	public void setHotfixableBIMModelServerFound( String hotfixableBIMModelServerFound )
	{
		this.hotfixableBIMModelServerFound = hotfixableBIMModelServerFound;
	}

	public String getHotfixableBIMModelServerFound()
	{
		return hotfixableBIMModelServerFound;
	}
	
	public void setHotfixableProxyServerFound( String hotfixableProxyServerFound )
	{
		this.hotfixableProxyServerFound = hotfixableProxyServerFound;
	}

	public String getHotfixableProxyServerFound()
	{
		return hotfixableProxyServerFound;
	}
	
	public void setHotfixedPortalServerFound( String hotfixedPortalServerFound )
	{
		this.hotfixedPortalServerFound = hotfixedPortalServerFound;
	}

	public String getHotfixedPortalServerFound()
	{
		return hotfixedPortalServerFound;
	}
	
	public void setHotfixedBIMModelServerFound( String hotfixedBIMModelServerFound )
	{
		this.hotfixedBIMModelServerFound = hotfixedBIMModelServerFound;
	}

	public String getHotfixedBIMModelServerFound()
	{
		return hotfixedBIMModelServerFound;
	}
	
	public void setHotfixedProxyServerFound( String hotfixedProxyServerFound )
	{
		this.hotfixedProxyServerFound = hotfixedProxyServerFound;
	}

	public String getHotfixedProxyServerFound()
	{
		return hotfixedProxyServerFound;
	}
	
	public void setAllProductHotfixed( String allProductHotfixed )
	{
		this.allProductHotfixed = allProductHotfixed;
	}

	public String getAllProductHotfixed()
	{
		return allProductHotfixed;
	}
	
	public void setBadForCountryFilterFound( String badForCountryFilterFound )
	{
		this.badForCountryFilterFound = badForCountryFilterFound;
	}

	public String getBadForCountryFilterFound()
	{
		return badForCountryFilterFound;
	}
	
	public void setNewerBIMServerInstalledFound( String newerBIMServerInstalledFound )
	{
		this.newerBIMServerInstalledFound = newerBIMServerInstalledFound;
	}

	public String getNewerBIMServerInstalledFound()
	{
		return newerBIMServerInstalledFound;
	}
	
	public void setSameBIMServerInstalledFound( String sameBIMServerInstalledFound )
	{
		this.sameBIMServerInstalledFound = sameBIMServerInstalledFound;
	}

	public String getSameBIMServerInstalledFound()
	{
		return sameBIMServerInstalledFound;
	}
	
	public void setOlderBIMServerInstalledFound( String olderBIMServerInstalledFound )
	{
		this.olderBIMServerInstalledFound = olderBIMServerInstalledFound;
	}

	public String getOlderBIMServerInstalledFound()
	{
		return olderBIMServerInstalledFound;
	}
	
	public void setAnyBIMcloudComponentInstalledFound( String anyBIMcloudComponentInstalledFound )
	{
		this.anyBIMcloudComponentInstalledFound = anyBIMcloudComponentInstalledFound;
	}

	public String getAnyBIMcloudComponentInstalledFound()
	{
		return anyBIMcloudComponentInstalledFound;
	}
	
	public void setRegisteredLicense( String registeredLicense )
	{
		this.registeredLicense = registeredLicense;
	}

	public String getRegisteredLicense()
	{
		return registeredLicense;
	}

	public void setInstalledLicense( String installedLicense )
	{
		this.installedLicense = installedLicense;
	}

	public String getInstalledLicense()
	{
		return installedLicense;
	}
	
	public String getDescription()
	{
		return description;
	}

	public void setDescription( String description )
	{
		this.description = description;
	}
	
	public String getDescription2()
	{
		return description2;
	}

	public void setDescription2( String description2 )
	{
		this.description2 = description2;
	}
    
	public String getActionPortal()
    {
        return actionPortal;
    }

	public void setActionPortal( String actionPortal )
    {
        this.actionPortal = actionPortal;
    }
	
	public String getActionBIMModel()
    {
        return actionBIMModel;
    }

	public void setActionBIMModel( String actionBIMModel )
    {
        this.actionBIMModel = actionBIMModel;
    }
	
	public String getActionProxy()
    {
        return actionProxy;
    }

	public void setActionProxy( String actionProxy )
    {
        this.actionProxy = actionProxy;
    }
    
	public String getAnyInstanceFound()
    {
        return anyInstanceFound;
    }

	/**
	 * Cleared at the start of execute and set again only for the BIMcloud product.
	 */
	public void setAnyInstanceFound( String anyInstanceFound )
    {
        this.anyInstanceFound = anyInstanceFound;
    }
}
