package oracle.upgrade.autoupgrade.utils.wallet;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.autoupgrade.postupgrade.NetworkFile;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * The TDE wallet of a job's database, as the network configuration of a home points to it: the
 * ENCRYPTION_WALLET_LOCATION (or WALLET_LOCATION) of its sqlnet.ora, else the default folder
 * &lt;ORACLE_BASE&gt;/admin/&lt;db unique name&gt;/wallet (the home when there is no base).
 */
public class Wallet {

    private static final Pattern LOCATION = Pattern.compile(
        "^\\s*(ENCRYPTION_WALLET_LOCATION|WALLET_LOCATION)\\s*=.*?DIRECTORY\\s*=\\s*([^)\\s]+)",
        Pattern.CASE_INSENSITIVE | Pattern.DOTALL | Pattern.MULTILINE);

    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private final int jobId;
    private final ExecutionEnv sourceEnv;
    private final ExecutionEnv targetEnv;

    public Wallet(UpgradeConfig uc, UpgLogger logger, int jobId) {
        this(uc, logger, jobId, ExecutionEnv.getSourceEnv(uc), ExecutionEnv.getEnv(uc, ExecutionEnv.SelectDB.TARGET));
    }

    public Wallet(UpgradeConfig uc, UpgLogger logger, int jobId, ExecutionEnv sourceEnv, ExecutionEnv targetEnv) {
        this.uc = uc;
        this.logger = logger;
        this.jobId = jobId;
        this.sourceEnv = sourceEnv;
        this.targetEnv = targetEnv;
    }

    /**
     * @return the job context key under which the path of a wallet file copied for the instance
     * is kept (for the restore to remove it), e.g. WALLET_EWALLET_ORCL_orcl1
     */
    public static String getContextKey(UpgradeConfig uc, Instance instance,
                                       oracle.upgrade.autoupgrade.utils.rollback.RollBackList item) {
        return item.createPrefix(uc.getSID() + "_" + instance.getInstanceName());
    }

    public ExecutionEnv getSourceEnv() {
        return sourceEnv;
    }

    public ExecutionEnv getTargetEnv() {
        return targetEnv;
    }

    private Path sqlnet(ExecutionEnv env) {
        String tnsAdmin = env.getTNSAdmin().orElse(Paths.get(env.getOracleHome(), "network", "admin").toString());
        return Paths.get(tnsAdmin, NetworkFile.SQLNET.val());
    }

    private String readSqlnet(ExecutionEnv env) {
        Path f = sqlnet(env);
        try {
            return Files.exists(f) ? new String(Files.readAllBytes(f), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            logger.warn("Cannot read " + f, e);
            return "";
        }
    }

    /**
     * The wallet folder of the environment's home for the job's database, with $ORACLE_SID,
     * $ORACLE_BASE and $ORACLE_HOME in it replaced.
     */
    public String getWalletLocation(ExecutionEnv env) {
        Matcher m = LOCATION.matcher(readSqlnet(env));
        String location;
        if (m.find()) {
            location = m.group(2);
        } else {
            String base = env.getEnvValue(ExecutionEnv.EnvVar.ORACLE_BASE).orElse(env.getOracleHome());
            location = Paths.get(base, "admin", uc.getDbUniqueName(), "wallet").toString();
        }
        location = location.replace("$ORACLE_SID", uc.getSID()).replace("${ORACLE_SID}", uc.getSID())
            .replace("$ORACLE_HOME", env.getOracleHome()).replace("${ORACLE_HOME}", env.getOracleHome());
        String base = env.getEnvValue(ExecutionEnv.EnvVar.ORACLE_BASE).orElse(null);
        if (base != null) {
            location = location.replace("$ORACLE_BASE", base).replace("${ORACLE_BASE}", base);
        }
        logger.info("[job " + jobId + "] wallet location of " + env.getOracleHome() + ": " + location);
        return location;
    }

    /**
     * Makes the target's sqlnet.ora (in the target environment's TNS_ADMIN) point to the source
     * wallet when it names no wallet location, for the instance on this node.
     */
    public void modifySqlNetLocally(Instance instance) throws IOException {
        Path target = sqlnet(targetEnv);
        String text = Files.exists(target) ? new String(Files.readAllBytes(target), StandardCharsets.UTF_8) : "";
        if (LOCATION.matcher(text).find()) {
            logger.info(target + " already names a wallet location");
            return;
        }
        String sourceLocation = getWalletLocation(sourceEnv);
        if (instance != null && instance.getInstanceName() != null && !instance.getInstanceName().equals("N/A")) {
            sourceLocation = sourceLocation.replace(uc.getSID(), instance.getInstanceName());
        }
        List<String> lines = new ArrayList<>();
        if (!text.isEmpty()) {
            lines.add(text.endsWith("\n") ? text.substring(0, text.length() - 1) : text);
        }
        lines.add(String.format(Locale.ROOT,
            "ENCRYPTION_WALLET_LOCATION=(SOURCE=(METHOD=FILE)(METHOD_DATA=(DIRECTORY=%s)))", sourceLocation));
        Files.createDirectories(target.getParent());
        Files.write(target, lines, StandardCharsets.UTF_8);
        logger.info(target + " points to the wallet " + sourceLocation);
    }
}
