/*
 * Parses the output of a launched SRVCTL command one line at a time for detectASM, which then
 * reads getErrorCode and isAsmPresent. The first decisive line wins because it sets
 * stopProcessing: PROC-32 records INTERNAL_ERROR, and a line containing running marks ASM present.
 */
package oracle.install.asm.util.impl;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.util.ASMUtilityErrorCode;
import oracle.install.commons.system.process.AbstractLineProcessor;

class SRVCTLOpOutputParser extends AbstractLineProcessor {
  private static final Logger logger = Logger.getLogger(SRVCTLOpOutputParser.class.getName());
  private boolean stopProcessing = false;
  private ASMUtilityErrorCode errorCode;
  private boolean asmPresent;

  public void processLine(String line, int lineNumber) {

    if (!this.stopProcessing) {
      if (line.indexOf("PROC-32") != -1) {
        this.errorCode = ASMUtilityErrorCode.INTERNAL_ERROR;
        this.stopProcessing = true;
      } else {
        logger.log(Level.INFO, "Parsing {0}", line);

        if(line != null && line.trim().length() != 0) {
            // Both patterns need a character on each side, so "ASM is running on n1" matches but a
            // line starting with running does not; "not running" also means present.
            if (line.matches(".+not running.+")) {
              this.asmPresent = true;
              this.stopProcessing = true;
            } else if (line.matches(".+running.+")) {
              this.asmPresent = true;
              this.stopProcessing = true;
            }
        } else {
            // A blank line before any match resets the flag to false.
            this.asmPresent = false;
        }
      }
    }
  }


    /**
     * @return the errorCode
     */
    public ASMUtilityErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * @param errorCode the errorCode to set
     */
    public void setErrorCode(ASMUtilityErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isAsmPresent() {
        return asmPresent;
    }

}
