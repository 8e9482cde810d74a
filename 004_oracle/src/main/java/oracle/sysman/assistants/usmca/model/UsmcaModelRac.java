package oracle.sysman.assistants.usmca.model;

import oracle.sysman.assistants.usmca.cli.UsmcaCmdLineParser;

/**
 * The model of the assistant on a cluster whose home is cluster installed.
 */
public class UsmcaModelRac extends UsmcaModel
{
    public UsmcaModelRac(String home, UsmcaCmdLineParser p, boolean bOPS)
    {
        super(home, p, bOPS);
    }
}
