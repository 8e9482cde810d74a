package oracle.sysman.emx;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * Reads the contents of a plug-in's entries from the repository once, keeping them in the files
 * of the operation's temporary store (beside its file, removed with the store's expired files):
 * an entry read again (e.g. of the plug-in deployed earlier
 * to an agent) comes from its file.
 */
public class FileMPEntryLoader implements MPEntryLoader
{
    private final EmxTempStore m_tempStore;
    private final RepositoryMPEntryLoader m_repLoader = new RepositoryMPEntryLoader();

    public FileMPEntryLoader(EmxTempStore tempStore)
    {
        m_tempStore = tempStore;
    }

    public ByteArrayInputSource load(MPEntry entry, Connection repConn) throws SQLException, IOException
    {
        File store = m_tempStore.getFile();
        File file = new File(store.getParentFile(), (store.getName() + "_" + entry.getKey().getName() + "_" + entry.getKey().getVersion() + "_" + entry.getId())
                                  .replaceAll("[^A-Za-z0-9_.-]", "_"));
        if (file.exists())
            return new ByteArrayInputSource(Files.readAllBytes(file.toPath()));
        ByteArrayInputSource contents = m_repLoader.load(entry, repConn);
        Files.write(file.toPath(), contents.getBytes());
        return contents;
    }
}
