/*
 * Runs the post-upgrade UpdateCompatibleAfterPfile step during the drain by building it with this
 * step's config, logger and job id and calling its executeStep. Exceptions from it pass through
 * unchanged. getMessage names the database through the config.
 */
package oracle.upgrade.autoupgrade.drain;

import java.util.Optional;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.postupgrade.PostUpgradeStep;
import oracle.upgrade.autoupgrade.postupgrade.UpdateCompatibleAfterPfile;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Wrapper to call the post upgrade plugin on the DRAIN
 */
public class DrainUpdateCompatibleAfterPfile extends BackBone implements DrainStep {

    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private final int jobId;
    
    /**
     * Never assigned, so getErrorMessage always returns an empty Optional, and failures show only
     * as exceptions.
     */
    private final String errorMessage = null;
    
    private PostUpgradeStep postUpgradeStep;

    public DrainUpdateCompatibleAfterPfile(UpgradeConfig uc, UpgLogger logger, int jobId) {
        this.setJobId(jobId);
        this.uc = uc;
        this.jobId = jobId;
        this.logger = logger;
    }

    @Override
    public void executeStep() throws AutoUpgException {
        this.logger.info(lang.entxt("START"));
        this.logger.info(lang.entxt("RAISE_COMPATIBLE_IN_DRAIN", this.uc.getDbName()));
        // We will reuse the existing plugin
        this.postUpgradeStep = new UpdateCompatibleAfterPfile(this.uc, logger, jobId);
        this.postUpgradeStep.executeStep();
        this.logger.info(lang.entxt("END"));
    }

    @Override
    public String getMessage() {
        return lang.txt("RAISE_COMPATIBLE_IN_DRAIN", this.uc.getDbName());
    }

    @Override
    public Optional<String> getErrorMessage() {
        return Optional.ofNullable(errorMessage);
    }

}
