package oracle.sysman.db.dg;

import java.io.Serializable;

/**
 * The flash recovery area of a database that a standby change needs (flashback): whether it
 * must be set up (the database has none), or the one the database has is used, and its location
 * and size in MB as given on the flashback page.
 */
public class FlashStruct implements Serializable
{
  public boolean needFlash = false;
  public boolean usingRecArea = false;
  public String recAreaLoc;
  public long recAreaSize;
}
