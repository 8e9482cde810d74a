/*
 * Declares accessors for the runAs, runAsCmd, suspendTimeout and restartAgent string properties,
 * in addition to those inherited from BaseStepType.
 */
package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Java content interface for StepType complexType.
 */
public interface StepType extends BaseStepType {
    public void setRunAs(String value);
    public String getRunAs();

    public void setRunAsCmd(String value);
    public String getRunAsCmd();

    public void setSuspendTimeout(String value);
    public String getSuspendTimeout();

    public void setRestartAgent(String value);
    public String getRestartAgent();
}
