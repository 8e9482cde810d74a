package oracle.sysman.emo.adm.osm;

import java.util.List;
import java.util.Locale;

/**
 * The templates of a disk group (v$asm_template): name, redundancy, striping, whether the system
 * made it, and its primary and mirror extent zones; the page links a template's name to its edit
 * page under the console's context path.
 */
public class MemberTemplatesDataSource extends OSMObjectsDataSource
{
  public static final String[] columnIDs =
    {"NAME", "REDUNDANCY", "STRIPE", "SYSTEM", "PRIMARY_REGION", "MIRROR_REGION"};

  private String m_contextPath = "";

  public MemberTemplatesDataSource(List rows, Locale locale)
  {
    super(rows, columnIDs, locale);
  }

  public String getContextPath()
  {
    return m_contextPath;
  }

  public void setContextPath(String contextPath)
  {
    m_contextPath = contextPath;
  }
}
