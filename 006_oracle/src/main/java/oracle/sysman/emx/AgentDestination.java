package oracle.sysman.emx;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * An agent that a management plug-in is deployed to: its name (the oracle_emd target) and its
 * URL, as the repository knows them (MGMT_TARGETS.EMD_URL).
 */
public class AgentDestination implements DeploymentDestination
{
    private static final String AGENT_SQL = "SELECT emd_url FROM mgmt_targets WHERE target_name = ? AND target_type = 'oracle_emd'";

    private final String m_name;
    private final String m_emdUrl;

    public AgentDestination(String name, String emdUrl)
    {
        m_name = name;
        m_emdUrl = emdUrl;
    }

    public String getName()
    {
        return m_name;
    }

    public String getEmdUrl()
    {
        return m_emdUrl;
    }

    /** A client of the agent. */
    public EMDClient getEMDClient()
    {
        return EMDClient.createRemoteEMDClient(m_emdUrl);
    }

    /** The name of the destination (an agent's, or the repository's EM_REPOSITORY). */
    public static String getAgentName(DeploymentDestination dd)
    {
        return dd.getName();
    }

    /** The destinations of the agents of the names; an InvalidAgentException for one the repository doesn't know. */
    public static Set getAgentDestinations(Connection repConn, Set agentNames) throws SQLException, InvalidAgentException
    {
        Set destinations = new HashSet();
        PreparedStatement stmt = null;
        try
        {
            stmt = repConn.prepareStatement(AGENT_SQL);
            for (Iterator it = agentNames.iterator(); it.hasNext();)
            {
                String name = (String)it.next();
                stmt.setString(1, name);
                ResultSet rs = stmt.executeQuery();
                try
                {
                    if (!rs.next() || rs.getString(1) == null)
                        throw new InvalidAgentException(name);
                    destinations.add(new AgentDestination(name, rs.getString(1)));
                }
                finally
                {
                    JDBCUtil.close(rs);
                }
            }
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
        return destinations;
    }

    public boolean equals(Object o)
    {
        return o instanceof AgentDestination && m_name.equals(((AgentDestination)o).m_name);
    }

    public int hashCode()
    {
        return m_name.hashCode();
    }

    public String toString()
    {
        return m_name;
    }
}
