// Stand-in for the SQLJ translator's Java parser (sqlj.javac): a node of the syntax tree: its type, position and the variables it can see (the translator is not in the first commit).
package sqlj.javac;

import sqlj.framework.JSClass;
import sqlj.util.TypeDescriptor;

public interface Node
{
    TypeDescriptor getDescriptor();

    TypeDescriptor getDescriptor(int paramsMatched);

    int getBeginLine();

    int getBeginColumn();

    JSClass lookupVarDecl(String name, int line, int column, NameNode n);
}
