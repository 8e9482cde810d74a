package oracle.sysman.emx;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;

/**
 * The temporary files of a plug-in operation, named by the operation (or the plug-in) they serve:
 * under the directory emx/NAME of the JVM's temporary directory. A store that an operation left
 * behind is removed once it expires.
 */
public class EmxTempStore
{
    private final File m_dir;
    private File m_file;

    /**
     * A store of the name; the contents go to its file (a size up to which they could be kept in
     * memory is taken and not used).
     */
    public EmxTempStore(String name, int maxMemSize) throws IOException
    {
        m_dir = directory(name);
        if (!m_dir.isDirectory() && !m_dir.mkdirs())
            throw new IOException("cannot make " + m_dir);
    }

    private static File directory(String name)
    {
        return new File(System.getProperty("java.io.tmpdir"), "emx/" + name.replaceAll("[^A-Za-z0-9_.-]", "_"));
    }

    /** The store's file, made (empty) when first asked for. */
    public synchronized File getFile() throws IOException
    {
        if (m_file == null)
            m_file = File.createTempFile("emx", ".tmp", m_dir);
        return m_file;
    }

    /** Removes the store's file. */
    public synchronized void destroy() throws IOException
    {
        if (m_file != null && m_file.exists() && !m_file.delete())
            throw new IOException("cannot remove " + m_file);
        m_file = null;
    }

    /** Removes the stores of the name that are older than the default expiration time (15 minutes). */
    public static void cleanup(Connection repConn, String name)
    {
        cleanup(repConn, name, EmxConstants.DEFAULT_EXPIRATION_TIME);
    }

    /**
     * Removes the stores of the name that are older than the expiration time (milliseconds):
     * those of operations that ended without removing theirs.
     */
    public static void cleanup(Connection repConn, String name, long expiration)
    {
        File[] files = directory(name).listFiles();
        long now = System.currentTimeMillis();
        for (int i = 0; files != null && i < files.length; i++)
            if (now - files[i].lastModified() > expiration)
                files[i].delete();
    }
}
