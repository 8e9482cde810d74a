// Stand-in for the maker's BPEL process manager (its client API): finds a domain's processes and instances in the server's store (ServerStore); only what the console's code calls.
package com.oracle.bpel.client;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import com.collaxa.cube.rm.suitcase.PartnerLinkBindingDescriptor;
import com.collaxa.cube.rm.suitcase.PartnerLinkBindings;
import com.collaxa.cube.rm.suitcase.ProcessDescriptor;
import com.oracle.bpel.client.util.WhereCondition;

/**
 * The processes and instances of a domain of the server. An instance in a state (ci_state) below
 * 5 is open, one in a later state closed; a process of lifecycle 0 is active, of 1 retired. A
 * condition on instances is SQL over the store's cube_instance, evaluated as the server's
 * database would (a division of whole numbers keeps its fraction).
 */
public class Locator
{
  private static final int FIRST_CLOSED_STATE = 5;

  private final String m_domainId;
  private final Properties m_env;

  public Locator(String domainId, String password, Properties env)
  {
    m_domainId = domainId;
    m_env = env;
  }

  /** The domain; an exception when the server has none of that id. */
  public IBPELDomainHandle lookupDomain() throws SQLException
  {
    if (count("SELECT COUNT(*) FROM domain WHERE domain_id = ?", m_domainId) == 0)
      throw new SQLException("no domain " + m_domainId);
    return new IBPELDomainHandle()
    {
      public int getOpenInstanceCount() throws SQLException
      {
        return count("SELECT COUNT(*) FROM cube_instance WHERE domain_id = ? AND ci_state < " + FIRST_CLOSED_STATE,
                     m_domainId);
      }

      public int getClosedInstanceCount() throws SQLException
      {
        return count("SELECT COUNT(*) FROM cube_instance WHERE domain_id = ? AND ci_state >= " + FIRST_CLOSED_STATE,
                     m_domainId);
      }

      public int getActiveProcessCount() throws SQLException
      {
        return count("SELECT COUNT(*) FROM process WHERE domain_id = ? AND lifecycle = 0", m_domainId);
      }

      public int getRetiredProcessCount() throws SQLException
      {
        return count("SELECT COUNT(*) FROM process WHERE domain_id = ? AND lifecycle = 1", m_domainId);
      }
    };
  }

