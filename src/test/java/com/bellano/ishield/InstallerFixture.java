package com.bellano.ishield;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import com.installshield.wizard.ExampleInstaller;
import com.installshield.wizard.WizardBuilderSupport;

/**
 * Runs installer definitions through the example host, with a registry file and install folders
 * that the test writes. The Windows branch turns '/' into '\' in folder paths, so install folders
 * are made in the working directory and named by relative names.
 */
public abstract class InstallerFixture {

    private static final AtomicInteger COUNTER = new AtomicInteger();

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    protected final String prefix = "t" + COUNTER.incrementAndGet() + " ";
    private final StringBuilder registry = new StringBuilder("Windows Registry Editor Version 5.00\n");
    protected ExampleInstaller installer;
    protected WizardBuilderSupport support;
    private final List<File> folders = new ArrayList<File>();

    @After
    public void removeFolders() {
        for (File folder : folders)
            delete(folder);
        System.clearProperty("winregistry.file");
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null)
            for (File child : children)
                delete(child);
        file.delete();
    }

    protected static File write(File file, String content) throws IOException {
        file.getAbsoluteFile().getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    protected static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** A folder in the working directory, removed after the test; its name has no '/'. */
    protected File folder(String name) {
        File folder = new File(prefix + name);
        folder.mkdirs();
        folders.add(folder);
        return folder;
    }

    protected File productVersionXml(File folder, String buildNumber) throws IOException {
        return write(new File(folder, "ProductVersion.xml"),
                "<productversion>\n  <buildnumber>" + buildNumber + "</buildnumber>\n</productversion>\n");
    }

    protected static String value(String name, String value) {
        return "\"" + name + "\"=\"" + value + "\"";
    }

    protected void newRegistry() {
        registry.setLength(0);
        registry.append("Windows Registry Editor Version 5.00\n");
    }

    protected void key(String key, String... values) {
        registry.append("[HKEY_LOCAL_MACHINE\\SOFTWARE\\Bellano\\").append(key).append("]\n");
        for (String line : values)
            registry.append(line).append('\n');
    }

    /**
     * An installed component ("BIMcloud Manager", "BIMcloud Server 2300", "BIMcloud Proxy") of
     * INT, release type, original build 3000, whose ProductVersion.xml holds buildNumber.
     * Later values replace these.
     */
    protected void installed(String component, String version, String buildNumber, String... values) throws IOException {
        File folder = folder(component);
        productVersionXml(folder, buildNumber);
        key("BIMcloud Installers\\" + component, value("Installer Version", version), value("Installer Release", "R"),
                value("Installer Country", "INT"), value("Installer Folder", folder.getPath()),
                value("Installer Original Build Number", "3000"));
        key("BIMcloud Installers\\" + component, values);
    }

    /** A registered and configured component of INT. Later values replace these. */
    protected void registered(String component, String version, String buildNumber, String... values) {
        key("BIMcloud\\" + component, value("Version Number", version), value("Country", "INT"),
                value("Build Number", buildNumber), "\"Configured\"=dword:00000001");
        key("BIMcloud\\" + component, values);
    }

    /** Reads the definition, with the registry written so far, and builds the installer. */
    protected void build(String definition) throws Exception {
        File registryFile = write(temp.newFile(), registry.toString());
        File definitionFile = write(temp.newFile(), "system winregistry.file = " + registryFile.getPath() + "\n" + definition);
        installer = new ExampleInstaller();
        installer.read(definitionFile.getPath());
        support = installer.build();
    }

    protected void install(String definition) throws Exception {
        build(definition);
        installer.execute();
    }

    @SuppressWarnings("unchecked")
    protected <T> T bean(String id) {
        return (T) installer.getWizard().getWizardTree().findWizardBean(id);
    }
}
