package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * How a table (or column) of XMLType keeps its XML: the XML schema it conforms to (URL, owner,
 * element; schema type "one" or "none"), its storage type (object relational, CLOB, binary), and
 * whether the page offers the storage options and has read these values.
 */
public class XmlTypeTableAttributes extends Attributes
{
  private String m_schemaURL = null;
  private String m_schemaOwner = null;
  private String m_schemaElement = null;
  private String m_xmlSchemaType = "none";
  private String m_showStorageOptionsToggle = "no";
  private boolean m_initialized = false;
  private String m_storageType = null;

  public String getSchemaURL() { return m_schemaURL; }
  public void setSchemaURL(String url) { m_schemaURL = url; }
  public String getSchemaOwner() { return m_schemaOwner; }
  public void setSchemaOwner(String owner) { m_schemaOwner = owner; }
  public String getSchemaElement() { return m_schemaElement; }
  public void setSchemaElement(String element) { m_schemaElement = element; }
  public String getXmlSchemaType() { return m_xmlSchemaType; }
  public void setXmlSchemaType(String type) { m_xmlSchemaType = type; }
  public String getShowStorageOptionsToggle() { return m_showStorageOptionsToggle; }
  public void setShowStorageOptionsToggle(String show) { m_showStorageOptionsToggle = show; }
  public boolean getInitialized() { return m_initialized; }
  public void setInitialized(boolean initialized) { m_initialized = initialized; }
  public String getStorageType() { return m_storageType; }
  public void setStorageType(String type) { m_storageType = type; }
}
