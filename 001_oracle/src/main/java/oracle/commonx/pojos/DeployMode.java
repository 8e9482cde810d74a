package oracle.commonx.pojos;

/**
 * The mode a utility runs its jobs in. ANALYZE only runs the checks; FIXUPS also runs their
 * fixups; DEPLOY runs the whole upgrade; FAST_DEPLOY runs it without the checks and their fixups
 * before it (the database was analyzed and fixed already); UPGRADE and POSTFIXUPS run its later parts.
 */
public enum DeployMode {
    ANALYZE, FIXUPS, DEPLOY, FAST_DEPLOY, UPGRADE, POSTFIXUPS;

    /**
     * @return true for the modes that change the database
     */
    public boolean isDeploy() {
        return this == DEPLOY || this == FAST_DEPLOY || this == UPGRADE || this == POSTFIXUPS;
    }

    public boolean isUpgradeOrPostFixups() {
        return this == UPGRADE || this == POSTFIXUPS;
    }

    /**
     * @return the mode as the user named it
     */
    public DeployMode userDeployMode() {
        return this;
    }
}
