/*
 * Tests the detection bean against a simulated registry: each test writes registry keys with
 * fixture helpers, installs a bean definition, then reads the bean's string results, where a
 * status word or "found" marks a match and "" marks none. detect builds that definition and may be
 * called several times per test; cases that need a fresh state call newRegistry before writing
 * their own keys. The last two tests cover the macOS path through OS.isMacOSX and the property
 * list service on its own.
 */
package com.bellano.ishield;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Assume;
import org.junit.Test;

import com.bellano.ishield.services.GSMacPropertyList;
import com.bellano.ishield.services.GSMacPropertyListService;
import com.bellano.ishield.services.GSWinRegistryUtilsService;
import com.dd.plist.BinaryPropertyListWriter;
import com.dd.plist.NSDictionary;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.SwingWizardUI;

public class GetEBSInformationWizardActionTest extends InstallerFixture {

    /**
     * Null means detect declares no filter bean; once a test sets it, the value applies to every
     * later detect call in that test.
     */
    private String countryFilter = null;

    /** Detects for version 23 (2300), build 3100, minimum build 3000, country INT. */
    private GetEBSInformationWizardAction detect(String product, String... properties) throws Exception {
        StringBuilder definition = new StringBuilder();
        // The filter bean is declared only when a filter is set, under the id the detection bean
        // looks up.
        if (countryFilter != null)
            definition.append("bean countryfilterwizardaction com.bellano.ishield.CountryFilterWizardAction\n  countryFilter = ")
                    .append(countryFilter).append('\n');
        // Fixed product data every detection compares against: version 23, thousand form 2300,
        // hotfix build 3100 and minimum build 3000. For example, an installed build of 3050 lies
        // between the minimum and the hotfix build.
        definition.append("bean getebsinformationwizardaction com.bellano.ishield.GetEBSInformationWizardAction\n"
                + "  country = INT\n  version = 23\n  versionThousandForm = 2300\n  buildNumber = 3100\n"
                + "  releaseType = release\n  minimumBuildNumber = 3000\n  product = ").append(product).append('\n');
        // Each extra property is indented so it belongs to the detection bean; a later "country =
        // GER" gives a different result from the default INT, as the country test shows.
        for (String property : properties)
            definition.append("  ").append(property).append('\n');
        install(definition.toString());
        return bean("getebsinformationwizardaction");
    }

    /**
     * Manager is installed at 3050, Server and Proxy at 3100, all registered at 3000. Expected:
     * Manager hotfixable since 3000 <= 3050 < 3100, Server not hotfixable, Proxy reported
     * hotfixed, and allProductHotfixed empty because the Manager is still below 3100.
     */
    @Test
    public void detectsInstalledAndRegisteredHotfixState() throws Exception {
        installed("BIMcloud Manager", "2300", "3050");
        installed("BIMcloud Server 2300", "2300", "3100");
        installed("BIMcloud Proxy", "2300", "3100");
        registered("BIMcloud Manager", "2300", "3000");
        key("BIMcloud", value("Installed BIMcloud Servers", "[2300]"));
        registered("BIMcloud Server 2300", "2300", "3000");
        registered("BIMcloud Proxy", "2300", "3000");
        countryFilter = "INT,GER";
        File log = temp.newFile();
        // The log bean is declared before the detection bean in the same definition so the
        // detection can write its status line to the temp file.
        StringBuilder definition = new StringBuilder("bean gslogall com.bellano.ishield.GSLogAll\n  logFile = " + log.getPath() + "\n");

        install(definition + "bean getebsinformationwizardaction com.bellano.ishield.GetEBSInformationWizardAction\n"
                + "  product = BIMcloud Hotfix\n  country = INT\n  versionThousandForm = 2300\n  buildNumber = 3100\n"
                + "  releaseType = release\n  minimumBuildNumber = 3000\n");
        GetEBSInformationWizardAction action = bean("getebsinformationwizardaction");

        // The built installer must carry the registry service implementation, the class name the
        // service manager forms by appending "Impl".
        assertTrue(support.getClasses().contains(GSWinRegistryUtilsService.NAME + "Impl"));
        assertEquals("installedRegistered", action.getInstalledStatus());
        assertArrayEquals(new String[] { "2300" }, action.getInstalledBIMModelServerVersions());
        assertEquals("found", action.getHotfixablePortalServerFound());
        assertEquals("", action.getHotfixableBIMModelServerFound());
        assertEquals("found", action.getHotfixedProxyServerFound());
        assertEquals("", action.getAllProductHotfixed());
        assertTrue(read(log).contains("GetEBSInformationWizardAction (getebsinformationwizardaction): installedStatus: installedRegistered"));
        // After detection the wizard's Swing UI must not be left showing the wait cursor.
        assertFalse(((SwingWizardUI) installer.getWizard().getUI()).isWaitCursor());
    }

