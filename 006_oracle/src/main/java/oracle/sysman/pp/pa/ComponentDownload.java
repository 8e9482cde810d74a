package oracle.sysman.pp.pa;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import oracle.sysman.db.pa.PAConstants;
import oracle.sysman.emgc.provision.component.ComponentException;
import oracle.sysman.emgc.provision.component.ComponentSummary;
import oracle.sysman.eml.ecm.patch.ComponentUtil;
import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.PAFException;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;

/**
 * The first part of the patching procedures' preprocessing: the patches that a home of a host
 * being patched takes from the vendor's patch service (source METALINK) are taken from the
 * software library, where the download of the patch keeps them (software updates): the patch's
 * source becomes the library (SWLIB) and its data the component's URN. A patch that the library
 * does not hold fails the procedure, naming the patch to download first.
 */
public class ComponentDownload implements Function
{
  public Object execute(ExecutionContext ctx, Object[] args) throws ProcedureException
  {
    TargetList hosts = (TargetList)ctx.getRuntimeData().get("hostBeingPatched");
    if (hosts == null)
      return null;
    ComponentUtil compUtil = null;
    for (Iterator h = hosts.targets(); h.hasNext();)
    {
      TargetList homes = (TargetList)((Target)h.next()).get("homeBeingPatched");
      if (homes == null)
        continue;
      for (Iterator it = homes.targets(); it.hasNext();)
      {
        Target home = (Target)it.next();
        List ids = (List)home.get(PAConstants.PATCH_IDS_VAR_NAME);
        List srcs = (List)home.get(PAConstants.PATCH_SRC_VAR_NAME);
        if (ids == null || srcs == null)
          continue;
        Vector data = home.get(PAConstants.PATCH_DATA_VAR_NAME) == null
                      ? new Vector() : new Vector((List)home.get(PAConstants.PATCH_DATA_VAR_NAME));
        data.setSize(ids.size());
        Vector newSrcs = new Vector(srcs);
        for (int i = 0; i < ids.size() && i < srcs.size(); i++)
        {
          if (!PAConstants.METALINK_PATCH_SRC.equals(srcs.get(i)))
            continue;
          if (compUtil == null)
          {
            try
            {
              compUtil = new ComponentUtil(ctx.getRepositoryConnection(), ctx.getUserName());
            }
            catch (PAFException e)
            {
              throw new ProcedureException("Error during obtaining connection", e);
            }
          }
          String id = (String)ids.get(i);
          ComponentSummary patch = findPatch(compUtil, id, value(home, PAConstants.PATCH_RELEASES_VECTOR, i),
                                             value(home, PAConstants.PATCH_PLATFORMS_VECTOR, i));
          if (patch == null)
            throw new ProcedureException("The patch " + id + " for " + home.getName()
                                         + " is not in the software library: download it into the library first");
          newSrcs.set(i, PAConstants.SW_LIB_PATCH_SRC);
          data.set(i, patch.getUrn().toString());
          ctx.log(Level.INFO, "Patch " + id + " for " + home.getName() + " is taken from the software library: " + patch.getUrn());
        }
        home.set(PAConstants.PATCH_SRC_VAR_NAME, newSrcs);
        home.set(PAConstants.PATCH_DATA_VAR_NAME, data);
      }
    }
    return null;
  }

  /** The i-th value of the target's list of the name, "Any" when there is none. */
  private static String value(Target home, String name, int i)
  {
    List values = (List)home.get(name);
    return values == null || i >= values.size() || values.get(i) == null ? "Any" : String.valueOf(values.get(i));
  }

  /** The library's software update of the patch, release and platform; null when it has none. */
  private static ComponentSummary findPatch(ComponentUtil compUtil, String id, String release, String platform)
    throws ProcedureException
  {
    try
    {
      ComponentSummary[] found = compUtil.findComponents("SUB_OraSoftUpdate", "Any", id, "Any", "Any",
                                                         release, platform, "Any", "Any");
      return found.length == 0 ? null : found[0];
    }
    catch (ComponentException e)
    {
      throw new ProcedureException("The software library cannot be searched for the patch " + id, e);
    }
  }
}
