package oracle.sysman.pp.paf.xml.jaxb;

/**
 * Java content interface of AbstractJobStepType (the schema type or element of the same name); AbstractJobStepTypeImpl implements it.
 */
public interface AbstractJobStepType extends StepType
{
  public void setJobType(String value);
  public String getJobType();
  public void setJobDescription(String value);
  public String getJobDescription();
}
