/*
 * Shared base for the ACFS clone and snapshot client and listener. It holds the wire constants,
 * the acfsutil arguments and error codes, and close helpers that trace failures instead of
 * throwing. StreamReader drains a stream on its own thread, and RequestMessages defines the
 * numeric request ids. ClientRequestMessage builds and parses requests of the form
 * key:===:id;===;arg1;===;arg2. A client calls generateClientRequestMsg, and the listener then
 * checks the key with verifyKeyInClientMsg before reading the request id and arguments. A
 * StreamReader can share a Semaphore with its creator, so the creator can wait until reading has
 * finished.
 */
package oracle.cluster.impl.deployment.acfsclone;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.regex.PatternSyntaxException;

import javax.net.ssl.SSLSocket;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.deployment.acfsclone.ACFSCloneSnapshotException;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.trace.Trace;

abstract class ACFSCloneSnapshot {
    // common used constants among abstract acfs ops class, client and listener
    // shared key expected in client requests
    static final String[] KEYS = { "<listener-key>" };

    static final String CLONESNAP_MSG_ACK1 = "ack1";
    static final String CLONESNAP_MSG_ACK2 = "ack2";
    static final String CLONESNAP_MSG_ACK3 = "ack3";
    static final String CLONESNAP_MSG_INVALID_KEY = "invalid key";
    static final String CLONESNAP_MSG_ERR1 = "err1";
    /**
     * Separates the request id and each argument, while ":===:" separates the key from the
     * request. Both are passed to String.split as regular expressions and contain no
     * metacharacters, so they match literally.
     */
    static final String CLONESNAP_CMD_DELIMITER = ";===;";
    static final String INVALID_MSG = "invalid";
    static final String ACFSUTL_ARG_SNAP = "snap";
    static final String ACFSUTL_ARG_CLONE = "duplicate";
    static final String ACFSUTL_ARG_INCCLONE = "-i";
    static final String ACFSUTL_ARG_NONROOT = "-n";
    static final String ACFSUTL_ARG_APPLY = "apply";
    static final String ACFSUTL_ARG_CREATE = "create";
    static final String ACFSUTL_HIDDENARG_OVERRIDE = "-O";
    static final String ACFSUTL_HIDDENARG_OVERRIDEGRP = "OverrideGroup=";
    static final String ACFSUTL_HIDDENARG_OVERRIDEUSR = "OverrideUser=";

    /**
     * Sentinel line at which StreamReader stops reading; the sentinel itself is not kept in the
     * buffer.
     */
    static final String EOT = "==end of transmission==";
    static final String LINE_SEPARATOR = System.getProperty("line.separator");

    static final int NO_TIMEOUT = 0;
    static final int CMD_SUCCESS = 0;

    static final int NUM_SRC_PERMITS = 2;
    static final int NUM_DST_PERMITS = 1;

    static final String ACFSUTIL_SNAP_NOT_EXIST = "ACFS-03051";
    static final String ACFSUTIL_INVALID_MOUNT_PATH = "ACFS-03044";
    static final String ACFSUTIL_SNAP_ALREADY_EXISTS = "ACFS-03050";
    static final String ACFSUTIL_DST_FS_NOT_EMPTY = "ACFS-05031";
    static final String ACFSUTIL_CLONE_TARGET_MODIFIED = "ACFS-05905";
    static final String ACFSUTIL_SNAP_RO = "ACFS-05902";


    /**
     * The close helpers accept null and trace an IOException rather than propagate it, so cleanup
     * code can call them without its own try block.
     */
    void closeInputStream(InputStream in) {
        if (in == null) {
            return;
        }

        try {
            in.close();
            Trace.out("ACFSCloneSnapshot-closeInStream : closed input stream");
        } catch (IOException ioe) {
            Trace.out("ACFSCloneSnapshot-closeInStream-IOE : " + ioe);
        }
    }

    void closeOutputStream(OutputStream out) {
        if (out == null) {
            return;
        }

        try {
            out.close();
            Trace.out("ACFSCloneSnapshot-closeOutStream : closed output stream");
        } catch (IOException ioe) {
            Trace.out("ACFSCloneSnapshot-closeOutStream-IOE : " + ioe);
        }
    }

