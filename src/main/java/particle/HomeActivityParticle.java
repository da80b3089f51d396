/*
 * A button particle showing an activity's icon, its name and its description as the tooltip;
 * clicking it hands the activity to the home scenario, and selection adds only the frame.
 */
package particle;

import core.ConfigurationData;

import scenario.HomeActivity;
import scenario.HomeScenario;

/**
 * An activity in a home. When clicked, the home switches to the activity.
 */
public class HomeActivityParticle extends ParticleButton
{
	private final HomeScenario homeScenario;
	private final HomeActivity activity;
	
	public HomeActivityParticle(HomeScenario homeScenario, HomeActivity activity)
	{
		this.homeScenario = homeScenario;
		this.activity = activity;
		setIcon(ParticlePanel.createIcon(activity.getImageURL(), ConfigurationData.getLargeTextHeight()));
		setText(activity.getName());
		setToolTipText(activity.getDescription());
	}
	
	@Override
	void activated()
	{
		this.homeScenario.setActivity(this.activity);
	}
}
