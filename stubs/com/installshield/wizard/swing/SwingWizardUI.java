// Stand-in for the installer host (not served by any registry): the graphical wizard UI. No window
// is drawn here; it only keeps which cursor is shown.
package com.installshield.wizard.swing;

public class SwingWizardUI {

	private boolean waitCursor = false;

	public void setWaitCursor() {
		waitCursor = true;
	}

	public void setDefaultCursor() {
		waitCursor = false;
	}

	public boolean isWaitCursor() {
		return waitCursor;
	}
}
