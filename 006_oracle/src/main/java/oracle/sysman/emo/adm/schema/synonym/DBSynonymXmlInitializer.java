/*
 * Fills a SynonymAttributes from the synonym's XML element instead of the dictionary, setting
 * owner, object, link, the local flag and the public flag by the same rules as
 * DBSynonymInitializer.
 */
package oracle.sysman.emo.adm.schema.synonym;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.sysman.util.jdbc.EMConnection;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads a synonym from its XML description (a baseline of the repository): an element whose child
 * elements are named as the dictionary's columns (TABLE_OWNER, TABLE_NAME, DB_LINK).
 */
public class DBSynonymXmlInitializer extends EMObjectXmlInitializer
{
  private static final DBSynonymXmlInitializer s_instance = new DBSynonymXmlInitializer();

  public static DBSynonymXmlInitializer instance()
  {
    return s_instance;
  }

  public void initialize(Attributes attribute, Node xml, EMConnection repConn, String blGuid, int blVersion)
    throws AdminObjectException
  {
    // A missing element is an error; the baseline id and version only go into the message.
    if (xml == null)
      throw new AdminObjectException("no XML description of the synonym (baseline " + blGuid + ", version " + blVersion + ")");
    SynonymAttributes attrs = (SynonymAttributes)attribute;
    String owner = text(xml, "TABLE_OWNER");
    String link = text(xml, "DB_LINK");
    attrs.m_synSchemaName = owner == null ? "" : owner;
    attrs.m_synObjectName = text(xml, "TABLE_NAME");
    attrs.m_synDBLink = link == null ? "" : link;
    // As with the dictionary, a missing or blank DB_LINK element marks the target as local.
    attrs.m_bLocalDatabase = link == null;
    attrs.m_isSynPublic = "PUBLIC".equals(attrs.m_schemaName);
  }

  /**
   * Gives the trimmed text of the first child element with that name, or null when there is none
   * or its text is blank, so an empty element and an absent one are treated alike.
   */
  private static String text(Node parent, String name)
  {
    NodeList children = parent.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);
      if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(child.getNodeName()))
      {
        String text = child.getTextContent().trim();
        return text.length() == 0 ? null : text;
      }
    }
    return null;
  }
}
