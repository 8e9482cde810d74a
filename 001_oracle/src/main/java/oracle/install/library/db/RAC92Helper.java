package oracle.install.library.db;

import java.io.File;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.install.commons.system.process.AbstractLineProcessor;

/**
 * Holds static constants and a scratch-path helper.
 */
public class RAC92Helper
{
    private static final Logger     logger                  = Logger.getLogger(RAC92Helper.class.getName());

    /**
     * This is read lazily from the system property. While the property is unset it stays null, so
     * getScratchPathExtBin returns a path starting with "null".
     */
    private static String SCRATCH_PATH = null;

    /* ORACM lib names */
    public  static final String[]   libsORACM               = { "libcmdll.so", "libwddapi.so" };

    /**
     * Collects the output lines of a command into a single space separated
     * string.
     */
    private static class CMDLineParser extends AbstractLineProcessor
    {
        private String   outStore    = null;
        private boolean  appendNewline = false;
        
        CMDLineParser()
        {
            outStore = new String("");
        }
        
        public void processLine(String line, int lineNumber)
        {
            // The newline is added before the separating space. Example: lines "a" and "b" give
            // "a\n b\n ".
            if (appendNewline)
            {
                line = line + "\n";
            }
            // Every line is followed by a space. Example: lines "a" and "b" give "a b ".
            outStore = outStore + line + " ";
        }
    }

    public static final Properties RAC92statusDirs = new Properties();
    static
    {
        RAC92statusDirs.put("CL", "CL");
        // The key and value differ only for "901".
        RAC92statusDirs.put("901", "9014");
        RAC92statusDirs.put("9201", "9201");
        RAC92statusDirs.put("9204", "9204");
    }

    /**
     * Returns the ext/bin directory below the installer scratch area, taken
     * from the oracle.installer.scratchPath system property.
     * @return The ext/bin directory in the scratch area.
     */
    static String getScratchPathExtBin()
    {
        if (SCRATCH_PATH == null)
            SCRATCH_PATH = System.getProperty("oracle.installer.scratchPath");
        return SCRATCH_PATH + File.separator + "ext" + File.separator + "bin";
    }

}
