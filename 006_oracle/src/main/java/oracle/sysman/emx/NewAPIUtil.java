package oracle.sysman.emx;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The management plug-ins in the repository: the plug-ins (MGMT_MP_PLUGINS), their entries in
 * order (MGMT_MP_ENTRIES, the contents a BLOB) with the entries' attributes
 * (MGMT_MP_ENTRY_ATTRIBUTES), and the named locks of the plug-in operations (MGMT_MP_LOCKS).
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
        return mp;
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
}
