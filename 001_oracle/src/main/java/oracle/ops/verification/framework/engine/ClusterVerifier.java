package oracle.ops.verification.framework.engine;

import java.util.List;

import oracle.cluster.util.ConsoleUtilException;
import oracle.cluster.verification.FixupException;
import oracle.cluster.verification.FixupOverallStatus;
import oracle.cluster.verification.FixupResultSet;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationTask;
import oracle.cluster.verification.fixup.FixupCommandline;
import oracle.cluster.verification.fixup.FixupUtility;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.component.Component;
import oracle.ops.verification.framework.engine.component.ComponentFactory;
import oracle.ops.verification.framework.engine.component.ComponentInitException;
import oracle.ops.verification.framework.engine.component.InvalidComponentException;
import oracle.ops.verification.framework.engine.stage.InvalidStageException;
import oracle.ops.verification.framework.engine.stage.Stage;
import oracle.ops.verification.framework.engine.stage.StageFactory;
import oracle.ops.verification.framework.engine.stage.StageInitException;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.InvalidEnvironmentException;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This is the externally exposed class which can be used to launch the
 * verification of a component or a stage.
 */
public class ClusterVerifier implements VerificationConstants
{
	private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
	private static MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");

    /**
     * Creates an instance of the ClusterVerifier object.
     * 
     * @throws InvalidEnvironmentException -
     *             If the environment is not good for a verification component
     *             to be run
     */
    public ClusterVerifier()  throws InvalidEnvironmentException
    {
		Trace.out("Inside ClusterVerifier() constructor...");
		// The environment is only validated here. Any InvalidEnvironmentException reaches the
		// caller unchanged, and no instance is created.
		try
		{
			VerificationUtil.getExecutionEnvironment();
		}
		catch (InvalidEnvironmentException iee)
		{
			throw iee;
		}
    }

    /**
     * With the underlying assumption, that the <code>ClusterVerifier</code> constructor has already validated the
     * environment, the consumers are going to call this API, passing the componentID that needs to be verified. With
     * the component provided this API would create the component instance and invoke the <code>verify</code> API of
     * the instance. The results would be published and these would be returned as the result of the API.
     * 
     * @param componentID -
     *            The component that needs to be verified.
     * @return <code>true</code> if the component has passed the verification, else <code>false</code>
     * @throws InvalidComponentException -
     * @throws ComponentInitException -
     */
    public boolean verifyComponent(String componentID)
    										throws InvalidComponentException, ComponentInitException
    {
        // The header is printed before the component is created, so it still appears when
        // createComponent throws.
        ReportUtil.printReportHeader();
        Component comp = ComponentFactory.createComponent(componentID);

        boolean retval = comp.verify();
        
        // Operational errors and the footer are printed before generateResults and before any
        // fixups run.
        wrapup(comp.getResultSet());

        comp.generateResults();

        // Working with on demand (manual) fixups.
        boolean fixupRslt = processFixups();

        // A fixup pass counts as successful when fixups all succeeded or ran in no-execute mode.
        // Only then is the verify result discarded and recomputed. Otherwise the result of verify
        // is returned unchanged.
        if (fixupRslt == true)
        {
            retval = true;

            // Any failed task that cannot be fixed still fails the verification.
            List<Task> performedFixupTasks = comp.getPerformedTaskList();

            for (Task task : performedFixupTasks)
            {
                // Only a task that cannot be fixed and still shows a failure turns the result back
                // to false. Example: verify fails, every fixup succeeds, and one non-fixable task
                // failed, so the method returns false.
                if (!task.isFixable() && task.getResultSet().anyFailure())
                {
                    Trace.out("Found Non fixable tasks has errors");
                    retval = false;
                    break;
                }
            }
        }

        return retval;
    }

