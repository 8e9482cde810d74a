/*
 * Answers a request for a file from this node, writing the reply in the order copyFrom reads it:
 * true, the length, then the bytes. When the path is not a readable regular file, it writes false
 * and a reason instead.
 */
package oracle.cluster.impl.remote;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import oracle.ops.mgmt.trace.Trace;

/**
 * Serves a COPYFROMME request: sends true, the file's length and its bytes (false and the reason
 * when the file cannot be read).
 */
class CopyFromMeHandler implements Runnable
{
    private final String m_msg;
    private final OutputStream m_out;
    private final String m_filePath;

    CopyFromMeHandler(String msg, InputStream in, OutputStream out, String filePath)
    {
        m_msg = msg;
        m_out = out;
        m_filePath = filePath;
    }

    public void run()
    {
        Trace.out("Sending " + m_filePath + " for " + m_msg);
        try
        {
            DataOutputStream out = new DataOutputStream(m_out);
            File f = new File(m_filePath);
            // A directory or an unreadable file is refused here, before any length is sent.
            if (!f.isFile() || !f.canRead())
            {
                out.writeBoolean(false);
                out.writeUTF("cannot read " + m_filePath);
            }
            else
            {
                out.writeBoolean(true);
                out.writeLong(f.length());
                Files.copy(f.toPath(), out);
            }
            out.flush();
        }
        catch (IOException e)
        {
            // Failures are only traced, so the client sees the connection close early and reports
            // its own error.
            Trace.out("Copy from this node failed: " + e.getMessage());
        }
    }
}
