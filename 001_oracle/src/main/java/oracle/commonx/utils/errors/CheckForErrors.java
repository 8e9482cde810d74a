package oracle.commonx.utils.errors;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commonx.logger.UpgLogger;
import oracle.commons.pojo.CommonJob;

/**
 * Scans what a database tool printed (or wrote to a log) for errors: lines with ORA-, SP2-,
 * PLS- or CATCTL- codes. Codes the job was told to ignore ("ORA-00942" or "00942") do not count.
 */
public class CheckForErrors {

    private static final Pattern ERROR = Pattern.compile("\\b(ORA|SP2|PLS|CATCTL|CATCON)-(\\d{4,5})\\b");

    private final String oracleHome;
    private final String sid;
    private final UpgLogger logger;
    private final List<String> ignoreErrors;
    private final CommonJob<?, ?, ?> job;

    public CheckForErrors(String oracleHome, String sid, UpgLogger logger, List<String> ignoreErrors) {
        this(oracleHome, sid, logger, ignoreErrors, null);
    }

    public CheckForErrors(String oracleHome, String sid, UpgLogger logger, List<String> ignoreErrors,
                          CommonJob<?, ?, ?> job) {
        this.oracleHome = oracleHome;
        this.sid = sid;
        this.logger = logger;
        this.ignoreErrors = ignoreErrors == null ? new ArrayList<>() : new ArrayList<>(ignoreErrors);
        this.job = job;
    }

    private boolean ignored(String prefix, String code) {
        for (String i : ignoreErrors) {
            String t = i.trim();
            if (t.equalsIgnoreCase(prefix + "-" + code) || t.equals(code)) {
                return true;
            }
        }
        return false;
    }

    public CheckForErrorsStatus checkBuf(String buffer) {
        return checkBuf(null, buffer);
    }

    /**
     * @param conName the container the output is of, for the log (null for the database)
     */
    public CheckForErrorsStatus checkBuf(String conName, String buffer) {
        List<String> found = new ArrayList<>();
        if (buffer != null) {
            for (String line : buffer.split("\\R")) {
                Matcher m = ERROR.matcher(line);
                while (m.find()) {
                    if (!ignored(m.group(1), m.group(2))) {
                        found.add(line.trim());
                        break;
                    }
                }
            }
        }
        if (!found.isEmpty()) {
            logger.warn("[" + sid + (conName == null ? "" : "/" + conName) + (job == null ? "" : " job " + job.getJobId())
                + "] errors in the output of " + oracleHome + ": " + found);
        }
        return new CheckForErrorsStatus(found.isEmpty() ? 0 : 1, found);
    }

    /**
     * Scans a log file; a file that cannot be read counts as an error.
     */
    public CheckForErrorsStatus checkFile(String conName, String file) {
        try {
            return checkBuf(conName, new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            logger.warn("Cannot read " + file, e);
            List<String> err = new ArrayList<>();
            err.add(file + ": " + e.getMessage());
            return new CheckForErrorsStatus(1, err);
        }
    }
}
