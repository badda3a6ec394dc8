package com.bellano.ishield;
import com.installshield.wizard.AsynchronousWizardAction;

/**
 * An asynchronous wizard action that keeps each detected value as its own field. The fields come
 * in groups for the Portal, BIM Model and Proxy servers: installed values, then registered and
 * configured values. Combined status and found flags follow the groups.
 */
public class GetEBSInformationWizardAction extends AsynchronousWizardAction 
{
    /**
     * Every scalar field starts as an empty string, not null. A value that was never set therefore
     * appears as nothing after the colon, not as "null". This lets an empty value and a null value
     * be told apart in the output.
     */
    private String installedPortalServerVersion = "";
    private String installedPortalServerReleaseType = "";
    private String installedPortalServerCountry = "";
    private String installedPortalServerFolderPath = "";
    private String installedPortalServerUninstallerFolderPath = "";
    private String installedPortalServerUpdaterName = "";
    private String installedPortalServerOriginalBuildNumber = "";
    private String installedPortalServerProductVersionXmlBuildNumber = "";
	private String installedOlderPortalServerVersion = "";
	
	/**
	 * The BIM Model Server values are arrays, unlike the single strings for the Portal and Proxy
	 * servers. Each array is logged by reading its length, so none of them may be set to null. A
	 * zero-length array only produces its header line. Each array is looped over on its own, so
	 * this method does not need them to have equal lengths.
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
    /**
     * The registered and configured values are kept apart from the installed ones above. Both sets
     * are logged, so any difference between them can be seen in the output.
     */
    private String registeredPortalServerVersion = "";
    private String registeredPortalServerCountry = "";
    private String registeredPortalServerBuildNumber = "";
    private String configuredPortalServerVersion = "";
    
    /**
     * These arrays follow the same rule as the installed BIM Model Server arrays. They must not be
     * null, and each one is logged on its own without any length check against the others.
     */
    private String[] registeredBIMModelServerVersions = new String[0];
    private String[] registeredBIMModelServerCountries = new String[0];
    private String[] registeredBIMModelServerBuildNumbers = new String[0];
    private String[] configuredBIMModelServerVersions = new String[0];

    private String registeredProxyServerVersion = "";
    private String registeredProxyServerCountry = "";
    private String registeredProxyServerBuildNumber = "";
    private String configuredProxyServerVersion = "";
    private String installedOrRegisteredEBSLocation = "";
    private String installedOrRegisteredEBSLocationPlatform = "";
    private String installedOrRegisteredEBSStartMenuLocation = "";
    private String installedEdition = "";
    private String thisBIMModelServerVersionEnabled = "";
    private String registeredLicense = "";

    private String installedLicense = "";
    private String differentCountryFound = "";
    private String installedStatus = "";
    private String installedStatusPortal = "";
    private String installedStatusBIMModel = "";
    private String installedStatusProxy = "";
    private String configuredStatus = "";
    private String configuredStatusPortal = "";
    private String configuredStatusBIMModel = "";
    private String configuredStatusProxy = "";
    private String registeredNotInstalledVersion = "";
    private String registeredNotInstalledBuildNumber = "";
    private String newerBuildFound = "";
    private String earlierBuildFound = "";
    private String earlierBuildFoundPortal = "";
    private String earlierBuildFoundBIMModel = "";
    private String earlierBuildFoundProxy = "";
    private String earlierBuildNumber = "";
    private String earlierBuildNumberPortal = "";
    private String earlierBuildNumberBIMModel = "";
    private String earlierBuildNumberProxy = "";
    private String notSuitableEarlierVersionReleaseTypeVersion = "";
    private String notSuitableEarlierVersionReleaseTypeBuildNumber = "";
    private String notSuitableEarlierVersionReleaseTypeProductName = "";
    private String notSuitableEarlierVersionVersion = "";
    private String notSuitableEarlierVersionBuildNumber = "";
    private String notSuitableEarlierVersionProductName = "";
    private String notSuitableEarlierVersionList = "";
    private String otherVersionFound = "";
    private String otherVersionFoundPortal = "";
    private String otherVersionFoundBIMModel = "";
    private String otherVersionFoundProxy = "";
    private String otherNewerVersionFound = "";
    private String otherNewerVersionFoundPortal = "";
    private String otherNewerVersionFoundBIMModel = "";
    private String otherNewerVersionFoundProxy = "";
    private String otherNewerVersionBuildNumber = "";
    private String earlierInstalledNotRegistered = "";
    private String updaterName = "";
    private String hotfixablePortalServerFound = "";
    private String hotfixableBIMModelServerFound = "";
    private String hotfixableProxyServerFound = "";
    private String hotfixedPortalServerFound = "";
    private String hotfixedBIMModelServerFound = "";
    private String hotfixedProxyServerFound = "";
    private String allProductHotfixed = "";
    private String badForCountryFilterFound = "";
    private String newerBIMServerInstalledFound = "";
    private String olderBIMServerInstalledFound = "";
    private String sameBIMServerInstalledFound = "";

