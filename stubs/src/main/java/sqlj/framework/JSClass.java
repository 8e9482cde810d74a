// Stand-in for the SQLJ translator's reflection of a class, compiled (over the JDK's reflection) or declared in the source being translated (a subclass); NamedIterator_TYPE the type of the named iterators (the translator is not in the first commit).
package sqlj.framework;

import java.lang.reflect.Modifier;

public class JSClass
{
    public static final JSClass NamedIterator_TYPE = new JSClass("sqlj.runtime.NamedIterator", null);

    private final String name;
    private final Class clazz;

    protected JSClass(String name, Class clazz)
    {
        this.name = name;
        this.clazz = clazz;
    }

    public static JSClass forClass(Class c)
    {
        return c == null ? null : new JSClass(c.getName(), c);
    }

    public String getName()
    {
        return name;
    }

    public JSClass getSuperclass()
    {
        return clazz == null ? null : forClass(clazz.getSuperclass());
    }

    public JSClass[] getInterfaces()
    {
        Class[] is = clazz == null ? new Class[0] : clazz.getInterfaces();
        JSClass[] result = new JSClass[is.length];
        for (int i = 0; i < is.length; i++)
            result[i] = forClass(is[i]);
        return result;
    }

    public JSField[] getDeclaredFields()
    {
        java.lang.reflect.Field[] fs = clazz == null ? new java.lang.reflect.Field[0] : clazz.getDeclaredFields();
        JSField[] result = new JSField[fs.length];
        for (int i = 0; i < fs.length; i++)
            result[i] = new JSField(fs[i]);
        return result;
    }

    /** Whether code of this class may use the field: public, its own, or not private in its package. */
    public boolean hasAccessTo(JSField f)
    {
        int m = f.getModifiers();
        String owner = f.getDeclaringClass().getName();
        if (Modifier.isPublic(m) || owner.equals(name))
            return true;
        return !Modifier.isPrivate(m) && packageOf(owner).equals(packageOf(name));
    }

    /** Whether a value of the given class is one of this class (by name along its supertypes). */
    public boolean isAssignableFrom(JSClass c)
    {
        if (c == null)
            return false;
        if (c.name.equals(name))
            return true;
        if (isAssignableFrom(c.getSuperclass()))
            return true;
        JSClass[] is = c.getInterfaces();
        for (int i = 0; i < is.length; i++)
            if (isAssignableFrom(is[i]))
                return true;
        return false;
    }

    private static String packageOf(String className)
    {
        int dot = className.lastIndexOf('.');
        return dot < 0 ? "" : className.substring(0, dot);
    }
}
