package oracle.sysman.pp.paf.xml.jaxb;

import java.util.List;

/**
 * Java content interface of ProcedureType (the schema type or element of the same name); ProcedureTypeImpl implements it.
 */
public interface ProcedureType extends BaseType
{
  public void setType(String value);
  public String getType();
  public void setLastUpdated(long value);
  public long getLastUpdated();
  public void setCreatedBy(String value);
  public String getCreatedBy();
  public void setGuid(String value);
  public String getGuid();
  public void setErrorMode(String value);
  public String getErrorMode();
  public void setVersion(String value);
  public String getVersion();
  public List getHeader();
  public void setDeclarations(DeclarationsType value);
  public DeclarationsType getDeclarations();
  public void setSteps(ProcedureStepType value);
  public ProcedureStepType getSteps();
}
