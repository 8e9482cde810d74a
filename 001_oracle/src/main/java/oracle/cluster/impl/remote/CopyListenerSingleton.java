/*
 * Runs one shared copy listener on a server socket and hands an accepted client to a copy handler
 * chosen by a registered token. getInstance builds the listener once, then maps each caller's
 * token to a file path in a shared concurrent map. run accepts a single connection and passes it
 * to handleClientRequests. That method reads one line, checks its fixed key and token through
 * verifyMessageContainsKeyAndToken, looks up the file path, picks an action from the same line,
 * and runs the matching handler on its own thread while it waits. A token is removed once a
 * request carrying it has been processed, whether or not the copy succeeded.
 */
package oracle.cluster.impl.remote;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.PatternSyntaxException;

import oracle.cluster.remote.CopyListener;
import oracle.cluster.remote.CopyListenerException;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * Invoke the copy listener, which would run as a thread.
 */
public class CopyListenerSingleton extends CopyListenerImpl
{
    
    /**
     * Shared static state set only by the constructor, which getInstance runs once, so a different
     * socket passed to a later getInstance call is never used.
     */
    private static ServerSocket m_srvSocket;
    
    private static final int SOCKET_TIMEOUT = 600000;   //10 minutes
    private static final int COPY_TIMEOUT = 100000;
    
    /**
     * Maps each registered token to the file path a client holding that token may copy. It is
     * concurrent because getInstance adds entries while the listener thread looks them up and
     * removes them.
     */
    private static Map<String, String> m_tokenFilePathMap = null;
    private static CopyListenerSingleton m_copyListner = null;

    /**
     * filePath and token are not stored here; getInstance registers them right after construction.
     * The map is created here, so it exists before that first put.
     */
    private CopyListenerSingleton( ServerSocket socket, String filePath, String token) throws CopyListenerException
    {
        super(socket, socket.getLocalPort());
        m_srvSocket = socket;
        m_tokenFilePathMap = new ConcurrentHashMap<String, String>();
        Trace.out("Created copy listener with host " + getHostName() + 
                " and port " + getPort() + " ...");
    }

    /**
     * Serves one connection per call: accept blocks until a client connects, the request is
     * handled, and run returns. Failures are only traced and never rethrown to the caller.
     */
    @Override 
    public void run()
    {
        Trace.out("Starting copy listener ...");
        
        Socket clientSocket = null;
        
        try
        {
            Trace.out("CopyListener - Listening for a connection ...");
            clientSocket = m_srvSocket.accept();
            Trace.out("CopyListener - Accepted a connection");
            
            // In milliseconds, 600000 ms is 10 minutes. It is set on the server socket after
            // accept has already returned, so it bounds later accept calls on that socket, not the
            // current one.
            m_srvSocket.setSoTimeout(SOCKET_TIMEOUT);
            handleClientRequests(clientSocket);
        }
        catch( IOException e )
        {
            Trace.out("IOException: " + e.getMessage());
        }
        catch( CopyListenerException e )
        {
            Trace.out("CopyListenerException: " + e.getMessage());
        }
    }

