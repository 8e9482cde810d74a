package oracle.sysman.pp.paf.xml.jaxb.data;

import java.util.List;

/**
 * Java content interface of TargetListType (the schema type or element of the same name); TargetListTypeImpl implements it.
 */
public interface TargetListType extends BaseDataType
{
  public void setCredSetName(String value);
  public String getCredSetName();
  public void setCredContainerLoc(String value);
  public String getCredContainerLoc();
  public void setCredColumns(String value);
  public String getCredColumns();
  public void setElements(ElementsType value);
  public ElementsType getElements();
  public void setJobCredRecord(JobCredRecordType value);
  public JobCredRecordType getJobCredRecord();

  public interface ElementsType
  {
    public java.util.List getTarget();
  }
}
