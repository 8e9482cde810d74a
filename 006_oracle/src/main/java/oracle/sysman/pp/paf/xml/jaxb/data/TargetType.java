package oracle.sysman.pp.paf.xml.jaxb.data;

/**
 * Java content interface of TargetType (the schema type or element of the same name); TargetTypeImpl implements it.
 */
public interface TargetType extends SimpleMapType
{
  public void setCredSetName(String value);
  public String getCredSetName();
  public void setTargetType(String value);
  public String getTargetType();
  public void setCredContainerLoc(String value);
  public String getCredContainerLoc();
  public void setCredColumns(String value);
  public String getCredColumns();
  public void setTargetName(String value);
  public String getTargetName();
  public void setJobCredRecord(JobCredRecordType value);
  public JobCredRecordType getJobCredRecord();
}
