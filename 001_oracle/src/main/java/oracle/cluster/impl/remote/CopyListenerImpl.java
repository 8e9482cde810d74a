/*
 * Listens for a single copy request on a server socket and hands it to the handler for its action.
 * run accepts one connection and checks the request line's fields. When a base directory is set,
 * it also checks that the path lies under it. It then runs CopyFromMeHandler or CopyToMeHandler on
 * the same streams and closes the connection. cleanup closes the server socket, which also ends an
 * accept still waiting in run.
 */
package oracle.cluster.impl.remote;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import oracle.cluster.remote.CopyListener;
import oracle.cluster.remote.CopyListenerException;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * A copy listener on a server socket (an ephemeral port unless a socket is given). It serves one
 * client: the request line names the action and the file; only files within its base directory,
 * when it has one, are served.
 */
public class CopyListenerImpl implements CopyListener
{
    /** the first field of every request */
    static final String KEY = "qrm750k7aJFb";
    /**
     * split takes this as a regular expression; it has no special characters, so it matches
     * literally.
     */
    static final String SEPARATOR = ";==;";

    private final ServerSocket m_socket;
    private final int m_port;
    private final String m_baseDir;

    public CopyListenerImpl() throws CopyListenerException
    {
        this(null, (String) null);
    }

    public CopyListenerImpl(ServerSocket socket, String baseDir) throws CopyListenerException
    {
        try
        {
            // Port 0 lets the system pick a free port, which getLocalPort then reports for
            // clients.
            m_socket = (socket != null) ? socket : new ServerSocket(0);
        }
        catch (IOException e)
        {
            throw new CopyListenerException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, e, "CopyListener");
        }
        m_port = m_socket.getLocalPort();
        m_baseDir = baseDir;
    }

    protected CopyListenerImpl(ServerSocket socket, int port)
    {
        // The port is taken as given rather than read from the socket, and no base directory is
        // applied.
        m_socket = socket;
        m_port = port;
        m_baseDir = null;
    }

    public String getHostName()
    {
        try
        {
            return InetAddress.getLocalHost().getHostName();
        }
        catch (IOException e)
        {
            // Falls back to localhost when the local host name cannot be resolved.
            return "localhost";
        }
    }

    public int getPort()
    {
        return m_port;
    }

    public void cleanup()
    {
        try
        {
            m_socket.close();
        }
        catch (IOException e)
        {
            Trace.out("Ignoring error in closing the copy listener: " + e.getMessage());
        }
    }

    /** the action a request line asks for */
    protected CopyListener.ActionType getActionTypeFromMsg(String msg) throws CopyListenerException
    {
        String[] vals = msg.split(SEPARATOR);
        try
        {
            return CopyListener.ActionType.valueOf(vals[1].trim());
        }
        catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e)
        {
            throw new CopyListenerException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, e, "CopyL-actionType");
        }
    }

    public void run()
    {
        try (Socket client = m_socket.accept())
        {
            InputStream in = client.getInputStream();
            OutputStream out = client.getOutputStream();
            String msg = new BufferedReader(new InputStreamReader(in)).readLine();
            Trace.out("Copy listener received: " + msg);
            // A valid line has at least three fields (key, action and path), as in
            // KEY;==;COPYFROMME;==;/x/f. An empty stream, a short line or a wrong key is rejected
            // without any reply, so the client fails on its first read.
            String[] vals = (msg == null) ? new String[0] : msg.split(SEPARATOR);
            if (vals.length < 3 || !KEY.equals(vals[0]))
            {
                throw new CopyListenerException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "CopyL-verifyMessage01");
            }
            String path = vals[2];
            // Canonical paths resolve links and .. segments. Appending the separator makes base
            // /u01/x admit /u01/x/f but not /u01/xy/f or /u01/x itself.
            if (m_baseDir != null
                && !new File(path).getCanonicalPath().startsWith(new File(m_baseDir).getCanonicalPath() + File.separator))
            {
                // the client reads the refusal as the first reply of either action
                DataOutputStream refusal = new DataOutputStream(out);
                refusal.writeBoolean(false);
                refusal.writeUTF(path + " is outside " + m_baseDir);
                refusal.flush();
                throw new CopyListenerException(PrCtMsgID.INVALID_FILE_PATH, path);
            }
            // Any action other than COPYFROMME is served by CopyToMeHandler, and an unknown action
            // name throws before either handler runs.
            Runnable handler = (getActionTypeFromMsg(msg) == CopyListener.ActionType.COPYFROMME)
                ? new CopyFromMeHandler(msg, in, out, path) : new CopyToMeHandler(msg, in, out, path);
            handler.run();
        }
        catch (IOException | CopyListenerException e)
        {
            Trace.out(e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }
}
