package oracle.install.commons.util.progress;

import java.util.List;

/**
 * What runs a failed job again when the user asks for a retry, and the jobs it would run again.
 */
public interface Retriable<T>
{
  void retry() throws Exception;

  List<T> getRetriableJobs();
}
