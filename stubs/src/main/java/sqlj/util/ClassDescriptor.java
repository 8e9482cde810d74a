// Stand-in for the SQLJ translator's class descriptor: a type that is a class, with its reflection (the translator is not in the first commit).
package sqlj.util;

import sqlj.framework.JSClass;

public class ClassDescriptor extends TypeDescriptor
{
    private final JSClass reflection;

    public ClassDescriptor(JSClass reflection)
    {
        this.reflection = reflection;
    }

    public JSClass getReflection()
    {
        return reflection;
    }
}
