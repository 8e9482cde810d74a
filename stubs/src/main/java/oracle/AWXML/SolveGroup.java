// Stand-in for the AW XML API: a solve group of an analytic workspace, known by its XML id.
package oracle.AWXML;

public class SolveGroup extends BaseObject
{
    public SolveGroup(String id, String name)
    {
        super(id, name);
    }
}
