package oracle.cluster.install;

/**
 * Receives the progress of the root configuration of the cluster: a status message and the
 * percentage done.
 */
public interface RootConfigurationProgressListener
{
  void setStatus(String status);

  /**
   * @param percent the part done, from 0 to 100
   */
  void updateProgress(int percent);
}
