// Stand-in for the SQLJ translator's runtime result set: the rows a generated statement reads (the translator is not in the first commit).
package sqlj.runtime.profile;

public interface RTResultSet
{
}
