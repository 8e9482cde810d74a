package oracle.wlm.dbwlm.mpa;

import java.util.Arrays;

/**
 * Double exponential smoothing of a series of samples, value by value: the level follows each
 * new value by alpha, the trend the change of the level by gamma (alpha = gamma = 1 leaves the
 * values as they are). A missing value (NaN) is passed on as missing and leaves its smoothing
 * where it was; the first value present starts it.
 */
public class DoubleExponentialSmoother<T extends DoubleExponentialSmoother.Smoothable<T>>
{
  /**
   * A sample whose values can be smoothed.
   */
  public interface Smoothable<T>
  {
    int getNumberOfSmoothableValues();

    double getSmoothableValue(int index);

    /**
     * @return a copy of the sample with these values
     */
    T getSmoothedCopy(double[] values);
  }

  private final double m_alpha;
  private final double m_gamma;
  private final double[] m_level;
  private final double[] m_trend;

  public DoubleExponentialSmoother(double alpha, double gamma, int numberOfValues)
  {
    m_alpha = alpha;
    m_gamma = gamma;
    m_level = new double[numberOfValues];
    m_trend = new double[numberOfValues];
    Arrays.fill(m_level, Double.NaN);
  }

  /**
   * @return the sample with its values smoothed
   */
  public T smooth(T sample)
  {
    int n = Math.min(m_level.length, sample.getNumberOfSmoothableValues());
    double[] smoothed = new double[sample.getNumberOfSmoothableValues()];
    Arrays.fill(smoothed, Double.NaN);
    for (int i = 0; i < n; i++)
    {
      double value = sample.getSmoothableValue(i);
      if (Double.isNaN(value))
        continue;
      if (Double.isNaN(m_level[i]))
      {
        m_level[i] = value;
        m_trend[i] = 0;
      }
      else
      {
        double previous = m_level[i];
        m_level[i] = m_alpha * value + (1 - m_alpha) * (previous + m_trend[i]);
        m_trend[i] = m_gamma * (m_level[i] - previous) + (1 - m_gamma) * m_trend[i];
      }
      smoothed[i] = m_level[i];
    }
    return sample.getSmoothedCopy(smoothed);
  }
}
