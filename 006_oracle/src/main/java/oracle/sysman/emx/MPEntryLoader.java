package oracle.sysman.emx;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * Where the contents of a management plug-in's entries come from, as the plug-in is read from the
 * repository.
 */
public interface MPEntryLoader
{
    /** The contents of the entry. */
    public ByteArrayInputSource load(MPEntry entry, Connection repConn) throws SQLException, IOException;
}