  /** The domain's processes, by id and revision. */
  public IBPELProcessHandle[] listProcesses() throws SQLException
  {
    List<IBPELProcessHandle> processes = new ArrayList<IBPELProcessHandle>();
    try (Connection c = ServerStore.open(m_env);
         PreparedStatement ps = c.prepareStatement("SELECT process_id, revision_tag, state, lifecycle, deploy_time, model"
                                                   + " FROM process WHERE domain_id = ? ORDER BY process_id, revision_tag"))
    {
      ps.setString(1, m_domainId);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          processes.add(process(new ProcessMetaData(m_domainId, rs.getString(1), rs.getString(2), rs.getInt(3),
                                                    rs.getInt(4), rs.getTimestamp(5).getTime()), rs.getString(6)));
      }
    }
    return processes.toArray(new IBPELProcessHandle[processes.size()]);
  }

  private IBPELProcessHandle process(final ProcessMetaData metaData, final String model)
  {
    return new IBPELProcessHandle()
    {
      public String getProcessModel()
      {
        return model;
      }

      public ProcessMetaData getMetaData()
      {
        return metaData;
      }

      public ProcessDescriptor getDescriptor() throws SQLException
      {
        List<PartnerLinkBindingDescriptor> bindings = new ArrayList<PartnerLinkBindingDescriptor>();
        try (Connection c = ServerStore.open(m_env);
             PreparedStatement ps = c.prepareStatement("SELECT name, wsdl_location FROM partner_link WHERE domain_id = ?"
                                                       + " AND process_id = ? AND revision_tag = ? ORDER BY name"))
        {
          ps.setString(1, m_domainId);
          ps.setString(2, metaData.getProcessId());
          ps.setString(3, metaData.getRevisionTag());
          try (ResultSet rs = ps.executeQuery())
          {
            while (rs.next())
              bindings.add(new PartnerLinkBindingDescriptor(rs.getString(1), rs.getString(2)));
          }
        }
        return new ProcessDescriptor(new PartnerLinkBindings(bindings));
      }

      public int getOpenInstanceCount() throws SQLException
      {
        return count("SELECT COUNT(*) FROM cube_instance WHERE domain_id = ? AND process_id = ? AND revision_tag = ?"
                     + " AND ci_state < " + FIRST_CLOSED_STATE, m_domainId, metaData.getProcessId(),
                     metaData.getRevisionTag());
      }

      public int getClosedInstanceCount() throws SQLException
      {
        return count("SELECT COUNT(*) FROM cube_instance WHERE domain_id = ? AND process_id = ? AND revision_tag = ?"
                     + " AND ci_state >= " + FIRST_CLOSED_STATE, m_domainId, metaData.getProcessId(),
                     metaData.getRevisionTag());
      }
    };
  }

  /** The domain's instances that meet the condition. */
  public IInstanceHandle[] listInstances(WhereCondition condition) throws SQLException
  {
    return listInstances(condition, 0, -1);
  }

  /** The domain's instances that meet the condition, in its order: from the start, at most count (-1 all). */
  public IInstanceHandle[] listInstances(WhereCondition condition, int start, int count) throws SQLException
  {
    String sql = "SELECT cikey, creation_date, ci_modify_date, ci_state, status FROM cube_instance WHERE domain_id = ?"
      + " AND (" + oracleDivision(condition.getClause()) + ")"
      + (condition.getOrderBy() == null ? " ORDER BY cikey" : " ORDER BY " + condition.getOrderBy())
      + " OFFSET " + start + " ROWS" + (count < 0 ? "" : " FETCH NEXT " + count + " ROWS ONLY");
    List<IInstanceHandle> instances = new ArrayList<IInstanceHandle>();
    try (Connection c = ServerStore.open(m_env); PreparedStatement ps = c.prepareStatement(sql))
    {
      ps.setString(1, m_domainId);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          instances.add(instance(rs.getLong(1), rs.getTimestamp(2), rs.getTimestamp(3), rs.getInt(4), rs.getString(5)));
      }
    }
    return instances.toArray(new IInstanceHandle[instances.size()]);
  }

  /**
   * The condition with the server database's division: a whole number divided keeps its fraction
   * (75 / 1440 of a day is 75 minutes), which H2 would cut to a whole number; quoted text stays.
   */
  private static String oracleDivision(String clause)
  {
    StringBuilder sql = new StringBuilder();
    boolean quoted = false;
    for (int i = 0; i < clause.length(); i++)
    {
      char ch = clause.charAt(i);
      sql.append(ch);
      if (ch == '\'')
        quoted = !quoted;
      else if (!quoted && Character.isDigit(ch) && (i + 1 == clause.length() || !Character.isLetterOrDigit(clause.charAt(i + 1)))
               && clause.substring(i + 1).trim().startsWith("/") && !wordBefore(clause, i))
        sql.append(".0");
    }
    return sql.toString();
  }

  /** Whether the digit at i ends a name or a number with a point (not a whole number of its own). */
  private static boolean wordBefore(String clause, int i)
  {
    int j = i;
    while (j > 0 && Character.isDigit(clause.charAt(j - 1)))
      j--;
    return j > 0 && (Character.isLetter(clause.charAt(j - 1)) || clause.charAt(j - 1) == '_' || clause.charAt(j - 1) == '.');
  }

  private static IInstanceHandle instance(final long id, final Date created, final Date modified, final int state,
                                          final String status)
  {
    return new IInstanceHandle()
    {
      public InstanceReference getReferenceId()
      {
        return new InstanceReference(id);
      }

      public Date getCreationDate()
      {
        return created;
      }

      public Date getModifyDate()
      {
        return modified;
      }

      public int getState()
      {
        return state;
      }

      public String getStatus()
      {
        return status;
      }
    };
  }

  private int count(String sql, String... values) throws SQLException
  {
    try (Connection c = ServerStore.open(m_env); PreparedStatement ps = c.prepareStatement(sql))
    {
      for (int i = 0; i < values.length; i++)
        ps.setString(i + 1, values[i]);
      try (ResultSet rs = ps.executeQuery())
      {
        rs.next();
        return rs.getInt(1);
      }
    }
  }
}
