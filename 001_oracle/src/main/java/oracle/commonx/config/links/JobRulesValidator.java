/*
 * On the first execution, pairs every configuration entry from the settings supplier with every
 * rule that getValidations returns, using the deploy mode from the same settings. A rule is
 * checked only when appliesTo is true for the entry and mode. Each failed rule adds a starred
 * summary line and its details to the translated report, and adds its English details to a second
 * builder. If the report is not empty, it is logged and thrown; otherwise the gear moves on.
 */
package oracle.commonx.config.links;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import oracle.commons.boot.BootSettings;
import oracle.commons.config.CommonGear;
import oracle.commons.config.CommonSettings;
import oracle.commons.context.Constants;
import oracle.commons.pojo.CommonConfig;
import oracle.commonx.config.CLILink;
import oracle.commonx.config.jvalid.Validable;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.utils.errors.ConfigurationError;

/**
 * Checks every job configuration against the rules supplied by subclasses
 * and stops with a ConfigurationError listing the broken rules.
 *
 * @param <CONFIG>
 * @param <GEAR>
 */
public abstract class JobRulesValidator<CONFIG extends CommonConfig, GEAR extends CommonGear<?, CONFIG, ?, ?>> extends CLILink<GEAR> {

    /**
     * Read lazily in process, so the settings are fetched when the link runs rather than when it
     * is built; it is called once for the deploy mode and once for the entries.
     */
    private final Supplier<CommonSettings<CONFIG, ?, ?>> settings;

    public JobRulesValidator(final Supplier<CommonSettings<CONFIG, ?, ?>> settings) {
        this.settings = settings;
    }

    /**
     * Called again for each configuration entry, not once per run.
     */
    protected abstract List<Validable<CONFIG>> getValidations(GEAR gear);

    @Override
    public void process(GEAR gear) {
        UpgLogger logger = gear.getLogger();
        /*
         * Default implementation. If subclasses want to put some special logging, please override this
         */
        StringBuilder reportFindings = new StringBuilder();
        // Collects only the English detail text of broken rules, for the log; the summaries go
        // only into reportFindings.
        StringBuilder reportFindingsEN = new StringBuilder();
        Language lang = Language.getInstance();

        if (!gear.isFirstExecution()) {
            logger.info(lang.entxt("SKIP", this.getClass().getName()));
            nextLink(gear);
            return;
        }

        DeployMode deployMode = this.settings.get().getDepMode();

        for (final CONFIG uc : this.settings.get().getConfigEntries()) {
            for (Validable<CONFIG> rule : this.getValidations(gear)) {
                if (!rule.appliesTo(uc, deployMode)) {
                    continue;
                }
                if (!rule.isValidSetup(uc, deployMode)) {
                    reportFindings.append("*").append(rule.validationSummary()).append(Constants.NEW_LINE);
                    Optional<String> ruleDetails = rule.getBrokenRuleDetails();
                    ruleDetails.ifPresent(reportFindings::append);

                    Optional<String> ruleDetailsEN = rule.getBrokenRuleDetailsEN();
                    ruleDetailsEN.ifPresent(reportFindingsEN::append);

                    reportFindings.append(Constants.NEW_LINE);
                    // Skips the remaining rules for this entry only; the outer loop still goes on
                    // to the next entry.
                    if (rule.stopProcessing()) {
                        break;
                    }
                }
            }
        }
        
        // The thrown message puts a JRV_M1 header and a blank line before the report.
        if (reportFindings.length() > 0) {
            logger.error(reportFindingsEN.toString(), reportFindings.toString());
            final String message =
                Constants.NEW_LINE + lang.txt("JRV_M1", BootSettings.utilityName.get()) +
                            Constants.NEW_LINE +
                            Constants.NEW_LINE +
                            reportFindings;
            throw new ConfigurationError(message);
        }
        nextLink(gear);
    }

}
