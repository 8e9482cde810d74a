package oracle.oplan.db.cmdtranslator;

import java.util.List;

import model.BaseClass;
import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.DB;
import model.db_crs.Database;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;
import model.db_crs.SIDatabase;
import model.patchmodel.GenericPatch;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.oplan.db.engine.CRSContextPopulator;
import oracle.oplan.db.patch.CRSApplicabilityTarget.OPlanRecognizedCRSApplicabilityTarget;
import oracle.oplan.sdk.OPlanException;
import oracle.oplan.sdk.cmdtranslator.CommandContext;
import oracle.oplan.sdk.cookies.SkipTargetCookie;
import oracle.oplan.sdk.exec.api.ExecutionStep;
import oracle.oplan.sdk.oplan.OPlan;
import oracle.oplan.sdk.patch.PatchPackagesBag;

/**
 * What the database commands need to know about the databases of the system and the patches.
 */
public class DBCommandUtils {

    /**
     * @return whether the patches include clusterware (crs or siha) patches and the top
     *         of the system is not left untouched
     */
    public static boolean isGIPatchingRequested() {
        PatchPackagesBag bag = OPlan.getInstance().getOPlanEnv().getPatchesBag();
        AbstractBaseTarget top = OPlan.getInstance().getSystemInstance().getTop();
        if (top != null && top.getProperty(SkipTargetCookie.class) != null)
            return false;
        return !bag.getPatchesForTargetType(OPlanRecognizedCRSApplicabilityTarget.crs.toString()).isEmpty()
            || !bag.getPatchesForTargetType(OPlanRecognizedCRSApplicabilityTarget.siha.toString()).isEmpty();
    }

    /**
     * @return whether the clusterware and the RAC homes are both patched
     */
    public static boolean isGIAndRACPatchingRequested() {
        return isGIPatchingRequested() && !OPlan.getInstance().getOPlanEnv().getPatchesBag()
            .getPatchesForTargetType(OPlanRecognizedCRSApplicabilityTarget.rac.toString()).isEmpty();
    }

    /**
     * @return the version of a RAC database instance that runs out of the home (or out of the
     *         home the clone was made from), or null
     */
    public static String getRACDBVersionForCurrentHome(OracleHome oh) {
        OracleHome orig = oh.getOriginalOracleHome() != null ? oh.getOriginalOracleHome() : oh;
        for (RACDatabase rac : OPlan.getInstance().getSystemInstance().getTargetsOfType(RACDatabase.class)) {
            for (RACDBInstance inst : rac.getDbInstances()) {
                if (inst.getRuns_from() != null && inst.getRuns_from().getPath().equals(orig.getPath())
                    && inst.getVersion() != null)
                    return inst.getVersion();
            }
        }
        return null;
    }

    private static Database getDatabase(AbstractBaseTarget target) {
        if (target instanceof RACDBInstance)
            return ((RACDBInstance)target).getDbRAC();
        return target instanceof Database ? (Database)target : null;
    }

    /**
     * SQL is run for a database when there are patches with SQL, the database is to be patched,
     * is no logical standby and, for a RAC database, has a running instance.
     */
    public static boolean shouldExecuteSqlCommand(AbstractBaseTarget target, List<GenericPatch> patches, ActionType action) {
        Database db = getDatabase(target);
        if (db == null || patches == null || patches.isEmpty())
            return false;
        if (target.getProperty(SkipTargetCookie.class) != null || db.getProperty(SkipTargetCookie.class) != null)
            return false;
        if (db.getDataguardStatus() != null && db.getDataguardStatus().trim().equalsIgnoreCase("logical standby"))
            return false;
        if (db instanceof RACDatabase) {
            for (RACDBInstance inst : ((RACDatabase)db).getDbInstances()) {
                if ("yes".equals(inst.getIsRunning()))
                    return true;
            }
            return false;
        }
        return true;
    }

    public static boolean isPhysicalStandbyDatabase(AbstractBaseTarget target) {
        Database db = getDatabase(target);
        return db != null && db.getDataguardStatus() != null
            && db.getDataguardStatus().toLowerCase().contains("physical standby");
    }

    /**
     * SQL changes reach a physical standby from its primary: the context becomes that of the
     * primary database.
     * @throws OPlanException when the standby has no primary
     */
    public static CommandContext resetContextForStandbyDB(AbstractBaseTarget standby) {
        DB primary = getDatabase(standby).getDBsystemInterface().getPrimary();
        if (primary == null)
            throw new OPlanException("The physical standby database " + standby.getDisplayName() + " has no primary database");
        AbstractBaseTarget target = primary.getRAC() != null ? primary.getRAC() : primary.getSI();
        return new CRSContextPopulator().populateContext(OPlan.getInstance().getConfigGraph(), target);
    }

    /**
     * @return whether the database runs on none of the hosts of the system's top (another system)
     */
    public static boolean isRemoteDB(AbstractBaseTarget target) {
        Database db = getDatabase(target);
        if (db == null)
            return false;
        List<Host> hosts = OPlan.getInstance().getConfigGraph().getConnectedTargets(
            OPlan.getInstance().getConfigGraph().getRootVertex(), Host.class);
        if (db instanceof SIDatabase)
            return !hosts.contains(((SIDatabase)db).getHost());
        for (RACDBInstance inst : ((RACDatabase)db).getDbInstances()) {
            if (hosts.contains(inst.getHost()))
                return false;
        }
        return true;
    }

    public static boolean isDataGuardConfig(AbstractBaseTarget target) {
        Database db = getDatabase(target);
        return db != null && db.getDataguardStatus() != null && db.getDataguardStatus().trim().length() > 0;
    }

    /**
     * @return whether the broker manages the data guard configuration of the database (as its
     *         primary says, for a standby)
     */
    public static boolean isUsingBroker(AbstractBaseTarget target) {
        DB dbs = getDatabase(target).getDBsystemInterface();
        return dbs.getUsingDataGuardBroker() || (dbs.getPrimary() != null && dbs.getPrimary().getUsingDataGuardBroker());
    }

    /**
     * @return the instance name of the target on the step's host (a RAC database's first instance
     *         when none is there), or the name of a single-instance database
     */
    public static String getOracleSID(ExecutionStep es, AbstractBaseTarget target) {
        if (target instanceof RACDBInstance)
            return ((RACDBInstance)target).getInstanceName();
        if (target instanceof RACDatabase) {
            List<RACDBInstance> insts = ((RACDatabase)target).getDbInstances();
            for (RACDBInstance inst : insts) {
                if (inst.getHost() == es.getHost())
                    return inst.getInstanceName();
            }
            return insts.isEmpty() ? ((RACDatabase)target).getDatabaseName() : insts.get(0).getInstanceName();
        }
        if (target instanceof SIDatabase)
            return ((SIDatabase)target).getDatabaseName();
        throw new OPlanException("No ORACLE_SID for " + target.getClass().getName() + " " + target.getDisplayName());
    }

    /**
     * @return whether datapatch runs with the database in upgrade mode (property
     *         sqlPatchUpgradeMode=true)
     */
    public static boolean isSQLPatchUpgradeMode() {
        return Boolean.parseBoolean(OPlan.getInstance().getOPlanEnv().getProperty("sqlPatchUpgradeMode"));
    }
}
