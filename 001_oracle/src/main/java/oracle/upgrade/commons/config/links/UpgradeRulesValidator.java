/*
 * Builds the fixed set of configuration validations that the inherited job rules validator
 * receives for an upgrade configuration. The constructor only passes the settings supplier up. The
 * overridden hook delegates to a static builder, which creates new validation objects from the
 * settings gear on every call.
 */
package oracle.upgrade.commons.config.links;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import oracle.commons.config.CommonSettings;
import oracle.commonx.config.jvalid.GLoginValidator;
import oracle.commonx.config.jvalid.MissingTemporaryTableSpace;
import oracle.commonx.config.jvalid.OpenDbInRightState;
import oracle.commonx.config.jvalid.PDBsAreOpenInRightState;
import oracle.commonx.config.jvalid.PendingPlugInViolationsInSourceDB;
import oracle.commonx.config.jvalid.Validable;
import oracle.commonx.config.jvalid.WindowsServiceAvailability;
import oracle.commonx.config.links.JobRulesValidator;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.upgrade.autoupgrade.config.UpgradeSettingsGear;
import oracle.upgrade.autoupgrade.config.jvalid.ClusterConnectivity;
import oracle.upgrade.autoupgrade.config.jvalid.NonCDBConversion;
import oracle.upgrade.autoupgrade.config.jvalid.NonClusterIntoCluster;
import oracle.upgrade.autoupgrade.config.jvalid.Noncdb2PDBUpgMode;
import oracle.upgrade.autoupgrade.config.jvalid.RACInstancesRunning;
import oracle.upgrade.autoupgrade.config.jvalid.RemoveRefreshablePdbs;
import oracle.upgrade.autoupgrade.config.jvalid.TDEKeyCheck;
import oracle.upgrade.autoupgrade.config.jvalid.TargetCDBAvailability;
import oracle.upgrade.autoupgrade.config.jvalid.UnsupportedUpgradeVersion;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Upgrade Rules Validator. This class takes the responsibility
 * for applying all the linked validations to the runtime
 * configuration.
 *
 */
public final class UpgradeRulesValidator
    extends JobRulesValidator<UpgradeConfig, UpgradeSettingsGear> {

    /**
     * Construct a Rules Validator.
     *
     * @param settings settings to use
     */
    public UpgradeRulesValidator(Supplier<CommonSettings<UpgradeConfig, ?, ?>> settings) {
        // The settings supplier goes to the parent unchanged, and this class keeps no state of its
        // own.
        super(settings);
    }

    /**
     * Overrides the parent's hook for getting validations for a given settings gear and adds no
     * logic of its own.
     */
    @Override
    protected List<Validable<UpgradeConfig>>
        getValidations(UpgradeSettingsGear gear) { // NOSONAR
        // Delegating to the static builder gives callers that have no validator instance the same
        // list, in the same order.
        return getValidationsStatic(gear);
    }

    /**
     * Return the list of validations.
     *
     * @param gear settings to use
     * @return list of validations
     */
    public static List<Validable<UpgradeConfig>>
        getValidationsStatic(UpgradeSettingsGear gear) {
        // The deploy mode and logger are read once and shared by every validation that takes them.
        DeployMode depMode = gear.getDeployMode();
        UpgLogger logger   = gear.getLogger();
        // Arrays.asList returns a fixed-size list, so callers get an UnsupportedOperationException
        // if they try to add or remove entries. The fifteen entries keep the order written here.
        // Only the plug-in violations check receives the follower flag, and only the target CDB
        // check receives the whole gear.
        return Arrays.asList(
            Noncdb2PDBUpgMode.newInstance(),
            UnsupportedUpgradeVersion.newInstance(logger),
            NonCDBConversion.newInstance(logger),
            GLoginValidator.newInstance(logger),
            TargetCDBAvailability.newInstance(gear),
            WindowsServiceAvailability.newInstance(logger),
            RACInstancesRunning.newInstance(logger, depMode),
            ClusterConnectivity.newInstance(logger),
            TDEKeyCheck.newInstance(logger),
            OpenDbInRightState.newInstance(logger, depMode),
            RemoveRefreshablePdbs.newInstance(logger),
            PDBsAreOpenInRightState.newInstance(logger, depMode),
            PendingPlugInViolationsInSourceDB.newInstance(logger, gear.isFollower()),
            MissingTemporaryTableSpace.newInstance(logger),
            NonClusterIntoCluster.newInstance(logger)
        );
    }
}
