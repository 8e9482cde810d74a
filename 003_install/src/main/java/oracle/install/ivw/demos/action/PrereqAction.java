/*
 * Supplies the prerequisite checks for the examples install to the shared prerequisite action,
 * with the screen and validator named by the annotations. The cluster verification singleton is
 * first given a temp area. It is then asked for the single-instance database prerequisite tasks,
 * and that list is returned as it is. Leaving the step always routes to SUCCESS.
 */
package oracle.install.ivw.demos.action;

import java.util.List;
import java.util.logging.Logger;

import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.interview.common.action.AbstractPrereqAction;
import oracle.install.commons.interview.common.validator.PrereqValidator;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.library.util.PlatformInfo;

@UIRef("PrereqUI")
@ValidatorRef(PrereqValidator.class)
public class PrereqAction extends AbstractPrereqAction{
	
	 /** The logger. */
	  private static final Logger logger = Logger.getLogger(PrereqAction.class.getName());


	  /**
	   * TEMP_AREA is set before the task list is requested, so the tasks are built with it in
	   * place. A VerificationException from either call passes to the caller.
	   */
	  public List<VerificationTask> getProductVerificationTasks(FlowContext flowContext)  throws VerificationException
	  {
	    List<VerificationTask> tasks = null;
	    ClusterVerification cvu = ClusterVerification.getInstance();
	    setCVUVariables(flowContext, cvu);  
	    tasks = cvu.getPreReqTasksForSIDBInst();

	    return tasks;
	  }
	  
	  public void setCVUVariables(FlowContext flowContext, ClusterVerification cvu)
			    throws VerificationException
			  {
			    PlatformInfo       platformInfo        = PlatformInfo.getInstance();                       

			    String temp = null;
			    // On Windows the temp variable is taken as it is, with no fallback. Elsewhere TMP
			    // is used when set and /tmp when not; for example, TMP=/var/tmp gives /var/tmp.
			    if (platformInfo.isWindows())
			      temp = System.getenv("temp");
			    else
			      temp = System.getenv("TMP") != null ? System.getenv("TMP") : "/tmp";

			    cvu.setVariableValue("TEMP_AREA", temp);             
			  }
	  
	  /**
	   * Always proceeds to the next step.
	   *
	   * @param flowContext the flow context
	   * @return the route
	   */
	  @Override
	  public final Route transition(FlowContext flowContext)
	  {
	    return Route.SUCCESS;
	  }

}
