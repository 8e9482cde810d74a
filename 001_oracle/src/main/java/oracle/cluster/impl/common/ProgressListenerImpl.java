/*
 * Carries progress messages from client processes to a process listening on a server socket, or
 * writes them to a file. The constructors taking an internal flag, and the one taking only a File,
 * bind a ServerSocket and mark the object as the listener. start() then runs run() on this thread,
 * which accepts one connection per message, reads one UTF string and either buffers it (internal
 * mode), appends it to the output file or prints it. Constructors taking a host and port make a
 * client instead, whose write and writeHostName open a fresh socket per message through
 * getClientSocket. m_buffer is shared between the listener thread and callers of getMsgString
 * under a lock on this, and close() ends the loop.
 */
package oracle.cluster.impl.common;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.cluster.common.Cluster;
import oracle.cluster.common.CommonFactory;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.ProgressListenerException;
import oracle.cluster.common.RHPPLsnrRes;
import oracle.cluster.common.RHPPLsnrResFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gridhome.GridHomeException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.impl.remote.SecureClientImpl;
import oracle.cluster.remote.SecureClient;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Extends Thread so the accept loop in run() executes alongside the caller; a listener is started
 * by calling start() once after construction, since a Thread cannot be started twice.
 */
public class ProgressListenerImpl extends Thread implements ProgressListener {
    protected String m_hostName;
    protected int m_port;
    /**
     * Set to true only after a server socket is bound; write and writeHostName send over the
     * network only while this is false.
     */
    private boolean m_listen; // true-> listener, false -> client
    /**
     * Volatile because close() clears it from another thread while run() keeps testing it.
     */
    private volatile boolean m_isRunning = true;
    /**
     * Port 0 asks the operating system for an ephemeral port, and the same value also means that
     * no port range was given.
     */
    private static final int NULL_PORT = 0;
    /**
     * Bound only by the listening constructors; it stays null for client and file-only instances.
     */
    protected ServerSocket m_ss;
    /**
     * In a listener, true means received reports are collected in m_buffer for getMsgString rather
     * than printed or written to the file.
     */
    protected boolean m_isInternal;
    /**
     * Accumulates internal reports, each followed by a colon; it is read and written only inside
     * synchronized (this) blocks.
     */
    private StringBuffer m_buffer = new StringBuffer();
    /**
     * Operation id; when set, socket messages are prefixed with it and the connection may use TLS.
     */
    private String m_opUID;
    /**
     * When non-null, run() and write() append lines to this file instead of printing or sending
     * them.
     */
    private File m_outputFile = null;
    // Platform specific line separator
    private static final String LSEP = System.getProperty("line.separator");

    /**
     * Default constructor, performs no initialization
     * @throws ProgressListenerException
     */
    public ProgressListenerImpl() throws ProgressListenerException {
    }

    /**
     * Chains to the ephemeral-port, non-internal listener constructor, so this instance both binds
     * a server socket and appends received reports to outputFile.
     */
    public ProgressListenerImpl(File outputFile) throws ProgressListenerException {
        this(false);
        m_outputFile = outputFile;
    }

    /**
     * Binds no socket and leaves m_listen false; write() still goes to outputFile because the file
     * check comes before the socket branch, and isJobOutput only adds a trace line.
     */
    public ProgressListenerImpl(File outputFile, boolean isJobOutput)
        throws ProgressListenerException {
        m_outputFile = outputFile;
        if (isJobOutput) {
            Trace.out("Progress Listener for job");
        }
    }

    /**
     * Constructor to create a progress listener with ephemeral port
     * @param internal
     * @throws ProgressListenerException
     */
    public ProgressListenerImpl(boolean internal) throws ProgressListenerException {
        // Passing 0 for both bounds makes getSocket bind an ephemeral port.
        this(internal, NULL_PORT, NULL_PORT);
    }

