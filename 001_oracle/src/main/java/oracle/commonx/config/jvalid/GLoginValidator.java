/*
 * Checks the glogin.sql of the source and target homes line by line and breaks the rule on the
 * first home whose file holds a command or cannot be read.
 */
package oracle.commonx.config.jvalid;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import oracle.commons.pojo.CommonConfig;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;

/**
 * The start file of the database's command-line client (sqlplus/admin/glogin.sql) of the source and target homes must hold
 * no commands, only comments: a command there changes the output the tool reads.
 */
public final class GLoginValidator extends AbstractValidable<CommonConfig> {

    private GLoginValidator(UpgLogger logger) {
        // A broken result here does not stop the later rules.
        super(logger, "GLV_SUMMARY", false);
    }

    @SuppressWarnings("unchecked")
    public static <CONFIG extends CommonConfig> Validable<CONFIG> newInstance(UpgLogger logger) {
        // The double cast lets one instance serve any config type that extends CommonConfig.
        return (Validable<CONFIG>) (Validable<?>) new GLoginValidator(logger);
    }

    @Override
    public boolean appliesTo(CommonConfig config, DeployMode mode) {
        return true;
    }

    @Override
    public boolean isValidSetup(CommonConfig config, DeployMode mode) {
        for (String home : new String[] {config.getSourceHome(), config.getTargetHome()}) {
            // An unset home has nothing to check.
            if (home == null || home.equals("N/A")) {
                continue;
            }
            Path glogin = Paths.get(home, "sqlplus", "admin", "glogin.sql");
            // A home without the file passes.
            if (!Files.isRegularFile(glogin)) {
                continue;
            }
            List<String> commands = new ArrayList<>();
            try {
                for (String line : Files.readAllLines(glogin, StandardCharsets.UTF_8)) {
                    String t = line.trim();
                    // Blank lines and lines starting with -- or REM in any case count as comments;
                    // "set pagesize 0" would be collected as a command.
                    if (!t.isEmpty() && !t.startsWith("--") && !t.toUpperCase().startsWith("REM")) {
                        commands.add(t);
                    }
                }
            } catch (IOException e) {
                return broken("GLV_UNREADABLE", glogin);
            }
            if (!commands.isEmpty()) {
                // Every command of the file is named, joined by "; ".
                return broken("GLV_COMMANDS", glogin, String.join("; ", commands));
            }
        }
        return true;
    }
}
