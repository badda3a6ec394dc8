package com.bellano.ishield;

import com.bellano.ishield.services.GSWinRegistryUtilsService;
import com.bellano.util.OS;
import com.installshield.wizard.AsynchronousWizardAction;
import com.installshield.wizard.WizardBean;
import java.io.File;

/**
 * Collects what is known about installed and registered BIMcloud Manager, Server and Proxy
 * instances into string fields. An empty string means not found or not set, and each null read
 * from the plist or registry is turned into "" so later string calls never see null.
 */
public class GetEBSInformationWizardAction extends AsynchronousWizardAction {
    // Installed and registered instances
    private String installedPortalServerFolderPath              = "";
    private String installedPortalServerUpdaterName             = "";
    private String installedPortalServerOriginalBuildNumber     = "";
    /**
     * Parallel arrays: index i of each array describes the same Model Server instance. The other
     * three must be at least as long as installedBIMModelServerVersions, which drives the loops.
     */
    private String[] installedBIMModelServerVersions            = new String[0];
    private String[] installedBIMModelServerFolderPaths         = new String[0];
    private String[] installedBIMModelServerUpdaterNames        = new String[0];
    private String[] installedBIMModelServerOriginalBuildNumbers = new String[0];
    private String installedProxyServerVersion                  = "";
    private String installedProxyServerReleaseType              = "";
    private String installedProxyServerCountry                  = "";
    private String installedProxyServerFolderPath               = "";
    private String installedProxyServerUninstallerFolderPath    = "";
    private String installedProxyServerUpdaterName              = "";
    private String installedProxyServerOriginalBuildNumber      = "";
    private String installedProxyServerProductVersionXmlBuildNumber = "";
    private String registeredProxyServerVersion                 = "";
    private String registeredProxyServerCountry                 = "";
    private String registeredProxyServerBuildNumber             = "";
    private String configuredProxyServerVersion                 = "";

    // Input properties
    private String versionThousandForm = "";
    /**
     * Must hold decimal int text, because every build comparison and updater name check parses it
     * with Integer.parseInt. The same applies to minimumBuildNumber.
     */
    private String buildNumber = "";
    private String minimumBuildNumber = "";

    // Output properties

    private String installedStatus              = "";
    private String installedStatusPortal        = "";
    private String installedStatusBIMModel      = "";
    private String installedStatusProxy         = "";
    /**
     * Holds the newer build number found, not a flag.
     */
    private String newerBuildFound              = "";
    /**
     * Takes "notSuitable", "suitable" or "". The per-component variants follow the same rule.
     */
    private String earlierBuildFound            = "";
    private String earlierBuildFoundPortal      = "";
    private String earlierBuildFoundBIMModel    = "";
    private String earlierBuildFoundProxy       = "";
    private String earlierBuildNumber           = "";
    private String earlierBuildNumberPortal     = "";
    private String earlierBuildNumberBIMModel   = "";
    private String earlierBuildNumberProxy      = "";
    private String updaterName                  = "";
    /**
     * Set to "found" at the first valid instance; otherwise stays "".
     */
    private String anyInstanceFound             = "";

    /////////////////////////////////////
    /////
    ///// Private methods
    /////
    /////////////////////////////////////