    /**
     * This follows the same flow as verifyComponent, with mode passed through to StageFactory. A
     * successful fixup pass replaces the verify result unless a non-fixable task failed.
     */
    public boolean verifyStage(String stageID, int mode)
			throws InvalidStageException, StageInitException
    {
        ReportUtil.printReportHeader();
        Stage stage = StageFactory.createStage(stageID, mode);

        boolean retval = stage.verify();
        
        wrapup(stage.getResultSet());
        
        stage.generateResults();

        // Working with on demand (manual) fixups.
        boolean fixupRslt = processFixups();

        if (fixupRslt == true)
        {
            retval = true;

            // Any failed task that cannot be fixed still fails the verification.
            List<Task> performedFixupTasks = stage.getPerformedTaskList();

            for (Task task : performedFixupTasks)
            {
                // One failing non-fixable task is enough to end the scan.
                if (!task.isFixable() && task.getResultSet().anyFailure())
                {
                    Trace.out("Found Non fixable tasks has errors");
                    retval = false;
                    break;
                }
            }
        }

        return retval;
    }

	private void wrapup(ResultSet resultSet)
	{
		// Each operational error is printed on its own line, preceded by LSEP. A null or empty
		// list prints nothing before the footer.
		Trace.out(5, "Wrapping up the stage/component" );

		List<VerificationError> operationalErrors = 
				resultSet.getOperationalErrors();
		if ((operationalErrors != null) && (operationalErrors.size()>0) )
		{
			for(VerificationError ve:operationalErrors)
			{
				String verifyStr = ve.getErrorMessage();
				ReportUtil.reportPrintln(LSEP + verifyStr);

			}
		}
		
		ReportUtil.printReportFooter(resultSet);
	}

    /* Performs the on demand fixup processing if it was requested on the
     * command line, and returns whether all performed fixups succeeded.
     */
    private boolean processFixups()
    {
        // The result stays false when neither fixup argument was given, which lets the callers
        // keep the verify result.
        boolean fixupRslt = false;

        // Retrieve the arguments parsed in the command line
        ParamManager pm = null;

        try
        {
            pm = ParamManager.getInstance();
            // Either argument enters the fixup path. The no-execute form still counts as success
            // unless an exception occurs.
            if (pm.checkArgFixup() || pm.checkArgFixupNoExecute())
            {
                // Set the fixup result to success as soon as we enter the
                // fixup code path.
                fixupRslt = true;

                // Retrieve the fixup tasks; they hold the result sets that
                // are checked once the fixups are performed.
                List<VerificationTask> fixupTaskList = FixupUtility
                        .getAllFixupTasks();

                // Perform fixups through the singleton FixupCommandline.
                FixupCommandline fixupCmd = FixupCommandline.getInstance();
                // Passing true asks for fixups without running them.
                fixupCmd.performFixups(pm.checkArgFixupNoExecute());

                // The fixup results are only checked if the fixups were
                // actually executed.
                if (!pm.checkArgFixupNoExecute())
                {
                    // A null fixup result set is skipped, not treated as a failure. The first
                    // status other than SUCCESSFUL ends the scan with false.
                    for (VerificationTask vTask : fixupTaskList)
                    {
                        FixupResultSet fixupRsltSet = vTask
                                .getFixupResultSet();

                        if ((fixupRsltSet != null)
                                && (fixupRsltSet.getFixupOverallStatus() 
                                		!= FixupOverallStatus.SUCCESSFUL))
                        {
                            fixupRslt = false;
                            break;
                        }
                    }

                    Trace.out("Fixup tasks result status = " + fixupRslt);
                }
            }
        } 
        catch (UninitializedParamManagerException upe)
        {
            // This is only traced, not reported. fixupRslt is returned as it stands at the time of
            // the throw.
            Trace.out(upe.getMessage());
        } 
        catch (ConsoleUtilException cue)
        {
        	VerificationLogData.logError(
        			"ConsoleUtilException -" + cue.getMessage());
        	
            Trace.out("Failed to read user input from standard in error is " +
                    cue.getMessage());

            // A failure to read console input marks the fixup pass as failed, so the callers keep
            // the verify result.
            fixupRslt = false;
        }
        catch (FixupException fe)
        {
            // fixupRslt is still true at this point, so reset it.
        	VerificationLogData.logError(
        			"FixupException -" + fe.getMessage());
        	
            Trace.out("Caught FixupException while performing fixups with" +
                    " error "+ fe.getMessage());
            
            Trace.out(fe);
            
            // fixupRslt may already be true at this point, so it is reset here to mark the fixup
            // pass as failed.
            fixupRslt = false;
        }

        return fixupRslt;
    }
}
