package oracle.sysman.oip.oipc.oipcr;

import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownBuilderException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;

/**
 * What a rule sees of the prerequisite checker running it: its knowledge sources by name, such
 * as "host" (oipch.OipchHost) and "sessioncontext" (the installer's variables, OiisVariableOwner).
 */
public interface OipcrIRulesEngine
{
  public Object getKnowledgeSource(String name)
    throws OipckUnknownKnowledgeSourceException, OipckKnowledgeSourceException, OipckUnknownBuilderException;
}
