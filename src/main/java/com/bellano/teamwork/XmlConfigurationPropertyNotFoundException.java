package com.bellano.teamwork;

/**
 * Thrown when a property to set names no node, or no place, in the loaded configuration.
 */
class XmlConfigurationPropertyNotFoundException extends XmlConfigurationException {

    public XmlConfigurationPropertyNotFoundException(String message) {
        super(message);
    }
}
