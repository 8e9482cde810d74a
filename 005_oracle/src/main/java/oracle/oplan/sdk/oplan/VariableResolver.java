/*
 * Substitutes ${NAME} placeholders in command text. Each match is looked up by resolve, first
 * against the step's CommandContext and then against the planner singleton's environment
 * properties. Whenever the lookup yields null, the matched text is kept as it was. The fallback
 * reads OPlan's OPlanEnv, so OPlan must have been initialised first.
 */
package oracle.oplan.sdk.oplan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.Database;
import model.db_crs.RACDBInstance;

import oracle.oplan.sdk.cmdtranslator.CommandContext;

/**
 * Fills the ${NAME} variables of an automation's commands from the context of a step: ORACLE_HOME,
 * HOME_OWNER, HOST, DB_NAME, INSTANCE_NAME, and the planner's properties. Unknown variables are
 * left as they are, for the shell.
 */
public class VariableResolver {
    /**
     * Names must start with a letter or underscore and may contain dots, so ${db.port} matches but
     * ${1X} and $NAME do not.
     */
    private static final Pattern VAR = Pattern.compile("\\$\\{([A-Za-z_][A-Za-z0-9_.]*)\\}");

    public static String replaceContextProperties(String text, CommandContext context) {
        Matcher m = VAR.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String value = resolve(m.group(1), context);
            // quoteReplacement stops a $ or backslash in a value, such as a path, from being read
            // as a group reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(value == null ? m.group() : value));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static String resolve(String name, CommandContext context) {
        OracleHome oh = context.getFirstTarget(OracleHome.class);
        Host host = context.getFirstTarget(Host.class);
        AbstractBaseTarget primary = context.getPrimaryTarget();
        if (name.equals("ORACLE_HOME"))
            return oh == null ? null : oh.getPath();
        if (name.equals("HOME_OWNER"))
            return oh == null ? null : oh.getOwner();
        if (name.equals("HOST"))
            return host == null ? null : host.getHostName();
        if (name.equals("DB_NAME")) {
            if (primary instanceof RACDBInstance)
                return ((RACDBInstance)primary).getDbRAC().getDatabaseName();
            // A RAC instance reports its parent database's name. Any other primary that is not a
            // Database yields null, leaving ${DB_NAME} in the text.
            return primary instanceof Database ? ((Database)primary).getDatabaseName() : null;
        }
        if (name.equals("INSTANCE_NAME"))
            return primary instanceof RACDBInstance ? ((RACDBInstance)primary).getInstanceName() : null;
        return OPlan.getInstance().getOPlanEnv().getProperty(name);
    }
}
