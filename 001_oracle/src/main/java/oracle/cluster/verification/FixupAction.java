package oracle.cluster.verification;

/**
 * Follow-up needed after a solution is applied; NONE means nothing further.
 */
public enum FixupAction
{
	REBOOT,	 		// As part of solution node has to be rebooted
	RELOGIN,		// As part of the solution outside user has to relogin
	RESTART_CRS,   // Restart the CRS
	NONE;
}
