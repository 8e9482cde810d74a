/*
 * Builds a default policy set from database services with PSHelpers. It then checks the set with
 * WLMPolicySetValidator, prints it as XML and parses it back. build maps services to performance
 * classes with genPcToServiceMap. It then gives each class a work request class, threading the
 * classifier order value from one class to the next, and a performance objective. It wraps them
 * with one cluster pool, sales, and one tier directive that names spRef. The other tests cover the
 * class-count limit and a directive that names a pool the structure does not have.
 */
package oracle.wlm.policysethelpers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import oracle.wlm.schemas.policyset.CRSClusterType;
import oracle.wlm.schemas.policyset.ObjectFactory;
import oracle.wlm.schemas.policyset.PerfClassType;
import oracle.wlm.schemas.policyset.PerfPolicyType;
import oracle.wlm.schemas.policyset.SPDirectiveType;
import oracle.wlm.schemas.policyset.SvrPoolType;
import oracle.wlm.schemas.policyset.SysStructureType;
import oracle.wlm.schemas.policyset.TierType;
import oracle.wlm.schemas.policyset.WLMPolicySet;
import oracle.wlm.schemas.policyset.WLMPolicySetImpl;
import oracle.wlm.util.WLMLoggerImpl;
import oracle.wlm.util.WLMPolicySetValidator;
import oracle.wlm.util.WLMSchemaHelper;
import oracle.wlm.util.WLMValidationException;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLElement;

import org.junit.jupiter.api.Test;

/** A default policy set built from services by PSHelpers, checked, written and read back. */
class PSHelpersTest
{
  /**
   * Only the pool named by spRef changes between calls. sales matches the structure's pool, and
   * any other name makes validation fail.
   */
  private static WLMPolicySet build(String spRef)
  {
    LinkedHashMap<String, SortedSet<String>> pcs = PSHelpers.genPcToServiceMap(new HashSet<String>(),
        new TreeSet<String>(Arrays.asList("orcl:sales", "orcl:hr", "hrdb:hr")));
    // The two hr services, in hrdb and in orcl, get the separate classes hr_pc and hr_pc1, and
    // Default_pc comes last.
    assertEquals(Arrays.asList("hr_pc", "hr_pc1", "sales_pc", "Default_pc"), Arrays.asList(pcs.keySet().toArray()));
    ObjectFactory of = new ObjectFactory();
    WLMPolicySet ps = of.createWLMPolicySet();
    SysStructureType sst = of.createSysStructureType();
    CRSClusterType cct = of.createCRSClusterType();
    SvrPoolType sp = of.createSvrPoolType();
    sp.setName("sales");
    cct.getSvrPool().add(sp);
    sst.getCRSCluster().add(cct);
    ps.setSysStructure(sst);
    TierType tier = of.createTierType();
    SPDirectiveType spd = of.createSPDirectiveType();
    spd.setSpRef(spRef);
    spd.setMinSize(BigInteger.ONE);
    spd.setMaxSize(BigInteger.valueOf(-1)); // no maximum, as the clusterware's Free pool
    tier.getSPDirective().add(spd);
    ps.getDBTier().add(tier);
    PerfPolicyType ppt = of.createPerfPolicyType();
    int order = 0;
    for (Map.Entry<String, SortedSet<String>> e : pcs.entrySet())
    {
      PerfClassType pc = of.createPerfClassType();
      pc.setName(e.getKey());
      PSHelpers.WRCReturn wrc = PSHelpers.populateWRCElemForPolicySet(e.getKey(), e.getValue(), order, of);
      // The last order value of each class is passed into the next call, so classifier orders keep
      // rising across classes instead of restarting.
      order = wrc.getLastOrderVal();
      pc.getWorkReqClass().add(wrc.getWRCType());
      ps.getPerfClass().add(pc);
      ppt.getPerfObjective().add(PSHelpers.getNewPerfObjElemForPolicySet(e.getKey(),
          new oracle.wlm.schemas.wlmcommon.ObjectFactory()));
    }
    ps.getPerfPolicy().add(ppt);
    return ps;
  }

  @Test
  void defaultPolicySetIsValidAndReadsBack() throws Exception
  {
    WLMPolicySet ps = build("sales");
    new WLMPolicySetValidator().validatePolicySet(ps, new WLMLoggerImpl("test"), WLMSchemaHelper.WLMSchemaType.POLICYSET);
    // Index 3 is Default_pc, the last key. Its classifier is written with an empty NOTINSET list.
    PerfClassType dflt = ps.getPerfClass().get(3);
    assertEquals("Default_pc.Default_pc:SERVICE_NAME NOTINSET ()", WLMPolicySetValidator.constructDbClassifier(dflt.getName(),
        dflt.getWorkReqClass().get(0).getName(), dflt.getWorkReqClass().get(0).getDBClassifier().get(0).getDBExpression(), new WLMLoggerImpl("test")));

    StringWriter w = new StringWriter();
    ((JaxbNode)ps).print(w);
    DOMParser parser = new DOMParser();
    parser.parse(new StringReader(w.toString()));
    WLMPolicySet back = new WLMPolicySetImpl((XMLElement)parser.getDocument().getDocumentElement());
    PerfClassType sales = back.getPerfClass().get(2);
    assertEquals("sales_pc", sales.getName());
    // sales_pc, the third class, reads back classifier order 3.
    assertEquals(BigInteger.valueOf(3), sales.getWorkReqClass().get(0).getDBClassifier().get(0).getOrder());
    assertEquals(Arrays.asList("orcl:sales"), sales.getWorkReqClass().get(0).getDBClassifier().get(0).getDBExpression().get(0).getParamValue());
    assertEquals(4, back.getPerfPolicy().get(0).getPerfObjective().size());
  }

  @Test
  void servicesPastTheLimitShareOneGroupClass()
  {
    Set<String> taken = new HashSet<String>();
    // All but one of the POLICYSET_MAX_NUM_PCS names are taken before the map is generated.
    for (int i = 0; i < PSHelpers.POLICYSET_MAX_NUM_PCS - 1; i++)
      taken.add("old" + i + "_pc");
    LinkedHashMap<String, SortedSet<String>> pcs = PSHelpers.genPcToServiceMap(taken,
        new TreeSet<String>(Arrays.asList("orcl:hr", "orcl:sales")));
    // Only one new class, hr_pc, is made and it takes both services; Default_pc still follows.
    assertEquals(Arrays.asList("hr_pc", "Default_pc"), Arrays.asList(pcs.keySet().toArray()));
    assertEquals(new TreeSet<String>(Arrays.asList("orcl:hr", "orcl:sales")), pcs.get("hr_pc"));
  }

  @Test
  void directiveForUnknownPoolIsRefused()
  {
    // nosuchpool is not among the structure's pools, so validation throws with message id
    // Wlmv-8000.
    WLMValidationException e = assertThrows(WLMValidationException.class, () ->
        new WLMPolicySetValidator().validatePolicySet(build("nosuchpool"), new WLMLoggerImpl("test"), WLMSchemaHelper.WLMSchemaType.POLICYSET));
    assertEquals("Wlmv-8000", e.getMessageId());
  }
}
