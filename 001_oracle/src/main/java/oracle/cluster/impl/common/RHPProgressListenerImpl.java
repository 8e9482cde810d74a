/*
 * Runs a single server that receives progress messages over a socket and forwards them to
 * registered clients. The constructor reads the port from the listener resource, opens a plain or
 * TLS server socket, sets the running flag and publishes the local host name on the resource.
 * run() accepts connections and passes each one to a single-thread executor, so connections are
 * handled one at a time in the order they were accepted. Each connection carries one UTF string:
 * STOP, UNREGISTER, REGISTER, or "<id>:<message>", which is forwarded to the host:port registered
 * under that id.
 */
package oracle.cluster.impl.common;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import oracle.cluster.common.ProgressListenerException;
import oracle.cluster.common.RHPPLsnrRes;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.impl.remote.SecureServerImpl;
import oracle.cluster.remote.SecureServer;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Implementation class to handle RHP progress messages
 * 
 */
public class RHPProgressListenerImpl extends ProgressListenerImpl {

    /**
     * Static flag read by the accept loop and cleared by stopRHPProgressListener; volatile so the
     * loop sees the change made from a handler thread.
     */
    public static volatile boolean isListenerOn = false;

    /**
     * Maps a numeric client id to its "host:port" text; entries are added by REGISTER messages and
     * removed by UNREGISTER or stop.
     */
    private HashMap<Integer, String> idHostPortMap =  new HashMap<>();

    private static RHPProgressListenerImpl m_instance = null;

    /**
     * A single worker thread, so handlers, and the map updates they make, run one after another.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    private RHPProgressListenerImpl() throws ProgressListenerException {

        super();
        try {
            RHPPLsnrResFactoryImpl rplrFact = RHPPLsnrResFactoryImpl
                    .getInstance();
            RHPPLsnrRes rhpPlsnrResource = rplrFact.getRHPProgressLsnr();

            // The port comes from the resource's PORT attribute, while the host is this machine's
            // canonical name rather than the resource's HOST.
            m_port = rhpPlsnrResource.getPort();
            m_hostName = InetAddress.getLocalHost().getCanonicalHostName();

            GridHomeFactory gridFact = GridHomeFactory.getInstance();
            if (gridFact.isTLSEnabled()) {
                Trace.out("TLS is enabled , using secure server for RHPPLSR");
                SecureServer sServer = null;
                String ghsHost = null;
                try {
                    GridHomeServer ghs = gridFact.getGridHomeServer();
                    List<Node> ghsNodes = ghs.crsResource().fetchRunningNodes();
                    // The first node running the grid home server is taken as its host; if none is
                    // running or the lookup fails, ghsHost stays null.
                    if (ghsNodes.size() != 0) {
                        ghsHost = ghsNodes.get(0).getName();
                    }
                } catch (CRSException | NodeException e) {
                    Trace.out("ignore exception : " + e.getMessage());
                }
                Trace.out("ghsHost is " + ghsHost);
                Trace.out(" m_hostname " + m_hostName );
                // The secure server variant depends on whether the local host
                // is the one running the grid home server.
                if (ghsHost != null && !ghsHost.equals(m_hostName.split("\\.")[0])) {
                    // The canonical name is cut at the first dot before comparing, so
                    // "hostA.domain" is compared as "hostA".
                    sServer = new SecureServerImpl(m_port);
                }
                else {
                    sServer = new SecureServerImpl(m_port, false);
                }
                m_ss = sServer.getServerSocket();
            } else {
                m_ss = new ServerSocket(m_port);
            }
            // The flag is set only after the server socket is open. setHost then publishes this
            // host so that clients building sockets from the resource connect here.
            isListenerOn = true;
            Trace.out("Instantiating RHP progress listener: " + "Host="
                    + m_hostName + " ;Port=" + m_port);
            rhpPlsnrResource.setHost(m_hostName);

        } catch (IOException | SoftwareModuleException
                | NotExistsException e) {
            Trace.out("Exception occured in RHPProgressListenerImpl :  " + e.getMessage());
            throw new ProgressListenerException(e);
        }
    }

    /**
     * Lazily creates the single instance under the class lock; if construction throws, m_instance
     * stays null and the next call tries again.
     */
    public static synchronized RHPProgressListenerImpl getInstance()
            throws ProgressListenerException {

        if (null == m_instance) {
            m_instance = new RHPProgressListenerImpl();
        }
        return m_instance;
    }

