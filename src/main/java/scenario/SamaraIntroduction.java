/*
 * Plays the scripted first meeting between Trincella, Ochiry and Samara as one straight run of
 * dialog calls on GameGUI. It opens on a black screen and switches to the duo view after a fade.
 * Samara is registered as an unknown name at the start and removed just before she introduces
 * herself, and character floating stays off until her reveal. On finishing, the scenario marks
 * itself inactive, activates SHE_FLIES and passes the western outpost zone to scenarioDone.
 */
package scenario;

import character.DefaultFloatingCharacter;
import character.DuoTrincella;
import character.TalnovioCharacter;

import core.GameGUI;

import map.MapZone;

/**
 * Scenario in which Trincella and Ochiry meet Samara.
 * Contains a lot of expository dialog about Samara.
 */
@Progress(Status.POSE)
public class SamaraIntroduction extends StoryScenario implements NoAmbientScenario {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes only a name, so the zone and marker stay null; the DARKEN filter set here is what
     * getFilter later reports.
     */
    public SamaraIntroduction() {
        super("???");
        
        this.filter = ScenarioFilter.DARKEN;
    }

    @Override
    public void run() {
        
        // Runs before the first Samara line, so every Samara line up to removeUnknownName below
        // plays while her name is marked unknown.
        TalnovioCharacter.addUnknownName(TalnovioCharacter.SAMARA);
        
        // Floating stays off for the first half and is re-enabled only after the "just a second"
        // pause, so the change lands with Samara's "There!" line.
        DefaultFloatingCharacter.setFloatingEnabled(false);
        
        // Fade out to black
        TalnovioScenario.blackScreen();
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]{"Hello? Anyone in here?"});
        GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[]{"Me!"});
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]{"Huh? Trincella, is that Israel?"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"No, that's a woman's voice."});
        GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[]{"Come on in, you two."});
        
        GameGUI.doFadeTransition();
        
        // The partner is set before the duo becomes the player character, so the duo already pairs
        // with Ochiry when it takes over from the black-screen opening.
        DuoTrincella.setOtherCharacter(TalnovioCharacter.OCHIRY);
        GameGUI.setPlayerCharacter(TalnovioCharacter.DUO_TRINCELLA);
        GameGUI.setOtherCharacter(TalnovioCharacter.SAMARA);
        
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]{"Oh, hey... what are you doing in here?"});
        GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[]{
            "This is my favorite spot. It's a little dark, but it's very cool and quiet."
        });
        
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Are you okay?"});
        GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[]{"What are you talking about? Of course I am."});
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]{
            "Yeah, this place is very safe, since... it's locked from the outside.", 
            "How did you get in here?"
        });
        
        GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[]{
            "Crawled through a window. It's how I get out, too.", 
            "This place used to be grown-ups off-limits, but not anymore, I guess."
        });
        
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Then you should come with us."});
        GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[]{"Why? Am I in trouble?"});
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]{"No, there's thief activity nearby."});
        
        GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[]{
            "Oh, the Shorax? My sister told me not to worry about them.", 
            "She says this place is safe, and from what I've seen, I think so too."
        });
        
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
            "Well it's not safe anymore. Last night, there was a raid on a nearby SDF outpost."
        });
        
        GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[]{
            "Oh really? Then... yes, thanks for telling me. I'll come with you two."
        });
        
        // Two pauses bracket Samara's packing: 3000 before Ochiry's question and 1000 before
        // floating is switched back on.
        GameGUI.scenarioWait(3000);
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]{"So... do you have to pack up first, or what?"});
        GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[]{"...just a second..."});
        GameGUI.scenarioWait(1000);
        
        DefaultFloatingCharacter.setFloatingEnabled(true);

        GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[]{"There!"});
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]{"What the hell?"});
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Hey! Not around kids."});
        GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[]{"Kid? I'm 13."});
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]{"A 13-year old witch!"});
        
        GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[]{
            "What? It's how I get around.",
            "Anyway, I'm ready to go, Trincella. That's your name, right?"
        });
        
        
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{"Yes, I'm Trincella."});
        GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]{"I'm Ochiry."});
        
        // Removed only here, right before Samara gives her own name, so the unknown-name state
        // covers all of her earlier lines.
        TalnovioCharacter.removeUnknownName(TalnovioCharacter.SAMARA);
        
        GameGUI.setDialog(TalnovioCharacter.SAMARA, new String[]{"I'm Samara. Nice to meet you two."});
        
        // The finish order is: clear this scenario's active flag, then make SHE_FLIES active, and
        // only then hand the zone to scenarioDone, so both flags are already set when scenarioDone
        // runs.
        this.active = false;
        ScenarioData.setScenariosActive(TalnovioScenario.SHE_FLIES);
        GameGUI.scenarioDone(MapZone.WEBERNOK_WESTERN_OUTPOST);
    }
    
}
