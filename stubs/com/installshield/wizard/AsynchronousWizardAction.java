// Stand-in for the installer host (not served by any registry): an action that shows a status
// while it runs.
package com.installshield.wizard;

public abstract class AsynchronousWizardAction extends WizardAction {

	private final State state = new State();

	public State getState() {
		return state;
	}

	/** The status the host shows while the action runs. */
	public static class State {

		private String statusDescription = "";
		private String statusDetail = "";

		public void setStatusDescription( String statusDescription ) {
			this.statusDescription = statusDescription;
		}

		public String getStatusDescription() {
			return statusDescription;
		}

		public void setStatusDetail( String statusDetail ) {
			this.statusDetail = statusDetail;
		}

		public String getStatusDetail() {
			return statusDetail;
		}
	}
}
