// Stand-in for the SQLJ translator's Java parser (sqlj.javac): the reflection of a class declared in the source being translated, by its node, full name and modifiers (the translator is not in the first commit).
package sqlj.javac;

import sqlj.framework.JSClass;

public class JavaClass extends JSClass
{
    private final SimpleTypeNode node;
    private final int modifiers;
    private final JavaParserImpl parser;

    public JavaClass(SimpleTypeNode node, String name, int modifiers, JavaParserImpl parser)
    {
        super(name, null);
        this.node = node;
        this.modifiers = modifiers;
        this.parser = parser;
    }
}
