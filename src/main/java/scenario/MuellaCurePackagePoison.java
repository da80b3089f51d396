/*
 * Plays the lab scene where Muella treats Trincella's snakebite from the package pickup and then
 * offers a checkup. The fade and scenario music mark the treatment, and the POISON effect is
 * removed from Trincella's player data. The scene then either hands off to the inherited cure
 * scenario, when a negative effect is still present, or closes after Trincella declines.
 */
package scenario;

import audio.Music;
import audio.MusicResource;

import character.PlayerData;
import character.TalnovioCharacter;

import core.GameGUI;

import effect.StandardEffect;

import map.MapZone;

@Progress(Status.POSE)
public final class MuellaCurePackagePoison extends MuellaCheckup implements MusicScenario {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Binds the scene to Muella's lab through the MuellaCheckup constructor.
	 */
	public MuellaCurePackagePoison() {
		super(MapZone.PLATINUM_MUELLA_LAB);
	}

	@Override
	public void run() {
		
		GameGUI.setGameBackground(null);
		GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
		GameGUI.setOtherCharacter(TalnovioCharacter.MUELLA);
		
		GameGUI.setDialog(TalnovioCharacter.MUELLA, new String[] {
				"Ah, Trincella, did you get the package?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Yeah... here it is, with your key..."
		});
		
		GameGUI.setDialog(TalnovioCharacter.MUELLA, new String[] {
				"Is something wrong?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"When picking it up, I got bit by a snake..."
		});
		
		GameGUI.setDialog(TalnovioCharacter.MUELLA, new String[] {
				"Can I see it?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Hm?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.MUELLA, new String[] {
				"I might be able to help."
		});
		
		// The treatment happens across this fade: POISON is cleared right after it, and the dialog
		// that follows is already after the treatment.
		GameGUI.doFadeTransition();
		GameGUI.playScenarioMusic();
		
		// Runs before the negative-effect check below, so that check only sees the effects left
		// once POISON is removed.
		PlayerData.trincella().getEffects().removeEffect(StandardEffect.POISON);
		
		GameGUI.setDialog(TalnovioCharacter.MUELLA, new String[] {
				"Thank goodness I had an antidote! Those Balkan snakes are no joke."
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Oh my, it was very lucky you had it on hand."
		});
		
		GameGUI.setDialog(TalnovioCharacter.MUELLA, new String[] {
				"Not that lucky. I tend to have... medical stuff like that around."
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Hm? But you told me you were a chemist."
		});
		
		GameGUI.setDialog(TalnovioCharacter.MUELLA, new String[] {
				"Mage chemistry has a lot to do with the body, so... there's a bit of an overlap.",
				"But, I mean, if you have a heart attack or something, then you need to go to the hospital...",
				"...but for the less serious stuff, I think I'm good enough;",
				"you can come to me if you feel a little bit under the weather.",
				"Saves a couple thousand wage over going to the nearest hospital.",
				"Speaking about that, is there anything bothering you right now?"
		});
		
		// Cleared before the branch, so both exits, the hand-off and the plain finish, leave this
		// scenario inactive.
		active = false;
		
		// KEY_SAFEKEEPING is activated only if PLATINUM_KEY_COLLECTOR has already been played;
		// otherwise nothing is activated here.
		if (ScenarioData.isScenarioPlayed(TalnovioScenario.PLATINUM_KEY_COLLECTOR)) {
			ScenarioData.setScenariosActive(TalnovioScenario.KEY_SAFEKEEPING);
		}
		
		// A remaining negative effect passes getCureScenario, inherited from the superclass side,
		// to scenarioDone. The return skips the decline dialog and the second scenarioDone call.
		if (PlayerData.trincella().getEffects().containsNegativeEffect()) {
			
			GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
					"...yes, there's something you can take a look at."
			});
			
			GameGUI.scenarioDone(getCureScenario());
			return;
			
		}
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"I think I'm fine."
		});
		
		GameGUI.setDialog(TalnovioCharacter.MUELLA, new String[] {
				"...you just think so?"
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"I'm fine. I'd hate to be a bother."
		});
		
		GameGUI.setDialog(TalnovioCharacter.MUELLA, new String[] {
				"Really, it's no problem, Trincella. But I am glad to hear you're fine.",
				"Again, you can come to me if you're feeling bad."
		});
		
		GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[] {
				"Thank you, Muella."
		});
		
		GameGUI.scenarioDone();
		
	}
	
	@Override
	public Music getMusic() {
		// Builds a new Music from PLACEHOLDER_PEACEFUL on each call, as the MusicScenario contract
		// requires.
		return new Music(MusicResource.PLACEHOLDER_PEACEFUL, false);
	}

}
