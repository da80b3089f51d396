/*
 * Shows Trincella alone in the heart woodlet. Localized lines are interleaved with pose changes,
 * and then the scenario turns itself off and completes. As an item scenario, it reacts only to the
 * plain rope: it answers with a thought and reports the item as handled. It gives no hint.
 */
package scenario;

import character.PlayerCharacter;
import character.TalnovioCharacter;

import core.GameGUI;

import i18n.WebernokCantGoBackI18N;

import item.Item;
import item.MiscItem;

import map.MapMarker;
import map.MapZone;

@Progress(Status.COMPLETE)
public final class WebernokCantGoBack extends StoryScenario implements UseItemScenario {

    private static final long serialVersionUID = 4037845714094147392L;

    public WebernokCantGoBack() {
        super(WebernokCantGoBackI18N.WEBERNOK_CANT_GO_BACK, MapZone.WEBERNOK_HEART_WOODLET, MapMarker.UNKNOWN, null);
    }

    @Override
    public void run() {
        GameGUI.setGameBackground(null);
        GameGUI.setPlayerCharacter(TalnovioCharacter.TRINCELLA);
        GameGUI.setOtherCharacter(null);
        // Each pose is set just before the line it goes with. Moving a setPose call changes which
        // expression shows on which line.
        GameGUI.setPose(TalnovioCharacter.TRINCELLA, 0, 1, 1, 0, 0);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, WebernokCantGoBackI18N.WEBERNOK_CANT_GO_BACK_0);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, WebernokCantGoBackI18N.WEBERNOK_CANT_GO_BACK_1);
        GameGUI.setPose(TalnovioCharacter.TRINCELLA, 2, 1, 0, 0, 1);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, WebernokCantGoBackI18N.WEBERNOK_CANT_GO_BACK_2);
        GameGUI.setPose(TalnovioCharacter.TRINCELLA, 4, 0, 1, 0, 0);
        GameGUI.setDialog(TalnovioCharacter.TRINCELLA, WebernokCantGoBackI18N.WEBERNOK_CANT_GO_BACK_3);
        // active is cleared before scenarioDone(), in the same order as the other story scenarios.
        active = false;
        GameGUI.scenarioDone();
    }

    @Override
    public boolean useItem(Item item, PlayerCharacter pc) {
        if (item == MiscItem.ROPE) {
            GameGUI.broadcastThought(WebernokCantGoBackI18N.WEBERNOK_CANT_GO_BACK_4);
            return true;
        }
        return false;
    }

    @Override
    public UseItemHint getHint() {
        // This scenario supplies no hint, so null is returned.
        return null;
    }

}
