/*
 * Tests the updater that carries values named by a mappings file from an existing configuration
 * (the target) into a newer file's layout and writes the merge back over the target. Each test
 * writes its inputs into a fresh temporary folder, runs updateConfiguration or main, then reads
 * the files back and compares exact text. Failures are expected as
 * XmlConfigurationUpdaterException wrapping a more specific cause, with the target's text
 * unchanged.
 */
package com.bellano.teamwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlConfigurationUpdaterTest {

    /**
     * The layout to keep has an XML declaration, a comment, uneven spaces between attributes and a
     * tab before Name, so the exact-text comparison shows whether formatting survives the merge.
     */
    private static final String NEW_CONFIGURATION = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
            + "<!-- written by the new version -->\n"
            + "<configuration>\n"
            + "    <Server   port=\"80\"  host=\"localhost\" />\n"
            + "\t<Name>default</Name>\n"
            + "    <Timeout>30</Timeout>\n"
            + "</configuration>\n";

    /**
     * The values to carry are port 8080 and Name "Main server"; host "old" and Timeout 60 are not
     * mapped, so the merged result keeps "localhost" and 30.
     */
    private static final String OLD_CONFIGURATION = "<configuration><Server host=\"old\" port=\"8080\"/>"
            + "<Name>Main server</Name><Timeout>60</Timeout></configuration>";

    /**
     * Each mapping pairs a place in the old file (source) with one in the new file (target); here
     * both sides name the same place.
     */
    private static final String MAPPINGS = "<property-mappings>\n"
            + "  <property-mapping source=\"/configuration/Server/@port\" target=\"/configuration/Server/@port\"/>\n"
            + "  <property-mapping source=\"/configuration/Name/text()\" target=\"/configuration/Name/text()\"/>\n"
            + "</property-mappings>\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Files are named plainly inside the temporary folder, so writing the same name again replaces
     * the earlier content, which the reload test depends on.
     */
    private File write(String name, String content) throws IOException {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void carriesMappedValuesIntoNewLayoutKeepingItsCommentsAndSpacing() throws Exception {
        File target = write("old.xml", OLD_CONFIGURATION);

        XmlConfigurationUpdater.updateConfiguration(write("new.xml", NEW_CONFIGURATION), target, write("map.xml", MAPPINGS));

        // Only the two mapped values change: port 80 becomes 8080 and "default" becomes "Main
        // server"; everything else, including the comment and spacing, matches the new file
        // exactly.
        assertEquals(NEW_CONFIGURATION.replace("port=\"80\"", "port=\"8080\"").replace("default", "Main server"), read(target));
        // A count of one means the target is the only file whose name starts with old.xml, so no
        // side file is left beside it.
        assertEquals(1, folder.getRoot().list((dir, name) -> name.startsWith("old.xml")).length);
    }

    @Test
    public void mainWritesOutFileBesideTargetAndLeavesTargetAlone() throws Exception {
        File target = write("old.xml", OLD_CONFIGURATION);

        // The arguments follow the same order as updateConfiguration: new file, target, mappings.
        XmlConfigurationUpdater.main(new String[] { write("new.xml", NEW_CONFIGURATION).getPath(), target.getPath(), write("map.xml", MAPPINGS).getPath() });

        assertEquals(OLD_CONFIGURATION, read(target));
        assertTrue(read(new File(folder.getRoot(), "old.xml.out")).contains("<Name>Main server</Name>"));
    }

    @Test
    public void escapesAttributeAndTextValues() throws Exception {
        // Every escaped character is present here, because entities are decoded on reading and
        // must be escaped again on writing.
        File target = write("old.xml", "<configuration><Server port=\"a&amp;b&quot;c&apos;d\"/><Name>&lt;x&gt; &amp; y</Name></configuration>");

        XmlConfigurationUpdater.updateConfiguration(write("new.xml", NEW_CONFIGURATION), target, write("map.xml", MAPPINGS));

        String result = read(target);
        assertTrue(result, result.contains("port=\"a&amp;b&quot;c&apos;d\""));
        assertTrue(result, result.contains("<Name>&lt;x&gt; &amp; y</Name>"));
        XmlConfiguration reloaded = new XmlConfiguration();
        reloaded.load(target);
        // Reloading decodes the entities once, which shows the written text holds the plain value
        // rather than a doubly escaped one.
        assertEquals("a&b\"c'd", reloaded.getProperty("/configuration/Server/@port"));
        assertEquals("<x> & y", reloaded.getProperty("/configuration/Name/text()"));
    }

    @Test
    public void setsTheNamedAttributeNotOneEndingInItAndReloadsAChangedFile() throws Exception {
        File target = write("old.xml", OLD_CONFIGURATION);
        // Putting virtualport before port checks that attributes are matched by whole name; a
        // suffix match on "port" would change virtualport instead.
        File source = write("new.xml", NEW_CONFIGURATION.replace("<Server ", "<Server virtualport=\"1\" "));

        XmlConfigurationUpdater.updateConfiguration(source, target, write("map.xml", MAPPINGS));

        assertTrue(read(target), read(target).contains("<Server virtualport=\"1\"   port=\"8080\"  host=\"localhost\" />"));
        XmlConfiguration configuration = new XmlConfiguration();
        configuration.load(source);
        write("new.xml", OLD_CONFIGURATION);
        // This second load reads the rewritten file; keeping the first contents would report host
        // "localhost" instead of "old".
        configuration.load(source);
        assertEquals("old", configuration.getProperty("/configuration/Server/@host"));
        configuration.setProperty("/configuration/Server/@host", "new");
        configuration.save(source);
        // Saving must reproduce the compact one-line layout with only the host value changed.
        assertEquals(OLD_CONFIGURATION.replace("\"old\"", "\"new\""), read(source));
    }

    @Test
    public void mappedPlaceMissingFromNewFileFailsAndLeavesTargetUnchanged() throws Exception {
        File target = write("old.xml", OLD_CONFIGURATION);
        // The mapping's target names a Proxy element, which NEW_CONFIGURATION does not have.
        File mappings = write("map.xml", "<property-mappings><property-mapping source=\"/configuration/Server/@port\""
                + " target=\"/configuration/Proxy/@port\"/></property-mappings>");

        try {
            XmlConfigurationUpdater.updateConfiguration(write("new.xml", NEW_CONFIGURATION), target, mappings);
            fail("a mapped place that the new file lacks must fail");
        } catch (XmlConfigurationUpdaterException e) {
            assertTrue(e.getCause() instanceof XmlConfigurationPropertyNotFoundException);
        }
        assertEquals(OLD_CONFIGURATION, read(target));
        assertEquals(1, folder.getRoot().list((dir, name) -> name.startsWith("old.xml")).length);
    }

    @Test
    public void rejectsMappingsFileWithMissingAttributeOrUnexpectedElement() throws Exception {
        // The three cases are a mapping without target, a mapping without source, and an element
        // other than property-mapping.
        String[] badMappings = {
            "<property-mappings><property-mapping source=\"/configuration/Name/text()\"/></property-mappings>",
            "<property-mappings><property-mapping target=\"/configuration/Name/text()\"/></property-mappings>",
            "<property-mappings><mapping source=\"/a\" target=\"/b\"/></property-mappings>",
        };
        // Each expected message part pairs with the input at the same index.
        String[] messages = { "'target' at 1:", "'source' at 1:", "unexpected element found: 'mapping'" };
        for (int i = 0; i < badMappings.length; i++) {
            // The target is written again on each pass, so every case starts from
            // OLD_CONFIGURATION.
            File target = write("old.xml", OLD_CONFIGURATION);
            try {
                XmlConfigurationUpdater.updateConfiguration(write("new.xml", NEW_CONFIGURATION), target, write("map.xml", badMappings[i]));
                fail("mappings must be rejected: " + badMappings[i]);
            } catch (XmlConfigurationUpdaterException e) {
                assertTrue(e.getCause() instanceof PropertyMappingsFileParserException);
                // The message is checked two causes deep: the updater exception wraps the parser
                // exception, which wraps the one carrying the message.
                assertTrue(e.getCause().getCause().getMessage(), e.getCause().getCause().getMessage().contains(messages[i]));
            }
            assertEquals(OLD_CONFIGURATION, read(target));
        }
    }
}
