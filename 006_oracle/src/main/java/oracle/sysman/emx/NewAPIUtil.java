package oracle.sysman.emx;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The management plug-ins in the repository: the plug-ins (MGMT_MP_PLUGINS), their entries in
 * order (MGMT_MP_ENTRIES, the contents a BLOB) with the entries' attributes
 * (MGMT_MP_ENTRY_ATTRIBUTES), their properties (MGMT_MP_PROPERTIES), the named locks of the plug-in operations (MGMT_MP_LOCKS), the
 * deployments of the plug-ins to agents and the repository (MGMT_MP_DEPLOYMENTS: a plug-in's
 * version on a destination, its status and errors) and the version each plug-in has deployed to
 * the repository last, its high water mark (MGMT_MP_HWM).
 */
public class NewAPIUtil
{
    /** How long a waiting lock sleeps before it looks again (milliseconds). */
    private static final long LOCK_POLL = 200;

    /**
     * Takes the named lock, shared (mode 0: with other shared holders) or exclusive (1), waiting
     * until it is free; the handle to unlock it with.
     */
    public static String lock(String name, short mode, Connection repConn) throws SQLException
    {
        return lock(name, mode, -1, repConn);
    }

    /**
     * Takes the named lock as lock(name, mode, repConn) does, waiting at most the timeout
     * (seconds; -1 without limit); an SQLException when it is not free by then.
     */
    public static String lock(String name, short mode, int timeout, Connection repConn) throws SQLException
    {
        long until = timeout < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + timeout * 1000L;
        String handle = UUID.randomUUID().toString();
        while (true)
        {
            synchronized (NewAPIUtil.class)
            {
                PreparedStatement stmt = null;
                ResultSet rs = null;
                try
                {
                    stmt = repConn.prepareStatement("SELECT COUNT(*) FROM mgmt_mp_locks WHERE lock_name = ?"
                                                    + (mode == 0 ? " AND lock_mode = 1" : ""));
                    stmt.setString(1, name);
                    rs = stmt.executeQuery();
                    rs.next();
                    if (rs.getInt(1) == 0)
                    {
                        update(repConn, "INSERT INTO mgmt_mp_locks (lock_name, lock_mode, handle) VALUES (?, ?, ?)",
                               new Object[] {name, Integer.valueOf(mode), handle});
                        return handle;
                    }
                }
                finally
                {
                    JDBCUtil.close(stmt, rs);
                }
            }
            if (System.currentTimeMillis() >= until)
                throw new SQLException("the lock " + name + " is held");
            try
            {
                Thread.sleep(LOCK_POLL);
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                throw new SQLException("interrupted waiting for the lock " + name);
            }
        }
    }

    /** Releases the lock of the handle. */
    public static void unlock(String handle, Connection repConn) throws SQLException
    {
        update(repConn, "DELETE FROM mgmt_mp_locks WHERE handle = ?", new Object[] {handle});
    }

