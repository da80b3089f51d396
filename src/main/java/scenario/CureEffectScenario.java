/*
 * Shows the healer Muella curing the party, then a thank-you reply chosen by which player
 * characters are present. The run method sets up the stage, calls effectInfo, and then switches on
 * the player character status. Subclasses change the healer's message by overriding effectInfo,
 * and they can add lines for Ochiry by overriding ochiryComments, which runs only when both
 * characters are present and ochiryAffected is false.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import i18n.CureEffectI18N;

import map.MapMarker;
import map.MapZone;

/**
 * If any characters have health problems, cure them.
 */
public non-sealed class CureEffectScenario extends Scenario {
    // Set once in the constructor; when true, the ochiryComments hook is skipped even if both
    // characters are present.
    private final boolean ochiryAffected;

    CureEffectScenario(MapZone mapZone, boolean ochiryAffected) {
        super(CureEffectI18N.CURE_EFFECT_SCENARIO, mapZone, MapMarker.MUELLA);
        this.ochiryAffected = ochiryAffected;
    }

    CureEffectScenario() {
        this(MapZone.TEST, false);
    }

    // Always returns true for this class and every subclass that does not override it.
    public boolean isCure() { return true; }

    @Override
    public final void run() {
        MapZone mapZone = getMapZone();
        GameGUI.setGameBackground(mapZone.getDefaultBackground());
        GameGUI.setPlayerCharacter(ScenarioData.getDefaultPlayerCharacter());
        GameGUI.setOtherCharacter(TalnovioCharacter.MUELLA);

        effectInfo();

        // BOTH falls through into the Trincella thanks, so with both characters present Ochiry's
        // hook lines, if any, come before Trincella's thanks.
        switch (ScenarioData.getPlayerCharacterStatus()) {
            case BOTH:
                if (!ochiryAffected) {
                    ochiryComments();
                }
                //fall through
            case TRINCELLA_ONLY:
            case OCHIRY_LOCKED:
                GameGUI.setDialog(TalnovioCharacter.TRINCELLA, new String[]{
                        "Thank you very much, Muella."
                });
                break;
            case OCHIRY_ONLY:
                GameGUI.setDialog(TalnovioCharacter.OCHIRY, new String[]{
                        "Yeah, yeah, whatever..."
                });
                break;
            default:
                break;
        }

        // Unlike the story scenes, run leaves the active flag untouched and only reports
        // completion.
        GameGUI.scenarioDone();
    }

    //override this to describe the cure's effect
    protected void effectInfo() {
        GameGUI.setDialog(TalnovioCharacter.MUELLA, new String[]{
                "Be more careful next time, okay?"
        });
    }

    //called when both characters are present and Ochiry is not affected
    protected void ochiryComments() { }
}
