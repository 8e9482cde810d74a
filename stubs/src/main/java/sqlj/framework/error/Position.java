// Stand-in for the SQLJ translator's source position (the translator is not in the first commit): the region an error log entry refers to.
package sqlj.framework.error;

public interface Position
{
}
