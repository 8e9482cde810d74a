package oracle.install.asm.util.kfod;

import java.util.logging.Logger;

import oracle.install.asm.util.ASMUtilityErrorCode;
import oracle.install.commons.system.process.AbstractLineProcessor;

/**
 * Reads the output of a kfod operation line by line. A line that reports an error of the ASM
 * instance sets the error code (ORA-01031: access denied; ORA-01034 or ORA-15077: the instance is
 * not running) and the lines after it are not read; any other non-blank line goes to parseLine.
 */
abstract class KFODOpOutputParser extends AbstractLineProcessor {

    private static final Logger logger = Logger.getLogger(KFODOpOutputParser.class.getName());
    private ASMUtilityErrorCode errorCode;

    public void processLine(String line, int lineNumber) {
        if (errorCode != null || line == null || line.trim().length() == 0) {
            return;
        }
        logger.fine(line);
        if (line.indexOf("ORA-01031") >= 0) {
            errorCode = ASMUtilityErrorCode.ASM_ACCESS_DENIED;
        } else if (line.indexOf("ORA-01034") >= 0 || line.indexOf("ORA-15077") >= 0) {
            errorCode = ASMUtilityErrorCode.ASM_INSTANCE_DOWN;
        } else if (line.startsWith("KFOD-")) {
            logger.warning(line);
        } else {
            parseLine(line);
        }
    }

    public abstract void parseLine(String line);

    public ASMUtilityErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * A size column: the number of MB, which kfod may follow by the unit.
     */
    static long parseSize(String token) {
        return Long.parseLong(token.replaceAll("(?i)mb$", ""));
    }
}
