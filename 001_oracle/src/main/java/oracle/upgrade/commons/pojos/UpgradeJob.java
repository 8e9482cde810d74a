/*
 * Upgrade job whose group lookup depends on the work option in its config. Normal and
 * proactive-fixup jobs group under CDB$ROOT for a CDB and under their SID otherwise. The
 * noncdb2pdb, noncdb20 and sameverpdb jobs group under their SID, and unplug/plug jobs belong to
 * no group.
 */
package oracle.upgrade.commons.pojos;

import oracle.commons.pojo.CommonConfig;
import oracle.commons.pojo.CommonJob;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class UpgradeJob extends CommonJob<Stage, ContextValues, UpgradeJob> {

	private UpgradeJob(int jobId, String oracleSid, String dbName) {
		super(jobId, oracleSid, dbName);
	}

	public static UpgradeJob newInstance(int jobId, String oracleSid, String dbName) {
		return new UpgradeJob(jobId, oracleSid, dbName);
	}

	public static UpgradeJob newMockInstance(int jobId, String oracleSid) {
		return new UpgradeJob(jobId, oracleSid, oracleSid);
	}

	@Override
	public String getGrpName(CommonConfig config) {
		// The cast throws ClassCastException if the config is not an UpgradeConfig.
		UpgradeConfig upgcfg = (UpgradeConfig) config;
		final WorkOption workOption = upgcfg.getWorkOption();
		
		String key;
		switch (workOption) {
		case normal:
		case proactiveFixups:
			key = upgcfg.isCdb() ? "CDB$ROOT" : upgcfg.getSID();
			break;
		case noncdb2pdb:
		case noncdb20:
		case sameverpdb:
			key = upgcfg.getSID();
			break;
		case unplugPlug:
			// unplugPlug has no grouping - so we are not linking these to anything
			return null;
		default:
			throw new IllegalArgumentException(workOption.name());
		}
		// The key is upper-cased with the default locale before the lookup in grps.
		return this.grps.get(key.toUpperCase());
	}
}
