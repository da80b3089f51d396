package core;

import i18n.I18NDescribable;

/**
 * Describes tutorials in the game. Each {@code Tutorial} holds the {@code Control}s
 * whose affordances are displayed to the user along with it.
 */
public enum Tutorial implements I18NDescribable {
    
    /** Refreshes the current controls briefly; when Control affordances return. */
    CONTROLS_REFRESHER(Control.PAUSE),
    
    /** Linked to the ENVIRONMENT Control. */
    ENVIRONMENT_FOCUS(Control.ENVIRONMENT),
    
    /** If we find an item and have not collected an item yet. */
    FIND_ITEM(Control.NEXT_ITEM, Control.USE_ITEM),
    
    /** Crafting an item; has no associated Controls. */
    CRAFT_ITEM,
    
    //Tutorial 1
    
    /** On MageBattleCharacter defeat - to prevent another character being hypnotized immediately, etc. */
    ESCAPING_TUTORIAL(Control.ESCAPE),
    
    /** After witnessing critical social damage for the first time. */
    CRITICALS,
    
    //Tutorial 2
    
    /** When Ochiry unlocked. "Powers" refer to MagePower. */
    OCHIRY_UNLOCKED(Control.PAUSE),
    
    /** After Rella's first dream. */
    SLEEPING,
    
    //Tutorial 3
    
    /** Additional objectives. Only controls the pause. */ 
    ADDITIONAL_OBJECTIVES(Control.PAUSE);
    
    private final Control[] controls;
    
    private Tutorial(Control... controls) {
        this.controls = controls;
    }

    /**
     * Returns all {@link Control}s that should have affordances displayed
     * to the user. Ensures that the internal array is not accidentally modified.
     * 
     * @return a clone of the {@code Control}s this {@code Tutorial} depends on
     */
    public final Control[] getControls() {
        return controls.clone();
    }
    
}