    public ProgressListenerImpl(boolean internal,
                                int minport,
                                int maxport) throws ProgressListenerException {
        // Checked first because an enabled RHP progress listener overrides the port range and also
        // picks the bind address.
        boolean isRHPPlsnrEnabled = isRHPPlsnrEnabled();
        Trace.out("ProgressListenerImpl " + isRHPPlsnrEnabled);
        // When RHP progress listener is enabled we do not need port range.
        // Create the progress listener socket on port 0
        // for the RHPPProgressLsnr resource to wait on
        if (isRHPPlsnrEnabled) {
            // With both bounds zeroed, getSocket skips the range loop and binds an ephemeral port.
            minport = NULL_PORT;
            maxport = NULL_PORT;
        }

        try {

            if (isRHPPlsnrEnabled) {

                // get the private network ip address for the local
                // node from CRS config. Create the progress
                // listener socket on the given private host
                if (GridHomeFactory.getInstance().isNOGIModeEnabled()) {
                    // Without Grid Infrastructure there is no cluster configuration to read, so
                    // the local host name serves as the bind address.
                    m_hostName = InetAddress.getLocalHost().getHostName();
                }
                else {
                    CommonFactory commonFactory =
                        oracle.cluster.common.CommonFactory.getInstance();
                    Cluster clust = commonFactory.getCluster();
                    // Binding to the private-network IP makes the socket accept connections only
                    // on that interface.
                    m_hostName = clust.getIPForPrivateNetwork();
                }
            }

            // m_hostName is non-null here only when the RHP branch above set it, and then the
            // socket binds to that address.
            if (m_hostName != null) {
                InetAddress ipAddress = InetAddress.getByName(m_hostName);
                m_ss = getSocket(minport, maxport, ipAddress);
            } else {
                // Get the canonical host name
                try {
                    // With no bind address the socket listens on all local addresses; the
                    // canonical name is stored so clients know where to connect.
                    m_hostName =
                        InetAddress.getLocalHost().getCanonicalHostName();
                } catch (UnknownHostException uhe) {
                    m_hostName = oracle.ops.util.Utils.getLocalHost();
                }
                m_ss = getSocket(minport, maxport, null);
            }
            // The port actually bound, which differs from the requested 0 when an ephemeral port
            // was chosen.
            m_port = m_ss.getLocalPort();
            // this is a server socket
            m_listen = true;
            m_isInternal = internal;
            Trace.out("m_internal value is " + m_isInternal);
            Trace.out("Instantiating progress listener: Host=" + m_hostName +
                      " ;Port=" + m_port);
        } catch (IOException | ManageableEntityException e) {
            Trace.out(e.getClass().getSimpleName() + " : " + e.getMessage());
            ProgressListenerException ple = new ProgressListenerException(e);
            throw ple;
        }
    }

    /**
     * Constructor for the client where port is provided along with host
     * @param host
     * @param port
     */
    public ProgressListenerImpl(String host, int port) {
        Trace.out("Instantiating progress listener client: Host=" + host +
                  " ;Port=" + port);
        m_hostName = host;
        m_port = port;
    }

    /**
     * Constructor for the client where port and Op UID is provided along with host
     * @param host
     * @param port
     * @param opUID
     */
    public ProgressListenerImpl(String host, int port, String opUID) {
        Trace.out("Instantiating progress listener client: Host=" + host +
                  " ;Port=" + port + " ;OpUID=" + opUID);
        m_hostName = host;
        m_port = port;
        m_opUID = opUID;
    }

