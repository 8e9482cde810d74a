// Stand-in for the AW XML API: an analytic workspace, named SCHEMA.NAME; its XML id is the name with ".AW".
package oracle.AWXML;

public class AW extends BaseObject
{
    public AW(String name)
    {
        super(name + ".AW", name);
    }
}
