/*
 * Holds the shared settings of the transfer utility: a tracing switch, a 64 KB buffer size, retry
 * and error limits, and the tokens that frame commands and replies. Each command or reply token is
 * written as "<length>word"; for example "mkdir" becomes "<5>mkdir", so a reader can learn how
 * many characters to take before it reads them. The Connection enum gives readable status text for
 * a node's link, and the Status enum gives the three-way outcome used when setting include and
 * exclude lists.
 */
package oracle.cluster.deployment.ractrans;

import java.io.File;

import oracle.ops.mgmt.trace.Trace;

/*
 * Collection of constants used throughout this utility.
 */

public class RACTransferConstants {
    /* Public constant */
    public static final String LOCALHOST = "localhost";

    /* RACTrans Environment Variables */
    static final String RACTRANS_BINPATH = "SRVM_RACTRANS_BINPATH";

    /* RACTrans Trace constants */
    static final boolean VERBOSE_TRACING = Trace.isLevelEnabled(1) || System.getenv("ORA_RACTRANS_DEBUG") != null ||
                                           System.getProperty("ORA_RACTRANS_DEBUG") != null;

    /* Misc constants */
    private static final int SIZE_IN_KB = 64;
    /**
     * 64 * 1024 = 65536 bytes.
     */
    static final int BUFFER_SIZE = (SIZE_IN_KB * 1024);
    static final String NEW_LINE = System.getProperty("line.separator");
    /**
     * Because this is null, it can only be compared with ==; calling a method on it throws
     * NullPointerException.
     */
    static final String END_OF_FILE = null;
    static final byte NULL_BYTE = (byte)0;
    static final int MAX_NUM_OF_SYMLINKS_TO_FOLLOW = 20;
    static final int TRANSFER_ERROR_THRESHOLD = 25;
    static final int TRANSFER_MAX_ERROR_REPORT = 2;
    static final String QUALIFIED_CLASSNAME_IN_SRVM_JAR = "oracle.cluster.deployment.ractrans.RACTransfer";
    static final String RACTRANS_BIN_FILENAME = "ractrans";
    static final String BINARY_DIR_RELATIVE_TO_HOME = "srvm" + File.separator + "admin";
    static final String DATE_FORMAT_NOW = "yyyy_MM_dd--HH-mm-ss-SSS";
    static final String TEMP_DIR_NAME_WITHOUT_DATE = "tempRACTrans_";

    static final String COMMAND_IDENTIFIER_LEFT = "<";
    static final String COMMAND_IDENTIFIER_RIGHT = ">";
    static final String NAME_LENGTH_IDENTIFIER_LEFT = "<";
    static final String NAME_LENGTH_IDENTIFIER_RIGHT = ">";
    static final String LINKDEST_NAME_LENGTH_IDENTIFIER_LEFT = "<";
    static final String LINKDEST_NAME_LENGTH_IDENTIFIER_RIGHT = ">";
    /**
     * Permission and write-length values are wrapped by "[m" or "[l" and "]", so they cannot be
     * confused with the angle-bracket length prefixes.
     */
    static final String PERMISSION_IDENTIFIER_LEFT = "[m";
    static final String PERMISSION_IDENTIFIER_RIGHT = "]";
    static final String WRFILE_LENGTH_IDENTIFIER_LEFT = "[l";
    static final String WRFILE_LENGTH_IDENTIFIER_RIGHT = "]";

    /* Commands */
    static final String MKDIR_COMMAND = "mkdir";
    /**
     * Evaluates to "<5>mkdir"; the length comes from the command word itself, so renaming the
     * command keeps the prefix correct.
     */
    static final String MKDIR_IDENTIFIER = COMMAND_IDENTIFIER_LEFT + MKDIR_COMMAND.length() + COMMAND_IDENTIFIER_RIGHT + MKDIR_COMMAND;

    static final String MKLINK_COMMAND = "mklink";
    /**
     * Evaluates to "<6>mklink".
     */
    static final String MKLINK_IDENTIFIER = COMMAND_IDENTIFIER_LEFT + MKLINK_COMMAND.length() + COMMAND_IDENTIFIER_RIGHT + MKLINK_COMMAND;

    /**
     * "<0>", a zero-length token that closes one command.
     */
    static final String END_OF_COMMAND_IDENTIFIER = COMMAND_IDENTIFIER_LEFT + "0" + COMMAND_IDENTIFIER_RIGHT;

    /**
     * Evaluates to "<0><4>quit"; here the 4 is written by hand rather than taken from
     * "quit".length(), so it must be updated if the word changes.
     */
    static final String END_OF_ALL_COMMANDS_IDENTIFIER = END_OF_COMMAND_IDENTIFIER + COMMAND_IDENTIFIER_LEFT + 4 + COMMAND_IDENTIFIER_RIGHT + "quit";

    static final String WRFILE_COMMAND = "wrfile";
    /**
     * Evaluates to "<6>wrfile".
     */
    static final String WRFILE_IDENTIFIER = COMMAND_IDENTIFIER_LEFT + WRFILE_COMMAND.length() + COMMAND_IDENTIFIER_RIGHT + WRFILE_COMMAND;

    static final String OK_MESSAGE = "OK";
    static final String REPLY_LENGTH_IDENTIFIER_LEFT = "<";
    static final String REPLY_LENGTH_IDENTIFIER_RIGHT = ">";
    /**
     * Evaluates to "<2>OK", the framed acknowledgement.
     */
    static final String OK_IDENTIFIER = REPLY_LENGTH_IDENTIFIER_LEFT + OK_MESSAGE.length() + REPLY_LENGTH_IDENTIFIER_RIGHT + OK_MESSAGE;

    /* Error handling */
    static final String ERROR_MSG_FORMAT = "\"{0}\" cannot be created. --> Reason: {1}";
    /**
     * Text used for the {1} reason in the error message format when no other reason is known.
     */
    static final String DEFAULT_ERROR_MSG = "unknown";

    /* Useful for server-client connections */
    static final char IPADDR_PORT_SEPARATOR_CHAR = ':';

    /**
     * The labels are padded to the same width so that their values line up in a column when
     * printed.
     */
    static final String SERVER_PORT_LABEL = "Server Port       : ";
    static final String SERVER_IPADDR_LABEL = "Server IP Address : ";
    static final String SERVER_HOSTNAME_LABEL = "Server Host Name  : ";
    static final String CLIENT_PORT_LABEL = "Client Port       : ";
    static final String CONNECTION_STATUS_LABEL = "Connection Status : ";
    static final String NODE_ID_LABEL = "Node ID           : ";

    /**
     * Each constant carries display text, and toString returns that text instead of the constant's
     * name, so CONNECTION_LOST prints as "Disconnected".
     */
    enum Connection {
        NOT_CONNECTED("Not Connected"),
        CONNECTION_ALIVE("Connected"),
        CONNECTION_LOST("Disconnected"),
        COMMAND_ERROR("Command Error"),
        SENDING_DATA("Sending Data"),
        SUCCESSFUL_TRANSFER("Successful Transfer"),
        UNSUCCESSFUL_TRANSFER("Unsuccessful Transfer");

        private String m_value;

        Connection(String value) {
            m_value = value;
        }

        @Override
        public String toString() {
            return m_value;
        }
    }

    /**
     * Outcome returned by the list setters in the core: SUCCESSFUL when the file was parsed,
     * PARTIALLY_SUCCESSFUL when parsing raised a warning, and UNSUCCESSFUL when there was no file.
     */
    enum Status {
        SUCCESSFUL,
        PARTIALLY_SUCCESSFUL,
        UNSUCCESSFUL
    }
}
