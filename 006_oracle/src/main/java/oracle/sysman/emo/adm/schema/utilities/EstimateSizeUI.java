package oracle.sysman.emo.adm.schema.utilities;

import java.util.Locale;

import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.table.TableSegment;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The page that estimates the size of a table's segment: the table, its segment, the connection
 * to its database, the user's locale and the tablespace the estimate is for.
 */
public class EstimateSizeUI
{
  private final SchemaObject m_object;
  private final TableSegment m_segment;
  private final EMConnection m_conn;
  private final Locale m_locale;
  private String m_tablespaceName;

  public EstimateSizeUI(SchemaObject object, TableSegment segment, EMConnection conn, Locale locale)
  {
    m_object = object;
    m_segment = segment;
    m_conn = conn;
    m_locale = locale;
    m_tablespaceName = segment.getTablespace();
  }

  public String getTablespaceName()
  {
    return m_tablespaceName;
  }

  public void setTablespaceName(String name)
  {
    m_tablespaceName = name;
  }
}
