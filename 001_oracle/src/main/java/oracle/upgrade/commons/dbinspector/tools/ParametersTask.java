/*
 * Callable that queries v$parameter in one container, splits each row into name, value and default
 * flag, and maps the lowercased name to a Parameter. Each Parameter is flagged from the release's
 * resource bundle. For CDB$ROOT, or for the container named by the SID, it also fills the
 * memParameters array and the DB_MEMORY_TARGET constant. Other tasks may share that array and map,
 * so those writes happen under a lock on the array. The result is a ParametersUnit for the
 * container.
 */
package oracle.upgrade.commons.dbinspector.tools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.Callable;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.commons.pojos.Parameter;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Reads the initialization parameters of one container and marks each with what the target
 * release does with it, from the parameters resource of that release:
 * "deprecated.&lt;name&gt;", "obsolete.&lt;name&gt;", "renamed.&lt;name&gt;=&lt;new name&gt;",
 * "minvalue.&lt;name&gt;=&lt;value&gt;" (and "removed.&lt;name&gt;", read by {@link SteadyData}).
 * The memory parameters of the whole database are recorded while reading its first container.
 */
public class ParametersTask implements Callable<ParametersUnit> {

    /**
     * The separator joins the three columns in SQL. It has to be a string that never occurs inside
     * a parameter name or value.
     */
    private static final String DELIM = ":_:";
    /**
     * The position of each name here is the slot it fills in memParameters. recordMemoryParameters
     * reads memory_target back through SteadyUtils.MEMORY_TARGET, so that index and this order
     * must agree.
     */
    private static final String[] MEMORY_PARAMETERS = {"db_cache_size", "java_pool_size", "shared_pool_size",
        "large_pool_size", "streams_pool_size", "pga_aggregate_target", "sga_target", "memory_target"};

    private final String conName;
    private final ResourceBundle params;
    private final ExecuteSql sql;
    private final UpgLogger logger;
    private final UpgradeConfig uc;
    private final Stage stage;
    private final Map<String, String> constants;
    /**
     * Shared with other tasks and filled in place; this task only writes to it under its own lock.
     */
    private final Memparameter_record_t[] memParameters;

    public ParametersTask(String conName, ResourceBundle params, ExecuteSql sql, UpgLogger logger, UpgradeConfig uc,
                          Stage stage, Map<String, String> constants, Memparameter_record_t[] memParameters) {
        this.conName = conName;
        this.params = params;
        this.sql = sql;
        this.logger = logger;
        this.uc = uc;
        this.stage = stage;
        this.constants = constants;
        this.memParameters = memParameters;
    }

    @Override
    public ParametersUnit call() throws Exception {
        final String query = "SELECT name || '" + DELIM + "' || value || '" + DELIM + "' || isdefault "
            + "FROM sys.v$parameter;";
        final List<String> rows = sql.quickSQL(conName, query);
        final Map<String, Parameter> parameterMap = new HashMap<>();
        for (String row : rows) {
            // The -1 limit keeps trailing empty fields. For example, 'x:_::_:TRUE' gives ['x', '',
            // 'TRUE'], so an empty value still yields three columns.
            final String[] cols = row.split(DELIM, -1);
            // A row with fewer than three fields is skipped rather than failing the whole
            // container.
            if (cols.length < 3) {
                continue;
            }
            // Names are trimmed and lowercased to match the bundle keys and the names in
            // MEMORY_PARAMETERS. Values are kept untrimmed.
            final String name = cols[0].trim().toLowerCase();
            final String value = cols[1];
            final boolean isDefault = cols[2].trim().equalsIgnoreCase("TRUE");
            // renamed and minvalue are null when the bundle has no key for them. A duplicate name
            // replaces the earlier entry.
            parameterMap.put(name, new Parameter(name, value, isDefault,
                SteadyUtils.containsKey("deprecated." + name, params),
                SteadyUtils.containsKey("obsolete." + name, params),
                SteadyUtils.containsKey("renamed." + name, params) ? params.getString("renamed." + name) : null,
                SteadyUtils.containsKey("minvalue." + name, params) ? params.getString("minvalue." + name) : null));
        }
        logger.info("[" + conName + "] " + parameterMap.size() + " parameters read in stage " + stage);
        // CDB$ROOT must match exactly, while the SID is compared ignoring case. Memory sizes are
        // read only from the root of a CDB or from the non-CDB itself.
        if (conName.equals("CDB$ROOT") || conName.equalsIgnoreCase(uc.getSID())) {
            recordMemoryParameters(parameterMap);
        }
        return new ParametersUnit(conName, parameterMap);
    }

    private void recordMemoryParameters(Map<String, Parameter> parameterMap) {
        // The lock covers both the array and the constant, so readers that take the same lock see
        // them updated together.
        synchronized (memParameters) {
            // The loop stops at the shorter of the two arrays, so a smaller memParameters array
            // takes only the first names.
            for (int i = 0; i < MEMORY_PARAMETERS.length && i < memParameters.length; i++) {
                final Parameter p = parameterMap.get(MEMORY_PARAMETERS[i]);
                long bytes = 0;
                // A parameter that is missing, or whose value is null or empty, is recorded as 0
                // bytes.
                if (p != null && p.getValue() != null && !p.getValue().isEmpty()) {
                    try {
                        bytes = Long.parseLong(p.getValue().trim());
                    } catch (NumberFormatException e) {
                        logger.warn("Cannot read the size of " + MEMORY_PARAMETERS[i] + ": " + p.getValue());
                    }
                }
                // isSet comes from isSpecified, so a parameter that was not read is recorded as
                // not set.
                memParameters[i] = new Memparameter_record_t(MEMORY_PARAMETERS[i], bytes, p != null && p.isSpecified());
            }
            // The constant is the memory_target size as a decimal string of bytes, for example '0'
            // when it is not set.
            constants.put("DB_MEMORY_TARGET", String.valueOf(memParameters[SteadyUtils.MEMORY_TARGET].value));
        }
    }
}
