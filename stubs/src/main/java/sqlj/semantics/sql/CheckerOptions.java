// Stand-in for the SQLJ translator's SQL checker options: how SQL is parsed (-parse: both, online-only, offline-only, none or a parser class; both by default) (the translator is not in the first commit).
package sqlj.semantics.sql;

public class CheckerOptions
{
    private final String parse;

    public CheckerOptions()
    {
        this("both");
    }

    public CheckerOptions(String parse)
    {
        this.parse = parse;
    }

    public String getParse()
    {
        return parse;
    }
}
