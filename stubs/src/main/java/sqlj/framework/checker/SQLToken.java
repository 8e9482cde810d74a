// Stand-in for the SQLJ translator's SQL token: a token of a SQL text (the translator is not in the first commit).
package sqlj.framework.checker;

public interface SQLToken
{
    String tokenText();
}
