/*
 * Keeps running statistics over double samples: count, minimum, maximum, sum and sum of squares,
 * from which mean, variance and standard deviation are computed on demand, returning NaN when
 * there are no samples. The Sync methods lock on this instance while the plain ones do not, and
 * accumulate merges another instance's totals into this one.
 */
package oracle.aurora.util;

import java.io.IOException;
import java.io.Writer;

public class Statistics implements Cloneable
{
  protected int nSamples;
  protected double minimum;
  protected double maximum;
  protected double accum;
  protected double squares;
  
  public Statistics() {}
  
  public Statistics copy()
  {
    try
    {
      // Every field is primitive, so the shallow clone is an independent copy.
      return (Statistics)clone();
    } catch (CloneNotSupportedException ex) {
      throw new RuntimeException("clone error");
    }
  }
  
  public synchronized Statistics copySync() {
    return copy();
  }
  
  public void reset() {
    // Zeroes all five fields; stale bounds do not matter because the next sample or accumulate
    // overwrites them when the count is 0.
    squares = (accum = maximum = minimum = nSamples = 0);
  }
  



  public void accumulate(Statistics s)
  {
    if (s.nSamples == 0) {
      return;
    }
    this.nSamples += s.nSamples;
    this.accum += s.accum;
    this.squares += s.squares;
    // The new total exceeds s's count only if this already had samples; otherwise this was empty
    // and takes s's range, e.g. 0 plus 3 samples gives 3, which is not greater.
    if (this.nSamples > s.nSamples) {
      if (s.minimum < this.minimum) {
        this.minimum = s.minimum;
      }
      if (s.maximum > this.maximum) {
        this.maximum = s.maximum;
      }
    } else {
      this.maximum = (this.minimum = s.minimum);
      this.maximum = s.maximum;
    }
  }
  
  public void sample(double datum) {
    this.nSamples += 1;
    this.accum += datum;
    this.squares += datum * datum;
    // The first sample sets both bounds.
    if (this.nSamples > 1) {
      if (datum < this.minimum) {
        this.minimum = datum;
      }
      if (datum > this.maximum) {
        this.maximum = datum;
      }
    } else {
      this.maximum = (this.minimum = datum);
    }
  }
  
  public synchronized void sampleSync(double datum) { sample(datum); }
  
  public int nSamples() {
    return this.nSamples;
  }
  
  public double total() { return this.accum; }
  
  public double minimum() {
    // 0.0/0.0 evaluates to NaN.
    return this.nSamples > 0 ? this.minimum : (0.0D / 0.0D);
  }
  
  public double maximum() { return this.nSamples > 0 ? this.maximum : (0.0D / 0.0D);
  }
  
  public double mean() {
    return this.nSamples > 0 ? this.accum / this.nSamples : (0.0D / 0.0D);
  }
  
  public double variance() {
    if (this.nSamples == 0) {
      return (0.0D / 0.0D);
    }
    double mean = mean();
    
    // Expands the sum of (x - mean)^2 and divides by n, not n - 1; samples 1 and 3 give (10 -
    // 2*4*2 + 2*4)/2 = 1.
    return (this.squares - 2.0D * this.accum * mean + this.nSamples * mean * mean) / this.nSamples;
  }
  




  public double stdDev()
  {
    return this.nSamples > 0 ? Math.sqrt(variance()) : (0.0D / 0.0D);
  }
  
  public void dump(Writer w) throws IOException {
    w.write("Stats\n  nSamples: " + nSamples() + "\n  minimum: " + minimum() + "\n  maximum: " + maximum() + "\n  mean: " + mean() + "\n  stdDev: " + stdDev());
  }
  



  public synchronized void dumpSync(Writer w)
    throws IOException
  {
    dump(w);
  }
}
