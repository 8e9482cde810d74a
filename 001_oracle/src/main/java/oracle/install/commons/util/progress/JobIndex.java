package oracle.install.commons.util.progress;

/**
 * Where a job stands in the tree of jobs: its position in each composite job from the top, e.g.
 * [1, 0] for the first child of the second job.
 */
public class JobIndex
{
  private int[] path;

  public JobIndex()
  {
    this(new int[0]);
  }

  public JobIndex(int... path)
  {
    this.path = path.clone();
  }

  public int[] getPath()
  {
    return path.clone();
  }

  public void setPath(int[] path)
  {
    this.path = path.clone();
  }
}
