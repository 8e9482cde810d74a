// Stand-in for the OLAP API: reads the text of build commands, build specifications and solve specifications back into their objects.
package oracle.olapi.syntax;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;

/** The forms the commands' toSyntax writes; metadata objects in them are found by ID through the provider. */
final class BuildSyntax
{
    private BuildSyntax()
    {
    }

    /** The command or specification of the text, or null when it is none. */
    static SyntaxObject parse(String t, MdmMetadataProvider provider)
    {
        String u = t.toUpperCase(Locale.ROOT);
        if (u.equals("LOAD SYNCH"))
            return new LoadCommand(true);
        if (u.equals("LOAD NO SYNCH") || u.equals("LOAD"))
            return new LoadCommand(false);
        if (u.equals("SOLVE"))
            return SolveCommand.SOLVE;
        if (u.equals("ANALYZE"))
            return AnalyzeCommand.INSTANCE;
        if (u.equals("COMPILE"))
            return CompileCommand.INSTANCE;
        if (u.startsWith("CLEAR "))
            return ClearCommand.forTarget(t.substring(6).trim());
        if (u.startsWith("EXECUTE OLAP DML "))
            return new OLAPDMLCommand(unquote(t.substring(17).trim()));
        if (u.startsWith("EXECUTE PLSQL "))
            return new PLSQLCommand(unquote(t.substring(14).trim()));
        if (u.startsWith("BUILD SPECIFICATION "))
        {
            String rest = t.substring(20).trim();
            int end = endOfLiteral(rest);
            String name = unquote(rest.substring(0, end));
            rest = rest.substring(end).trim();
            if (!rest.toUpperCase(Locale.ROOT).startsWith("USING "))
                throw new SyntaxException("USING expected: " + t);
            return new BuildSpecification(name, list(rest.substring(6).trim(), provider));
        }
        if (u.startsWith("FOR MEASURES ("))
        {
            int close = closing(t, 13);
            List measures = new ArrayList();
            for (String id : split(t.substring(14, close)))
            {
                if (!id.trim().isEmpty())
                    measures.add(object(id.trim(), provider));
            }
            String rest = t.substring(close + 1).trim();
            int build = rest.toUpperCase(Locale.ROOT).lastIndexOf("BUILD (");
            if (build < 0)
                throw new SyntaxException("BUILD expected: " + t);
            List conditions = new ArrayList();
            if (rest.toUpperCase(Locale.ROOT).startsWith("WHERE "))
            {
                SyntaxObject c = SyntaxObject.fromSyntax(rest.substring(6, build).trim(), provider);
                if (c instanceof SymmetricCondition)
                    conditions.addAll(java.util.Arrays.asList(((SymmetricCondition)c).getConditions()));
                else
                    conditions.add(c);
            }
            return new GroupCommand(list(rest.substring(build + 6).trim(), provider), new SymmetricCondition(conditions, "AND"),
                                    measures);
        }
        if (u.startsWith("SOLVE ("))
            return new ConsistentSolveSpecification(list(t.substring(6).trim(), provider));
        if (u.startsWith("AGGREGATE USING "))
        {
            int over = u.indexOf(" OVER (");
            String[] head = t.substring(16, over).trim().split("\\s+");
            MdmMeasure weight = head.length == 3 && head[1].equalsIgnoreCase("WEIGHTBY") ? (MdmMeasure)object(head[2], provider) : null;
            List hierarchies = new ArrayList();
            for (String id : split(t.substring(over + 7, closing(t, over + 6))))
            {
                if (!id.trim().isEmpty())
                    hierarchies.add(object(id.trim(), provider));
            }
            return new AggregationCommand(head[0], hierarchies, weight);
        }
        if (u.endsWith(" IS ALL") || u.endsWith(" IS NONE"))
        {
            int at = u.lastIndexOf(" IS ");
            return new IsCondition((Expression)SyntaxObject.fromSyntax(t.substring(0, at), provider), u.endsWith(" IS ALL"));
        }
        return null;
    }

    /** The objects of a list in parentheses. */
    private static List list(String text, MdmMetadataProvider provider)
    {
        if (!text.startsWith("(") || closing(text, 0) != text.length() - 1)
            throw new SyntaxException("a list in parentheses expected: " + text);
        List items = new ArrayList();
        for (String item : split(text.substring(1, text.length() - 1)))
        {
            if (!item.trim().isEmpty())
                items.add(SyntaxObject.fromSyntax(item.trim(), provider));
        }
        return items;
    }

    private static BaseMetadataObject object(String id, MdmMetadataProvider provider)
    {
        BaseMetadataObject o = provider == null ? null : provider.findObject(id);
        if (o == null)
            throw new SyntaxException("no metadata object " + id);
        return o;
    }

    /** The position of the parenthesis that closes the one at open. */
    private static int closing(String text, int open)
    {
        int depth = 0;
        char quote = 0;
        for (int i = open; i < text.length(); i++)
        {
            char c = text.charAt(i);
            if (quote != 0)
                quote = c == quote ? 0 : quote;
            else if (c == '\'' || c == '"')
                quote = c;
            else if (c == '(')
                depth++;
            else if (c == ')' && --depth == 0)
                return i;
        }
        throw new SyntaxException("unbalanced parentheses: " + text);
    }

    /** The end of the text literal the text starts with. */
    private static int endOfLiteral(String text)
    {
        if (!text.startsWith("'"))
            throw new SyntaxException("a text literal expected: " + text);
        for (int i = 1; i < text.length(); i++)
        {
            if (text.charAt(i) == '\'')
            {
                if (i + 1 < text.length() && text.charAt(i + 1) == '\'')
                    i++;
                else
                    return i + 1;
            }
        }
        throw new SyntaxException("unterminated text literal: " + text);
    }

    static String unquote(String literal)
    {
        if (endOfLiteral(literal) != literal.length())
            throw new SyntaxException("a text literal expected: " + literal);
        return literal.substring(1, literal.length() - 1).replace("''", "'");
    }

    /** Splits on commas outside quotes and parentheses. */
    private static List<String> split(String text)
    {
        List<String> parts = new ArrayList<String>();
        int depth = 0;
        char quote = 0;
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
            else if (depth == 0 && c == ',')
            {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(text.substring(start));
        return parts;
    }
}
