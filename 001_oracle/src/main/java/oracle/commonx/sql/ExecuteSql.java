package oracle.commonx.sql;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.function.Supplier;

import oracle.commons.context.Constants;
import oracle.commons.pojo.CommonConfig;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecutionEnv;

/**
 * Runs SQL in a database of a job as its administrator, through the JDBC driver of the home
 * (jdbc:oracle: URLs, the instance named by the environment's SID). A text holds one PL/SQL
 * block (ended by a line with '/') or statements ended by ';'. Each row of a query comes back as
 * one line, its columns joined by a space; statements give no lines.
 */
public class ExecuteSql {

    private final ExecutionEnv env;
    private final UpgLogger logger;
    private final CommonConfig config;
    private final List<Connection> open = new ArrayList<>();

    private ExecuteSql(ExecutionEnv env, UpgLogger logger, CommonConfig config) {
        this.env = env;
        this.logger = logger;
        this.config = config;
    }

    public static ExecuteSql execFromSource(UpgLogger logger, CommonConfig config) {
        return execFromSelectDB(logger, config, ExecutionEnv.SelectDB.SOURCE);
    }

    public static ExecuteSql execFromTarget(UpgLogger logger, CommonConfig config) {
        return execFromSelectDB(logger, config, ExecutionEnv.SelectDB.TARGET);
    }

    public static ExecuteSql execFromTargetCDB(UpgLogger logger, CommonConfig config) {
        return execFromSelectDB(logger, config, ExecutionEnv.SelectDB.TARGET_CDB);
    }

    public static ExecuteSql execFromSelectDB(UpgLogger logger, CommonConfig config, ExecutionEnv.SelectDB selectDB) {
        return new ExecuteSql(ExecutionEnv.getEnv(config, selectDB), logger, config);
    }

    /**
     * The database is chosen when the SQL runs: the supplier tells which one the job's stage uses.
     */
    public static ExecuteSql smartExec(UpgLogger logger, CommonConfig config, Supplier<ExecutionEnv.SelectDB> selectDB) {
        return execFromSelectDB(logger, config, selectDB.get());
    }

    /**
     * A client for a database that has no job configuration yet; the function makes the basic
     * configuration from the environment.
     */
    public static ExecuteSql execNoConfig(ExecutionEnv env, UpgLogger logger, Function<ExecutionEnv, ? extends CommonConfig> configFunc) {
        return new ExecuteSql(env, logger, configFunc.apply(env));
    }

    public ExecutionEnv getEnv() {
        return env;
    }

    public CommonConfig getConfig() {
        return config;
    }

    private String url() {
        return "jdbc:oracle:thin:@" + (env.getOracleSid() == null ? "" : env.getOracleSid());
    }

    private Connection connect(String conName) throws SQLException {
        try {
            Class.forName("oracle.jdbc.OracleDriver");
        } catch (ClassNotFoundException e) {
            throw new SQLException("No JDBC driver in " + env.getOracleHome(), e);
        }
        Connection c = DriverManager.getConnection(url());
        synchronized (open) {
            open.add(c);
        }
        // A container other than the instance itself is reached by switching the session to it.
        if (conName != null && config != null && config.isCdb()) {
            try (Statement s = c.createStatement()) {
                s.execute("ALTER SESSION SET CONTAINER = " + conName);
            } catch (SQLException e) {
                close(c);
                throw e;
            }
        }
        return c;
    }

    private void close(Connection c) {
        synchronized (open) {
            open.remove(c);
        }
        try {
            c.close();
        } catch (SQLException e) {
            logger.warn(e.getMessage());
        }
    }