    /**
     * Method to handle the client requests sent to this copy listener.
     * 
     * @throws CopyListenerException 
     */
    private void handleClientRequests(Socket clientSocket) throws CopyListenerException
    {
        InputStream clientSocketInputStream = null;
        OutputStream clientSocketOutputStream = null;

        BufferedReader clientSocketReader = null;
        PrintWriter clientSocketWriter = null;
        
        Thread copyThread = null;
        
        String token = null;
        
        try{
            clientSocketInputStream = clientSocket.getInputStream();
            clientSocketOutputStream = clientSocket.getOutputStream();
            clientSocketReader = new BufferedReader(new InputStreamReader(clientSocketInputStream));
            clientSocketWriter = new PrintWriter(clientSocketOutputStream, true);
            
            String msg = null;
            String filePath = null;
            
            // Only one line is read here. A closed stream gives null, and the request then ends
            // with nothing done.
            if( (msg = clientSocketReader.readLine()) != null )
            {
                Trace.out("Received message : " + msg);
                
                // Verify the message to be in the right format
                try
                {
                    verifyMessageContainsKeyAndToken(msg);
                    Trace.out("Verified that the message contained key and Token...");
                    
                    // Index 2 exists because the check above requires at least three fields; for
                    // example "KEY;==;A;==;T1" yields the token "T1".
                    String msgToken = msg.split(";==;")[2];
                    Trace.out("Received Token ID : " + msgToken);
                    
                    // A token that was never registered, or was already used by an earlier
                    // request, has no entry. The request is then refused before any action is
                    // chosen.
                    filePath = m_tokenFilePathMap.get(msgToken);
                    if (filePath == null)
                    {
                        Trace.out("CopyListener-handleClientRequests Token not registered");
                        throw new CopyListenerException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                "CopyL-verifyMessage05");
                    }
                    token = msgToken;
                    Trace.out("File Path : " + filePath);
                }
                catch (CopyListenerException e) {
                    Trace.out("Message is invalid. Terminating ...");
                    throw new CopyListenerException(e);
                }
                
                
                Trace.out("Looking for type of action to be done by listener");
                
                CopyListener.ActionType actionType = null;
                
                // Find the type of action to be done by this client
                try
                {
                    actionType = getActionTypeFromMsg(msg);
                }
                catch (CopyListenerException e)
                {
                    Trace.out("Error in getting action type");
                    throw new CopyListenerException(e);
                }
                
                Trace.out("Action type to be performed: " + actionType.toString());
                
                switch (actionType)
                {
                case COPYFROMME:
                    CopyFromMeHandler copyFromMe = new CopyFromMeHandler(msg, 
                            clientSocketInputStream, clientSocketOutputStream, filePath);
                    // The handler receives the raw socket streams and the registered path. Joining
                    // makes this method wait for the copy to end before finally removes the token.
                    copyThread = new Thread(copyFromMe);
                    copyThread.start();

                    copyThread.join();
                    break;
                    
                case COPYTOME:
                    CopyToMeHandler copyToMe = new CopyToMeHandler(msg, 
                            clientSocketInputStream, clientSocketOutputStream, filePath);
                    copyThread = new Thread(copyToMe);
                    copyThread.start();
                    
                    copyThread.join();
                    break;
                // Any other action type leaves copyThread null, so finally closes the streams
                // itself.
                default:
                    break;
                }
            }
        }
        catch (IOException | InterruptedException e)
        {
            Trace.out("IOException: " + e.getMessage());
            throw new CopyListenerException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, e,
                    new Object[]{"CopyListenerSingleton-handleClientRequests"});
        }
        finally
        {
            // Removing the token makes it single-use: a second request with the same token fails
            // the lookup unless getInstance registers it again. The token is only set after a
            // successful lookup, so a rejected message removes nothing.
            synchronized (this) {
                if (token != null) {
                    m_tokenFilePathMap.remove(token);
                }     
            }
            // The streams are closed here only when no copy handler was started. Once started, they
            // were handed to the copy handler.
            if (token == null || copyThread == null) {
                try
                {
                    if (clientSocketInputStream != null)
                    {                                           
                        clientSocketInputStream.close();
                    }
                }
                catch (IOException ioe)
                {
                    Trace.out("Ignorng error in closing input stream");
                }
                
                try
                {
                    if (clientSocketOutputStream != null)
                    {
                        clientSocketOutputStream.close();
                    }
                }
                catch (IOException ioe)
                {
                    Trace.out("Ignorng error in closing output stream");
                }
            }
        }
        
    }
    
    
    /**
     * Verify the message to contain the special key and the token and it to be in the
     * right format
     * @param msg
     * @throws CopyListenerException 
     */
    private void verifyMessageContainsKeyAndToken(String msg) throws CopyListenerException
    {
        // A null, blank or separator-free line is rejected first, so the split below always has at
        // least one separator to work with.
        if ((msg == null) || msg.trim().isEmpty() || !msg.contains(";==;"))
        {
            Trace.out("CopyListener-verifyMessageContainsKeyAndToken Invalid Message");
            throw new CopyListenerException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                    "CopyL-verifyMessage01");
        }
        else
        {
            try
            {
                // String.split drops trailing empty fields, so "KEY;==;A;==;" yields two elements
                // and fails the length check, just as "KEY;==;A" does. The first field must equal
                // the fixed key exactly, with no trimming.
                String [] vals = msg.split(";==;");
                String key = vals[0];
                if (!key.equals("qrm750k7aJFb"))
                {
                    Trace.out("CopyListener-verifyMessageContainsKeyAndToken Key not present");
                    throw new CopyListenerException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                            "CopyL-verifyMessage02");
                }
                else if (vals.length < 3 || vals[2] == null || vals[2].isEmpty())
                {
                    Trace.out("CopyListener-verifyMessageContainsKeyAndToken Token not present");
                    throw new CopyListenerException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                            "CopyL-verifyMessage03");
                }
                else 
                    return;
            }
            catch (PatternSyntaxException pse)
            {
                Trace.out("CopyListener-verifyMessageContainsKeyAndToken PSE: " + pse.getMessage());
                throw new CopyListenerException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                        "CopyL-verifyMessage04");
            }
        }
    }


    public static synchronized CopyListenerSingleton getInstance(
            ServerSocket socket, String filePath, String token) throws CopyListenerException {
        // Only the first call builds the listener; later calls return the same instance. Every
        // call, including the first, then adds its token and path to the map, so one listener can
        // serve several pending tokens.
        if (m_copyListner == null) {
            m_copyListner = new CopyListenerSingleton(socket, filePath, token);
        } 
        // Register the token so that the same copy listener can be used
        // with a different token as well; the listener is retained for reuse

        m_tokenFilePathMap.put(token, filePath);
        return m_copyListner;
    }
}
