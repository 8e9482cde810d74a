package oracle.glcm.opatch.common.diagnostic.command;

import oracle.glcm.opatch.common.diagnostic.AsyncTask;
import oracle.glcm.opatch.common.diagnostic.DiagnosticException;
import oracle.glcm.opatch.common.diagnostic.Task;

/**
 * Logs who is logged in on the host (who), for the diagnosis of a file system that cannot be
 * written or unmounted.
 */
public class Who extends AsyncTask<Boolean> {

	private String whoPath = "";

	@Override
	public Boolean call() {
		// The binary is looked up once and kept for later calls.
		if (whoPath.isEmpty()) {
			try {
				whoPath = this.searchBinary("who");
			} catch (DiagnosticException e) {
				s_log.info("who not found.");
				return false;
			}
		}
		Task.ExecReturn whoRet = this.runCommand(whoPath + "who");
		if (whoRet.getReturnCode() == 0) {
			s_log.info(whoRet.getNormalMessage());
			return true;
		}
		s_log.warning(whoRet.getErrorMessage());
		return false;
	}
}
