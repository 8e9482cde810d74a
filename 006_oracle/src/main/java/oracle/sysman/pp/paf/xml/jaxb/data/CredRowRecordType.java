package oracle.sysman.pp.paf.xml.jaxb.data;

/**
 * Java content interface of CredRowRecordType (the schema type or element of the same name); CredRowRecordTypeImpl implements it.
 */
public interface CredRowRecordType
{
  public void setCredentialSetColumn(String value);
  public String getCredentialSetColumn();
  public void setCredentialValue(String value);
  public String getCredentialValue();
  public void setEncrypted(boolean value);
  public boolean isEncrypted();
}
