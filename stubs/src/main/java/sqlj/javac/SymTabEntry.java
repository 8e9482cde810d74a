// Stand-in for the SQLJ translator's Java parser (sqlj.javac): an entry of a scope's symbol table: the declaration of a name, a type or a variable, and its modifiers (the translator is not in the first commit).
package sqlj.javac;

public class SymTabEntry
{
    public final Node node;
    public final boolean isType;
    public final int modifiers;

    public SymTabEntry(Node node, boolean isType, int modifiers)
    {
        this.node = node;
        this.isType = isType;
        this.modifiers = modifiers;
    }
}