    void closeSocket(Socket socket) {
        if (socket == null) {
            return;
        }

        try {

            // Only plain sockets are half-closed first, which signals end of stream to the peer
            // before the full close. A failure in that step is traced and the close still goes
            // ahead.
            if (!(socket instanceof SSLSocket)) {
                Trace.out("Attempting to shutdwon non SSL Socket");
                try {
                    socket.shutdownOutput();
                    Trace.out(" Shutdown NON SSL Socket");
                } catch (IOException sioe) {
                    Trace.out("ACFSCloneSnapshot-closeSocket-shutdown-IOE : " + sioe);
                }
            }

            socket.close();

            Trace.out("ACFSCloneSnapshot-closeSocket : closed socket");
        } catch (IOException ioe) {
            Trace.out("ACFSCloneSnapshot-closeSocket-IOE : " + ioe);
        }
    }

    /**
     * Collects every line of a stream into a buffer on the thread that runs it. The accessors are
     * synchronized so another thread can read the text and the success flag.
     */
    class StreamReader implements Runnable {
        private InputStream m_input;
        private StringBuilder m_buf;
        private boolean m_isSuccess = false;
        // acquired on construction, released once reading has finished
        private Semaphore m_sema = null;

        StreamReader(InputStream input) {
            m_input = input;
            m_buf = new StringBuilder();
            setSuccess(false);
        }

        /**
         * The permit is taken here, in the creating thread, and given back at the end of run. A
         * later acquire on the same semaphore therefore blocks until reading is done. If the
         * acquire is interrupted, the exception is rethrown and no permit is held.
         */
        StreamReader(InputStream input, Semaphore copyWait)
                throws InterruptedException {
            this(input);
            try {
                m_sema = copyWait;
                m_sema.acquire();
            } catch (InterruptedException ie) {
                Trace.out("StreamReader-IE : " + ie);
                throw ie;
            }
        }

        private synchronized void setSuccess(boolean isSuccess) {
            m_isSuccess = isSuccess;
        }

        synchronized boolean isSuccess() {
            return m_isSuccess;
        }

        private synchronized void appendString(String line) {
            // Each line is stored with the platform separator, so lines "a" and "b" give "a\nb\n"
            // on Linux, always ending in a separator.
            m_buf.append(line + LINE_SEPARATOR);
        }

        synchronized String getString() {
            return m_buf.toString();
        }

        @Override
        public void run() {
            String line;
            try {
                BufferedReader inReader = new BufferedReader(
                    new InputStreamReader(m_input));
                // Stops at end of stream or at the EOT line, whichever comes first; both count as
                // success.
                while ((line = inReader.readLine()) != null) {
                    if (EOT.equals(line)) {
                        break;
                    }
                    appendString(line);
                }

                // Reached only when no IOException occurred. On an error, isSuccess stays false
                // and the text read so far remains in the buffer.
                setSuccess(true);
                Trace.out("StreamReader : Exiting successfully");
            } catch (IOException ioe) {
                Trace.out("StreamReader-IOE1 : " + ioe);
            } finally {
                // Released in finally so that a waiting thread is freed even when reading fails.
                if (m_sema != null) {
                    m_sema.release();
                }
            }
        }
    }

    /**
     * Numeric request ids, sent as the first field of a client request after the key.
     */
    enum RequestMessages {
        APPLY_NONINC_CLONE(100),
        APPLY_INC_CLONE(101),
        CREATE_RW_SNAP(102),
        CREATE_RWCHILD_SNAP(103),
        CONVERT_SNAP2RO(104);

        private final int value;

        RequestMessages(int newValue) {
            value = newValue;
        }

        int getValue() {
            return value;
        }

        /**
         * Returns the id, so appending a member to a request yields the number. For example,
         * CREATE_RW_SNAP becomes "102", which getEnumMember turns back into the member.
         */
        @Override
        public String toString() {
            return Integer.toString(value);
        }

        /**
         * A non-numeric id such as "abc" fails in parseInt and is reported as an
         * ACFSCloneSnapshotException.
         */
        static RequestMessages getEnumMember(String id)
                throws ACFSCloneSnapshotException {
            try {
                return getEnumMember(Integer.parseInt(id));
            } catch (NumberFormatException nfe) {
                Trace.out("ACFSCloneSnapshot-RequestMessages-NFE : " + nfe);
                throw new ACFSCloneSnapshotException(
                    PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, nfe,
                    new Object[] { "ACFSCloneSnapshot-RequestMessages-" +
                        "invalid request id" });
            }
        }

        static RequestMessages getEnumMember(int id)
                throws ACFSCloneSnapshotException {
            // Linear search over the five members. An id with no member, such as 105, ends in an
            // exception rather than null.
            for (RequestMessages msg : RequestMessages.values()) {
                if (msg.getValue() == id) {
                    return msg;
                }
            }

            throw new ACFSCloneSnapshotException(
                PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                "ACFSCloneSnapshot-RequestMessages-" +
                "invalid request id");
        }
    }