    private void searchInstalledProxyServerImplMac() {
        // Without this plist every installed proxy field stays "".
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
        // Only "v" is mapped to "release". Any other release value is kept as read.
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
            // Keeps only the folder holding uninstaller.app. The -1 also drops the separator
            // before it, so "/A/B/uninstaller.app/Contents/x" becomes "/A/B". A non-empty value
            // must contain "uninstaller.app", or the end index goes negative and substring throws.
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
            // Any folder path that does not exist on disk clears every proxy field read above. The
            // ProductVersion.xml build number is read only for an existing folder, so here it
            // keeps its previous value.
            installedProxyServerVersion = "";
            installedProxyServerReleaseType = "";
            installedProxyServerCountry = "";
            installedProxyServerFolderPath = "";
            installedProxyServerUninstallerFolderPath = "";
            installedProxyServerUpdaterName = "";
            installedProxyServerOriginalBuildNumber = "";
        } else {
            installedProxyServerProductVersionXmlBuildNumber =
                getProductVersionXmlValue(installedProxyServerFolderPath + "/ProductVersion.xml", "buildnumber");
        }
    } // searchInstalledProxyServerImplMac()


    /**
     * Any OS other than macOS takes the Windows registry path.
     */
    private void searchRegisteredProxyServer() {
        if(!OS.isMacOSX()) {
            searchRegisteredProxyServerImplWin();
        } else {
            searchRegisteredProxyServerImplMac();
        }
    } // searchRegisteredProxyServer()


    /**
     * Each registry read fills its field before the next one runs. A GSServiceException is
     * swallowed, so a failure part way leaves the earlier fields set and the rest as they were.
     */
    private void searchRegisteredProxyServerImplWin() {
        String keyName = "SOFTWARE\\Bellano\\BIMcloud";
        String proxyServerValueName = "\\BIMcloud Proxy";
        try {
            GSWinRegistryUtilsService gswrs = (GSWinRegistryUtilsService) GSServiceManager.getServiceManager().getService(GSWinRegistryUtilsService.NAME, this);

            // registry view depends on the bitness of the OS
            int final_flags;
            if(gswrs.is64BitOS()) {
                final_flags = 2;
            } else {
                final_flags = 1;
            }

            // A missing BIMcloud key or Proxy subkey leaves every registered proxy field at "".
            if(!gswrs.keyExists(3, final_flags, keyName)) {
                return;
            }
            if(!gswrs.keyExists(3, final_flags, keyName + proxyServerValueName)) {
                return;
            }
            registeredProxyServerVersion = gswrs.getRegistryValue(3, final_flags, keyName + proxyServerValueName, "Version Number", false);
            if(registeredProxyServerVersion == null) {
                registeredProxyServerVersion = "";
            }
            registeredProxyServerCountry = gswrs.getRegistryValue(3, final_flags, keyName + proxyServerValueName, "Country", false);
            if(registeredProxyServerCountry == null) {
                registeredProxyServerCountry = "";
            }
            registeredProxyServerBuildNumber = gswrs.getRegistryValue(3, final_flags, keyName + proxyServerValueName, "Build Number", false);
            if(registeredProxyServerBuildNumber == null) {
                registeredProxyServerBuildNumber = "";
            }
            // Only the value 1 marks the proxy as configured. Otherwise
            // configuredProxyServerVersion keeps its previous value.
            int configured = gswrs.get32BitValue(3, final_flags, keyName + proxyServerValueName, "Configured");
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
        // On macOS the Configured flag is read as text and must be exactly "1".
        if(configured.equals("1"))  {
            configuredProxyServerVersion = registeredProxyServerVersion;
        }

    } // searchRegisteredProxyServerImplMac()


    /**
     * Runs only when the original build differs from the build being installed. The comparison
     * then uses the build number in ProductVersion.xml, so an instance with original 3000 that was
     * updated to 3100 changes nothing when buildNumber is 3100. Being below the minimum is tested
     * first, so such a build is reported as "notSuitable" rather than "suitable". A newer build
     * records only newerBuildFound. An equal build leaves every output as it was.
     */
    private void searchNewerOrOlderBuildPortal() {
        if(!installedPortalServerOriginalBuildNumber.equals(buildNumber)) {
            String path = installedPortalServerFolderPath + "/ProductVersion.xml";
            if(!(new File(path).exists())) {
                // installation is actually broken
                return;
            }
            String foundBuildNumber = getProductVersionXmlValue(path, "buildnumber");
            // The found build number, minimumBuildNumber and buildNumber must all be decimal int
            // text, or parseInt throws NumberFormatException.
            if(Integer.parseInt(foundBuildNumber) < Integer.parseInt(minimumBuildNumber)) {
                // earlierBuildFound, earlierBuildNumber, newerBuildFound and installedStatus are
                // shared by the Portal, Model and Proxy checks, so whichever check sets them last
                // wins. The per-component fields stay separate.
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
            if(Integer.parseInt(foundBuildNumber) > Integer.parseInt(buildNumber)) {
                newerBuildFound = foundBuildNumber;
                installedStatus = "";
                installedStatusPortal = "";
                return;
            }
        }
    } // searchNewerOrOlderBuildPortal()


    /**
     * The build number sits between the first and second '-' of the updater name. With
     * "Upd-3100-x", a buildNumber of 3100 or more returns "" and 3000 returns the name. A name
     * with fewer than two '-' is returned unchanged. Text between the dashes that is not a number
     * makes parseInt throw.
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
                    if(Integer.parseInt(buildNumber) >= Integer.parseInt(hotfixBuildNumber)) {
                        return "";
                    }
                }
            }
            return updName;
        }
    } // getPortalUpdaterName()


    private void searchNewerOrOlderBuildModel() {
        // only the first instance of the same version with a different original build is checked
        for(int i=0; i<installedBIMModelServerVersions.length; ++i) {
            // Instances of other versions are skipped. Instances of this version with the same
            // original build are also skipped, and the loop goes on to the next.
            if(installedBIMModelServerVersions[i].equals(versionThousandForm)) {
                if(!installedBIMModelServerOriginalBuildNumbers[i].equals(buildNumber)) {
                    String path = installedBIMModelServerFolderPaths[i] + "/ProductVersion.xml";
                    // A missing ProductVersion.xml ends the whole search, and later instances of
                    // the same version are not tried.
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
                    // An equal build ends the search too, so the first instance reaching this
                    // point decides.
                    return;
                }
            }
        }
    } // searchNewerOrOlderBuildModel()


    /**
     * This rule works like getPortalUpdaterName, applied to the first instance whose version
     * matches versionThousandForm.
     */
    private String getModelUpdaterName() {
        // the first instance of the same version decides
        for(int i=0; i<installedBIMModelServerVersions.length; ++i) {
            if(installedBIMModelServerVersions[i].equals(versionThousandForm)) {
                String updName = installedBIMModelServerUpdaterNames[i];
                // An empty updater name on the first matching instance returns "" without looking
                // at later instances.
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
        // No installed instance of this version was found.
        return "";
    } // getModelUpdaterName()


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


    private void searchAnyInstalledOrRegisteredInstance() {
        if(!OS.isMacOSX()) {
            searchAnyInstalledOrRegisteredInstanceImplWin();
        } else {
            searchAnyInstalledOrRegisteredInstanceImplMac();
        }
    } // searchAnyInstalledOrRegisteredInstance()


    /**
     * Logging happens only when a "gslogall" bean exists in the wizard tree. The scan stops at the
     * first valid instance. Registry service failures are swallowed, leaving anyInstanceFound as
     * it was.
     */
    private void searchAnyInstalledOrRegisteredInstanceImplWin() {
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
            int final_flags_all;
            if(gswrs.is64BitOS()) {
                final_flags_all = 2;
            } else {
                final_flags_all = 1;
            }

            if(!gswrs.keyExists(3, final_flags_all, keyRoot)){
                return;
            }
            String [] subKeysRoot = gswrs.getSubKeyNames(3, final_flags_all, keyRoot);
            if(subKeysRoot == null) {
                return;
            }
            if(subKeysRoot.length == 0) {
                return;
            }
            // Subkeys starting with "BIMcloud Installers " (with the trailing space) hold
            // installer records. Other "BIMcloud " subkeys hold registered instances. Manager and
            // Proxy names must match exactly, while Server names need the "BIMcloud Server "
            // prefix.
            for(int i=0; i<subKeysRoot.length; i++) {
                if(subKeysRoot[i].startsWith("BIMcloud Installers ")) {
                    String [] subKeysInstallerInstances = gswrs.getSubKeyNames(3,
                                                                               final_flags_all,
                                                                               keyRoot + "\\" + subKeysRoot[i]);
                    if(subKeysInstallerInstances == null) {
                        continue;
                    }
                    if(subKeysInstallerInstances.length == 0) {
                        continue;
                    }
                    for(int j=0; j<subKeysInstallerInstances.length; j++) {
                        if(subKeysInstallerInstances[j].equals(subKeyPortalServer)
                           ||
                           subKeysInstallerInstances[j].startsWith(subKeyBIMModelServer + " ")
                           ||
                           subKeysInstallerInstances[j].equals(subKeyProxyServer)) {

                            boolean installFolderExists = false;
                            boolean uninstallerExists = false;

                            String installerFolderPath = gswrs.getRegistryValue(3,
                                                                                final_flags_all,
                                                                                keyRoot + "\\" + subKeysRoot[i] + "\\" + subKeysInstallerInstances[j],
                                                                                "Installer Folder", false);

                            if(installerFolderPath == null) {
                                installerFolderPath = "";
                            }

                            // Slashes are turned into backslashes before the existence test.
                            installerFolderPath = installerFolderPath.replace('/', '\\');
                            if((new File(installerFolderPath)).exists()){
                                installFolderExists = true;
                            }

                            String unInstallerPath = gswrs.getRegistryValue(3,
                                                                            final_flags_all,
                                                                            keyRoot + "\\" + subKeysRoot[i] + "\\" + subKeysInstallerInstances[j],
                                                                            "Uninstaller Full Silent Command", false);

                            if(unInstallerPath == null) {
                                unInstallerPath = "";
                            }

                            unInstallerPath = unInstallerPath.replace('/', '\\');
                            if((new File(unInstallerPath)).exists()){
                                uninstallerExists = true;
                            }

                            // An installer record counts only when both its folder and its
                            // uninstaller command path exist on disk. The whole command value is
                            // tested as a single path.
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
                    String [] subKeysRegisteredInstances = gswrs.getSubKeyNames(3,
                                                                                final_flags_all,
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
                                                                  final_flags_all,
                                                                  keyRoot + "\\" + subKeysRoot[i] + "\\" + subKeysRegisteredInstances[j],
                                                                  "Configurator Tool Path", false);

                            if(configuratorToolPath == null) {
                                configuratorToolPath = "";
                            }

                            configuratorToolPath = configuratorToolPath.replace('/', '\\');
                            // A registered instance counts only when its configurator tool path
                            // exists on disk.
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

}
