/*
 * Holds the inputs for comparing patches between a base home and a target home, and validates them
 * in stages. Both paths must be homes and must differ. Only if validationResult is still true are
 * their top-level component lists compared. Only if that also holds and missing-patch mode is off
 * is the base home checked for setup: on non-Windows it needs oraInst.loc, and the OPatch
 * classpath jar is added to the classpath. Missing-patch mode forces isResolveBugs to true, and
 * the ignore set is created on first read so its getter never returns null.
 */
package oracle.install.invctl.handler.patch;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import oracle.install.common.exception.ValidationException;
import oracle.install.common.util.EnvUtil;
import oracle.install.common.util.InputUtil;
import oracle.install.common.util.ResourceUtil;
import oracle.install.invctl.handler.InvCtlConfig;
import oracle.install.invctl.patch.PatchUtil;
import oracle.install.inventory.util.InventoryUtil;

public class PatchAnalyzerConfig extends InvCtlConfig {

	private static Logger logger = Logger.getLogger(PatchAnalyzerConfig.class
			.getName());

	private File baseHome;
	private File targetHome;
	private boolean resolveBugs;
	private boolean missingPatches;
	private boolean incomingPatches;
	/**
	 * Source patches to skip. Stays null until set or until first read through
	 * getIgnoreSourcePatches.
	 */
	private Set<String> ignoreSourcePatches;

	/* Setters */

	public void setBaseHome(File baseHome) {
		this.baseHome = baseHome;
	}

	public void setTargetHome(File targetHome) {
		this.targetHome = targetHome;
	}

	public void setResolveBugs(boolean resolveBugs) {
		this.resolveBugs = resolveBugs;
	}

	public void setIgnoreSourcePatches(Set<String> ignoreSourcePatches) {
		this.ignoreSourcePatches = ignoreSourcePatches;
	}

	/* Getters */

	public File getBaseHome() {
		return baseHome;
	}

	public File getTargetHome() {
		return targetHome;
	}

	/**
	 * While missingPatches is true, setResolveBugs(false) has no effect on this result.
	 */
	public boolean isResolveBugs() {
		// Bugs are always resolved when looking for missing patches
		if (isMissingPatches()) {
			return true;
		}
		return resolveBugs;
	}

	public boolean isMissingPatches() {
		return missingPatches;
	}

	public void setMissingPatches(boolean missingPatches) {
		this.missingPatches = missingPatches;
	}

	public boolean showIncomingPatches() {
		return incomingPatches;
	}

	public void setIncomingPatches(boolean incomingPatches) {
		this.incomingPatches = incomingPatches;
	}

	public Set<String> getIgnoreSourcePatches() {
		// The new set is stored in the field, so additions a caller makes to the returned set are
		// seen by later reads and by logInputs.
		if (this.ignoreSourcePatches == null) {
			this.ignoreSourcePatches = new HashSet<String>();
		}
		return this.ignoreSourcePatches;
	}

	@Override
	public boolean validate() throws ValidationException {
		// Both homes are checked even if the first fails, so each bad home gets its own message.
		if (!InventoryUtil.isOracleHome(this.baseHome)) {
			addValidationMessage("invalid.oracleHome",
					this.baseHome.getAbsoluteFile());
		}

		if (!InventoryUtil.isOracleHome(this.targetHome)) {
			addValidationMessage("invalid.oracleHome",
					this.targetHome.getAbsoluteFile());
		}

		// Check if baseHome is matching targetHome
		if (this.baseHome.equals(this.targetHome)) {
			addValidationMessage("homes.same");
		}

		// Check if both homes are of the same product
		if (validationResult()) {
			List<String> bComps = PatchUtil.getTopComps(this.baseHome);
			List<String> tComps = PatchUtil.getTopComps(this.targetHome);
			// Order is ignored, so [a, b] and [b, a] match, while [a] and [a, b] fail on size.
			if (bComps.size() != tComps.size() || !bComps.containsAll(tComps)) {
				addValidationMessage("different.prod.homes");
			}
		}
		// base home setup
		if (validationResult() && !isMissingPatches()) {
			if (!EnvUtil.isWindows()) {
				File invPtr = new File(this.baseHome, "oraInst.loc");
				if (!invPtr.exists()) {
					addValidationMessage("basehome.not.setup",
							this.baseHome.getAbsoluteFile());

				}
			}
			// A RuntimeException from adding the jar becomes a basehome.not.setup message rather
			// than escaping validate. A home missing both oraInst.loc and the jar can record that
			// message twice.
			try {
				ResourceUtil.addToClasspath(new File(this.baseHome,
						"OPatch/jlib/oracle.opatch.classpath.jar"));
			} catch (RuntimeException e) {
				addValidationMessage("basehome.not.setup",
						this.baseHome.getAbsoluteFile());
			}
		}

		return validationResult();
	}

	/**
	 * Reading through getIgnoreSourcePatches creates an empty set if none was set. The
	 * ignored-patch line is written only when the set has entries.
	 */
	public void logInputs() {
		logger.info("Base Home" + " : " + getBaseHome());
		logger.info("Target Home" + " : " + getTargetHome());
		Set<String> ignorePatches = getIgnoreSourcePatches();
		if (!InputUtil.isNullOrEmpty(ignorePatches)) {
			logger.info("Source patches ignored/skipped by force" + " : "
					+ ignorePatches);
		}
	}

}
