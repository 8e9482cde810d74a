// Stand-in for the SQLJ translator's Java parser (sqlj.javac): the formal parameters of a method or constructor (the translator is not in the first commit).
package sqlj.javac;

public class ASTFormalParameters extends SimpleNode
{
    public ASTFormalParameters(int id)
    {
        super(id);
    }
}
