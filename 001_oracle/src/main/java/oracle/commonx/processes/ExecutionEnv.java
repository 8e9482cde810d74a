package oracle.commonx.processes;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Pattern;

import oracle.commons.pojo.CommonConfig;
import oracle.commonx.logger.UpgLogger;

/**
 * The environment a tool of a home runs in: the home, the SID, the base and the network and
 * directory configuration folders, and which database of a job (source, target, target CDB) it
 * reaches.
 */
public class ExecutionEnv implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Which database of a job a tool reaches. */
    public enum SelectDB {
        SOURCE, TARGET, TARGET_CDB
    }

    /** The variables this environment sets for a process. */
    public enum EnvVar {
        ORACLE_HOME, ORACLE_SID, ORACLE_BASE, TNS_ADMIN, LDAP_ADMIN, SQLPATH, TNS
    }

    private final Map<EnvVar, String> values;
    private final SelectDB selectDB;
    private final String workDir;

    private ExecutionEnv(ExecutionEnvBuilder b) {
        this.values = new EnumMap<>(b.values);
        this.selectDB = b.selectDB;
        // Without a folder of its own a process starts in the system's temporary folder.
        this.workDir = b.workDir != null ? b.workDir : System.getProperty("java.io.tmpdir");
    }

    /**
     * Builds an environment for one home.
     */
    public static class ExecutionEnvBuilder {
        private final Map<EnvVar, String> values = new EnumMap<>(EnvVar.class);
        private SelectDB selectDB = SelectDB.SOURCE;
        private String workDir = null;

        public ExecutionEnvBuilder(String oracleHome) {
            values.put(EnvVar.ORACLE_HOME, oracleHome);
        }

        /**
         * Starts from the environment of the given database of a job, to change some of it.
         */
        public ExecutionEnvBuilder(CommonConfig config, SelectDB selectDB) {
            ExecutionEnv env = getEnv(config, selectDB);
            values.putAll(env.values);
            this.selectDB = env.selectDB;
            this.workDir = env.workDir;
        }

        private ExecutionEnvBuilder set(EnvVar var, String value) {
            // "N/A" is what the configuration gives for a value it does not have.
            if (value != null && !value.equals("N/A")) {
                values.put(var, value);
            }
            return this;
        }

        public ExecutionEnvBuilder oracleSid(String sid) {
            return set(EnvVar.ORACLE_SID, sid);
        }

        public ExecutionEnvBuilder oracleBase(String base) {
            return set(EnvVar.ORACLE_BASE, base);
        }

        public ExecutionEnvBuilder tnsAdmin(String dir) {
            return set(EnvVar.TNS_ADMIN, dir);
        }

        public ExecutionEnvBuilder ldapAdmin(String dir) {
            return set(EnvVar.LDAP_ADMIN, dir);
        }

        /**
         * The folder scripts are looked up in (SQLPATH) and processes start in.
         */
        public ExecutionEnvBuilder setEnvPath(String dir) {
            workDir = dir;
            return set(EnvVar.SQLPATH, dir);
        }

        public ExecutionEnvBuilder selectDB(SelectDB selectDB) {
            this.selectDB = selectDB;
            return this;
        }

        public ExecutionEnv build() {
            return new ExecutionEnv(this);
        }
    }

    /**
     * The environment of the given database of a job.
     */
    public static ExecutionEnv getEnv(CommonConfig config, SelectDB selectDB) {
        switch (selectDB) {
            case TARGET:
                return workDir(new ExecutionEnvBuilder(config.getTargetHome()).oracleSid(config.getSid())
                        .oracleBase(config.getTargetBase()).tnsAdmin(config.getTargetTnsAdminDir())
                        .ldapAdmin(config.getTargetLdapAdminDir()).selectDB(selectDB), config).build();
            case TARGET_CDB:
                return workDir(new ExecutionEnvBuilder(config.getTargetHome())
                        .oracleSid(config.getOptionalTargetCdb().orElse(null))
                        .oracleBase(config.getTargetBase()).tnsAdmin(config.getTargetTnsAdminDir())
                        .ldapAdmin(config.getTargetLdapAdminDir()).selectDB(selectDB), config).build();
            default:
                return getSourceEnv(config);
        }
    }

    public static ExecutionEnv getSourceEnv(CommonConfig config) {
        return workDir(new ExecutionEnvBuilder(config.getSourceHome()).oracleSid(config.getSid())
                .oracleBase(config.getSourceBase()).tnsAdmin(config.getSourceTnsAdminDir())
                .ldapAdmin(config.getSourceLdapAdminDir()).selectDB(SelectDB.SOURCE), config).build();
    }

    /**
     * Processes of a job start in the job's temporary directory, once the job has its directories.
     */
    private static ExecutionEnvBuilder workDir(ExecutionEnvBuilder b, CommonConfig config) {
        String temp = config.getPathMap().get(oracle.commons.pojo.Directory.TEMP_DIR);
        if (temp != null) {
            b.workDir = temp;
        }
        return b;
    }

    public static ExecutionEnv getOracleHomeOnlyEnv(String oracleHome) {
        return new ExecutionEnvBuilder(oracleHome).build();
    }

    /**
     * A reference to an environment variable in a configuration value, such as $ORACLE_BASE or
     * ${ORACLE_BASE}; group 1 or 2 is its name.
     */
    public static Pattern getParameterPattern() {
        return Pattern.compile("\\$\\{(\\w+)\\}|\\$(\\w+)");
    }

    public String getOracleHome() {
        return values.get(EnvVar.ORACLE_HOME);
    }

    public String getOracleSid() {
        return values.get(EnvVar.ORACLE_SID);
    }

    public Optional<String> getTNSAdmin() {
        return Optional.ofNullable(values.get(EnvVar.TNS_ADMIN));
    }

    public SelectDB getSelectDB() {
        return selectDB;
    }

    public String getWorkDir() {
        return workDir;
    }

    public Optional<String> getEnvValue(EnvVar var) {
        return Optional.ofNullable(values.get(var));
    }

    /**
     * Sets this environment's variables into a process environment.
     */
    public void addEnvToProcess(Map<String, String> processEnv, UpgLogger logger) {
        for (Map.Entry<EnvVar, String> e : values.entrySet()) {
            if (e.getKey() != EnvVar.TNS) {
                processEnv.put(e.getKey().name(), e.getValue());
                logger.debug(e.getKey().name() + "=" + e.getValue());
            }
        }
    }

    @Override
    public String toString() {
        return selectDB + " " + values;
    }
}
