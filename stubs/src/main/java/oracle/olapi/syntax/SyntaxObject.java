// Stand-in for the OLAP API: a piece of OLAP syntax with its text; fromSyntax reads the forms the code writes.
package oracle.olapi.syntax;

import java.util.ArrayList;
import java.util.List;

import oracle.olapi.metadata.mdm.MdmMetadataProvider;

/**
 * Text that fromSyntax reads: 'text' (a text literal), a number, OWNER.TABLE.COLUMN or
 * TABLE.COLUMN (a column), a comparison of two such terms (=, <>, <, >, <=, >=), conditions
 * joined by AND; anything else stays an expression of that text.
 */
public class SyntaxObject
{
    private final String m_text;

    protected SyntaxObject(String text)
    {
        m_text = text;
    }

    /** The text for a reader whose default schema is the owner's; the stand-in writes names with their owners. */
    public String toSyntax(String defaultOwner)
    {
        return toSyntax();
    }

    public String toSyntax()
    {
        return m_text;
    }

    public String toString()
    {
        return toSyntax();
    }

    public boolean equals(Object other)
    {
        return other != null && other.getClass() == getClass() && toSyntax().equals(((SyntaxObject)other).toSyntax());
    }

    public int hashCode()
    {
        return toSyntax().hashCode();
    }

    /** The text read with names of the default owner's schema; the stand-in's names carry their owners. */
    public static SyntaxObject fromSyntax(String text, MdmMetadataProvider provider, String defaultOwner)
    {
        return fromSyntax(text, provider);
    }

    public static SyntaxObject fromSyntax(String text, MdmMetadataProvider provider)
    {
        String t = text.trim();
        SyntaxObject command = BuildSyntax.parse(t, provider);
        if (command != null)
            return command;
        List<String> ands = splitWord(t, "AND");
        if (ands.size() > 1)
        {
            List<Condition> conditions = new ArrayList<Condition>();
            for (String part : ands)
            {
                SyntaxObject c = fromSyntax(part, provider);
                if (!(c instanceof Condition))
                    throw new SyntaxException("not a condition: " + part);
                conditions.add((Condition)c);
            }
            return new SymmetricCondition(conditions, "AND");
        }
        String[] ops = {"<>", "<=", ">=", "=", "<", ">"};
        for (String op : ops)
        {
            int at = indexOutside(t, op);
            if (at > 0)
                return new ValueComparisonCondition(term(t.substring(0, at), provider), op, term(t.substring(at + op.length()), provider));
        }
        if (t.length() >= 2 && t.startsWith("'") && t.endsWith("'"))
            return new StringExpression(t.substring(1, t.length() - 1).replace("''", "'"));
        if (t.matches("-?[0-9]+(\\.[0-9]+)?"))
            return new NumberExpression(Double.valueOf(t));
        if (t.matches("[A-Za-z_\"][\\w$#\"]*(\\.[A-Za-z_\"][\\w$#\"]*){1,2}"))
        {
            String[] parts = t.split("\\.");
            String column = parts[parts.length - 1];
            return parts.length == 3 ? new ColumnExpression(new Query(parts[0], parts[1]), column)
                                     : new ColumnExpression(new Query(null, parts[0]), column);
        }
        return new TypedExpression(t);
    }

    /** The text as a text literal. */
    static String quote(String text)
    {
        return "'" + text.replace("'", "''") + "'";
    }

    /** The syntax of the objects, separated by commas. */
    static String join(List objects)
    {
        StringBuffer buf = new StringBuffer();
        for (Object o : objects)
            buf.append(buf.length() == 0 ? "" : ", ").append(((SyntaxObject)o).toSyntax());
        return buf.toString();
    }

    private static TypedExpression term(String text, MdmMetadataProvider provider)
    {
        SyntaxObject o = fromSyntax(text, provider);
        if (!(o instanceof TypedExpression))
            throw new SyntaxException("not a term of a comparison: " + text);
        return (TypedExpression)o;
    }

    private static int indexOutside(String text, String op)
    {
        char quote = 0;
        int depth = 0;
        for (int i = 0; i + op.length() <= text.length(); i++)
        {
            char c = text.charAt(i);
            if (quote != 0)
                quote = c == quote ? 0 : quote;
            else if (c == '\'' || c == '"')
                quote = c;
            else if (c == '(')
                depth++;
            else if (c == ')')
                depth--;
            else if (depth == 0 && text.startsWith(op, i))
                return i;
        }
        return -1;
    }

    private static List<String> splitWord(String text, String word)
    {
        List<String> parts = new ArrayList<String>();
        char quote = 0;
        int depth = 0;
        int start = 0;
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            if (quote != 0)
                quote = c == quote ? 0 : quote;
            else if (c == '\'' || c == '"')
                quote = c;
            else if (c == '(')
                depth++;
            else if (c == ')')
                depth--;
            else if (depth == 0 && i > 0 && Character.isWhitespace(text.charAt(i - 1)) && text.regionMatches(true, i, word, 0, word.length())
                     && i + word.length() < text.length() && Character.isWhitespace(text.charAt(i + word.length())))
            {
                parts.add(text.substring(start, i).trim());
                start = i + word.length();
            }
        }
        parts.add(text.substring(start).trim());
        return parts;
    }
}
