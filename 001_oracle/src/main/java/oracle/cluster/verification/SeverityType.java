package oracle.cluster.verification;

public enum SeverityType
{
  CRITICAL, IGNORABLE, INFORMATION, FATAL;
}
