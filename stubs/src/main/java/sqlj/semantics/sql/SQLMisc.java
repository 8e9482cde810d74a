// Stand-in for the SQLJ translator's SQL helpers: a SQL name as the database keeps it (upper case unless quoted) (the translator is not in the first commit).
package sqlj.semantics.sql;

import java.util.Vector;

import sqlj.framework.checker.SQLToken;

public class SQLMisc
{
    public static String sqlCasing(String name)
    {
        if (name.length() > 1 && name.startsWith("\"") && name.endsWith("\""))
            return name.substring(1, name.length() - 1);
        return name.toUpperCase();
    }

    /** The tokens of a name (e.g. owner . package . procedure) joined, each cased. */
    public static String sqlCasing(Vector tokens)
    {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < tokens.size(); i++) {
            String t = ((SQLToken) tokens.elementAt(i)).tokenText();
            b.append(t.equals(".") ? t : sqlCasing(t));
        }
        return b.toString();
    }
}