    @Test
    public void registeredButNotInstalledStopsEarlyAndASecondRunStartsAfresh() throws Exception {
        // Manager registered at 3010 with no install: the status reports the bean's version "23"
        // and the registered build "3010".
        registered("BIMcloud Manager", "2300", "3010");
        GetEBSInformationWizardAction manager = detect("BIMcloud Manager");
        assertEquals("registeredNotInstalled", manager.getInstalledStatus());
        assertEquals("registeredNotInstalled", manager.getInstalledStatusPortal());
        assertEquals("23", manager.getRegisteredNotInstalledVersion());
        assertEquals("3010", manager.getRegisteredNotInstalledBuildNumber());

        newRegistry();
        // The server list names 2200 and 2300; only 2200 is installed, so the 2300 server,
        // registered at 3020, is the one reported.
        key("BIMcloud", value("Installed BIMcloud Servers", "[2200][2300]"));
        registered("BIMcloud Server 2200", "2200", "2000");
        registered("BIMcloud Server 2300", "2300", "3020");
        installed("BIMcloud Server 2200", "2200", "2000");
        GetEBSInformationWizardAction server = detect("BIMcloud Server");
        assertEquals("registeredNotInstalled", server.getInstalledStatusBIMModel());
        assertEquals("3020", server.getRegisteredNotInstalledBuildNumber());

        newRegistry();
        // Proxy installed at 2300 but registered only at 2200 still counts as registered but not
        // installed for this version.
        installed("BIMcloud Proxy", "2300", "3100");
        registered("BIMcloud Proxy", "2200", "2000");
        assertEquals("registeredNotInstalled", detect("BIMcloud Proxy").getInstalledStatusProxy());

        // The registry file property now points at a new empty file, so rerunning the same bean
        // sees no keys; every earlier result, arrays included, must come back empty rather than
        // kept from the first run.
        System.setProperty("winregistry.file", temp.newFile().getPath());
        server.execute(new WizardBeanEvent());
        assertEquals("", server.getInstalledStatus());
        assertEquals("", server.getRegisteredNotInstalledBuildNumber());
        assertArrayEquals(new String[0], server.getRegisteredBIMModelServerVersions());
        assertArrayEquals(new String[0], server.getInstalledBIMModelServerVersions());
    }

    @Test
    public void installedButNotRegisteredAndNotConfigured() throws Exception {
        // Installed at 3100 with no registration: reported as installed but not registered and not
        // configured, and the updater name stored with the install is reported.
        installed("BIMcloud Server 2300", "2300", "3100", value("Installer Updater Name", "Update-3200-Server"));
        GetEBSInformationWizardAction server = detect("BIMcloud Server");
        assertEquals("installedNotRegistered", server.getInstalledStatus());
        assertEquals("installedNotRegistered", server.getInstalledStatusBIMModel());
        assertEquals("installedNotConfigured", server.getConfiguredStatus());
        assertEquals("installedNotConfigured", server.getConfiguredStatusBIMModel());
        assertEquals("Update-3200-Server", server.getUpdaterName());

        newRegistry();
        // Manager at 3050 without registration: the build is "suitable" (at least 3000, below
        // 3100) and the install is flagged unregistered, while installedStatus stays empty.
        installed("BIMcloud Manager", "2300", "3050");
        GetEBSInformationWizardAction manager = detect("BIMcloud Manager");
        assertEquals("suitable", manager.getEarlierBuildFoundPortal());
        assertEquals("found", manager.getEarlierInstalledNotRegistered());
        assertEquals("", manager.getInstalledStatus());

        newRegistry();
        installed("BIMcloud Proxy", "2300", "3100");
        // Registered with Configured set to dword 0, so the Proxy counts as installed and
        // registered yet not configured.
        registered("BIMcloud Proxy", "2300", "3000", "\"Configured\"=dword:00000000");
        GetEBSInformationWizardAction proxy = detect("BIMcloud Proxy");
        assertEquals("installedRegistered", proxy.getInstalledStatus());
        assertEquals("installedNotConfigured", proxy.getConfiguredStatusProxy());
    }

