package oracle.sysman.pp.paf.xml.jaxb.data;

import java.util.List;

/**
 * Java content interface of JobCredRecordType (the schema type or element of the same name); JobCredRecordTypeImpl implements it.
 */
public interface JobCredRecordType extends AbstractCredRecordType
{
  public void setContainerLocation(String value);
  public String getContainerLocation();
  public void setTargetType(String value);
  public String getTargetType();
  public void setTargetName(String value);
  public String getTargetName();
  public List getValues();
}
