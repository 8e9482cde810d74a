package oracle.sysman.emx.ui;

import java.util.Set;

/**
 * The bean of an operation on a plug-in's agents (deploy, undeploy) while it runs: the agents,
 * the work's progress.
 */
public interface OPBean
{
    public Set getAgents();

    public String getProcessingText();

    public String getPercentDone();

    public WorkProcessingBean getWorkProcessingBean();

    public void setWorkProcessingBean(WorkProcessingBean wpBean);
}
