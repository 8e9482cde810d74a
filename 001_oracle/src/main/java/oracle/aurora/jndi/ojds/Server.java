package oracle.aurora.jndi.ojds;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * Server module that implements an object directory
 */
public class Server {

    private static ByteArrayInputStream toBytes;
    private static ByteArrayOutputStream fromBytes;

    /**
     * Store the result of operations in streams to be sent to the RDBMS client
     * @param o object to make persistent by the client
     */
    static void commandResult(final Object o) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream(2048);
        /*
         * If the result is a Context, make the result a client
         * context that has (only) the node number
         */
        Object toStore;
        try {
            final OjdsServerContext ctx = (OjdsServerContext)o;
            final OjdsStorable ss = ctx;
            toStore = new OjdsClientContext(ss.node().longValue());
        }
        catch(SQLException e) {
            throw new IllegalStateException(
                "Unable to get longValue() of NUMBER"
            );
        }
        catch(ClassCastException ok) {
            /*
             * If the result is an OjdsBasedReference instead,
             * make the result just the Reference
             */
            try {
                final OjdsBasedReference ref = (OjdsBasedReference)o;
                toStore = ref.asReference();
            }
            catch(ClassCastException ok2) {
                /*
                 * Keep as-is
                 */
                toStore = o;
            }
        }
        catch(NamingException ne) {
            throw new IllegalStateException(
                "Could not create client context:" + ne.getMessage()
            );
        }
        try {
            final ObjectOutputStream oos = new ObjectOutputStream(os);
            oos.writeObject(toStore);
            oos.close();
        }
        catch(IOException ie) {
            ie.printStackTrace();
            throw new IllegalStateException("Unable to continue");
        }
        toBytes = new ByteArrayInputStream(os.toByteArray());
    }

    /**
     * Execute a command requested by the RDBMS client
     * @return false if the command failed with a NamingException
     */
    public static boolean execute() {
        try {
            final ByteArrayInputStream is =
                new ByteArrayInputStream(fromBytes.toByteArray());
            fromBytes = null;
            final ObjectInputStream ois = new ObjectInputStream(is);

            final Command command = (Command)ois.readObject();
            toBytes = null;
            command.execute();
            return true;
        }
        /*
         * These would be events that are within the control of the protocol
         * being implemented. Bind errors, look up errors, etc.
         */
        catch(NamingException e) {
            commandResult(e);
            return false;
        }
        /*
         * Anything unexpected at this stage is by definition either
         * a protocol breakdown or some such fatal error. Die as quickly
         * as possible.  Otherwise, we have trouble syncing with responses.
         */
        catch(Exception e) {
            e.printStackTrace();
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * Client calls this to get an array of bytes of an
     * arbitrary size.  Gets as much as possible but
     * no more than 2048.
     * @return array of bytes to write to RDBMS client
     */
    public static byte[] read() throws IOException {
        if(toBytes == null)return new byte[0];
        final byte[] bytes = new byte[2048];
        final int bs = toBytes.read(bytes);
        if(bs == -1) {
            toBytes = null;
            return new byte[0];
        }
        final byte[] returnBytes = new byte[bs];
        System.arraycopy(bytes, 0, returnBytes, 0, bs);
        return returnBytes;
    }

    /**
     * Client calls this to write an array of bytes
     * @param bytes array of bytes to write from RDBMS client
     */
    public static void write(final byte[] bytes) throws IOException {
        if(fromBytes == null) {
            fromBytes = new ByteArrayOutputStream(2048);
        }
        fromBytes.write(bytes);
    }
}
