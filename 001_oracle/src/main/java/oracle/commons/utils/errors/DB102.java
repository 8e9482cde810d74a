package oracle.commons.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * Couldn't create the guaranteed restore point of a job.
 */
@AutoUpgExceptionMsg(msg = "Guaranteed restore point {0} could not be created: {1}")
public class DB102 extends CommonException {

    private static final long serialVersionUID = 1L;

	/**
	 * The restore point fills {0} and the database's answer fills {1}.
	 */
	public DB102(String grpName, String reason) {
		super(null, new String[] {grpName, reason}, null);
	}
}