    class ClientRequestMessage {
        // client codes
        String generateClientRequestMsg(String lsnrKey, String... args)
                throws InvalidArgsException {
            // At least one argument, the request id, is required. For key K and args "102",
            // "/mnt", "s1", the result is "K:===:102;===;/mnt;===;s1".
            if (args.length == 0) {
                throw new InvalidArgsException(
                    PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                    "ClientRequestMessage-generateClientRequestMsg");
            }

            StringBuilder cmd = new StringBuilder();

            cmd.append(args[0]);
            for (int i = 1; i < args.length; i++) {
                cmd.append(CLONESNAP_CMD_DELIMITER);
                cmd.append(args[i]);
            }

            return generateClientMsg2Lsnr(cmd.toString(), lsnrKey);
        }

        String generateClientMsg2Lsnr(String msg, String lsnrKey) {
            // <key>:===:<msg>
            return lsnrKey + ":===:" + msg;
        }

        /**
         * Returns true or throws; it never returns false, so callers only need to handle the
         * exception.
         */
        boolean verifyKeyInClientMsg(String msg, String lsnrKey)
                throws InvalidArgsException {
            String clientKey = getKeyFromClientMsg(msg);

            if (!clientKey.equals(lsnrKey)) {
                throw new InvalidArgsException(
                    PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                    "ClientRequestMessage-verifyKey");
            }

            return true;
        }

        String getKeyFromClientMsg(String msg) throws InvalidArgsException {
            // Messages without the key separator are rejected before any splitting.
            if ((msg == null) || msg.trim().isEmpty() ||
                    !(msg.contains(":===:"))) {
                throw new InvalidArgsException(
                    PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                    "ClientRequestMessage-getKey");
            }

            String key = "";

            try {
                // <key>:===:<msg>
                String[] vals = msg.split(":===:");
                // The key is whatever precedes the first ":===:".
                key = vals[0];
            } catch (PatternSyntaxException pse) {
                Trace.out("ClientRequestMessage-getKey-PSE : " + pse);
                throw new InvalidArgsException(
                    PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, pse,
                    new Object[] { "ClientRequestMessage-getKey" });
            }

            return key;
        }

        RequestMessages getReqIDFromClientMsg(String msg)
                throws InvalidArgsException {
            // Also requires the argument delimiter, so a request made of an id with no argument is
            // rejected here.
            if ((msg == null) || msg.trim().isEmpty() ||
                    !(msg.contains(":===:")) ||
                    !(msg.contains(CLONESNAP_CMD_DELIMITER))) {
                throw new InvalidArgsException(
                    PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                    "ClientRequestMessage-getReqIDFromClientMsg");
            }

            // Index 1 is the text after the first ":===:" up to any second one, and its first
            // field is the request id. For example, "K:===:102;===;/mnt" gives CREATE_RW_SNAP.
            String req = msg.split(":===:")[1];
            String[] reqArgs = req.split(CLONESNAP_CMD_DELIMITER);
            RequestMessages reqID = null;

            try {
                // An unknown or non-numeric id is rewrapped as an InvalidArgsException.
                reqID = RequestMessages.getEnumMember(reqArgs[0]);
            } catch (ACFSCloneSnapshotException acse) {
                Trace.out("ClientRequestMessage-getReqIDFromClientMsg-ACSE : " +
                    acse);
                throw new InvalidArgsException(
                    PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, acse,
                    new Object[] { "ClientRequestMessage-getReqIDFromClient" +
                        "Msg" });
            }

            return reqID;
        }

        List<String> getArgsFromClientMsg(String msg)
                throws InvalidArgsException {
            if ((msg == null) || msg.trim().isEmpty() ||
                    !(msg.contains(":===:")) ||
                    !(msg.contains(CLONESNAP_CMD_DELIMITER))) {
                throw new InvalidArgsException(
                    PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                    "ClientRequestMessage-getArgsFromClientMsg-illegal " +
                    "argument");
            }

            // <key>:===:<request id>;===;<arg1>;===;<arg2>...
            String req = msg.split(":===:")[1];
            String[] reqArgs = req.split(CLONESNAP_CMD_DELIMITER);

            // String.split drops trailing empty fields, so "K:===:102;===;" yields only "102" and
            // is rejected as having no arguments.
            if (reqArgs.length < 2) {
                throw new InvalidArgsException(
                    PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                    "ClientRequestMessage-getArgsFromClientMsg-invalid " +
                        "argument");
            }

            // Arguments are returned in their original order, without the request id.
            List<String> args = new ArrayList<String>();
            for (int i = 1; i < reqArgs.length; i++) {
                args.add(reqArgs[i]);
            }

            return args;
        }

    }

}
