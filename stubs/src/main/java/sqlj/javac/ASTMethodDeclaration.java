// Stand-in for the SQLJ translator's Java parser (sqlj.javac): a method declaration (the translator is not in the first commit).
package sqlj.javac;

public class ASTMethodDeclaration extends SimpleNode
{
    public ASTMethodDeclaration(int id)
    {
        super(id);
    }
}
