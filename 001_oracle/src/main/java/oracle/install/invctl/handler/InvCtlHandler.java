/*
 * Generic base for command handlers, typed by their configuration and result classes. initialize
 * applies the configured log directory when one is set. Subclasses fill the protected result
 * field, and result() returns it as is, which is null until it is set. Static helpers write JSON
 * text to files and build timestamped file names.
 */
package oracle.install.invctl.handler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.common.Handler;
import oracle.install.common.Result;
import oracle.install.common.util.LoggingUtil;
import oracle.install.inventory.util.InventoryUtil;

public abstract class InvCtlHandler<T extends InvCtlConfig, K extends InvCtlResult> implements Handler {

    private static Logger logger = Logger.getLogger(InvCtlHandler.class.getName());

    protected static String JSON    = ".json";
    protected T             config  = null;
    protected K             result  = null;

    protected InvCtlHandler(T config) {
        this.config = config;
    }

    public boolean initialize() {
        if (config.getLogDir() != null) {
            LoggingUtil.setLogDir(config.getLogDir());
        }

        return true;
    }

    public Result result() {
        return result;
    }

    /**
     * Returns false rather than throwing, both for null data and on any IOException, so callers
     * must check the flag. The text is encoded with the platform default charset, and an existing
     * file is overwritten.
     */
    protected static boolean save(File file, String data) {
        if (data == null) {
            return false;
        }

        try {
            logger.log(Level.INFO, "Saving json result to file : " + file);
            Files.write(file.toPath(), data.getBytes());
            return true;
        }
        catch (IOException e) {
            return false;
        }
    }

    protected static boolean save(File dir, String file, String data) {
        if (data == null) {
            return false;
        }

        File f = new File(dir, file);
        return save(f, data);
    }

    /**
     * Builds the name, an underscore, the current timestamp from InventoryUtil, then the
     * extension, for example with JSON as ext.
     */
    protected static String getTimeStampName(String name, String ext) {

        return name + "_" + InventoryUtil.getCurrentTimeStamp() + ext;
    }

}