    /**
     * Rows sweep the installed build around the bean's numbers: 3200 is above hotfix 3100 so it is
     * newer; 3050 falls in 3000..3099 so it is an earlier suitable build; 2900 is below minimum
     * 3000 so it is not suitable; 3100 equals the hotfix build and gives installedRegistered. The
     * updater name is reported only in the equal-build rows, and not for "Update-3050-Manager".
     */
    @Test
    public void comparesInstalledBuildWithHotfixBuildAndTakesUpdaterName() throws Exception {
        String[][] cases = {
            // ProductVersion.xml build, updater name, newer build, earlier build, installed status, updater name found
            { "3200", "Update-3300-Manager", "3200", "", "", "" },
            { "3050", "Update-3300-Manager", "", "suitable", "", "" },
            { "2900", "Update-3300-Manager", "", "notSuitable", "", "" },
            { "3100", "Update-3300-Manager", "", "", "installedRegistered", "Update-3300-Manager" },
            { "3100", "Update-3050-Manager", "", "", "installedRegistered", "" },
        };
        for (String[] c : cases) {
            // Each row starts from a fresh registry so keys from the previous row can't affect it.
            newRegistry();
            installed("BIMcloud Manager", "2300", c[0], value("Installer Updater Name", c[1]));
            registered("BIMcloud Manager", "2300", "3000");
            GetEBSInformationWizardAction manager = detect("BIMcloud Manager");
            String message = "build " + c[0] + ", " + c[1];
            assertEquals(message, c[2], manager.getNewerBuildFound());
            assertEquals(message, c[3], manager.getEarlierBuildFound());
            // The earlier build number echoes the installed build only when the row expects an
            // earlier-build result.
            assertEquals(message, c[3].isEmpty() ? "" : c[0], manager.getEarlierBuildNumberPortal());
            assertEquals(message, c[4], manager.getInstalledStatus());
            assertEquals(message, c[5], manager.getUpdaterName());
        }
    }

    @Test
    public void reportsOtherNewerVersionAndNotSuitableEarlierVersions() throws Exception {
        // Version 2400 is newer than the bean's 2300: the other-newer fields report "24" and build
        // "4000", and installedStatus stays empty because it is not the hotfix's version.
        installed("BIMcloud Manager", "2400", "4000");
        registered("BIMcloud Manager", "2400", "4000");
        GetEBSInformationWizardAction newer = detect("BIMcloud Manager");
        assertEquals("found", newer.getOtherVersionFoundPortal());
        assertEquals("24", newer.getOtherNewerVersionFound());
        assertEquals("4000", newer.getOtherNewerVersionBuildNumber());
        assertEquals("", newer.getInstalledStatus());

        newRegistry();
        installed("BIMcloud Manager", "2200", "2500", value("Installer Release", "B"));
        registered("BIMcloud Manager", "2200", "2500");
        // Earlier versions and their minimum builds pair by position, so 2100 needs 1000 and 2200
        // needs 3000; the installed 2200 at build 2500 falls short and is listed with a leading
        // "<br>".
        GetEBSInformationWizardAction earlier = detect("BIMcloud Manager", "earlierVersions = 2100, 2200", "earlierVersionsMinimumBuildNumbers = 1000, 3000");
        assertEquals("22", earlier.getNotSuitableEarlierVersionReleaseTypeVersion());
        assertEquals("BIMcloud Manager", earlier.getNotSuitableEarlierVersionReleaseTypeProductName());
        assertEquals("2500", earlier.getNotSuitableEarlierVersionBuildNumber());
        assertEquals("<br>BIMcloud Manager", earlier.getNotSuitableEarlierVersionList());
        assertEquals("", earlier.getOtherNewerVersionFound());

        // Earlier versions installed but not registered have no registered build to compare.
        newRegistry();
        installed("BIMcloud Manager", "2200", "2500");
        installed("BIMcloud Server 2100", "2100", "2500");
        installed("BIMcloud Server 2200", "2200", "2500");
        installed("BIMcloud Proxy", "2200", "2500");
        key("BIMcloud", value("Installed BIMcloud Servers", "[2200]"));
        registered("BIMcloud Server 2200", "2200", "2500");
        // Both servers need build 3000 and sit at 2500, yet only the listed and registered 2200
        // server appears in the not-suitable list; the unregistered 2100 server, Manager and Proxy
        // do not.
        GetEBSInformationWizardAction server = detect("BIMcloud", "earlierVersions = 2100, 2200", "earlierVersionsMinimumBuildNumbers = 3000, 3000");
        assertEquals("found", server.getOtherVersionFoundBIMModel());
        assertEquals("<br>BIMcloud Server 22", server.getNotSuitableEarlierVersionList());
    }

