// Stand-in for the SQLJ translator's reflection of a field: its name, modifiers and type, over the JDK's reflection of a compiled class (the translator is not in the first commit).
package sqlj.framework;

import java.lang.reflect.Field;

public class JSField
{
    private final Field field;

    JSField(Field field)
    {
        this.field = field;
    }

    public String getName()
    {
        return field.getName();
    }

    public int getModifiers()
    {
        return field.getModifiers();
    }

    public JSClass getType()
    {
        return JSClass.forClass(field.getType());
    }

    Class getDeclaringClass()
    {
        return field.getDeclaringClass();
    }
}
