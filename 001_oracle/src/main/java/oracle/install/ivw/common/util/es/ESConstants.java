package oracle.install.ivw.common.util.es;

/**
 * Fixed command name and default path for the Exascale xsh tool.
 */
public class ESConstants {
    /**
      * ls command name.
      */
     public static final String XSH_LS_COMMAND = "ls";

    /**
     * Default path for the Exascale BIN.
     */
    public static final String XSH_CMD_DEFAULT_PATH =
        "/opt/oracle/dbserver/dbms/bin/xsh";

    public ESConstants() {
        super();
    }
}