    // Accepts connections until stopped; each connection is handled on the executor.
    @Override
    public void run() {

        while (isListenerOn) {
            try {
                // Blocks until a client connects. After stop closes m_ss, accept throws an
                // IOException, which is traced, and the loop ends because the flag is now false.
                Socket clientSocket = m_ss.accept();
                Trace.out("Accepted Client Address - "
                        + clientSocket.getInetAddress().getHostName());
                ClientServiceThread cliThread = new ClientServiceThread(
                        clientSocket);
                executor.execute(cliThread);
                
            } catch (IOException ioe) {
                Trace.out(
                        "Exception encountered on accept. Ignoring." + ioe.getMessage());
            }
        }

    }

    /**
     * Clears the flag first so the accept loop exits once closing the socket unblocks accept;
     * already queued handlers may still run after executor.shutdown().
     */
    public void stopRHPProgressListener() {
        Trace.out("Stopping RHP progress listener");
        isListenerOn = false;
        try {
            m_ss.close();
            executor.shutdown();
        } catch (IOException ioe) {
            Trace.out("Exception occured on close connection. Ignoring.");
        }
        idHostPortMap.clear();
    }

    /**
     * For "REGISTER: 42: hostB: 7000", split gives ["REGISTER", " 42", " hostB", " 7000"]. The id
     * becomes 42 and the stored value is "hostB: 7000", because trim leaves the inner space in
     * place. An id that is already present is not overwritten.
     */
    public void registerProgressListener(String clientMsg) {
        String[] afterSplit = clientMsg.split(":");
        int id = Integer.parseInt(afterSplit[1].trim());
        String hostPort = afterSplit[2] + ":" + afterSplit[3];
        Trace.out(" register progress listener with id :" + id
                + " and Host:Port as : " + hostPort);
        if (!idHostPortMap.containsKey(id)) {
            synchronized (this) {
                idHostPortMap.put(id, hostPort.trim());
            }
        }
    }

    public void unRegisterProgressListener(String clientMsg) {
        String[] afterSplit = clientMsg.split(":");
        if (afterSplit[1] != null) {
            // For "UNREGISTER: 42", the id is 42; removing an unknown id changes nothing.
            int id = Integer.parseInt(afterSplit[1].trim());
            Trace.out(" unRegister progress listener with id :" + id);
            synchronized (this) {
                idHostPortMap.remove(id);
            }
        }
    }

        /**
         * Handles exactly one accepted connection: it reads one frame, dispatches it by prefix,
         * then closes the connection.
         */
        class ClientServiceThread extends Thread {
            Socket clientSocket;

            public ClientServiceThread() {}

            ClientServiceThread(Socket s) {
                clientSocket = s;
            }

            @Override
            public void run() {

                DataInputStream in = null    ;
                Trace.out("Accepted Client Address - "
                        + clientSocket.getInetAddress().getHostName());
                try {
                    in = new DataInputStream(clientSocket.getInputStream());

                    // Reads one length-prefixed UTF string, the format that writeUTF produces on
                    // the client side.
                    final String clientMsg = in.readUTF();
                    Trace.out(" RHP Client message : " + clientMsg);

                    // A STOP frame from any client shuts down the whole listener, not just this
                    // connection.
                    if(clientMsg.startsWith("STOP")){
                        stopRHPProgressListener();
                    } else if(clientMsg.startsWith("UNREGISTER")){
                        unRegisterProgressListener(clientMsg);
                    } else if(clientMsg.startsWith("REGISTER")){
                        registerProgressListener(clientMsg);
                    } else {
                        // Message format is "<id>:<message>"
                        int index = clientMsg.indexOf(":");
                        // Splits at the first colon only, so "42:50% done: copying" gives id "42"
                        // and message "50% done: copying".
                        String id = clientMsg.substring(0,index);
                        String message = clientMsg.substring(index + 1);

                        final String hostAndPort = idHostPortMap.get(new Integer(
                                id));

                       /*If the host:port is available then go ahead*/
                        if (hostAndPort != null) {
                            // A new ProgressListenerImpl is built for each message, aimed at the
                            // host:port registered for that id; messages for unregistered ids are
                            // dropped.
                            final ProgressListenerImpl plsnr = new ProgressListenerImpl(
                                    hostAndPort);
                            plsnr.write(message, false);
                        }
                    }

                }
                catch(ProgressListenerException ple){
                    Trace.out("ProgressListenerException encountered in RHP progress listener thread");
                }
                catch(IOException e){
                    Trace.out("IOException encountered in RHP progress listener thread");
                }
                finally{
                    // Runs whether handling succeeded or failed, so both the stream and the client
                    // socket are closed every time.
                    try {
                        if (in != null) {
                            in.close();
                        }
                        clientSocket.close();
                    } catch (IOException ioe) {
                        Trace.out("Failed to write mfessage to listener ");
                    }
                }
            }
        }
    }
