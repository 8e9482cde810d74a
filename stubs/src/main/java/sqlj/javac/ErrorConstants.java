// Stand-in for the SQLJ translator's Java parser (sqlj.javac): the numbers of its error messages (the translator is not in the first commit).
package sqlj.javac;

public interface ErrorConstants
{
}
