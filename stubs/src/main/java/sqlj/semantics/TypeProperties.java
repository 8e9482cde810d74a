// Stand-in for the SQLJ translator's type properties of a database: the SQL type declaration of a Java host type and the checker's options (the translator is not in the first commit).
package sqlj.semantics;

import sqlj.framework.JSClass;
import sqlj.semantics.sql.CheckerOptions;

public class TypeProperties
{
    private final CheckerOptions checkerOptions;

    public TypeProperties(CheckerOptions checkerOptions)
    {
        this.checkerOptions = checkerOptions;
    }

    public CheckerOptions getCheckerOptions()
    {
        return checkerOptions;
    }

    /** The SQL type of a Java type, or <UNTYPABLE> for one SQL has none for. */
    public String getSQLTypeDeclaration(JSClass type)
    {
        String n = type == null ? "" : type.getName();
        if (n.equals("java.lang.String"))
            return "VARCHAR2(4000)";
        if (n.equals("int") || n.equals("long") || n.equals("short") || n.equals("byte") || n.equals("double")
            || n.equals("float") || n.startsWith("java.lang.") && !n.equals("java.lang.Object") || n.equals("java.math.BigDecimal"))
            return "NUMBER";
        if (n.equals("java.sql.Date"))
            return "DATE";
        if (n.equals("java.sql.Timestamp"))
            return "TIMESTAMP";
        if (n.equals("byte[]"))
            return "RAW(2000)";
        return "<UNTYPABLE>";
    }
}
