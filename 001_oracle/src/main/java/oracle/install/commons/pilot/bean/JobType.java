package oracle.install.commons.pilot.bean;

/**
 * What a pilot job runs: a composite of child jobs, a Java class, a Perl script, a plain command,
 * a SQL command, or a job on another node.
 */
public enum JobType
{
  COMPOSITE_JOB,
  JAVA_CLASS,
  PERL_SCRIPT,
  PLAIN_COMMAND,
  SQL_COMMAND,
  REMOTE_JOB
}