    /**
     * Dumps every detection field, first to standard output and then, if a logger is given, to it.
     * A null gsLogAll is allowed and gives console output only. Each log line carries the class
     * name and getBeanId(), so lines from different beans of this action can be told apart in one
     * log. The fields are written in a fixed order that does not always follow their declaration
     * order. Anyone comparing the output with the field list should go by this method.
     */
    private void WriteDetectedInformation(GSLogAll gsLogAll)
    {
        System.out.println("installedPortalServerVersion:" + installedPortalServerVersion);
        // The null check on each log call lets the console output go on when no log is given. A
        // single check at the top would lose the console output.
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
        // The header is written even when the array is empty. A header followed by no value lines
        // therefore means a zero-length array. The log header has no colon, unlike the element
        // lines that follow it.
        System.out.println("installedBIMModelServerVersions:");
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedBIMModelServerVersions");
        // On the console each element is printed bare under the header above it. In the log, each
        // element line repeats the array name, so a single log line can be read without its
        // neighbours. A null element is written as the text "null", because string concatenation
        // turns null into "null".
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
        // These three single-value BIM Model Server fields are written between the array dumps,
        // not after all of them. In the output they appear before the build-number arrays, even
        // though the arrays are declared earlier.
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
        
        // The Proxy Server block writes its fields in the same order as the Portal Server block,
        // less the older-version entry. The two blocks can be compared line by line.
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

        // The registered and configured values for each server type are written after all the
        // installed values.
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
        System.out.println("installedOrRegisteredEBSLocation:" + installedOrRegisteredEBSLocation);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedOrRegisteredEBSLocation: " + installedOrRegisteredEBSLocation);
        // installedEdition and thisBIMModelServerVersionEnabled are written between the location
        // and the platform entries, not in declaration order.
        System.out.println("installedEdition:" + installedEdition);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedEdition: " + installedEdition);
        System.out.println("thisBIMModelServerVersionEnabled:" + thisBIMModelServerVersionEnabled);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): thisBIMModelServerVersionEnabled: " + thisBIMModelServerVersionEnabled);
        System.out.println("installedOrRegisteredEBSLocationPlatform:" + installedOrRegisteredEBSLocationPlatform);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedOrRegisteredEBSLocationPlatform: " + installedOrRegisteredEBSLocationPlatform);
        System.out.println("installedOrRegisteredEBSStartMenuLocation:" + installedOrRegisteredEBSStartMenuLocation);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedOrRegisteredEBSStartMenuLocation: " + installedOrRegisteredEBSStartMenuLocation);
        // From here the combined and per-server status and found values are written. Each is
        // printed as it stands, with an empty string for one that was never set.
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

        // The license values are written after the found flags, to both the console and the log,
        // in the same way as the other fields.
        System.out.println("registeredLicense:" + registeredLicense);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): registeredLicense: " + registeredLicense);
        System.out.println("installedLicense:" + installedLicense);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): installedLicense: " + installedLicense);
        System.out.println("anyInstanceFound:" + anyInstanceFound);
        if (gsLogAll != null) gsLogAll.log("GetEBSInformationWizardAction (" + getBeanId() + "): anyInstanceFound: " + anyInstanceFound);
        
        // This runs only after every line above has completed, so the wait cursor stays up until
        // all output is written. It runs whether or not a log was supplied. There is no finally
        // block, so an exception thrown above skips this call. In a top-level class the qualified
        // form refers to the same instance as plain this.
        GetEBSInformationWizardAction.this.stopWaitCursor();
    }
}
