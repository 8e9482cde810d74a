/*
 * Wraps one check's execution for a container, recording success, error details, a status string
 * and how long the run took. The first constructor measures elapsed time from the given start. The
 * second marks a check that was excluded from execution, with no result, an English no-information
 * message and an execution time of -1.
 */
package oracle.upgrade.commons.pojos;

import oracle.commonx.lang.Language;

public class ResultGear {

	private final boolean success;
	private final String conName;
	private final CheckResult result;
	private final String checkName;
	private String errorMessage;
	private boolean executionError;
	private String status;
	private long executionTime;

	/**
	 * Check Result Gear container.
	 */
	public ResultGear(boolean success, String conName, String errorMessage,
			boolean exception, CheckResult result, String checkName,
			long startTime) {
		this.success = success;
		this.errorMessage = errorMessage;
		this.executionError = exception;
		this.result = result;
		this.conName = conName;
		this.status = "";
		this.checkName = checkName;
		// startTime must be a System.currentTimeMillis value. For example, a start of 1000 and a
		// current time of 1250 give 250 ms.
		this.executionTime = (System.currentTimeMillis() - startTime);
	}

	/**
	 * Check Result Gear constructor. Allow for check execution exclusion.
	 */
	public ResultGear(String conName, String checkName, String status) {
		this.success = false;
		this.errorMessage = Language.getInstance()
				.entxt("DBUI_NO_INFO_AVAILABLE");
		this.executionError = false;
		this.result = null;
		this.conName = conName;
		this.status = status;
		this.checkName = checkName;
		// -1 marks the time as not measured, since this check was excluded from execution.
		this.executionTime = -1;
	}

	public boolean isSuccessful() {
		return this.success;
	}

	public CheckResult getResult() {
		return this.result;
	}

	public String getConName() {
		return this.conName;
	}

	public String getErrorMessage() {
		return this.errorMessage;
	}

	public boolean isExecutionError() {
		return this.executionError;
	}

	/**
	 * Overwrites the message and elapsed time set by the constructor, while success is final and
	 * keeps its constructed value. The message comes from the exception and may be null.
	 */
	public void setExecutionError(Exception reason, long startTime) {
		this.executionError = true;
		this.errorMessage = reason.getMessage();
		this.executionTime = (System.currentTimeMillis() - startTime);
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCheckName() {
		return this.checkName;
	}

	public long getExecutionTime() {
		return this.executionTime;
	}
}
