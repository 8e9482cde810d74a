/*
 * Records whether ASM runs in local or flex mode as an "ASM_MODE" collection element and marks the
 * task successful, with no check that can fail. The constructors only hand a task context or a
 * node list to Task, and performTask reads the mode from CVUHelperUtil and files the result.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.util.ASMPresence;
import oracle.ops.verification.framework.util.CVUHelperUtil;

public class TaskASMConfigurationCollection extends Task {

    /**
     * Calls on super class constructor.
     *
     * @param vfvTaskCtx  VerificationFramework context
     */
    public TaskASMConfigurationCollection(VerificationTaskContext vfvTaskCtx) {
        super(vfvTaskCtx);
    }

    /**
     * Constructor taking the list of nodes.
     * 
     */
    public TaskASMConfigurationCollection(String[] nodeList) {
        super(nodeList);
    }

    /**
     *
     * @return Returns boolean result of the task method; true it's success, 
     * false otherwise
     */
    public boolean performTask() {

        boolean retVal = true;
        Trace.out("Performing ASM Configuration Collection");
        ASMPresence asmPresence = CVUHelperUtil.getASMPresence();
        CollectionElement asmPresenceCE =
            new CollectionElement("ASM_MODE", null, null, null, "ASM_MODE",
                                  1);
        // Any presence other than LOCAL is reported as FLEX, so a new ASMPresence value would also
        // be labelled FLEX.
        if (asmPresence.equals(ASMPresence.LOCAL)) {
            asmPresenceCE.setValue("LOCAL");
        } else { // FLEX
            asmPresenceCE.setValue("FLEX");
        }
        
            // Success is recorded for every node in m_nodeList and for the "ASM" entity, and the
            // element is stored under the same "ASM" key so it sits beside that result.
            m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
            m_resultSet.addResult("ASM", Result.SUCCESSFUL);
            m_resultSet.addCollectionElement("ASM", asmPresenceCE);
            
            Trace.out("Collecting ASM related CRS resource Collection");
        // retVal is never changed, so this always returns true.
        return retVal;
    }

    public String getTaskID() {
        return "ASM_CONFIGURATION_COLLECTION";
    }

    public String getDefaultElementName() {
        return s_gMsgBundle.getMessage("11210",
                                       false);
    }

    public String getDefaultDescription() {
        return s_gMsgBundle.getMessage("11211",
                                       false);
    }

}
