// Stand-in for the SQLJ translator's parselet: a piece of the parsed Java source that has a scope (the translator is not in the first commit).
package sqlj.util;

public interface Parselet
{
}
