package oracle.cluster.gridhome.apis.actions.series;

/**
 * A series of gold images, the newest last.
 */
public interface Series
{
  public String getSeriesName() throws SeriesException;
}
