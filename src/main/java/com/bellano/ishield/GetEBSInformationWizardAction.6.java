package com.bellano.ishield;

import com.bellano.ishield.services.GSMacFileUtilsService;
import com.bellano.ishield.services.GSMacPropertyList;
import com.bellano.ishield.services.GSMacPropertyListService;
import com.bellano.ishield.services.GSWinRegistryUtilsService;
import com.bellano.util.OS;
import com.installshield.wizard.AsynchronousWizardAction;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.swing.SwingWizardUI;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Wizard action whose bean properties hold version, country, folder and build data for BIMcloud
 * Manager, Server and Proxy instances, plus a flag telling whether any instance was found.
 */
public class GetEBSInformationWizardAction extends AsynchronousWizardAction {
    /**
     * All fields start as "" or as empty arrays, so the getters return null only if a setter
     * stored null.
     */
    private String installedPortalServerVersion = "";
    private String installedPortalServerReleaseType = "";
    private String installedPortalServerCountry = "";
    private String installedPortalServerFolderPath = "";
    private String installedPortalServerUninstallerFolderPath = "";
    private String installedPortalServerUpdaterName = "";
    private String installedPortalServerOriginalBuildNumber = "";
    private String installedOlderPortalServerVersion = "";
    private String[] installedBIMModelServerVersions = new String[0];
    private String[] installedBIMModelServerReleaseTypes = new String[0];
    private String[] installedBIMModelServerCountries = new String[0];
    private String[] installedBIMModelServerFolderPaths = new String[0];
    private String[] installedBIMModelServerUninstallerFolderPaths = new String[0];
    private String[] installedBIMModelServerUpdaterNames = new String[0];
    private String[] installedBIMModelServerOriginalBuildNumbers = new String[0];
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
    private String registeredPortalServerVersion = "";
    private String registeredPortalServerCountry = "";
    private String registeredPortalServerBuildNumber = "";
    private String configuredPortalServerVersion = "";
    private String[] registeredBIMModelServerVersions = new String[0];
    private String[] registeredBIMModelServerCountries = new String[0];
    private String[] registeredBIMModelServerBuildNumbers = new String[0];
    private String[] configuredBIMModelServerVersions = new String[0];
    private String registeredProxyServerVersion = "";
    /**
     * Holds "" until a search finds an installed or registered instance, and is then set to
     * "found".
     */
    private String anyInstanceFound = "";

