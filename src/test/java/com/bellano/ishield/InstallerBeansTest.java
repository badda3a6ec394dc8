/*
 * Tests the remaining installer beans end to end with the same fixture: each test installs a
 * definition, then checks files the beans wrote, strings they resolved or panel properties they
 * set. DETECTION gives version 23 and hotfix build 3100 for the beans that read the detection
 * results; FINISH_PANEL pairs a finish panel holding nine candidate field names with the bean that
 * keeps only those matching the reported outcomes. The updater tests build with a fake home folder
 * of library archives and then run against source, target and mapping files.
 */
package com.bellano.ishield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

import com.installshield.wizardx.panels.UserInputField;

public class InstallerBeansTest extends InstallerFixture {

    private static final String DETECTION = "bean getebsinformationwizardaction com.bellano.ishield.GetEBSInformationWizardAction\n"
            + "  version = 23\n  buildNumber = 3100\n";

    private static final String FINISH_PANEL = "bean finishuserinputpanel com.bellano.ishield.UserInputPanelBellano\n"
            + "  fields = managerUpdated, managerFailed, managerFailure, serverUpdated, serverFailed, serverFailure,"
            + " proxyUpdated, proxyFailed, proxyFailure\n"
            + "bean sethotfixfinishpanel com.bellano.ishield.SetEBSHotfixFinishPanel\n";

    @Test
    public void modifyProductVersionXmlWritesDetectedBuildNumber() throws Exception {
        File location = temp.newFolder("Server");
        // The version file sits directly in the install location and holds build 3050 before the
        // install.
        File productVersion = write(new File(location, "ProductVersion.xml"),
                "<productversion>\n  <version>2300</version>\n  <buildnumber>3050</buildnumber>\n</productversion>\n");

        install("product absoluteInstallLocation = " + location.getPath() + "\n" + DETECTION
                + "bean modifyproductversionxmlbimcloudserver com.bellano.ishield.ModifyProductVersionXml\n");

        // Only the build number changes, from 3050 to the detected 3100; the rest of the file is
        // kept character for character.
        assertEquals("<productversion>\n  <version>2300</version>\n  <buildnumber>3100</buildnumber>\n</productversion>\n", read(productVersion));
    }

    @Test
    public void modifyProductVersionXmlTakesOtherBeansNumberFromCheckPanelAndFindsTeamworkServerFolder() throws Exception {
        File location = temp.newFolder("Server");
        File productVersion = write(new File(location, "TeamworkServer/ProductVersion.xml"), "<buildnumber>115</buildnumber><buildnumber>115</buildnumber>");

        // Naming the check panel makes the bean take its build 120 instead of the detected 3100.
        install("product absoluteInstallLocation = " + location.getPath() + "\n" + DETECTION
                + "bean installedproductcheckpanel com.bellano.ishield.GSInstalledProductCheckPanel\n"
                + "  hotfixProductVersion.buildNumber = 120\n"
                + "bean modifyproductversionxml com.bellano.ishield.ModifyProductVersionXml\n"
                + "  GSInstalledProductCheckPanelId = installedproductcheckpanel\n");

        // The file is found under the TeamworkServer subfolder and only the first of two build
        // numbers is replaced; no file is created at the top level.
        assertEquals("<buildnumber>120</buildnumber><buildnumber>115</buildnumber>", read(productVersion));
        assertFalse(new File(location, "ProductVersion.xml").exists());
    }

    @Test
    public void previewTextNamesLocationVersionAndSelectedProducts() throws Exception {
        key("BIMcloud", value("BIMcloud Folder Path", folder("Location").getPath()));

        install(DETECTION
                + "bean selectebsproducthotfixuserinputpanelgraphisoft com.bellano.ishield.SelectEBSProductHotfixUserInputPanelBellano\n"
                + "  BCMSelected = true\n  BCPSelected = true\n"
                + "bean sethotfixinstallpreviewtext com.bellano.ishield.SetEBSHotfixInstallPreviewTextWizardAction\n"
                + "bean installpreviewtextdisplaypanelgraphisoft com.bellano.ishield.CheckDestinationTextDisplayPanelBellano\n");

        // The string bundle must be packed, since the preview text holds references that
        // resolveString fills in.
        assertTrue(support.getResourceBundles().contains("GR_Strings"));
        CheckDestinationTextDisplayPanelBellano panel = bean("installpreviewtextdisplaypanelgraphisoft");
        // Location comes from the registry folder path; only the selected Manager and Proxy are
        // listed, because the Server flag was left at its default false.
        assertEquals("The hotfix will be installed in this location:<blockquote>" + prefix + "Location</blockquote>"
                + "<br>The hotfix updates these products of version 23:<ul><li>BIMcloud Manager<p><li>BIMcloud Proxy</ul>",
                panel.resolveString(panel.getText()));
    }

