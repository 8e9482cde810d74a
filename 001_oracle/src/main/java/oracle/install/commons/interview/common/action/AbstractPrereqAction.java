/*
 * Runs product prerequisite checks as a flow action, but only when the flow moves forward. It
 * resets the cluster verification session, asks the subclass for its verification tasks, and
 * either moves the flow forward at once or hands the tasks to the shared PrereqChecker on the
 * flow's worker. The fixup setting is read before the worker starts. The result is judged later by
 * a validator, not by this class's transition.
 */
package oracle.install.commons.interview.common.action;

import java.util.List;
import java.util.concurrent.Callable;

import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.FlowDirection;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.flow.Route;
import oracle.install.commons.prereq.PrereqChecker;
import oracle.install.commons.util.exception.ExceptionManager;

public abstract class AbstractPrereqAction extends DefaultAction {
	 /**
	  * Node names for the checks; PrereqExecutor fills this from flow defaults before calling
	  * execute, and it may stay null.
	  */
	 private String[] targetNodes;
	 
	 /**
	  * Set to true by PrereqExecutor when the action runs outside a normal interview.
	  */
	 private boolean standalone;

	public boolean isStandalone() {
		return standalone;
	}

	public void setStandalone(boolean standalone) {
		this.standalone = standalone;
	}

	public String[] getTargetNodes() {
		return targetNodes;
	}

	public void setTargetNodes(String[] targetNodes) {
		this.targetNodes = targetNodes;
	}

	public abstract List<VerificationTask> getProductVerificationTasks(
			FlowContext flowContext) throws VerificationException;

	@Override
	public final void execute(FlowContext flowContext) {
		// Going back through the flow never re-runs the checks.
		if (flowContext.getFlowDirection() != FlowDirection.FORWARD)
			return;

		try {
			// Captured into a final local so the anonymous Callable below can read it.
			final boolean fixupScriptExecSupported = isFixupScritpExecSupported(flowContext);
			
			// Both resets happen before getProductVerificationTasks, so the tasks are built
			// against a cleared session and without the CVU_CHECK_AGAIN property.
			ClusterVerification.getInstance().clearVariablesInSession();
			System.clearProperty("CVU_CHECK_AGAIN");
			
			final List<VerificationTask> tasks = getProductVerificationTasks(flowContext);		
			
			/*
			 * No tasks - nothing to run, move forward
			 */
			if (tasks == null || tasks.isEmpty()) {
				FlowControl flowControl = flowContext.getFlowControl();
				if (flowControl != null) {
					flowControl.forward();
				}
			} else {
				FlowWorker worker = FlowWorker.getInstance(flowContext);
				// The checker runs on the flow worker rather than here, so PrereqExecutor waits on
				// FlowWorker.waitForCompletion before validating.
				worker.perform(new Callable<Void>() {
					@Override
					public Void call() throws Exception {
						// Run prereq checks
						PrereqChecker prereqChecker = PrereqChecker.getInstance();
						prereqChecker
								.setVerificationTasks(tasks
										.toArray(new VerificationTask[0]));
						prereqChecker
								.setFixupScriptExecutionSupported(fixupScriptExecSupported);
						prereqChecker.verify();
						return null;
					}
				});
			}
		} catch (VerificationException ve) {
			// Only failures from building the task list are handled here; exceptions from verify()
			// surface through the worker instead.
			ExceptionManager.handle(ve);
		}
	}

	@Override
	public Route transition(FlowContext flowContext) {
		// Always SUCCESS, whatever the checks found.
		return Route.SUCCESS;
	}

	/**
	 * Defaults to false; subclasses override this to let the checker run fixup scripts.
	 */
	public boolean isFixupScritpExecSupported(FlowContext flowContext) {
		return false;
	}
}
