package oracle.sysman.emo.adm.schema.synonym;

import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;

/**
 * A synonym as read or edited: its schema and name, and the object it stands for (schema, name,
 * type, and the database link of a remote one), and whether it is public.
 */
public class SynonymAttributes extends SchemaObjectSegmentAttributes
{
  public boolean m_bLocalDatabase = true;
  public String m_synObjectType = "";
  public String m_synSchemaName = "";
  public String m_synObjectName = "";
  public String m_synDBLink = "";
  public boolean m_isSynPublic = false;
}
