package oracle.install.commons.util.progress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The trees of jobs whose progress a progress view shows.
 */
public class ProgressModel
{
  private final List<CompositeJob> compositeJobs = new ArrayList<CompositeJob>();

  public void clear()
  {
    compositeJobs.clear();
  }

  public void setCompositeJobs(CompositeJob[] jobs)
  {
    compositeJobs.clear();
    compositeJobs.addAll(Arrays.asList(jobs));
  }
}
