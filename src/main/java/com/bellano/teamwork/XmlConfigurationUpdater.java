/*
 * Rebuilds a target XML configuration from a source file while carrying values over from the old
 * target. updateConfiguration loads both files and reads each mapped value from the target and
 * writes it into the source's text. It saves that text to a temporary file beside the target, then
 * deletes the target and renames the temporary file into its place. main runs this on a copy of
 * the target, so the named target file itself is left as it was.
 */
package com.bellano.teamwork;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class XmlConfigurationUpdater {
    /**
     * Mappings are applied in order: getSourceProperty is read from targetFile and
     * getTargetProperty is written into the text of sourceFile. A source property that matches
     * nothing in targetFile yields null, which setProperty rejects with IllegalArgumentException;
     * that unchecked exception passes out of this method unwrapped, before anything is saved.
     */
    public static void updateConfiguration(File sourceFile, File targetFile, File propertyMappingsFile) throws XmlConfigurationUpdaterException, IOException {
        if (sourceFile == null) {
            throw new IllegalArgumentException("Invalid source file: file is null.");
        }
        
        if (targetFile == null) {
            throw new IllegalArgumentException("Invalid target file: file is null.");
        }
        
        if (propertyMappingsFile == null) {
            throw new IllegalArgumentException("Invalid map file: file is null.");
        }
        
        File outFile = null;
        
        try {
            // The temporary file sits in the target's directory with .tmp appended, e.g. app.xml
            // becomes app.xml.tmp.
            outFile = new File(targetFile.getParentFile(), targetFile.getName() + ".tmp");
            
            XmlConfiguration sConf = new XmlConfiguration();
            XmlConfiguration dConf = new XmlConfiguration();
            
            sConf.load(sourceFile);
            dConf.load(targetFile);
            
            PropertyMappingsFileParser parser = new PropertyMappingsFileParser();
            List<PropertyMapping> mappings = parser.parse(propertyMappingsFile);
            
            if (mappings.size() > 0) {
                for (PropertyMapping mapping : mappings) {
                    sConf.setProperty(mapping.getTargetProperty(), dConf.getProperty(mapping.getSourceProperty()));
                }
            }
            
            sConf.save(outFile);
            
            // From here until the rename succeeds, the target file does not exist.
            if (!targetFile.delete()) {
                throw new IOException("Failed to delete file: '" + targetFile.getAbsolutePath() + "'.");
            }
            
            if (!outFile.renameTo(targetFile)) {
                throw new IOException("Failed to rename file: '" + outFile.getAbsolutePath() + "' to '" + targetFile.getAbsolutePath() + "'.");
            }
        } catch (XmlConfigurationException e) {
            throw new XmlConfigurationUpdaterException("Failed to update xml configuration file.", e);
        } catch (PropertyMappingsFileParserException e) {
            throw new XmlConfigurationUpdaterException("Failed to update xml configuration file.", e);
        } catch (IOException e) {
            throw new XmlConfigurationUpdaterException("Failed to update xml configuration file.", e);
        } finally {
            // Removes the temporary file if it is still there. It is gone after a successful
            // rename, and it is kept when the target was deleted but the rename failed, since it
            // then holds the only copy of the configuration.
            if (outFile != null && outFile.exists() && targetFile.exists()) {
                outFile.delete();
            }
        }
    }
    
    /**
     * Expects source, target and mappings paths in that order; any other argument count does
     * nothing. The result is written to the target name plus .out, e.g. app.xml.out, and every
     * error is only printed.
     */
    public static void main(String[] args) {
        if (args.length == 3) {
            try {
                File sFile = new File(args[0]);
                File dFile = new File(args[1]);
                File cFile = new File(args[2]);
                File oFile = new File(dFile.getParentFile(), dFile.getName() + ".out");
                
                copy(dFile, oFile);
                
                XmlConfigurationUpdater.updateConfiguration(sFile, oFile, cFile);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Copies the bytes of sourceFile into targetFile, creating or truncating it; the output is
     * opened first, so a missing source still leaves an empty target behind before the IOException
     * propagates.
     */
    private static void copy(File sourceFile, File targetFile) throws IOException {
        FileOutputStream outputStream = null;
        FileInputStream inputStream = null;
        
        try {
            outputStream = new FileOutputStream(targetFile);
            inputStream = new FileInputStream(sourceFile);
            
            byte[] buffer = new byte[4096];
            int length;
            
            while ((length = inputStream.read(buffer)) >= 0) {
                outputStream.write(buffer, 0 , length);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