    /**
     * Splits a text into the statements it holds: a PL/SQL block is one statement; otherwise each
     * ';' outside quotes ends one.
     */
    static List<String> statements(String text) {
        List<String> out = new ArrayList<>();
        String t = text.trim();
        String head = t.toUpperCase(Locale.ROOT);
        if (head.startsWith("DECLARE") || head.startsWith("BEGIN")) {
            int slash = t.lastIndexOf(Constants.NEW_LINE + "/");
            if (slash < 0) {
                slash = t.lastIndexOf("\n/");
            }
            out.add(slash < 0 ? t : t.substring(0, slash).trim());
            return out;
        }
        StringBuilder cur = new StringBuilder();
        boolean quoted = false;
        for (char ch : t.toCharArray()) {
            if (ch == '\'') {
                quoted = !quoted;
            }
            if (ch == ';' && !quoted) {
                add(out, cur);
                cur.setLength(0);
            } else {
                cur.append(ch);
            }
        }
        add(out, cur);
        return out;
    }

    private static void add(List<String> out, StringBuilder cur) {
        String s = cur.toString().trim();
        if (!s.isEmpty() && !s.equals("/")) {
            out.add(s);
        }
    }

    private static List<String> run(Connection c, String stmt, long timeoutSeconds) throws SQLException {
        final String head = stmt.trim().toUpperCase(Locale.ROOT);
        final boolean block = head.startsWith("DECLARE") || head.startsWith("BEGIN");
        try (Statement s = c.createStatement()) {
            if (timeoutSeconds > 0) {
                s.setQueryTimeout((int) timeoutSeconds);
            }
            if (block) {
                // what the block prints (DBMS_OUTPUT) is its rows
                s.execute("begin dbms_output.enable(null); end;");
            }
            if (s.execute(stmt)) {
                try (ResultSet rs = s.getResultSet()) {
                    return rows(rs);
                }
            }
        }
        return block ? printed(c) : new ArrayList<>();
    }

    /**
     * The lines the session's blocks printed (DBMS_OUTPUT.GET_LINE until it has none).
     */
    private static List<String> printed(Connection c) throws SQLException {
        List<String> lines = new ArrayList<>();
        try (CallableStatement get = c.prepareCall("begin dbms_output.get_line(?, ?); end;")) {
            get.registerOutParameter(1, Types.VARCHAR);
            get.registerOutParameter(2, Types.INTEGER);
            while (true) {
                get.execute();
                if (get.getInt(2) != 0) {
                    return lines;
                }
                String line = get.getString(1);
                lines.add(line == null ? "" : line);
            }
        }
    }

    /**
     * Each row as one line, its columns joined by a space; a null column is empty.
     */
    private static List<String> rows(ResultSet rs) throws SQLException {
        List<String> lines = new ArrayList<>();
        ResultSetMetaData md = rs.getMetaData();
        while (rs.next()) {
            StringBuilder row = new StringBuilder();
            for (int i = 1; i <= md.getColumnCount(); i++) {
                if (i > 1) {
                    row.append(' ');
                }
                String v = rs.getString(i);
                row.append(v == null ? "" : v);
            }
            lines.add(row.toString());
        }
        return lines;
    }

    /**
     * Runs the text in the container and gives the rows it printed.
     *
     * @param timeout seconds, or -1 for none
     */
    public List<String> quickSQL(String conName, String text, long timeout) throws SQLException {
        Connection c = connect(conName);
        try {
            List<String> out = new ArrayList<>();
            for (String stmt : statements(text)) {
                logger.debug("SQL [" + (conName == null ? env.getOracleSid() : conName) + "] " + stmt);
                out.addAll(run(c, stmt, timeout));
            }
            return out;
        } finally {
            close(c);
        }
    }

