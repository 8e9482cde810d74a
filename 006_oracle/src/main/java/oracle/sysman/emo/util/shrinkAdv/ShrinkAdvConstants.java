package oracle.sysman.emo.util.shrinkAdv;

/** The shrink options of the segment advisor's recommendations. */
public interface ShrinkAdvConstants
{
  /** Compact the segments and release their free space (the segments are locked for a moment). */
  String SHRINK_OFFLINE = "offline";
  /** Only compact the segments (DML goes on; the space is released by a later shrink). */
  String SHRINK_ONLINE = "online";
}
