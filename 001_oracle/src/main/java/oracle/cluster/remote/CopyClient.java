/*
 * Declares copying of files to or from a named node through a copy server reached on the given
 * port. Each direction has two overloads, which differ only in whether a temporary directory is
 * passed.
 */
package oracle.cluster.remote;

import oracle.cluster.common.InvalidArgsException;

public interface  CopyClient
{
   /**
    * Here the temporary directory is a local one, while copyTo's counterpart is named for the
    * remote side.
    */
   public void copyFrom(String fromNode, 
                         int copyserverPort,
                         String fromPath, 
                         String toPath,
                         String tmpDir)
  throws CopyClientException, InvalidArgsException;

   public void copyTo(String toNode, 
                      int copyserverPort,
                      String fromPath, 
                      String toPath,
                      String tmpDirRemote)
  throws CopyClientException, InvalidArgsException;

   public void copyFrom(String fromNode, 
                         int copyserverPort,
                         String fromPath, 
                         String toPath)
  throws CopyClientException, InvalidArgsException;

   public void copyTo(String toNode, 
                      int copyserverPort,
                      String fromPath, 
                      String toPath)
  throws CopyClientException, InvalidArgsException;

}
