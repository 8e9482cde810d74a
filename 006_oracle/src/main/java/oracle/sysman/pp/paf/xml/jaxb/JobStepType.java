package oracle.sysman.pp.paf.xml.jaxb;

import java.util.List;

/**
 * Java content interface of JobStepType (the schema type or element of the same name); JobStepTypeImpl implements it.
 */
public interface JobStepType extends AbstractJobStepType
{
  public List getBinding();
}
