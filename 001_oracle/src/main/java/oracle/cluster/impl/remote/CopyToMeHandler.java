/*
 * Receives a file sent to this node, in step with copyTo. It replies true, reads a length and that
 * many bytes into the file, then replies true, or false with the error message when writing or
 * moving failed. When the request line has a fourth field, the bytes are written under that
 * directory first and then moved over the target path.
 */
package oracle.cluster.impl.remote;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import oracle.ops.mgmt.trace.Trace;

/**
 * Serves a COPYTOME request: sends true when ready, reads the file's length and bytes into the
 * file (through the request's temporary directory when it names one), then sends true (false and the reason when it could not be written).
 */
class CopyToMeHandler implements Runnable
{
    private final String m_msg;
    private final InputStream m_in;
    private final OutputStream m_out;
    private final String m_filePath;

    CopyToMeHandler(String msg, InputStream in, OutputStream out, String filePath)
    {
        m_msg = msg;
        m_in = in;
        m_out = out;
        m_filePath = filePath;
    }

    public void run()
    {
        Trace.out("Receiving " + m_filePath + " for " + m_msg);
        try
        {
            DataOutputStream out = new DataOutputStream(m_out);
            DataInputStream in = new DataInputStream(m_in);
            // The client waits for this reply before sending the length, so the listener's
            // buffered reader has read nothing past the request line.
            out.writeBoolean(true);
            out.flush();
            long size = in.readLong();
            File target = new File(m_filePath);
            // a request's fourth field is the directory that receives the file first
            String[] vals = m_msg.split(CopyListenerImpl.SEPARATOR);
            File f = (vals.length > 3) ? new File(vals[3], target.getName()) : target;
            if (f.getParentFile() != null)
                f.getParentFile().mkdirs();
            try
            {
                try (FileOutputStream file = new FileOutputStream(f))
                {
                    byte[] buf = new byte[8192];
                    while (size > 0)
                    {
                        // Reading no more than the bytes still owed keeps the loop from consuming
                        // past the file. A read returning -1 before size reaches zero means the
                        // sender closed early.
                        int n = in.read(buf, 0, (int) Math.min(buf.length, size));
                        if (n < 0)
                            throw new IOException("connection closed with " + size + " bytes to come");
                        file.write(buf, 0, n);
                        size -= n;
                    }
                }
                if (f != target)
                {
                    if (target.getParentFile() != null)
                        target.getParentFile().mkdirs();
                    Files.move(f.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                out.writeBoolean(true);
            }
            catch (IOException e)
            {
                // Only errors while writing or moving reach the client as false. Earlier errors,
                // such as a failed length read, are only traced below.
                out.writeBoolean(false);
                out.writeUTF(e.getMessage());
            }
            out.flush();
        }
        catch (IOException e)
        {
            Trace.out("Copy to this node failed: " + e.getMessage());
        }
    }
}
