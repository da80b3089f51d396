/*
 * Plays the send-off at the first platinum fairy ring as three dialog scenes separated by fade
 * transitions: Trincella with Alice and Samara, a side talk between the duo Trincella and Ochiry,
 * then Trincella alone with Alice again. Each scene sets the player and other character on GameGUI
 * itself, so the speaker setup is rebuilt after each fade rather than carried over. It ends with
 * scenarioDone given no zone or follow-up scenario.
 */
package scenario;

import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapMarker;
import map.MapZone;

/**
 * Scenario at the first platinum fairy ring in which Trincella parts ways with Samara and goes with Alice.
 */
@Progress(Status.POSE)
public final class SamaraSendOff extends StoryScenario implements NoAmbientScenario {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Ties the scenario to PLATINUM_FAIRY_RING_1 with a TALK marker and Alice as its character;
     * DARKEN is set after super.
     */
    public SamaraSendOff() {
        super("???", MapZone.PLATINUM_FAIRY_RING_1, MapMarker.TALK, TalnovioCharacter.ALICE);
        
        this.filter = ScenarioFilter.DARKEN;
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.ALICE);
        
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{
            "I thought we'd have more time to return to the mansion..."
        });
        GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[]{
            "Mom's house is nearby. You all are free to crash."
        });
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"No thank you."});
        GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[]{
            "Come on, Alice. Mom wants to see you more.", 
            "Remember? She told you she wants to see you more."
        });
        
        // The other character is cleared before Alice's refusal, so her line runs with no second
        // character set; the pause of 5000 follows before Ochiry cuts in.
        GameGUI.setOtherCharacter(null);
        GameGUI.setDialog(TalnovioCharacter.ALICE, 
            new String[]{"But we've been over this, sis. I don't want to see them more."}
        );
        
        GameGUI.scenarioWait(5000);
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]{"Yo! Trincy!"});
        
        GameGUI.doFadeTransition();
        
        // Trincella and Ochiry conversation
        DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
        // The duo gets Ochiry as partner before becoming the player character; no other character
        // is set for this scene, so the null from the earlier clear stays in place.
        GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
        
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]{"Are we close yet?"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
            "I don't know. Alice hasn't told me.", 
            "I sure hope so, though. What are we going to do out here in the dark?"
        });
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]{
            "Guess we'll just freeze!", 
            "Or maybe you'll have the privilege of snuggling up with Alice."
        });
        
        GameGUI.scenarioWait(2000);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"...or maybe we'll go with Samara."});
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"Trincella!"});
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]{"Oop!"});
        
        GameGUI.doFadeTransition();
        
        // Switches from the duo back to solo Trincella and restores Alice as the other character,
        // matching the opening setup.
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.ALICE);
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"Were you talking with someone?"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"No."});
        GameGUI.setDialog(TalnovioCharacter.ALICE, 
            new String[]{"Oh, that reminds me, where did your friend Ochiry go?"}
        );
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
            "Oh, she went home. She told me to assume that if we didn't see each other again."
        });
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{
            "What a shame. I'm sure you two would've made good friends.", 
            "Anyway, since I don't want to crash with my parents, we'll be camping at a nearby site.", 
            "A friend of mine set it up for situations like this.", 
            "Care to join me? I'd like to know more about you. Or you can go with my sister, if you'd like."
        });
        
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"I'll join you."});
        GameGUI.setDialog(TalnovioCharacter.ALICE, new String[]{"Great!", "Samara, see you later!"});
        GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[]{"See you later!"});
        
        // No zone or next scenario is passed, so nothing in this run activates a follow-up.
        GameGUI.scenarioDone();
    }
    
}
