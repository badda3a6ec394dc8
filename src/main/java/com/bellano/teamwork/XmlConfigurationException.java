/*
 * Checked exception that XmlConfiguration uses for load, save and property failures, mostly
 * wrapping the underlying I/O, parse or XPath error.
 */
package com.bellano.teamwork;

class XmlConfigurationException extends Exception {
    
    public XmlConfigurationException() {
        
    }
    
    public XmlConfigurationException(String message) {
        super(message);
    }
    
    public XmlConfigurationException(Throwable cause) {
        super(cause);
    }
    
    public XmlConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
