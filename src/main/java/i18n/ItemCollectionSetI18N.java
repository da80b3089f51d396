package i18n;

import java.util.ResourceBundle;

/**
 * This refers to the name of a whole item set as opposed to the individual
 * items.
 */
public enum ItemCollectionSetI18N implements I18N {
    
    GARBAGE_PILE,
    
    RUBBLE,
    
    OFFICE,
    
    TREEHOUSE,
    
    BALLPIT,
    SANDBOX,
    
    MANSION_STORAGE_ROOM,
    WOMENS_RESTROOM,
    
    GYM,
    DINING_ROOM,
    FREEZER,
    
    UTILITIES,
    
    BLUEBERRY_BUSH,
    
    NS_BASIC,
    
    ALICE_GIFT,
    FORLA_GIFT,
    SAMARA_GIFT,
    SDF_GIFT,
    
    ;
    
    @Override
    public final String toString() {
        return ResourceBundle.getBundle("i18n/resource/ItemCollectionSet").getString(name());
    }
}