    @Test
    public void findsDifferentCountryUnlessProductIsGeneric() throws Exception {
        installed("BIMcloud Manager", "2300", "3100");
        // The install carries no country of its own; with the bean set to GER a difference is
        // found, the generic GEN finds none, and the default INT finds none.
        assertEquals("found", detect("BIMcloud Manager", "country = GER").getDifferentCountryFound());
        assertEquals("", detect("BIMcloud Manager", "country = GEN").getDifferentCountryFound());
        assertEquals("", detect("BIMcloud Manager").getDifferentCountryFound());

        newRegistry();
        key("BIMcloud", value("Installed BIMcloud Servers", "[2300]"));
        // A registered server whose Country value is AUS differs from the bean's INT.
        registered("BIMcloud Server 2300", "2300", "3000", value("Country", "AUS"));
        assertEquals("found", detect("BIMcloud Server").getDifferentCountryFound());
    }

    @Test
    public void findsHotfixableAndHotfixedComponentsThroughCountryFilter() throws Exception {
        // Manager at 3050 is below hotfix 3100, Server at 3100 equals it, Proxy at 3200 exceeds
        // it; under filter INT the Manager is hotfixable and the other two are reported hotfixed.
        installed("BIMcloud Manager", "2300", "3050");
        installed("BIMcloud Server 2300", "2300", "3100");
        installed("BIMcloud Proxy", "2300", "3200");
        countryFilter = "INT";
        GetEBSInformationWizardAction passing = detect("Hotfix");
        assertEquals("found", passing.getHotfixablePortalServerFound());
        assertEquals("found", passing.getHotfixedBIMModelServerFound());
        assertEquals("found", passing.getHotfixedProxyServerFound());
        assertEquals("", passing.getBadForCountryFilterFound());
        assertEquals("", passing.getAllProductHotfixed());

        // With a filter lacking INT the Manager is no longer hotfixable, a bad-filter result
        // appears, and allProductHotfixed becomes "found".
        countryFilter = "GER,AUS";
        GetEBSInformationWizardAction filtered = detect("Hotfix");
        assertEquals("", filtered.getHotfixablePortalServerFound());
        assertEquals("found", filtered.getBadForCountryFilterFound());
        assertEquals("found", filtered.getAllProductHotfixed());

        newRegistry();
        // countryFilter stays "GER,AUS" here; a Manager with release "B" and a Proxy at 2900,
        // below minimum 3000, are expected to give no hotfixable Manager or Proxy and an empty
        // allProductHotfixed.
        installed("BIMcloud Manager", "2300", "3050", value("Installer Release", "B"));
        installed("BIMcloud Proxy", "2300", "2900");
        GetEBSInformationWizardAction neither = detect("Hotfix");
        assertEquals("", neither.getHotfixablePortalServerFound());
        assertEquals("", neither.getHotfixableProxyServerFound());
        assertEquals("", neither.getAllProductHotfixed());
    }

    @Test
    public void choosesFreeLicenseVariation() throws Exception {
        // Versions are compared as numbers: "10000" is newer than 2300 even though it sorts before
        // "2300" as text. Only the Free rows report a same, newer or older installed server; the
        // Enterprise row reports only that some component is installed.
        String[][] cases = {
            // Manager and Server version, license, same, newer, older, any component
            { "2300", "Free", "found", "", "", "" },
            { "2400", "Free", "", "found", "", "" },
            { "10000", "Free", "", "found", "", "" },
            { "2200", "Free", "", "", "found", "" },
            { "2300", "Enterprise", "", "", "", "found" },
        };
        for (String[] c : cases) {
            newRegistry();
            installed("BIMcloud Manager", c[0], "3100", value("License", c[1]));
            installed("BIMcloud Server " + c[0], c[0], "3100");
            GetEBSInformationWizardAction action = detect("BIMcloud Hotfix");
            String message = c[0] + " " + c[1];
            assertEquals(message, c[2], action.getSameBIMServerInstalledFound());
            assertEquals(message, c[3], action.getNewerBIMServerInstalledFound());
            assertEquals(message, c[4], action.getOlderBIMServerInstalledFound());
            assertEquals(message, c[5], action.getAnyBIMcloudComponentInstalledFound());
        }
    }

