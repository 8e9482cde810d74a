// Stand-in for the SQLJ translator's Java parser (sqlj.javac): a constructor declaration: its modifiers and formal parameters (the translator is not in the first commit).
package sqlj.javac;

public class ASTConstructorDeclaration extends SimpleNode
{
    private int modifiers;
    private ASTFormalParameters parameters;

    public ASTConstructorDeclaration(int id)
    {
        super(id);
    }

    public void setModifiers(int modifiers)
    {
        this.modifiers = modifiers;
    }

    public void setFormalParameters(ASTFormalParameters parameters)
    {
        this.parameters = parameters;
    }
}
