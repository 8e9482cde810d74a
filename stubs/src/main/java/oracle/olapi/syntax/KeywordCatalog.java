// Stand-in for the OLAP API: the keywords of the functions' clauses, one argument object each (compared by identity).
package oracle.olapi.syntax;

public class KeywordCatalog
{
    public static final KeywordArgument AND = new KeywordArgument("AND");
    public static final KeywordArgument ANCESTOR = new KeywordArgument("ANCESTOR");
    public static final KeywordArgument AT = new KeywordArgument("AT");
    public static final KeywordArgument BETWEEN = new KeywordArgument("BETWEEN");
    public static final KeywordArgument CURRENT = new KeywordArgument("CURRENT");
    public static final KeywordArgument FOLLOWING = new KeywordArgument("FOLLOWING");
    public static final KeywordArgument GREGORIAN = new KeywordArgument("GREGORIAN");
    public static final KeywordArgument LEVEL = new KeywordArgument("LEVEL");
    public static final KeywordArgument MEMBER = new KeywordArgument("MEMBER");
    public static final KeywordArgument MONTH = new KeywordArgument("MONTH");
    public static final KeywordArgument PARENT = new KeywordArgument("PARENT");
    public static final KeywordArgument PRECEDING = new KeywordArgument("PRECEDING");
    public static final KeywordArgument QUARTER = new KeywordArgument("QUARTER");
    public static final KeywordArgument TOP = new KeywordArgument("TOP");
    public static final KeywordArgument UNBOUNDED = new KeywordArgument("UNBOUNDED");
    public static final KeywordArgument WEEK = new KeywordArgument("WEEK");
    public static final KeywordArgument WITHIN = new KeywordArgument("WITHIN");
    public static final KeywordArgument YEAR = new KeywordArgument("YEAR");
}
