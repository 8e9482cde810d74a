/*
 * Runs "sc query" on the source database's configured service and takes a non-zero exit code as a
 * missing service. appliesTo limits the check to Windows, to deploy mode, and to configurations
 * that name a source service. An interrupted or failed launch of sc counts as missing too.
 */
package oracle.commonx.config.jvalid;

import oracle.commons.context.Constants;
import oracle.commons.pojo.CommonConfig;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;

/**
 * On Windows a database runs as a service; the service of the source database must exist before
 * a job changes the database.
 */
public final class WindowsServiceAvailability extends AbstractValidable<CommonConfig> {

    private WindowsServiceAvailability(UpgLogger logger) {
        super(logger, "WSA_SUMMARY", false);
    }

    @SuppressWarnings("unchecked")
    public static <CONFIG extends CommonConfig> Validable<CONFIG> newInstance(UpgLogger logger) {
        return (Validable<CONFIG>) (Validable<?>) new WindowsServiceAvailability(logger);
    }

    @Override
    public boolean appliesTo(CommonConfig config, DeployMode mode) {
        return Constants.IS_WINDOWS && mode.isDeploy() && config.getSourceService().isPresent();
    }

    @Override
    public boolean isValidSetup(CommonConfig config, DeployMode mode) {
        // The empty default is used only when the check runs without appliesTo, which requires a
        // service.
        String service = config.getSourceService().orElse("");
        try {
            // The output is discarded because only the exit code decides the result.
            Process p = new ProcessBuilder("sc", "query", service).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (p.waitFor() != 0) {
                return broken("WSA_MISSING", service);
            }
            return true;
        } catch (InterruptedException e) {
            // The interrupt flag is set again so the caller still sees it.
            Thread.currentThread().interrupt();
            return broken("WSA_MISSING", service);
        } catch (java.io.IOException e) {
            return broken("WSA_MISSING", service);
        }
    }
}
