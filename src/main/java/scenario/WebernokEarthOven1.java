/*
 * A kitchen with the earth oven at the eastern camp that works only while cake ingredients are
 * held. Each hook checks MiscItem.CAKE_INGREDIENTS. run quits with a remark when they are missing.
 * Ingredients can be put in only when held and when the parent also allows it. Without them, the
 * HUD is hidden and the quit option is not shown.
 */
package scenario;

import character.TalnovioCharacter;

import core.GameGUI;

import item.MiscItem;

import java.awt.Component;

import map.MapZone;

@Progress(Status.POSE)
public final class WebernokEarthOven1 extends KitchenScenario {

    private static final long serialVersionUID = 1568245261327091234L;

    public WebernokEarthOven1() {
        super(MapZone.WEBERNOK_EASTERN_CAMP, Oven.EARTH_OVEN);
    }

    @Override
    public void run() {
        // The parent run comes first, so the kitchen is set up before the ingredient check may
        // quit.
        super.run();
        if (!MiscItem.CAKE_INGREDIENTS.isInInventory()) {
            GameGUI.setDialog(TalnovioCharacter.TRINCELLA,
                    "(Such a nice little oven... I bet I could bake something good in there!)",
                    "(But I don't have any ingredients. Maybe Little Sis has some?)"
            );
            quit();
        }
    }

    @Override
    boolean isIngredientsPuttable() {
        // Both conditions must hold. If ingredients are missing, the parent check is never
        // reached.
        return MiscItem.CAKE_INGREDIENTS.isInInventory() && super.isIngredientsPuttable();
    }

    @Override
    public Component getHUDComponent() {
        Component hud = super.getHUDComponent();
        // Visibility is recomputed on every call, so it follows the inventory from one call to the
        // next.
        hud.setVisible(MiscItem.CAKE_INGREDIENTS.isInInventory());
        return hud;
    }

    @Override
    public boolean isShowQuit() {
        return MiscItem.CAKE_INGREDIENTS.isInInventory();
    }

}
