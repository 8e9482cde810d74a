// Stand-in for the SQLJ translator's Java parser (sqlj.javac): a name used in an expression, at its row and column (the translator is not in the first commit).
package sqlj.javac;

public class NameNode extends SimpleNode
{
    public NameNode(int id)
    {
        super(id);
    }

    public int getRow()
    {
        return beginLine;
    }

    public int getColumn()
    {
        return beginColumn;
    }
}
