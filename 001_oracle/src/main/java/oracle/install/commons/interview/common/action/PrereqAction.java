/*
 * A flow action bound to the PrereqUI screen and PrereqValidator that, on forward navigation only,
 * runs verify() on the singleton PrereqChecker through the flow worker. Unlike
 * AbstractPrereqAction it sets no tasks and does not clear the verification session, so it checks
 * whatever the checker already holds. Its transition is always SUCCESS, so any outcome is judged
 * by the validator.
 */
package oracle.install.commons.interview.common.action;

import java.util.concurrent.Callable;

import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowDirection;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.interview.common.validator.PrereqValidator;
import oracle.install.commons.prereq.PrereqChecker;

@UIRef("PrereqUI")
@ValidatorRef(PrereqValidator.class)
public class PrereqAction implements Action {

    public void execute(FlowContext flowContext) {
        if (flowContext.getFlowDirection() == FlowDirection.FORWARD) {
            FlowWorker worker = FlowWorker.getInstance(flowContext);            
            worker.perform(new Callable<Void>() {       
                @Override
                public Void call() throws Exception {
                    // Run prereq checks
                    PrereqChecker prereqChecker = PrereqChecker.getInstance();                 
                    prereqChecker.verify();
                    return null;
                }           
            });     
        }   
    }

    public Route transition(FlowContext flowContext) {
        return Route.SUCCESS;
    }
  
}
