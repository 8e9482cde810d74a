package oracle.sysman.pp.paf.xml.jaxb.data;

import java.util.List;

/**
 * Java content interface of CredRecordType (the schema type or element of the same name); CredRecordTypeImpl implements it.
 */
public interface CredRecordType extends AbstractCredRecordType
{
  public List getValues();
}
