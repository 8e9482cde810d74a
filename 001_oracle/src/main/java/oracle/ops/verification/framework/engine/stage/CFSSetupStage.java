package oracle.ops.verification.framework.engine.stage;

import java.util.List;

import oracle.cluster.verification.ParamPreReqCFSSetup;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This is the CFS Setup stage.
 *
 */
public class CFSSetupStage extends Stage
{
    /**
     * Holds CFS storage location
     */
    private String[] m_CFSstorageLocation;

    /**
     * Holds the file system on which to check.
     */
    private String m_fileSystem;

    /**
     * Init Method.
     */
    @Override
    public void init() throws StageInitException
    {
        // The superclass init runs first, then the reads below depend on m_verificationMode.
        super.init();

        Trace.out("Inside CFSSetupStage:init()...");

        // Mode 1 is the pre check.
        if (m_verificationMode == PRE_STAGE_CHECK)
        {
            // The pre check reads only the storage ID list, and the post check reads only the file
            // system, so the other field stays null.
            m_CFSstorageLocation = m_paramMgr.getMultiPartArgVal(CVUVariables.getValue(CVUVariableConstants.STORAGE_ID_LIST));
            Trace.out("==== ParamManager reports CFS storage location list as " + m_CFSstorageLocation);
        }
        else
        {
            // Get the file system check args and init the instance variables.
            m_fileSystem = CVUVariables.getValue(CVUVariableConstants.FILE_SYSTEM);
            Trace.out("==== ParamManager reports File System as: " + m_fileSystem);
        }
    }

    /**
     * This is the constructor for the CFSSetupStage class.
     */
    CFSSetupStage(int verificationMode) throws StageInitException
    {
        // Just pass on the verification mode to the boss class.
        super(verificationMode);

        // init runs after the superclass has stored the mode, because it branches on
        // m_verificationMode.
        init();
    }

    /**
     * @see oracle.ops.verification.framework.engine.stage.Stage#setTaskList()
     */
    @Override
    protected void setTaskList() throws TaskFactoryException, PreReqNotSupportedException
    {
        // Mode 1 is the pre check and passes the storage ID list. Any other mode is the post check
        // and passes m_fileSystem.
        if (m_verificationMode == PRE_STAGE_CHECK)
        {
            /*
             * Create a Param instance and shove in the CFS storage id list
             */
            ParamPreReqCFSSetup param = new ParamPreReqCFSSetup();

            /* This is the list of tasks for this stage. */
            List<Task> haConfigStageTaskList = null;
            // Pass on the storage id list.
            param.setStorageIDlist(m_CFSstorageLocation);

            // Get the pre CFS Setup list of tasks.
            haConfigStageTaskList = TaskFactory.getInstance()
                    .getTaskList(VerificationType.PREREQ_CFS_SETUP, getValidNodeList(),
                            param, this);

            // Add the above list of tasks to the current task list.
            addToCurrentTaskSet(haConfigStageTaskList.toArray(new Task[0]));
        }
        else
        {
            /*
             * Create a Param instance and shove in the file system
             */
            ParamPreReqCFSSetup param = new ParamPreReqCFSSetup();

            /* This is the list of tasks for this stage. */
            List<Task> haConfigStageTaskList = null;
            // Pass on the file system location.
            param.setFileSystem(m_fileSystem);
            // Get the post CFS Setup list of tasks.
            haConfigStageTaskList = TaskFactory.getInstance()
                    .getTaskList(VerificationType.POSTREQ_CFS_SETUP, getValidNodeList(),
                            param, this);

            // Add the above list of tasks to the current task list.
            addToCurrentTaskSet(haConfigStageTaskList.toArray(new Task[0]));
        }
    }

    /**
     * Report
     */
    @Override
    public void prepareToReport()
    {
    }

    // check pre-requisite.
    @Override
    protected boolean checkSetup()
    {
        Trace.out("Enter CFSSetupStage.checkSetup() ");

        // On a single local node with HA configured but no CRS configured,
        // exclude the user equivalence check.
        if (m_nodeList.length == 1 && m_nodeList[0].equals(VerificationUtil.getLocalNode())
                &&  VerificationUtil.isHAConfigured()
                && !VerificationUtil.isCRSConfigured())
        {
            // This applies only when the node list is exactly the local node, and m_nodeList must
            // not be null. The flag is set before super.checkSetup runs, whose result is returned
            // as is.
            setExcludeUserEquiv(true); // no user equiv => no usercheck
        }

        return super.checkSetup();
    }

}
