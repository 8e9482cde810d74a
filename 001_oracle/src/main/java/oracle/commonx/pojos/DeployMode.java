package oracle.commonx.pojos;

/**
 * The mode a utility runs its jobs in. ANALYZE only runs the checks; FIXUPS also runs their
 * fixups; DEPLOY runs the whole upgrade; UPGRADE and POSTFIXUPS run its later parts.
 */
public enum DeployMode {
    ANALYZE, FIXUPS, DEPLOY, UPGRADE, POSTFIXUPS;

    /**
     * @return true for the modes that change the database
     */
    public boolean isDeploy() {
        return this == DEPLOY || this == UPGRADE || this == POSTFIXUPS;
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
