/*
 * Decides where the flow goes after the root configuration page and hands all other page work to
 * one RootConfigActionHelper. initialize, execute and the page's show condition in check each pass
 * their context to that same helper instance, so any state the helper keeps between those calls
 * stays with this action. transition routes to configTools only when the executeConfigTools
 * argument is on the command line, and otherwise returns Route.SUCCESS.
 */
package oracle.install.ivw.db.action;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.ivw.common.action.RootConfigActionHelper;
import oracle.install.ivw.db.validator.RootConfigurationMethodValidator;

@UIRef("RootConfigurationMethodUI")
@ValidatorRef(RootConfigurationMethodValidator.class)
public class RootConfigurationMethodAction extends DefaultAction
implements ConditionRoutine { 
 
  private static final Route configTools = new Route("configTools");

  /**
   * One helper per action instance, shared by initialize, execute and check.
   */
  RootConfigActionHelper helper = new RootConfigActionHelper();
  
  public void initialize(FlowContext flowContext) {
    helper.initialize(flowContext);
  }
  
  public void execute(FlowContext flowContext) {
    helper.execute(flowContext);
  }
  
  /**
   * Routes to the config tools when executeConfigTools is passed
   * on the command line.
   * By default transition to next route
   */
  @Override
  public Route transition(FlowContext flowContext) {

    Route route = Route.SUCCESS;
    CommandLineArgumentHandler cmdLineArgumentHandler =
      CommandLineArgumentHandler.getInstance();
    
    // A missing handler keeps the default success route.
    if (cmdLineArgumentHandler != null &&
        cmdLineArgumentHandler.isArgumentPassed("executeConfigTools")) {
      return configTools;
    }
    return route;
  }

  //Overriding this method to provide condition while show the page.
  public ConditionResult check(ConditionContext context) {
    return helper.check(context);
  }
}
