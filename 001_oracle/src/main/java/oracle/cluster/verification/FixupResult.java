package oracle.cluster.verification;

public interface FixupResult
{
}
