package oracle.ops.verification.framework.engine.stage;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Makes the stage of a stage check (cluvfy stage -pre|-post &lt;name&gt;): its own class where it
 * has one, else a TaskListStage for the verification type of the stage and mode.
 */
public class StageFactory implements VerificationConstants
{
    private static MessageBundle s_pMsgBundle = VerificationUtil.getMessageBundle("Prvp");

    /** the modes of a stage check */
    private static final int PRE = 1;
    private static final int POST = 2;

    /**
     * @param stageID the name of the stage, as on the command line
     * @param mode 1 for the checks before the stage, 2 for those after it
     * @throws InvalidStageException when there is no such stage, or not in that mode
     * @throws StageInitException when the stage cannot be set up
     */
    public static Stage createStage(String stageID, int mode)
        throws InvalidStageException, StageInitException
    {
        Trace.out("Creating stage " + stageID + " mode " + mode);
        String id = (stageID == null) ? "" : stageID.toLowerCase();
        if (STAGE_CFS_SETUP.equals(id))
            return new CFSSetupStage(mode);
        if (STAGE_APPCLUSTER.equals(id))
            return new AppClusterStage(mode);
        if (STAGE_OS_UPGRADE.equals(id) && mode == PRE)
            return new OSUpgradeStage(mode);
        if (STAGE_PATCH.equals(id))
            return new PatchAppStage(mode);

        VerificationType type = taskListType(id, mode);
        if (type == null)
        {
            throw new InvalidStageException(s_pMsgBundle.getMessage("3502", true, new String[] {stageID}));
        }
        return new TaskListStage(mode, type);
    }

    /**
     * @return the verification type of a stage without a class of its own in a mode, or null
     */
    private static VerificationType taskListType(String id, int mode)
    {
        if (mode == PRE)
        {
            if (STAGE_CLUSTER_SVC_SETUP.equals(id)) return VerificationType.PREREQ_CRS_INST;
            if (STAGE_HACONFIG.equals(id))          return VerificationType.PREREQ_SI_HA_CONFIG;
            if (STAGE_RDBMS_INSTALL.equals(id))     return VerificationType.PREREQ_DB_INST;
            if (STAGE_DB_CONFIG.equals(id))         return VerificationType.PREREQ_DB_CONFIG;
            if (STAGE_NODE_ADD.equals(id))          return VerificationType.PREREQ_NODE_ADD;
            if (STAGE_USM_CONFIG.equals(id))        return VerificationType.PREREQ_USM_CONFIG;
        }
        else if (mode == POST)
        {
            if (STAGE_HW_OS_SETUP.equals(id))       return VerificationType.POSTREQ_HWOS_SETUP;
            if (STAGE_CLUSTER_SVC_SETUP.equals(id)) return VerificationType.POSTREQ_CRS_INST;
            if (STAGE_HACONFIG.equals(id))          return VerificationType.POSTREQ_SI_HA_CONFIG;
            if (STAGE_NODE_ADD.equals(id))          return VerificationType.POSTREQ_NODE_ADD;
            if (STAGE_NODE_DEL.equals(id))          return VerificationType.POSTREQ_NODE_DEL;
            if (STAGE_USM_CONFIG.equals(id))        return VerificationType.POSTREQ_USM_CONFIG;
        }
        return null;
    }
}
