package oracle.cluster.verification;

public enum ShellResourceType
{
  MAX_FILEDESC, MAX_PROC, MAX_STACK_SIZE;
}
