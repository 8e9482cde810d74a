// Stand-in for the SQLJ translator's resolver of the names in a class nested in a scope: the scope's qualification and the class name (the translator is not in the first commit).
package sqlj.util;

public class NestedClassResolver extends ClassNameResolver
{
    private NestedClassResolver(String qualification)
    {
        super(qualification);
    }

    public static NestedClassResolver newInstance(String className, ClassNameResolver outer)
    {
        String q = outer == null ? "" : outer.getClassQualification().toString();
        return new NestedClassResolver(q + className + (q.length() == 0 ? "." : "$"));
    }
}
