package oracle.install.common.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

/**
 * The <code>LoggingUtil</code> class contains utility methods to support Logging
 */
public class LoggingUtil {
	
	private static final String LOGGING_PROPERTIES = "logging.properties";
	private static final String FILE_PATTERN = "java.util.logging.FileHandler.pattern";
	private static final String BASE_LOGGER = "";
	final static String format = "[%1$tF %1$tT] [%2$-7s] %3$s %n";
	private static final String FILE_COUNT = "java.util.logging.FileHandler.count";
	private static final String FILE_LIMIT = "java.util.logging.FileHandler.limit";
	/**
	 * 50 * 1024 * 1024 = 52428800 bytes per file. Used when the configuration gives no valid
	 * limit.
	 */
	private static final int DEF_FILE_LIMIT = 50 * 1024 * 1024; //50MB
	private static final int DEF_FILE_COUNT = 3;
	private static final Logger logger = Logger.getLogger(LoggingUtil.class.getName());
	
	private static volatile String loggerFile = null;
	private static File logDir = null;
	
	private LoggingUtil() { }

	/**
	 * 
	 * @return get logs directory
	 */
	public static File getLogDir() {
		// Defaults lazily to ~/logs. initLogger later replaces it with the log file's parent
		// directory.
		if (logDir == null) {
			logDir = new File(System.getProperty("user.home"), "logs");
		}
		return logDir;
	}
		
	/**
	 * Set the given logs directory and use it as is.
	 * @param logDirLoc
	 */
	public static void setLogDir(File logDirLoc) {
		if (logDirLoc == null) {
			throw new NullPointerException("Log directory can not be null");
		}
		logDir = logDirLoc;
	}
	
	/**
	 * @return
	 *     get the complete log file.
	 */
	public static String getLogFile() {
        // Before initLogger, falls back to the configured FileHandler pattern, which may be null.
        return loggerFile != null ? loggerFile
                : LogManager.getLogManager().getProperty(FILE_PATTERN);
    }		
	/**
	 * Set log level and file pattern for the log.
	 * @param logFile : logFile to log
	 * @param level : level as Level
	 *    Log levels : SEVERE, WARNING, INFO, CONFIG, FINE, FINER and FINEST
	 * @throws IOException : If we are not able to append to the log
	 */
	public static String initLogger(File logFile, Level level) throws IOException {
        return initLogger(logFile, level, true);
    }
	
	/**
     * Set log level and file pattern for the log.
     * 
     * @param logFile : logFile to log
     * @param level : level as Level
     *            Log levels : SEVERE, WARNING, INFO, CONFIG, FINE, FINER and FINEST
     * @param append : true means appending to file
     */
    public static String initLogger(File logFile, Level level, boolean append) throws IOException {
        logFile = validateLogFile(logFile);
        try {
            // readConfiguration resets the LogManager, dropping existing handlers. That is why the
            // levels and the file handler are set only after it.
            try (InputStream is = ResourceUtil.getResourceFile(LOGGING_PROPERTIES)) {
                LogManager.getLogManager().readConfiguration(is);
            }
        } catch (Exception e) {
            // logging.properties is optional; keep the current configuration
        }
        Logger.getGlobal().setLevel(Level.OFF); // Note : Disable the global logger
        Logger.getLogger(BASE_LOGGER).setLevel(level);
        // The handler's limit and count are read from the configuration loaded just above.
        addFileHandler(logFile, level, append);
        loggerFile = handlerFileName(String.format(logFile.getAbsolutePath(), new Date()));
        // Keeps getLogDir in step with the actual file, so rename() moves the log within the same
        // directory.
        logDir = new File(loggerFile).getParentFile();
        logger.info("Log file initialized : " + loggerFile);
        return loggerFile;
    }

	private static File validateLogFile(File logFile) throws IOException {
		File dir = logFile.getAbsoluteFile().getParentFile();
		// A directory that cannot be created raises a RuntimeException, while an unwritable
		// directory raises an IOException.
		if(!dir.exists() && !dir.mkdirs()) {
			throw new RuntimeException("Could not make directory for logFile : "+logFile.getAbsolutePath());
		}
		if(!dir.canWrite()) {
			throw new IOException("Directory not writeable : "+logFile.getAbsolutePath());
		}
		return logFile;
	}

    private static String handlerFileName(String file) {
        boolean hasGeneration = file.contains("%g");
        file = file.replace("%g", "0").replace("%u", "0");
        if (intValue(FILE_COUNT, DEF_FILE_COUNT) > 1 && !hasGeneration) {
            file = file + ".0";
        }
        return file;
    }

    private static void addFileHandler(File logFile, Level level, boolean append) throws IOException {
        try {
            String fileName = logFile.getAbsolutePath();
            // The path is a format string with the current date as argument 1, e.g.
            // "install_%1$tF.log" gets today's date. Any other % must be a valid specifier.
            String file = String.format(fileName, new Date());
            FileHandler fh = new FileHandler(file, intValue(FILE_LIMIT, DEF_FILE_LIMIT),
                    intValue(FILE_COUNT, DEF_FILE_COUNT), append);
            fh.setLevel(level);
            Logger.getLogger(BASE_LOGGER).addHandler(fh);
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Exception setting up logging", e);
            // Every setup failure, including a bad format, reaches the caller as an IOException.
            throw new IOException("Exception setting up logging "+e);
        }
    }
    
    /**
     * A missing or non-numeric value falls back to the default, e.g. a limit of "abc" gives
     * 52428800.
     */
    private static int intValue(String name, int def) {
        String val = LogManager.getLogManager().getProperty(name);
        if (val == null) {
            return def;
        }
        try {
            return Integer.parseInt(val);
        } catch (NumberFormatException e) {
            return def;
        }
    }
    
    public static void rename(String oldName, String newName) {
        String logName = getLogFile();
        try {
            if(logName == null || newName == null) {
                return;
            }
            logName = new File(logName).getName();
            // Skips the move when the name already starts with newName, so a repeated call does
            // not rename again. replace swaps every occurrence of oldName.
            if (!logName.startsWith(newName)) {
                logName = logName.replace(oldName, newName);
                logName = new File(getLogDir(), logName).getAbsolutePath();
                logger.info("Renaming log to " + logName);
                Path temp = Files.move(Paths.get(getLogFile()), Paths.get(logName));
                loggerFile = temp.toString();
            }
        } catch (Exception e) {
            // Any failure, including a null oldName, is only logged and leaves loggerFile
            // unchanged.
            logger.warning("Unale to rename " + getLogFile() + " to " + logName);
        }
    }

}
