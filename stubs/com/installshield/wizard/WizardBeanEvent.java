// Stand-in for the installer host (not served by any registry): the event a bean's execute gets.
package com.installshield.wizard;

public class WizardBeanEvent {
}
