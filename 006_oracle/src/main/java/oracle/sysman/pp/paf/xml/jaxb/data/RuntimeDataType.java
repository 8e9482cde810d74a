package oracle.sysman.pp.paf.xml.jaxb.data;

/**
 * Java content interface of RuntimeDataType (the schema type or element of the same name); RuntimeDataTypeImpl implements it.
 */
public interface RuntimeDataType extends SimpleMapType
{
  public void setJobprefix (String value);
  public String getJobprefix ();
  public void setCredSetName (String value);
  public String getCredSetName ();
  public void setCredContainerLoc (String value);
  public String getCredContainerLoc ();
  public void setCredColumns (String value);
  public String getCredColumns ();
  public void setNotification (String value);
  public String getNotification ();
  public void setNotificationstates (String value);
  public String getNotificationstates ();
  public void setJobCredRecord (JobCredRecordType value);
  public JobCredRecordType getJobCredRecord ();
}
