package oracle.upgrade.autoupgrade.drain;

import java.util.Optional;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherHelperEngine;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;

/**
 * The drain step of Windows: the database's service of the source home is stopped (which stops
 * the database) and deleted, and the service of the target home is created and started.
 */
public class WindowsWork extends BackBone implements DrainStep {
    private final Language lang = Language.getInstance();
    private final UpgLogger logger;
    private final DispatcherHelperEngine engine;
    private String errorMessage = null;

    public WindowsWork(final UpgLogger logger, final DispatcherHelperEngine engine, final int jobId) {
        setJobId(jobId);
        this.logger = logger;
        this.engine = engine;
    }

    @Override
    public void executeStep() throws AutoUpgException {
        try {
            engine.windowsWork();
        } catch (AutoUpgException e) {
            errorMessage = e.getStatusErrorMsg();
            logger.error(lang.entxt("FAILED_DRAIN", e.getMessage()), e);
            throw e;
        }
    }

    @Override
    public String getMessage() {
        return lang.txt("STOPPING_WINDOWS_SERVICE", "");
    }

    @Override
    public Optional<String> getErrorMessage() {
        return Optional.ofNullable(errorMessage);
    }
}
