// Stand-in for the SQLJ translator's Java parser (sqlj.javac): the base of the syntax tree's nodes: its kind, name, position, enclosing scope, symbol table and type (the translator is not in the first commit).
package sqlj.javac;

import java.util.Hashtable;

import sqlj.framework.JSClass;
import sqlj.util.ClassNameResolver;
import sqlj.util.Parselet;
import sqlj.util.TypeDescriptor;

public class SimpleNode implements Node, Parselet
{
    protected final int id;
    protected String name;
    protected int beginLine;
    protected int beginColumn;
    protected SimpleNode scope;
    protected Hashtable symtab;
    protected TypeDescriptor desc;

    public SimpleNode(int id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public Parselet getScope()
    {
        return scope;
    }

    /** The node of the enclosing Java scope. */
    public SimpleNode getJavaScope()
    {
        return scope;
    }

    /** The resolver of class names in this scope: the enclosing scope's (no qualification at the top). */
    public ClassNameResolver getClassResolver()
    {
        return scope == null ? new ClassNameResolver("") : scope.getClassResolver();
    }

    /** The declaration of a name in this scope's symbol table, or null. */
    public Node findName(String name, int line, int column, int[] paramsMatched)
    {
        SymTabEntry e = symtab == null ? null : (SymTabEntry) symtab.get(name);
        if (e == null)
            return null;
        paramsMatched[0] = 0;
        return e.node;
    }

    public int getModifiers(String name, int line, int column)
    {
        SymTabEntry e = symtab == null ? null : (SymTabEntry) symtab.get(name);
        return e == null ? 0 : e.modifiers;
    }

    public TypeDescriptor getDescriptor()
    {
        return desc;
    }

    public TypeDescriptor getDescriptor(int paramsMatched)
    {
        return getDescriptor();
    }

    public int getBeginLine()
    {
        return beginLine;
    }

    public int getBeginColumn()
    {
        return beginColumn;
    }

    /** A variable's type: found by the enclosing scope. */
    public JSClass lookupVarDecl(String name, int line, int column, NameNode n)
    {
        return scope == null ? null : scope.lookupVarDecl(name, line, column, n);
    }

    public boolean isStaticScope()
    {
        return scope != null && scope.isStaticScope();
    }
}