    /**
     * Runs one query whose values are given apart (bound to its '?' marks), in the container, and
     * gives the rows it returned.
     */
    public List<String> preparedSQL(String conName, String query, Object... params) throws SQLException {
        Connection c = connect(conName);
        try (java.sql.PreparedStatement ps = c.prepareStatement(statements(query).get(0))) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            logger.debug("SQL [" + (conName == null ? env.getOracleSid() : conName) + "] " + query);
            try (ResultSet rs = ps.executeQuery()) {
                return rows(rs);
            }
        } finally {
            close(c);
        }
    }

    /**
     * @param logStatement false keeps the statements out of the log
     */
    public List<String> quickSQL(String conName, String text, boolean logStatement) throws SQLException {
        if (logStatement) {
            return quickSQL(conName, text, -1);
        }
        Connection c = connect(conName);
        try {
            List<String> out = new ArrayList<>();
            for (String stmt : statements(text)) {
                out.addAll(run(c, stmt, -1));
            }
            return out;
        } finally {
            close(c);
        }
    }

    public List<String> quickSQL(String conName, String text) throws SQLException {
        return quickSQL(conName, text, -1);
    }

    public List<String> quickSQL(String text) throws SQLException {
        return quickSQL(null, text, -1);
    }

    /**
     * @return the first row, or an empty text when there is none
     */
    public String simpleQuery(String conName, String query) throws SQLException {
        List<String> rows = quickSQL(conName, query);
        return rows.isEmpty() ? "" : rows.get(0).trim();
    }

    public String simpleQuery(String query) throws SQLException {
        return simpleQuery(null, query);
    }

    /**
     * Like simpleQuery, but a failure gives null (logged when asked), which callers take as no
     * answer.
     */
    public String simpleQueryNoError(String conName, String query, boolean logError) {
        try {
            return simpleQuery(conName, query);
        } catch (SQLException e) {
            if (logError) {
                logger.warn(e.getMessage());
            }
            return null;
        }
    }

    public String simpleQueryNoError(String conName, String query) {
        return simpleQueryNoError(conName, query, true);
    }

    public String simpleQueryNoError(String query) {
        return simpleQueryNoError(null, query, true);
    }

    /**
     * Runs commands one after the other and gives what they printed, one line a row, with the
     * error text of a command that failed; the rest still run.
     */
    public String doSqlCmds(List<String> cmds, String conName, String spoolFile, Boolean silent, Boolean abortOnError) {
        StringBuilder sb = new StringBuilder();
        for (String cmd : cmds) {
            if (cmd == null || cmd.trim().isEmpty()) {
                continue;
            }
            try {
                for (String line : quickSQL(conName, cmd)) {
                    sb.append(line).append(Constants.NEW_LINE);
                }
            } catch (SQLException e) {
                sb.append(e.getMessage()).append(Constants.NEW_LINE);
                if (!Boolean.TRUE.equals(silent)) {
                    logger.warn(cmd + ": " + e.getMessage());
                }
                if (Boolean.TRUE.equals(abortOnError)) {
                    break;
                }
            }
        }
        return sb.toString();
    }

    public String doSqlCmds(List<String> cmds, String conName, String spoolFile, Boolean silent) {
        return doSqlCmds(cmds, conName, spoolFile, silent, Boolean.FALSE);
    }

    /**
     * Closes every session still open.
     */
    public void stopAllSql() {
        List<Connection> all;
        synchronized (open) {
            all = new ArrayList<>(open);
        }
        for (Connection c : all) {
            close(c);
        }
    }

    /**
     * Sends a script to a running command-line client of the home, followed by a line that marks its end
     * (DONE_PROCESSING_SCRIPT[script]); the last script also ends the session.
     */
    public void executeSqlScript(Process process, String target, String sqlScript, boolean keepProcessOpen)
        throws java.io.IOException {
        java.io.OutputStream stdin = process.getOutputStream();
        StringBuilder sb = new StringBuilder();
        sb.append("@").append(sqlScript).append(Constants.NEW_LINE);
        sb.append("prompt DONE_PROCESSING_SCRIPT[").append(sqlScript).append("]").append(Constants.NEW_LINE);
        if (!keepProcessOpen) {
            sb.append("exit").append(Constants.NEW_LINE);
        }
        logger.debug("[" + target + "] " + sb);
        stdin.write(sb.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        stdin.flush();
        if (!keepProcessOpen) {
            stdin.close();
        }
    }
}