    /**
     * The plug-in of the key with all its entries, their contents read through the loader; a
     * NoSuchMPException when the repository hasn't it.
     */
    public static ManagementPlugin getFullManagementPlugin(ManagementPluginKey key, Connection repConn,
                                                           MPEntryLoader loader)
        throws SQLException, IOException, NoSuchMPException
    {
        if (!exists(key, repConn))
            throw new NoSuchMPException(key);
        ManagementPlugin mp = new ManagementPlugin(key);
        MPEntryFactory factory = MPEntryFactory.getFactory(mp);
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = repConn.prepareStatement("SELECT entry_id, entry_type FROM mgmt_mp_entries"
                                            + " WHERE mp_name = ? AND mp_version = ? ORDER BY entry_order");
            stmt.setString(1, key.getName());
            stmt.setString(2, key.getVersion());
            rs = stmt.executeQuery();
            while (rs.next())
            {
                MPEntry entry = factory.getInstance(rs.getString(2));
                entry.init(key, rs.getString(2), rs.getString(1), getAttributes(key, rs.getString(1), repConn));
                mp.addMPEntry(entry);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        Iterator entries = mp.getMPEntries().iterator();
        while (entries.hasNext())
        {
            MPEntry entry = (MPEntry)entries.next();
            entry.setContents(loader.load(entry, repConn));
        }
        readProperties(mp, repConn);
        return mp;
    }

    /** Reads the plug-in's properties (MGMT_MP_PROPERTIES) into it. */
    private static void readProperties(ManagementPlugin mp, Connection repConn) throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = repConn.prepareStatement("SELECT prop_name, prop_value FROM mgmt_mp_properties"
                                            + " WHERE mp_name = ? AND mp_version = ?");
            stmt.setString(1, mp.getKey().getName());
            stmt.setString(2, mp.getKey().getVersion());
            rs = stmt.executeQuery();
            while (rs.next())
                mp.getProperties().setProperty(rs.getString(1), rs.getString(2) == null ? "" : rs.getString(2));
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

    private static Map getAttributes(ManagementPluginKey key, String entryId, Connection repConn) throws SQLException
    {
        Map attributes = new java.util.HashMap();
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = repConn.prepareStatement("SELECT attr_name, attr_value FROM mgmt_mp_entry_attributes"
                                            + " WHERE mp_name = ? AND mp_version = ? AND entry_id = ?");
            stmt.setString(1, key.getName());
            stmt.setString(2, key.getVersion());
            stmt.setString(3, entryId);
            rs = stmt.executeQuery();
            while (rs.next())
                attributes.put(rs.getString(1), rs.getString(2));
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return attributes;
    }

    /**
     * Adds the plug-in with its entries to the repository, in one transaction; a
     * DuplicateMPException when it has the plug-in already.
     */
    public static void insertManagementPlugin(ManagementPlugin mp, Connection repConn)
        throws SQLException, IOException, DuplicateMPException
    {
        ManagementPluginKey key = mp.getKey();
        boolean autoCommit = repConn.getAutoCommit();
        boolean done = false;
        try
        {
            repConn.setAutoCommit(false);
            if (exists(key, repConn))
                throw new DuplicateMPException(key);
            update(repConn, "INSERT INTO mgmt_mp_plugins (mp_name, mp_version) VALUES (?, ?)",
                   new Object[] {key.getName(), key.getVersion()});
            Iterator props = mp.getProperties().stringPropertyNames().iterator();
            while (props.hasNext())
            {
                String name = (String)props.next();
                update(repConn, "INSERT INTO mgmt_mp_properties (mp_name, mp_version, prop_name, prop_value) VALUES (?, ?, ?, ?)",
                       new Object[] {key.getName(), key.getVersion(), name, mp.getProperties().getProperty(name)});
            }
            List entries = mp.getMPEntries();
            for (int i = 0; i < entries.size(); i++)
            {
                MPEntry entry = (MPEntry)entries.get(i);
                update(repConn, "INSERT INTO mgmt_mp_entries (mp_name, mp_version, entry_id, entry_type, entry_order,"
                       + " contents) VALUES (?, ?, ?, ?, ?, ?)",
                       new Object[] {key.getName(), key.getVersion(), entry.getId(), entry.getType(), Integer.valueOf(i),
                                     entry.getContents() == null ? new byte[0] : entry.getContents().getBytes()});
                if (entry.getAttributes() == null)
                    continue;
                Iterator names = entry.getAttributes().keySet().iterator();
                while (names.hasNext())
                {
                    String name = (String)names.next();
                    update(repConn, "INSERT INTO mgmt_mp_entry_attributes (mp_name, mp_version, entry_id, attr_name,"
                           + " attr_value) VALUES (?, ?, ?, ?, ?)",
                           new Object[] {key.getName(), key.getVersion(), entry.getId(), name,
                                         String.valueOf(entry.getAttributes().get(name))});
                }
            }
            repConn.commit();
            done = true;
        }
        finally
        {
            if (!done)
                JDBCUtil.forceTransactionRollback(repConn);
            repConn.setAutoCommit(autoCommit);
        }
    }

    private static boolean exists(ManagementPluginKey key, Connection repConn) throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = repConn.prepareStatement("SELECT COUNT(*) FROM mgmt_mp_plugins WHERE mp_name = ? AND mp_version = ?");
            stmt.setString(1, key.getName());
            stmt.setString(2, key.getVersion());
            rs = stmt.executeQuery();
            rs.next();
            return rs.getInt(1) > 0;
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

    private static void update(Connection repConn, String sql, Object[] values) throws SQLException
    {
        PreparedStatement stmt = null;
        try
        {
            stmt = repConn.prepareStatement(sql);
            for (int i = 0; i < values.length; i++)
                stmt.setObject(i + 1, values[i]);
            stmt.executeUpdate();
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
    }

    /** The version of the plug-in deployed to the repository last (its high water mark); null when none is. */
    public static ManagementPluginKey getHighWaterMark(String name, Connection repConn) throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = repConn.prepareStatement("SELECT mp_version FROM mgmt_mp_hwm WHERE mp_name = ? AND status = ?");
            stmt.setString(1, name);
            stmt.setInt(2, EmxConstants.HWM_STATUS_PRESENT);
            rs = stmt.executeQuery();
            return rs.next() ? new ManagementPluginKey(name, rs.getString(1)) : null;
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

    /** Makes the key's version the plug-in's high water mark; a NoSuchMPException when the repository hasn't it. */
    public static void updateHighWaterMark(ManagementPluginKey key, Connection repConn) throws SQLException, NoSuchMPException
    {
        if (!exists(key, repConn))
            throw new NoSuchMPException(key);
        update(repConn, "DELETE FROM mgmt_mp_hwm WHERE mp_name = ?", new Object[] {key.getName()});
        update(repConn, "INSERT INTO mgmt_mp_hwm (mp_name, mp_version, status) VALUES (?, ?, ?)",
               new Object[] {key.getName(), key.getVersion(), Integer.valueOf(EmxConstants.HWM_STATUS_PRESENT)});
    }

    /** Records the status of the plug-in's deployment to the agent (or EM_REPOSITORY), in place of the one before. */
    public static void addDeployment(ManagementPluginKey key, String agent, StatusInfo info, Connection repConn)
        throws SQLException
    {
        StringBuffer errors = new StringBuffer();
        for (Iterator it = info.getErrors().iterator(); it.hasNext();)
        {
            StatusError error = (StatusError)it.next();
            errors.append(error.getMessageBundle()).append('\t').append(error.getMessageId());
            for (int i = 0; error.getSubstitutions() != null && i < error.getSubstitutions().length; i++)
                errors.append('\t').append(String.valueOf(error.getSubstitutions()[i]).replace('\n', ' ').replace('\t', ' '));
            errors.append('\n');
        }
        removeDeployment(key.getName(), agent, repConn);
        update(repConn, "INSERT INTO mgmt_mp_deployments (mp_name, mp_version, agent_name, status, status_time, errors)"
               + " VALUES (?, ?, ?, ?, ?, ?)",
               new Object[] {key.getName(), key.getVersion(), agent, Integer.valueOf(info.getStatus()),
                             new Timestamp(info.getDate().getTime()), errors.toString()});
    }

    /** The plug-in (of any version) is no longer deployed to the agent (or EM_REPOSITORY). */
    public static void removeDeployment(String name, String agent, Connection repConn) throws SQLException
    {
        update(repConn, "DELETE FROM mgmt_mp_deployments WHERE mp_name = ? AND agent_name = ?", new Object[] {name, agent});
    }

    /**
     * Whether the key's plug-in (of any version when anyVersion) is deployed to the agent with the
     * status (DEPLOYMENT_STATUS_ALL: any), since the date (null: ever).
     */
    public static boolean isDeployed(ManagementPluginKey key, String agent, Date since, int status, Connection repConn,
                                     boolean anyVersion)
        throws SQLException
    {
        return !query(key.getName(), anyVersion ? null : key.getVersion(), agent, since, status, repConn).isEmpty();
    }

    /**
     * The deployments of the key's plug-in (of any version when anyVersion) to the agents whose
     * names match the pattern (AGENT_WILDCARD: all, the repository too) with the status
     * (DEPLOYMENT_STATUS_ALL: any), since the date (null: ever): by key, a set of StatusInfo.
     */
    public static Map getDeployment(ManagementPluginKey key, String agentPattern, Date since, int status,
                                    Connection repConn, boolean anyVersion)
        throws SQLException
    {
        Map deployments = new HashMap();
        List infos = query(key.getName(), anyVersion ? null : key.getVersion(), agentPattern, since, status, repConn);
        for (int i = 0; i < infos.size(); i++)
        {
            StatusInfo info = (StatusInfo)infos.get(i);
            Set set = (Set)deployments.get(info.getKey());
            if (set == null)
                deployments.put(info.getKey(), set = new HashSet());
            set.add(info);
        }
        return deployments;
    }

    /**
     * The deployments of the plug-in's versions to the agents whose names match the pattern, with
     * the status (DEPLOYMENT_STATUS_ALL: any): by the plug-in's name, a map of agent name to
     * StatusInfo.
     */
    public static Map getDeploymentStatus(String name, String agentPattern, int status, Connection repConn)
        throws SQLException
    {
        Map deployments = new HashMap();
        List infos = query(name, null, agentPattern, null, status, repConn);
        for (int i = 0; i < infos.size(); i++)
        {
            StatusInfo info = (StatusInfo)infos.get(i);
            Map byAgent = (Map)deployments.get(name);
            if (byAgent == null)
                deployments.put(name, byAgent = new HashMap());
            byAgent.put(info.getAgent(), info);
        }
        return deployments;
    }

    private static List query(String name, String version, String agentPattern, Date since, int status,
                              Connection repConn)
        throws SQLException
    {
        List infos = new java.util.ArrayList();
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            List values = new java.util.ArrayList();
            values.add(name);
            values.add(agentPattern);
            StringBuffer sql = new StringBuffer("SELECT mp_version, agent_name, status, status_time, errors"
                                                + " FROM mgmt_mp_deployments WHERE mp_name = ? AND agent_name LIKE ?");
            if (version != null)
            {
                sql.append(" AND mp_version = ?");
                values.add(version);
            }
            if (status != EmxConstants.DEPLOYMENT_STATUS_ALL)
            {
                sql.append(" AND status = ?");
                values.add(Integer.valueOf(status));
            }
            if (since != null)
            {
                sql.append(" AND status_time >= ?");
                values.add(new Timestamp(since.getTime()));
            }
            stmt = repConn.prepareStatement(sql.append(" ORDER BY agent_name").toString());
            for (int i = 0; i < values.size(); i++)
                stmt.setObject(i + 1, values.get(i));
            rs = stmt.executeQuery();
            while (rs.next())
            {
                StatusInfo info = new StatusInfo(new ManagementPluginKey(name, rs.getString(1)), rs.getString(2),
                                                 rs.getInt(3));
                info.setDate(rs.getTimestamp(4));
                String errors = rs.getString(5);
                String[] lines = errors == null ? new String[0] : errors.split("\n");
                for (int i = 0; i < lines.length; i++)
                {
                    if (lines[i].length() == 0)
                        continue;
                    String[] parts = lines[i].split("\t", -1);
                    Object[] subs = new Object[parts.length - 2];
                    System.arraycopy(parts, 2, subs, 0, subs.length);
                    info.addError(new StatusError(parts[0], parts[1], subs));
                }
                infos.add(info);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return infos;
    }

    /**
     * Removes the plug-in's version with its entries from the repository, in one transaction; its
     * high water mark, if it is that version, is marked deleted. A NoSuchMPException when the
     * repository hasn't it.
     */
    public static void deleteManagementPlugin(ManagementPluginKey key, Connection repConn)
        throws SQLException, NoSuchMPException
    {
        if (!exists(key, repConn))
            throw new NoSuchMPException(key);
        boolean autoCommit = repConn.getAutoCommit();
        boolean done = false;
        try
        {
            repConn.setAutoCommit(false);
            Object[] keyValues = new Object[] {key.getName(), key.getVersion()};
            update(repConn, "DELETE FROM mgmt_mp_entry_attributes WHERE mp_name = ? AND mp_version = ?", keyValues);
            update(repConn, "DELETE FROM mgmt_mp_properties WHERE mp_name = ? AND mp_version = ?", keyValues);
            update(repConn, "DELETE FROM mgmt_mp_entries WHERE mp_name = ? AND mp_version = ?", keyValues);
            update(repConn, "DELETE FROM mgmt_mp_plugins WHERE mp_name = ? AND mp_version = ?", keyValues);
            update(repConn, "UPDATE mgmt_mp_hwm SET status = ? WHERE mp_name = ? AND mp_version = ?",
                   new Object[] {Integer.valueOf(EmxConstants.HWM_STATUS_DELETED), key.getName(), key.getVersion()});
            repConn.commit();
            done = true;
        }
        finally
        {
            if (!done)
                JDBCUtil.forceTransactionRollback(repConn);
            repConn.setAutoCommit(autoCommit);
        }
    }

    /**
     * The plug-ins of the keys with their deployments, by key (ManagementPluginInfo); a key the
     * repository hasn't is not in the map.
     */
    public static Map getCompleteManagementPluginInfo(Set keys, Connection repConn) throws SQLException
    {
        Map infos = new HashMap();
        for (Iterator it = keys.iterator(); it.hasNext();)
        {
            ManagementPluginKey key = (ManagementPluginKey)it.next();
            ManagementPlugin mp;
            try
            {
                mp = getFullManagementPlugin(key, repConn, new RepositoryMPEntryLoader());
            }
            catch (NoSuchMPException e)
            {
                continue;
            }
            catch (IOException e)
            {
                SQLException sqle = new SQLException("cannot read the management plug-in " + key + ": " + e.getMessage());
                sqle.initCause(e);
                throw sqle;
            }
            Set deployments = (Set)getDeployment(key, "%", null, EmxConstants.DEPLOYMENT_STATUS_ALL, repConn, false).get(key);
            infos.put(key, new ManagementPluginInfo(mp, deployments != null ? deployments : new HashSet()));
        }
        return infos;
    }

    /**
     * The keys of the repository's plug-ins that meet the condition on MGMT_MP_PLUGINS (its
     * columns mp_name, mp_version; its parameters' values in order), by name and version.
     */
    public static List getManagementPluginKeys(String condition, List values, Connection repConn) throws SQLException
    {
        List keys = new java.util.ArrayList();
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = repConn.prepareStatement("SELECT mp_name, mp_version FROM mgmt_mp_plugins WHERE " + condition
                                            + " ORDER BY mp_name, mp_version");
            for (int i = 0; i < values.size(); i++)
                stmt.setObject(i + 1, values.get(i));
            rs = stmt.executeQuery();
            while (rs.next())
                keys.add(new ManagementPluginKey(rs.getString(1), rs.getString(2)));
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return keys;
    }
}
