/*
 * Copies one file between this node and a copy listener over a plain socket, using one connection
 * per copy. Each method checks its arguments, sends a single request line, then follows the
 * listener's replies: a boolean first, with a reason string when it is false. After that, copyFrom
 * reads a length and that many bytes, while copyTo sends a length and the bytes and waits for a
 * second boolean. Any IOException, including an early close of the connection, surfaces as a
 * CopyClientException.
 */
package oracle.cluster.impl.remote;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.remote.CopyClient;
import oracle.cluster.remote.CopyClientException;
import oracle.cluster.remote.CopyListener;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * Copies a file from or to the copy listener of a node (CopyListenerImpl's requests); a
 * temporary directory, when given (on this node for copyFrom, on the other for copyTo), receives
 * the file first, which is then moved to its place.
 */
public class CopyClientImpl implements CopyClient
{
    private static void request(DataOutputStream out, CopyListener.ActionType action, String path, String tmpDir)
        throws IOException
    {
        // The line is KEY, action and path joined by SEPARATOR, plus the temporary directory as a
        // fourth field when one is given, as in KEY;==;COPYTOME;==;/x/f;==;/tmp. The listener
        // reads it with readLine, so it ends in a newline and a path containing one would split
        // it.
        String msg = CopyListenerImpl.KEY + CopyListenerImpl.SEPARATOR + action + CopyListenerImpl.SEPARATOR + path
            + (tmpDir == null ? "" : CopyListenerImpl.SEPARATOR + tmpDir);
        out.write((msg + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    public void copyFrom(String fromNode, int copyserverPort, String fromPath, String toPath, String tmpDir)
        throws CopyClientException, InvalidArgsException
    {
        Utils.assertInput(fromNode, "fromNode");
        Utils.assertInput(fromPath, "fromPath");
        Utils.assertInput(toPath, "toPath");
        File target = new File(toPath);
        // Without tmpDir the bytes go straight to the target. With one, they land under the same
        // file name in tmpDir and are moved into place afterwards.
        File receive = (tmpDir == null) ? target : new File(tmpDir, target.getName());
        Trace.out("Copying " + fromPath + " from " + fromNode + ":" + copyserverPort + " to " + toPath);
        try (Socket s = new Socket(fromNode, copyserverPort))
        {
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            DataInputStream in = new DataInputStream(s.getInputStream());
            request(out, CopyListener.ActionType.COPYFROMME, fromPath, null);
            // False means the listener refused the path or cannot read the file, and its reason
            // follows as a UTF string.
            if (!in.readBoolean())
            {
                throw new CopyClientException(PrCtMsgID.INVALID_FILE_PATH, fromPath + ": " + in.readUTF());
            }
            long size = in.readLong();
            if (receive.getParentFile() != null)
                receive.getParentFile().mkdirs();
            try (OutputStream file = new FileOutputStream(receive))
            {
                byte[] buf = new byte[8192];
                while (size > 0)
                {
                    // Each read asks for at most what is still owed, so a 20000-byte file arrives
                    // in reads of up to 8192, 8192 and 3616 bytes. Nothing past the file is
                    // consumed, and the loop allows for reads that return fewer bytes.
                    int n = in.read(buf, 0, (int) Math.min(buf.length, size));
                    if (n < 0)
                        throw new IOException("connection closed with " + size + " bytes to come");
                    file.write(buf, 0, n);
                    size -= n;
                }
            }
            // Reference comparison is enough here, because receive is the very target object only
            // when no temporary directory was given.
            if (receive != target)
            {
                Files.move(receive.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        catch (IOException e)
        {
            throw new CopyClientException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, e, "copyFrom " + fromNode);
        }
    }

    public void copyTo(String toNode, int copyserverPort, String fromPath, String toPath, String tmpDirRemote)
        throws CopyClientException, InvalidArgsException
    {
        Utils.assertInput(toNode, "toNode");
        Utils.assertInput(fromPath, "fromPath");
        Utils.assertInput(toPath, "toPath");
        File source = new File(fromPath);
        if (!source.isFile())
        {
            throw new InvalidArgsException(PrCtMsgID.INVALID_FILE_PATH, fromPath);
        }
        Trace.out("Copying " + fromPath + " to " + toNode + ":" + copyserverPort + " " + toPath);
        try (Socket s = new Socket(toNode, copyserverPort))
        {
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            DataInputStream in = new DataInputStream(s.getInputStream());
            request(out, CopyListener.ActionType.COPYTOME, toPath, tmpDirRemote);
            if (!in.readBoolean())
            {
                throw new CopyClientException(PrCtMsgID.INVALID_FILE_PATH, toPath + ": " + in.readUTF());
            }
            // The listener has already replied true, so it is waiting for this length and then
            // exactly that many bytes.
            out.writeLong(source.length());
            Files.copy(source.toPath(), out);
            out.flush();
            // The second reply tells whether the listener wrote and placed the file; false carries
            // its error message.
            if (!in.readBoolean())
            {
                throw new CopyClientException(PrCtMsgID.INVALID_FILE_PATH, toPath + ": " + in.readUTF());
            }
        }
        catch (IOException e)
        {
            throw new CopyClientException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, e, "copyTo " + toNode);
        }
    }

    public void copyFrom(String fromNode, int copyserverPort, String fromPath, String toPath)
        throws CopyClientException, InvalidArgsException
    {
        copyFrom(fromNode, copyserverPort, fromPath, toPath, null);
    }

    public void copyTo(String toNode, int copyserverPort, String fromPath, String toPath)
        throws CopyClientException, InvalidArgsException
    {
        copyTo(toNode, copyserverPort, fromPath, toPath, null);
    }
}
