// Stand-in for the native compiler's front end (the database's own copy of the old JDK compiler, which the first commit lacks): the environment of a compiler run.
package oracle.aurora.ncomp.javac;

import oracle.aurora.ncomp.java.Environment;

public class BatchEnvironment extends Environment
{
}
