/*
 * Sets up the thorn-bush encounter with Trincella and Ochiry together. It shows the duo facing the
 * bush and plays Ochiry's offer to fight. It then makes Ochiry the battle character and sets the
 * player status to BOTH. Unlike most story scenarios here, run does not clear active and does not
 * call scenarioDone().
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import mage.MageData;

import map.MapMarker;
import map.MapZone;

@Progress(Status.POSE)
public final class WebernokBushIntroduction extends StoryScenario {

    private static final long serialVersionUID = 1L;

    public WebernokBushIntroduction() {
        super("Thorn Bush", MapZone.WEBERNOK_FAIRY_RING_2, MapMarker.BUSH, null);
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        // The duo's partner is set before the duo becomes the player character.
        DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
        GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.THEIVING_THORN_BUSH);
        GameGUI.setDialog(TalnovioCharacter.OCHIRY,
                "Hey, Trincella, let me take this one on.",
                "I haven't been helping much, so it's about time I pitch in.");
        // Ochiry is made the battle character after the offer is spoken.
        MageData.setOchiryBattleCharacter(true);
        ScenarioData.playerCharacterStatus = PlayerCharacterStatus.BOTH;
    }

}
