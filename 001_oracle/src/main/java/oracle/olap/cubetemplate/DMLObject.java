package oracle.olap.cubetemplate;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.olap.app.db.DatabaseUtils;

/**
 * An object of an analytic workspace (a program, variable, formula, ...), known by its name in
 * the workspace OWNER.AW; its properties are asked of the analytic engine in OLAP DML.
 */
public class DMLObject
{
    private final Connection m_connection;
    private final String m_awName;
    private final String m_name;

    public DMLObject(Connection connection, String awName, String name)
    {
        m_connection = connection;
        m_awName = awName;
        m_name = name.trim().toUpperCase(Locale.ROOT);
    }

    public String getName()
    {
        return m_name;
    }

    public boolean isLockDfn() throws SQLException
    {
        return "YES".equalsIgnoreCase(show("lockdfn"));
    }

    public boolean isInaccessible() throws SQLException
    {
        return "YES".equalsIgnoreCase(show("inaccessible"));
    }

    /**
     * The objects of the workspace that this object's definition refers to; with recursive, also
     * those that they refer to, and so on (each once).
     */
    public List<DMLObject> getDependencies(boolean recursive) throws SQLException
    {
        List<DMLObject> dependencies = new ArrayList<DMLObject>();
        addDependencies(this, recursive, dependencies);
        return dependencies;
    }

    private void addDependencies(DMLObject object, boolean recursive, List<DMLObject> dependencies) throws SQLException
    {
        String refers = object.show("refers");
        if (refers.equals("NA"))
            return;
        for (String name : refers.split("\n"))
        {
            DMLObject dependency = new DMLObject(m_connection, m_awName, name);
            if (name.trim().length() == 0 || dependency.equals(this) || dependencies.contains(dependency))
                continue;
            dependencies.add(dependency);
            if (recursive)
                addDependencies(dependency, recursive, dependencies);
        }
    }

    private String show(String property) throws SQLException
    {
        return DatabaseUtils.ExecuteSPL(m_connection,
            "aw attach " + m_awName + " first;show obj(" + property + " '" + m_name + "')").trim();
    }

    /**
     * Another object of the same name, or an OLAP DML text that names this object: its name, or
     * a call of it ("CALL NAME", "NAME(arguments)"), in the same letters.
     */
    public boolean equals(Object other)
    {
        if (other instanceof DMLObject)
            return m_name.equals(((DMLObject)other).m_name);
        if (!(other instanceof String))
            return false;
        String text = ((String)other).trim();
        if (text.endsWith(";"))
            text = text.substring(0, text.length() - 1).trim();
        if (text.regionMatches(true, 0, "CALL ", 0, 5))
            text = text.substring(5).trim();
        if (text.indexOf('(') > 0 && text.endsWith(")"))
            text = text.substring(0, text.indexOf('(')).trim();
        return m_name.equals(text);
    }

    public int hashCode()
    {
        return m_name.hashCode();
    }

    public String toString()
    {
        return m_name;
    }
}
