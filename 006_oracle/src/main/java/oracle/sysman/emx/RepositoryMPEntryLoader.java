/*
 * Loads one plug-in entry's bytes from the repository and returns them as a ByteArrayInputSource.
 * It selects the row by plug-in name, version and entry id, then copies the binary column fully
 * into memory. The statement and result set go to JDBCUtil.close in the finally block, but the
 * connection belongs to the caller and is left open.
 */
package oracle.sysman.emx;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads the contents of a plug-in's entries from the repository (MGMT_MP_ENTRIES.CONTENTS).
 */
public class RepositoryMPEntryLoader implements MPEntryLoader
{
    private static final String CONTENTS_SQL = "SELECT contents FROM mgmt_mp_entries"
        + " WHERE mp_name = ? AND mp_version = ? AND entry_id = ?";

    public ByteArrayInputSource load(MPEntry entry, Connection repConn) throws SQLException, IOException
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = repConn.prepareStatement(CONTENTS_SQL);
            stmt.setString(1, entry.getKey().getName());
            stmt.setString(2, entry.getKey().getVersion());
            stmt.setString(3, entry.getId());
            rs = stmt.executeQuery();
            // A missing row is raised as an error rather than returned as an empty source, so an
            // absent entry can be told apart from an empty one.
            if (!rs.next())
                throw new SQLException("no entry " + entry.getId() + " of " + entry.getKey());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            java.io.InputStream in = rs.getBinaryStream(1);
            // A null stream (SQL NULL contents) yields an empty byte array; otherwise pipeAndClose
            // copies the stream and closes it.
            if (in != null)
                Util.pipeAndClose(in, bytes);
            return new ByteArrayInputSource(bytes.toByteArray());
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }
}