    @Test
    public void finishPanelListsSuccessesAndFailures() throws Exception {
        install(FINISH_PANEL + "  messageBCM = updated\n  successBCM = true\n"
                + "  messageBCS = not updated\n  failedMessageBCS = disk full\n");

        UserInputPanelBellano panel = bean("finishuserinputpanel");
        UserInputField[] fields = panel.getFields();
        // Of nine candidates three remain: Manager succeeded, so managerUpdated; Server has a
        // message but no success flag, so serverFailed plus its failure detail; Proxy reported
        // nothing.
        assertEquals(3, fields.length);
        assertEquals("managerUpdated", fields[0].getName());
        assertEquals("<html>BIMcloud Manager:updated</html>", fields[0].getValue());
        assertEquals("serverFailed", fields[1].getName());
        assertEquals("<html>BIMcloud Server:not updated</html>", fields[1].getValue());
        assertEquals("<html>disk full</html>", fields[2].getValue());
        // A mix of outcomes keeps the border and the plain report description and leaves the HTML
        // description empty.
        assertTrue(panel.isShowBorder());
        assertEquals("", panel.getDescriptionHtml());
        assertEquals("$L(GR_Strings, UpdateBC.Report.message)", panel.getDescription());
    }

    @Test
    public void finishPanelWithOnlySuccessesOrFailuresWithoutDetail() throws Exception {
        install(FINISH_PANEL + "  messageBCS = updated\n  successBCS = true\n  messageBCP = updated\n  successBCP = true\n");
        UserInputPanelBellano success = bean("finishuserinputpanel");
        assertEquals(2, success.getFields().length);
        assertEquals("proxyUpdated", success.getFields()[1].getName());
        // All successes drop the border and use the HTML success description instead.
        assertFalse(success.isShowBorder());
        assertEquals("$L(GR_Strings, UpdateBC.Success.Report.message)", success.getDescriptionHtml());

        install(FINISH_PANEL + "  messageBCP = not updated\n");
        UserInputPanelBellano failure = bean("finishuserinputpanel");
        // A failure with no failure message yields only the failed field, with no detail field,
        // and the border returns.
        assertEquals(1, failure.getFields().length);
        assertEquals("proxyFailed", failure.getFields()[0].getName());
        assertTrue(failure.isShowBorder());
    }

    /**
     * Builds a fake home whose extensions folder holds one archive per name, each with a single
     * entry named after the archive, so packed entries can be counted and identified.
     */
    private File isHome(String... archives) throws Exception {
        File home = temp.newFolder();
        File extensions = new File(home, "extensions/bellano");
        extensions.mkdirs();
        for (String archive : archives) {
            ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(extensions, archive)));
            zip.putNextEntry(new ZipEntry(archive + "/entry.class"));
            zip.close();
        }
        return home;
    }

    /**
     * Declares the home setting and an updater bean reading source, target and mapping files by
     * path.
     */
    private String updater(File home, File source, File target, File map) {
        return "setting IS_HOME = " + home.getPath() + "\n"
                + "bean xmlconfigurationupdater com.bellano.ishield.teamwork.XmlConfigurationUpdater\n"
                + "  sourceFile = " + source.getPath() + "\n  targetFile = " + target.getPath() + "\n  mapFile = " + map.getPath() + "\n";
    }

    @Test
    public void configurationUpdaterPacksMapAndLibrariesThenUpdatesTarget() throws Exception {
        File home = isHome("teamwork-server-configuration-updater.jar", "sjsxp-1.0.2.jar", "stax-api-1.0.1.jar", "xercesImpl.jar", "xml-apis.jar");
        File source = write(temp.newFile(), "<configuration>\n  <!-- new -->\n  <Server port=\"80\"/>\n</configuration>\n");
        File target = write(temp.newFile(), "<configuration><Server port=\"8080\"/></configuration>");
        File map = write(temp.newFile(), "<property-mappings><property-mapping source=\"/configuration/Server/@port\" target=\"/configuration/Server/@port\"/></property-mappings>");

        build(updater(home, source, target, map));
        // Five archives give five packed entries, one per library.
        assertEquals(5, support.getArchiveEntries().size());
        assertTrue(support.getArchiveEntries().contains("xercesImpl.jar/entry.class"));
        // The mapping file is deleted after the build yet the run still updates the target, so its
        // content must be captured during the build.
        assertTrue(map.delete());
        installer.execute();

        // The result keeps the source's layout and comment and takes the port 8080 from the old
        // target.
        assertEquals("<configuration>\n  <!-- new -->\n  <Server port=\"8080\"/>\n</configuration>\n", read(target));
    }

    @Test
    public void configurationUpdaterWithMissingLibraryOrBadMappingLeavesTarget() throws Exception {
        File source = write(temp.newFile(), "<configuration><Server port=\"80\"/></configuration>");
        String old = "<configuration><Server port=\"8080\"/></configuration>";
        File target = write(temp.newFile(), old);
        File map = write(temp.newFile(), "<property-mappings><property-mapping source=\"/configuration/Server/@port\"/></property-mappings>");

        // Only one of the five libraries exists and the mapping has no target attribute.
        install(updater(isHome("teamwork-server-configuration-updater.jar"), source, target, map));

        assertEquals(1, support.getArchiveEntries().size());
        // The target must be left exactly as it was.
        assertEquals(old, read(target));
    }
}
