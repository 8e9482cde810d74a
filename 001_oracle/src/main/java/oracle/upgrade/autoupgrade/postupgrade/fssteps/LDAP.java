package oracle.upgrade.autoupgrade.postupgrade.fssteps;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * The directory servers of the source (ldap.ora of its LDAP_ADMIN, else its TNS_ADMIN) added to the target's.
 */
public class LDAP extends NetworkFileStep {

    public LDAP(UpgradeConfig uc, UpgLogger logger, int jobId) {
        super(uc, logger, jobId, isSet(uc.getSourceLdapAdminDir()) ? uc.getSourceLdapAdminDir() : sourceTnsAdmin(uc), isSet(uc.getTargetLdapAdminDir()) ? uc.getTargetLdapAdminDir() : targetTnsAdmin(uc), "ldap.ora");
    }
}
