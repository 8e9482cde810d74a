// Stand-in for the analytic engine behind the AW XML API: runs the OLAP DML commands that the actions send and keeps their build jobs.
package oracle.AWXML;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * A session of the stand-in engine. It knows the commands the actions use, separated by ';':
 * <ul>
 * <li><code>name=value</code> sets a session option or variable;</li>
 * <li><code>push name</code> and <code>pop name</code> save and restore one;</li>
 * <li><code>call f(...)</code> runs a function and <code>show f(...)</code> also returns its value:
 * SET_LONG_ARG(value, n) adds a line to long argument n (NA empties it), build_driver(...) submits
 * a build job, stop_build_job(job) stops one and manage_parallel_processes(job, n) changes its
 * process count.</li>
 * </ul>
 * Every call sets ___xml_retcode (0, or -1 on failure) and ___xml_errortext, which getResults()
 * returns.
 */
public class AWConnection
{
    private final Map<String, String> m_variables = new HashMap<String, String>();
    private final Map<String, Stack<String>> m_pushed = new HashMap<String, Stack<String>>();
    private final Map<Integer, List<String>> m_longArgs = new HashMap<Integer, List<String>>();
    private final Map<Integer, Map<String, String>> m_jobs = new LinkedHashMap<Integer, Map<String, String>>();

    public AWConnection()
    {
        m_variables.put("___xml_retcode", "0");
        m_variables.put("___xml_errortext", "na");
    }

    /** Runs the commands and returns the text that their show commands produced. */
    public String executeCommand(String commands)
    {
        StringBuffer output = new StringBuffer();
        for (String command : split(commands, ';'))
        {
            command = command.trim();
            if (command.length() == 0)
                continue;
            String lower = command.toLowerCase();
            if (lower.startsWith("push "))
            {
                String name = lower.substring(5).trim();
                if (!m_pushed.containsKey(name))
                    m_pushed.put(name, new Stack<String>());
                m_pushed.get(name).push(m_variables.get(name));
            }
            else if (lower.startsWith("pop "))
            {
                String name = lower.substring(4).trim();
                Stack<String> saved = m_pushed.get(name);
                if (saved != null && !saved.isEmpty())
                    m_variables.put(name, saved.pop());
            }
            else if (lower.startsWith("call ") || lower.startsWith("show "))
            {
                String value = call(command.substring(5).trim());
                if (lower.startsWith("show ") && value != null)
                    output.append(value).append('\n');
            }
            else if (command.indexOf('=') > 0)
            {
                int eq = command.indexOf('=');
                m_variables.put(command.substring(0, eq).trim().toLowerCase(), unquote(command.substring(eq + 1).trim()));
            }
            else
            {
                fail("unknown command: " + command);
            }
        }
        return output.toString();
    }

    /** The return code and the error text of the last call. */
    public String[] getResults()
    {
        return new String[] {m_variables.get("___xml_retcode"), m_variables.get("___xml_errortext")};
    }

    private String call(String expression)
    {
        int open = expression.indexOf('(');
        if (open < 0 || !expression.endsWith(")"))
            return fail("not a function call: " + expression);
        String function = expression.substring(0, open).trim().toUpperCase();
        List<String> args = new ArrayList<String>();
        for (String arg : split(expression.substring(open + 1, expression.length() - 1), ','))
            args.add(unquote(arg.trim()));
        try
        {
            String value;
            if (function.equals("SET_LONG_ARG"))
                value = setLongArg(args.get(0), Integer.parseInt(args.get(1)));
            else if (function.equals("BUILD_DRIVER"))
                value = buildDriver(args);
            else if (function.equals("STOP_BUILD_JOB"))
                value = setJob(Integer.parseInt(args.get(0)), "STATE", "STOPPED");
            else if (function.equals("MANAGE_PARALLEL_PROCESSES"))
                value = setJob(Integer.parseInt(args.get(0)), "PROCESSES", args.get(1));
            else
                return fail("unknown function " + function);
            m_variables.put("___xml_retcode", "0");
            m_variables.put("___xml_errortext", "na");
            return value;
        }
        catch (RuntimeException e)
        {
            return fail(function + ": " + e.getMessage());
        }
    }

    private String setLongArg(String value, int which)
    {
        if (!m_longArgs.containsKey(which) || value == null)
            m_longArgs.put(which, new ArrayList<String>());
        if (value != null)
            m_longArgs.get(which).add(value);
        return String.valueOf(m_longArgs.get(which).size());
    }

    private String buildDriver(List<String> args)
    {
        String[] names = {"BUILD_TYPE", "AW", "OBJECTS", "SOLVE_GROUPS", "CLEAN_MEASURES", "CLEAN_ATTRS", "CLEAN_DIM", "TRACK_STATUS", "PROCESSES", "START"};
        Map<String, String> job = new LinkedHashMap<String, String>();
        int id = m_jobs.size() + 1;
        job.put("JOB", String.valueOf(id));
        for (int i = 0; i < names.length; i++)
            job.put(names[i], i < args.size() ? resolve(args.get(i)) : null);
        job.put("STATE", job.get("START") == null ? "RUNNING" : "SCHEDULED");
        m_jobs.put(id, job);
        return describe(job);
    }

    private String setJob(int id, String field, String value)
    {
        Map<String, String> job = m_jobs.get(id);
        if (job == null)
            throw new IllegalArgumentException("no build job " + id);
        job.put(field, value);
        return describe(job);
    }

    /** A reference AW$XML_ARG:n stands for the lines of long argument n. */
    private String resolve(String value)
    {
        if (value != null && value.startsWith("AW$XML_ARG:"))
            return String.join("\n", m_longArgs.get(Integer.parseInt(value.substring(11))));
        return value;
    }

    private static String describe(Map<String, String> job)
    {
        StringBuffer buf = new StringBuffer();
        for (Map.Entry<String, String> e : job.entrySet())
            buf.append(buf.length() == 0 ? "" : " ").append(e.getKey()).append('=')
               .append(e.getValue() == null ? "NA" : e.getValue().replace('\n', ','));
        return buf.toString();
    }

    private String fail(String message)
    {
        m_variables.put("___xml_retcode", "-1");
        m_variables.put("___xml_errortext", message);
        return null;
    }

    /** Splits on the separator outside quotes and parentheses. */
    private static List<String> split(String text, char separator)
    {
        List<String> parts = new ArrayList<String>();
        int depth = 0;
        boolean quoted = false;
        int start = 0;
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            if (quoted && c == '\\')
                i++;
            else if (c == '\'')
                quoted = !quoted;
            else if (!quoted && c == '(')
                depth++;
            else if (!quoted && c == ')')
                depth--;
            else if (!quoted && depth == 0 && c == separator)
            {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(text.substring(start));
        return parts;
    }

    /** 'text' with backslash escapes (\n is a new line) gives its text; NA gives null. */
    private static String unquote(String value)
    {
        if (value.equalsIgnoreCase("NA"))
            return null;
        if (!(value.length() >= 2 && value.startsWith("'") && value.endsWith("'")))
            return value;
        StringBuffer buf = new StringBuffer();
        for (int i = 1; i < value.length() - 1; i++)
        {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length() - 1)
            {
                c = value.charAt(++i);
                buf.append(c == 'n' ? '\n' : c);
            }
            else
                buf.append(c);
        }
        return buf.toString();
    }
}