    /**
     * Instantiate the progress listener client using the hostname, port, and
     * an optional string of the operation UID
     * @param hostPortAndOpUID a string with format "hostname:port" or
     * "hostname:port:operation-uid".
     */
    public ProgressListenerImpl(String hostPortAndOpUID)
        throws ProgressListenerException {
        Trace.out("Instantiating progress listener client: host:port:opuid -> " +
                  hostPortAndOpUID);
        // Splits on every colon: "node1:6000" gives two parts, "node1:6000:op7" gives three, and
        // anything else, including a host that itself contains a colon, is rejected. A non-numeric
        // port makes Integer.parseInt throw NumberFormatException, which is not wrapped.
        String[] afterSplit = hostPortAndOpUID.split(":");
        if (afterSplit.length == 3) {
            m_hostName = afterSplit[0];
            m_port = Integer.parseInt(afterSplit[1]);
            m_opUID = afterSplit[2];
        } else if (afterSplit.length == 2) {
            m_hostName = afterSplit[0];
            m_port = Integer.parseInt(afterSplit[1]);
        } else {
            // Unexpected error
            ProgressListenerException ple =
                new ProgressListenerException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                              "progress-listener-hp1");
            throw ple;
        }
        Trace.out("Host=" + m_hostName + " ;Port=" + m_port +
                  " ;OpUID= " + m_opUID);
    }

    /**
     * Get the server socket 
     * @param minport
     * @param maxport
     * @param ip
     * @return the server socket
     * @throws ProgressListenerException
     * @throws IOException
     */
    private ServerSocket getSocket(int minport, int maxport, InetAddress ip)
        throws ProgressListenerException, IOException {
        ServerSocket ss = null;
        // If a valid port range has been provided try to acquire a port
        // from port range. If port range is not valid use ephemeral port.
        if (minport > NULL_PORT && maxport > NULL_PORT) {
            boolean isAvailable = false;
            IOException ie = null;

            // check for port availability
            for (int port = minport; port <= maxport; port++) {
                try {
                    if (ip == null)
                        ss = new ServerSocket(port);
                    else
                        ss = new ServerSocket(port, 0, ip);
                    isAvailable = true; // port acquired

                    // no need to continue
                    break;
                } catch (IOException e) {
                    // save the exception and try next port
                    ie = e;
                }
            }

            // check if port could not be acquired within range
            if (!isAvailable) {
                ProgressListenerException ple = null;

                // ie stays null only when the loop never ran, that is when minport is greater than
                // maxport, so the error then carries no cause.
                if (ie != null) {
                    Trace.out(ie.getClass().getSimpleName() + " : " +
                              ie.getMessage());
                    ple =
new ProgressListenerException(PrCnMsgID.TRANSFER_PORT_NOT_AVAILABLE, ie,
                                new Object[]{Integer.toString(minport),
                                             Integer.toString(maxport),
                                             m_hostName});
                } else {
                    ple =
new ProgressListenerException(PrCnMsgID.TRANSFER_PORT_NOT_AVAILABLE,
                                Integer.toString(minport),
                                Integer.toString(maxport),
                                m_hostName);
                }
                throw ple;
            }
        } else {
            // Port 0 gives an ephemeral port, read back through getLocalPort by the caller.
            if (ip == null)
                ss = new ServerSocket(NULL_PORT);
            else
                ss = new ServerSocket(NULL_PORT, 0, ip);
        }
        Trace.out("Obtained plsnr socket");
        return ss;
    }

    /**
     * Constructor for the client with hostname and port, can be used for
     * internal progress listener where write operation will be performed.
     * @param hostAndPort
     * @param isInternal
     * @throws ProgressListenerException
     */
    public ProgressListenerImpl(String hostAndPort,
                                boolean isInternal) throws ProgressListenerException {
        Trace.out("Instantiating progress listener client: host:port -> " +
                  hostAndPort);
        // Only the two-part host:port form is accepted here; an operation id is never parsed by
        // this constructor.
        String[] afterSplit = hostAndPort.split(":");
        if (afterSplit.length != 2) {
            // Unexpected error
            ProgressListenerException ple =
                new ProgressListenerException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                              "progress-listener-hp1");
            throw ple;
        }
        m_hostName = afterSplit[0];
        m_port = Integer.parseInt(afterSplit[1]);
        m_isInternal = isInternal;
        Trace.out("Host=" + m_hostName + " ;Port=" + m_port);
    }

    public void start() {
        super.start();
    }

    public String getListenerHost() {
        return m_hostName;
    }

    public int getListenerPort() {
        return m_port;
    }

    public String getListenerOpUID() {
        return m_opUID;
    }

    public String setListenerOpUID(String UID) {
        m_opUID = UID;
        return UID;
    }

    /**
     * Clearing the flag before closing the socket makes the accept() blocked in run() fail, after
     * which the loop sees the flag and exits instead of accepting again.
     */
    public void close() {
        m_isRunning = false;
        try {
            m_ss.close();
        } catch (IOException e) {
            Trace.out(e.getClass().getSimpleName() + " encountered in " +
                      e.getMessage());
        }
        Trace.out("Progress listener stopped");
    }

    public void run() {
        Trace.out("Starting progress listener...");
        while (m_isRunning) {
            Socket s = null;
            try {
                Trace.out("m_internal value in run is " + m_isInternal);
                // Blocks until a client connects; exactly one message is read from each
                // connection.
                s = m_ss.accept();
                DataInputStream dis = new DataInputStream(s.getInputStream());
                // readUTF expects the two-byte length prefix that DataOutputStream.writeUTF adds
                // in write and writeHostName.
                String report = dis.readUTF();
                if (m_isInternal) {
                    Trace.out("Inside the internal plsnr run logic.");
                    Trace.out("report is " + report);
                    if (report != null) {
                        synchronized (this) {
                            // Each report gets a trailing colon, so reports "a" and "b" accumulate
                            // as "a:b:" until getMsgString drains them.
                            m_buffer.append(report).append(":");
                        }
                    }
                } else {
                    if (m_outputFile != null) {
                        Trace.out("Updating progress listener output to file");
                        writeResultToFile(report + LSEP);
                    } else {
                        // When GRIDHOME_TIMESTAMP is set to any value, console output is prefixed
                        // with the local time in HH:mm:ss.SSS form inside parentheses.
                        String ghdiag =
                            System.getenv("GRIDHOME_TIMESTAMP");
                        if (ghdiag != null) {
                            String tim =
                                new SimpleDateFormat("HH:mm:ss.SSS").format(new Date());
                            System.out.println("(" + tim + "): " + report);
                        } else
                            System.out.println(report);
                    }
                }
            } catch (IOException | ProgressListenerException e) {
                // Errors on one connection are only traced and the loop continues; after close()
                // this is also how the blocked accept ends.
                Trace.out(e.getClass().getSimpleName() +
                          " encountered in progress listener thread " +
                          e.getMessage());
            } finally {
                // close the accepted client socket
                try {
                    // Each accepted connection is closed whether or not reading it succeeded.
                    if (s != null) {
                        s.close();
                    }
                } catch (IOException e) {
                    Trace.out(e.getClass().getSimpleName() + " close failed " +
                              e.getMessage());
                }
            }
        }
    }

    /**
     * Returns everything buffered so far; in internal mode the buffer is emptied under the same
     * lock, so a report arriving concurrently lands in this result or the next one. Outside
     * internal mode nothing is appended, so the result is empty.
     */
    public String getMsgString() {
        String msg;
        synchronized (this) {
            msg = m_buffer.toString();
            if (m_isInternal)
                m_buffer.delete(0, m_buffer.length());
        }
        return msg;
    }

    public void write(String msg) {
        write(msg, true);
    }

    public void write(String msg, boolean displayHost) {
        // Same as the three-argument form with no host, so the local canonical host name is filled
        // in where one is needed.
        write(null, msg, displayHost);
    }

    public void write(String hostName, String msg, boolean displayHost) {
        // Stays empty unless the TIMESTAMP_DETAILS preference is "true", ignoring case and
        // surrounding spaces; a failure reading preferences also leaves it empty.
        String strDate = "";
        try {
            String useTimestamp =
                GridHomeFactory.getPrefs().getProperty("TIMESTAMP_DETAILS");
            if ((useTimestamp != null) &&
                (useTimestamp.trim().equalsIgnoreCase("true"))) {
                DateFormat sdf =
                    new SimpleDateFormat(" yyyy-MM-dd HH:mm:ss.SSS z ");
                strDate = sdf.format(new Date()) + ": ";
            }
        } catch (GridHomeException e) {
            Trace.out("Ignoring GridHomeException: %s", e.getMessage());
        }

        // write the message to file
        if (m_outputFile != null) {
            try {
                Trace.out("Writing to progress listener file : " + msg);
                if (hostName == null || hostName.isEmpty())
                    hostName = InetAddress.getLocalHost().getCanonicalHostName();
                writeResultToFile(strDate + hostName + ": " + msg + LSEP);
            } catch (ProgressListenerException | UnknownHostException e) {
                Trace.out("Failed to write msg to file: " + msg + " exception: " +
                          e.getMessage());
            }
        } else if (!m_listen) {
            // write the message to given hostname and port
            try {
                Trace.out("Writing to progress listener: " + msg +
                          " host : " + m_hostName + " port : " + m_port +
                          "  m_opUID : " + m_opUID);
                // A new connection is opened for every message and closed by try-with-resources,
                // matching the listener's one message per connection.
                try (Socket clientSocket = getClientSocket()) {
                DataOutputStream outToServer =
                    new DataOutputStream(clientSocket.getOutputStream());
                if (displayHost) {
                    if (hostName == null || hostName.isEmpty())
                        hostName =
                                InetAddress.getLocalHost().getCanonicalHostName();
                    // With an operation id the line becomes "opUID:host: msg", for example
                    // "op7:node1: done", and the timestamp is left out; otherwise it is timestamp,
                    // then "host: msg".
                    if (m_opUID != null)
                        outToServer.writeUTF(m_opUID + ":" + hostName + ": " + msg);
                    else
                        outToServer.writeUTF(strDate + hostName + ": " + msg);
                } else {
                    if (m_opUID != null)
                        outToServer.writeUTF(m_opUID + ":" + msg);
                    else
                        outToServer.writeUTF(strDate + msg);
                }
                clientSocket.close();
                }
            } catch (Exception e) {
                Trace.out("Failed to write msg to listener: " + msg +
                          " exception: " + e.getMessage());
            }
        }
    }

    /**
     * Returns a client socket
     * @return the client socket
     * @throws InvalidArgsException
     * @throws SoftwareModuleException
     * @throws IOException
     */
    private Socket getClientSocket() throws InvalidArgsException,
                                            SoftwareModuleException, IOException {
        Socket clientSocket = null;
        InetAddress hostAdd = InetAddress.getByName(m_hostName);
        // InetAddress.toString() gives "name/literal" and starts with "/" only when the address
        // came from a numeric literal with no name, so a numeric address connects by InetAddress
        // while a name is passed as a string.
        boolean isInetAdd = hostAdd != null && hostAdd.toString().startsWith("/");
        GridHomeFactory gridFact = GridHomeFactory.getInstance();
        // TLS is used only for clients that carry an operation id and only when the grid home
        // reports TLS enabled; otherwise a plain socket is opened.
        if (m_opUID != null && gridFact.isTLSEnabled()) {
            SecureClient secureClient = null;
            if (isInetAdd) {
                secureClient = new SecureClientImpl(hostAdd, m_port);
            } else {
                secureClient = new SecureClientImpl(m_hostName, m_port);
            }
            clientSocket = secureClient.getClientSocket();
        } else {
            if (isInetAdd)
                clientSocket = new Socket(hostAdd, m_port);
            else
                clientSocket = new Socket(m_hostName, m_port);
        }
        return clientSocket;
    }

    /**
     * Sends only the local canonical host name followed by a colon, prefixed with "opUID:" when an
     * id is set; like write, it does nothing on a listener and only traces failures.
     */
    public void writeHostName() {
        if (!m_listen) {
            // write the message to given hostname and port
            try {
                String hname =
                    InetAddress.getLocalHost().getCanonicalHostName();
                Trace.out("Writing to progress listener: HostName " + hname);
                try (Socket clientSocket = getClientSocket()) {
                DataOutputStream outToServer =
                    new DataOutputStream(clientSocket.getOutputStream());
                if (m_opUID != null)
                    outToServer.writeUTF(m_opUID + ":" + hname + ":");
                else
                    outToServer.writeUTF(hname + ":");
                clientSocket.close();
                }
            } catch (Exception e) {
                Trace.out("Failed to write hostname to listener exception : " +
                          e.getMessage());
            }
        }
    }

    /**
     * Creates the file if it is absent, then appends result exactly as given in append mode,
     * adding no line separator of its own, so callers add LSEP; I/O failures are rethrown as
     * ProgressListenerException.
     */
    public void writeResultToFile(String result) throws ProgressListenerException {
        try {
            if (!m_outputFile.exists()) {
                m_outputFile.createNewFile();
            }

            try (FileWriter fileWriter =
                new FileWriter(m_outputFile.getAbsoluteFile(), true);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter)) {
            Trace.out("Writing " + result + " to a file " +
                      m_outputFile.getAbsoluteFile().getName());
            bufferedWriter.write(result);
            bufferedWriter.close();
            fileWriter.close();
            }

        } catch (FileNotFoundException e) {
            throw new ProgressListenerException(e);
        } catch (IOException e) {
            throw new ProgressListenerException(e);
        }
    }
    
    /**
     * Returns false when the factory or resource cannot be obtained, so a listener then keeps the
     * caller's port range and binds to all addresses.
     */
    private boolean isRHPPlsnrEnabled() {
        boolean isRHPPlsnrEnabled = false;
        try {

            RHPPLsnrResFactory resFact = RHPPLsnrResFactory.getInstance();
            RHPPLsnrRes rhpPlsnrRes = resFact.getRHPPLsnrRes();
            isRHPPlsnrEnabled = rhpPlsnrRes.isRHPPLsnrSupported();
        } catch (ProgressListenerException | NotExistsException e) {
            Trace.out(" exception in isRHPPlsnrEnabled : " + e.getMessage());
        }
        Trace.out(" is RHP progress listener enabled : " +
                  isRHPPlsnrEnabled);
        return isRHPPlsnrEnabled;
    }
    
    /**
     * Produces "host:port", the same form the host:port parsing constructors accept, so a
     * listener's string can be used to build a matching client.
     */
    public String toString()
    {
        return m_hostName + ":" + m_port;
    }
}
