/*
 * Names the state, job and configuration files the tool reads and writes, and lets val pick the
 * name for the package currently running.
 */
package oracle.commons.utils.schema;

import oracle.commons.boot.BootSettings;

public enum Parameters {
	SETTINGS("oBuffer"),
	JOBS_TABLE("upgradeJobs.bin"),
	JOBS_INDEX("jmBuffer"),
	DEFAULT_INTERNAL_CONFIG("autoupg.cfg"),
	STATE_BUFFER("oSState.bin"),
	JOB_CACHE("jcache.bin"),
	JOB_CONTEXT("job_context");

	private final String value;

	Parameters(String value) {
		this.value = value;
	}

	/**
	 * On a run that is not auto-upgrade, only JOBS_TABLE and DEFAULT_INTERNAL_CONFIG change, to
	 * patchJobs.bin and autopatch.cfg; every other constant keeps its stored name.
	 */
	public String val() {
		//if running from patch, use parameters for patch package, from upgrade for upgrade package

		if (BootSettings.isAutoUpgrade()) {
			return value;
		}

		String result;

		switch (this) {
			case JOBS_TABLE:
				result = "patchJobs.bin";
				break;
			case DEFAULT_INTERNAL_CONFIG:
				result = "autopatch.cfg";
				break;
			default:
				result = value;
		}

		return result;
	}
}