    @Test
    public void findsAnyInstalledOrRegisteredInstance() throws Exception {
        // An installer key whose uninstaller command names a path that does not exist is not
        // counted as an instance.
        key("BIMcloud Installers 2022\\BIMcloud Manager", value("Installer Folder", folder("Old Manager").getPath()),
                value("Uninstaller Full Silent Command", prefix + "missing uninstaller"));
        assertEquals("", detect("BIMcloud").getAnyInstanceFound());

        // Rewriting the command to an existing folder makes the same key count as an instance.
        key("BIMcloud Installers 2022\\BIMcloud Manager", value("Uninstaller Full Silent Command", folder("Uninstaller").getPath()));
        assertEquals("found", detect("BIMcloud").getAnyInstanceFound());

        newRegistry();
        // A registered key whose configurator tool path exists also counts, with no installer key
        // present.
        key("BIMcloud 2022\\BIMcloud Server 2200", value("Configurator Tool Path", folder("Configurator").getPath()));
        assertEquals("found", detect("BIMcloud").getAnyInstanceFound());
    }

    @Test
    public void macFallsBackToRegisteredPlistWithoutInstallersPlist() throws Exception {
        File installers = new File("/Users/Shared/BELLANO/com.bellano.BIMcloudInstallers.plist");
        File registered = new File("/Library/Preferences/com.bellano.BIMcloud.plist");
        // Runs only where neither property list nor /Library exists and the directories can be
        // created, so a real macOS machine is never touched.
        Assume.assumeFalse(installers.exists() || registered.exists() || new File("/Library").exists());
        Assume.assumeTrue(registered.getParentFile().mkdirs());
        String osName = System.getProperty("os.name");
        try {
            File location = temp.newFolder("BIMcloud");
            write(registered, "<plist version=\"1.0\"><dict><key>BIMcloud Folder Path</key><string>" + location.getPath()
                    + "</string></dict></plist>\n");
            // Setting os.name makes OS.isMacOSX true for the detection, which then reads the
            // folder from the registered property list.
            System.setProperty("os.name", "Mac OS X");
            GetEBSInformationWizardAction action = detect("BIMcloud Manager");
            assertEquals(location.getPath(), action.getInstalledOrRegisteredEBSLocation());
            // The platform form maps every slash to a colon after the volume name, e.g. "/tmp/a/b"
            // becomes "Macintosh HD:tmp:a:b".
            assertEquals("Macintosh HD" + location.getPath().replace('/', ':'), action.getInstalledOrRegisteredEBSLocationPlatform());
        } finally {
            // Restores os.name and removes the file and the two directories mkdirs created, so
            // later tests see the original platform.
            System.setProperty("os.name", osName);
            registered.delete();
            registered.getParentFile().delete();
            registered.getParentFile().getParentFile().delete();
        }
    }

    @Test
    public void macPropertyListServiceReadsXmlAndBinaryPlists() throws Exception {
        File xml = write(temp.newFile("info.plist"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<plist version=\"1.0\"><dict>\n"
                + "<key>BIMcloud Folder Path</key><string>/Applications/BIMcloud</string>\n"
                + "<key>BIMcloud Manager</key><dict>\n"
                + "  <key>Installer Version</key><string>2300</string>\n"
                + "  <key>Configured</key><integer>1</integer>\n"
                + "  <key>Enabled</key><true/>\n"
                + "</dict>\n"
                + "</dict></plist>\n");
        // getService does not use its bean argument, so null is passed; the manager creates the
        // "Impl" class by reflection.
        GSMacPropertyListService service = (GSMacPropertyListService) GSServiceManager.getServiceManager().getService(GSMacPropertyListService.NAME, null);
        GSMacPropertyList list = service.openPropertyList(xml.getPath());
        // Root keys come back in file order.
        assertArrayEquals(new String[] { "BIMcloud Folder Path", "BIMcloud Manager" }, list.getKeys());
        assertEquals("/Applications/BIMcloud", list.getProperty("/BIMcloud Folder Path"));
        assertEquals("2300", list.getProperty("/BIMcloud Manager/Installer Version"));
        // Integer 1 and a true value both read as "1"; a missing key reads as null, and so does a
        // path continuing through a string.
        assertEquals("1", list.getProperty("/BIMcloud Manager/Configured"));
        assertEquals("1", list.getProperty("/BIMcloud Manager/Enabled"));
        assertNull(list.getProperty("/BIMcloud Manager/License"));
        assertNull(list.getProperty("/BIMcloud Folder Path/Installer Version"));

        NSDictionary root = new NSDictionary();
        NSDictionary proxy = new NSDictionary();
        proxy.put("Build Number", "3100");
        root.put("BIMcloud Proxy", proxy);
        File binary = temp.newFile("binary.plist");
        // A binary list written by the library must read back through the same path lookup as XML.
        BinaryPropertyListWriter.write(binary, root);
        assertEquals("3100", service.openPropertyList(binary.getPath()).getProperty("/BIMcloud Proxy/Build Number"));
    }
}
