package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Java content interface of HostCommandStepType (the schema type or element of the same name); HostCommandStepTypeImpl implements it.
 */
public interface HostCommandStepType extends StepType
{
  public void setCommand(String value);
  public String getCommand();
  public void setArgs(String value);
  public String getArgs();
  public void setScript(String value);
  public String getScript();
}
