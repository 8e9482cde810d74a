// Stand-in for the SQLJ translator's class name resolver: the qualification (package and enclosing classes, each with its dot) that names in a scope get (the translator is not in the first commit).
package sqlj.util;

public class ClassNameResolver
{
    private final String qualification;

    public ClassNameResolver(String qualification)
    {
        this.qualification = qualification;
    }

    public StringBuffer getClassQualification()
    {
        return new StringBuffer(qualification);
    }
}
