package oracle.security.datval.dvca.backend;

import oracle.security.datval.dvca.DvcaSession;

/**
 * What remains on a cluster node once the vault option is in its home (optionrac):
 * deploys the vault option's administration application into this node's database console.
 */
public class PostOptionAction extends BaseAction
{
	public PostOptionAction( DvcaSession session )
	{
		super( session );
	}

	public void execute() throws Exception
	{
		getSession().getArgs().clearErrors();
		new DeployDVATask( getSession() ).execute( "DEPLOY_DVA", true );
	}
}
