package oracle.sysman.emo.adm.security.vpd;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The table of the policies of a policy group on the group's pages: each policy's name and
 * whether it is enabled (YES or NO), as the group's attributes hold them (the policies read with
 * the group and those added or removed on the pages and not yet applied); polList is that list
 * of Policy objects.
 */
public class ManagePoliciesList extends UIXDataSource
{
  public final static int POLICY_NAME_INDEX = 0;
  public final static int ENABLED_INDEX = 1;

  /** The group's policies (Policy objects), in the table's order. */
  public ArrayList polList = new ArrayList();

  private String m_policyGroupName;
  private String m_objectName;
  private String m_schemaName;

  public ManagePoliciesList(Locale locale)
  {
    super(2);
    setLocale(locale);
  }

  public void setPolicyGroupName(String name)
  {
    m_policyGroupName = name;
  }

  public void setObjectName(String name)
  {
    m_objectName = name;
  }

  public void setSchemaName(String name)
  {
    m_schemaName = name;
  }

  /** Fills the table with the policies of the group's attributes, in place of the rows before. */
  public void populate(EMConnection conn, PolicyGroupAttributes attributes) throws SQLException
  {
    removeAllRows();
    polList = attributes.getPolicyList();
    for (int row = 0; row < polList.size(); row++)
    {
      Policy policy = (Policy)polList.get(row);
      addRows(1);
      setDataAt(row, POLICY_NAME_INDEX, policy.getName());
      setDataAt(row, ENABLED_INDEX, policy.isEnable() ? "YES" : "NO");
    }
  }
}
