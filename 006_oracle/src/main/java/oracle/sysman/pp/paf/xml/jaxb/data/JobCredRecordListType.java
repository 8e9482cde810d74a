package oracle.sysman.pp.paf.xml.jaxb.data;

import java.util.List;

/**
 * Java content interface of JobCredRecordListType (the schema type or element of the same name); JobCredRecordListTypeImpl implements it.
 */
public interface JobCredRecordListType extends BaseDataType
{
  public void setElements(ElementsType value);
  public ElementsType getElements();

  public interface ElementsType
  {
    public List getJobCredRecord();

    public interface JobCredRecord extends JobCredRecordType
    {
    }
  }
}