    /**
     * Sets anyInstanceFound to "found" on the first qualifying entry and returns at once. If
     * nothing qualifies, the field keeps its previous value, which is "" unless a caller set it
     * earlier.
     */
    private void searchAnyInstalledOrRegisteredInstanceImplMac() {
        String plistsFolderPath, plistsInstallersFolderPath, subKeyPortalServer, subKeyBIMModelServer, subKeyProxyServer;
        File[] plists, plistsInstallers;
        int i, j;
        // Logging is optional: gsLogAll stays null when no bean with id "gslogall" exists. A bean
        // with that id that is not a GSLogAll makes the cast throw a ClassCastException.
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
        // listFiles() returns null when the folder is missing or is not a directory; the null
        // check makes that case behave like an empty folder.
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
                            // Manager and Proxy keys must match exactly, but Server keys need the
                            // "BIMcloud Server " prefix with its space, so a bare "BIMcloud
                            // Server" key is never matched.
                            if (subKeysInstallerInstances[j].equals(subKeyPortalServer)
                                    || subKeysInstallerInstances[j].startsWith(subKeyBIMModelServer + " ")
                                    || subKeysInstallerInstances[j].equals(subKeyProxyServer)) {
                                boolean installFolderExists = false;
                                boolean uninstallerExists = false;
                                String installerFolderPath = getValueFromPlistFile(plistsInstallers[i].getAbsolutePath(), "/" + subKeysInstallerInstances[j] + "/Installer Folder");
                                // A missing value becomes "" because new File(null) would throw a
                                // NullPointerException.
                                if (installerFolderPath == null) {
                                    installerFolderPath = "";
                                }
                                // The regex "\\\\" matches one literal backslash, so "a\b" becomes
                                // "a/b" before the existence check.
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
                                // An installer entry counts only when both its install folder and
                                // its uninstaller command path exist, so an entry whose files were
                                // deleted is ignored.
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
        // This registered-instance pass runs only when no installer entry qualified above, because
        // a hit there returns early.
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
                                configuratorToolPath = configuratorToolPath.replaceAll("\\\\", "/");
                                // A registered entry counts only when its Configurator Tool Path
                                // exists on disk; the other keys of that entry are not checked.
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
        // The version must have at least 4 characters, or substring throws; anything after the
        // fourth character is ignored. Example: "1725" gives "17.25", and "2101" gives "21.01",
        // because the minor part "01" does not end in 0.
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
     * Returns a new array with s appended and never modifies sArray. A null s returns sArray
     * itself, and a null array with a null s returns null. Each call copies the whole array, so
     * appending n items in a loop costs O(n²).
     */
    private String[] addToStringArray(String[] sArray, String s) {
        if (sArray == null) {
            if (s != null) {
                String[] temp = {s};
                return temp;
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
     * Returns the raw text between the first opening tag and the next matching closing tag,
     * without trimming. It returns "" when the file can't be read, the tag is absent or the tag is
     * never closed. A tag with attributes, such as <Version a="1">, is not matched.
     */
    private String getProductVersionXmlValue(String path, String valueName) {
        String xmlBody = getXmlBody(path);
        int pos = xmlBody.indexOf("<" + valueName + ">");
        if (pos != -1) {
            // Skips past "<", the name and ">": with valueName "Version" (7 characters) found at
            // index 10, the content starts at index 10 + 2 + 7 = 19.
            pos += 2 + valueName.length();
            int pos2 = xmlBody.indexOf("</" + valueName + ">", pos);
            if (pos2 != -1) {
                String value = xmlBody.substring(pos, pos2);
                return value;
            }
        }
        return "";
    }

    /**
     * Reads the whole file with the platform default charset, one character at a time. On any
     * IOException the partial content is dropped and "" is returned.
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
     * Returns "" when the plist service can't be obtained or the file can't be opened; these
     * errors are only logged. When the file opens, the result is whatever getProperty returns,
     * which callers here guard against being null.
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
            String value = propertyList.getProperty(valueName);
            return value;
        }
        return "";
    }

    /**
     * Unlike getValueFromPlistFile, this returns null rather than an empty value on failure, so
     * every caller must null-check the result.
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
            String[] keys = propertyList.getKeys();
            return keys;
        }
        return null;
    }

    /**
     * Only a SwingWizardUI gets a wait cursor; with any other UI type this does nothing.
     */
    private void startWaitCursor() {
        if (getWizard().getUI() instanceof SwingWizardUI) {
            SwingWizardUI wizardUI = (SwingWizardUI) getWizard().getUI();
            wizardUI.setWaitCursor();
        }
    }

    private void stopWaitCursor() {
        if (getWizard().getUI() instanceof SwingWizardUI) {
            SwingWizardUI wizardUI = (SwingWizardUI) getWizard().getUI();
            wizardUI.setDefaultCursor();
        }
    }

    /**
     * Services are registered here at build time so they are available when the wizard runs. A
     * failing registration is logged and the build continues.
     */
    @Override
    public void build(WizardBuilderSupport support) {
        support.putRequiredService("productService");
        support.putRequiredService("registryService");
        try {
            // If putClasses throws an IOException, the Windows registry service registration
            // inside this try is skipped as well.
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
            // The macOS property-list and file-utility services are registered only when
            // OS.isMacOSX() is true during build; otherwise getValueFromPlistFile and
            // getKeysFromPlistFile find no service.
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
     * Array setters keep the caller's array and array getters return the stored array itself, so
     * changes to it by either side are shared with this bean.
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

}
