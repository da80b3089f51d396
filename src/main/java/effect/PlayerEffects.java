package effect;

/**
 * Effects of the player character: escaping and mage power effects are kept apart from the base effects.
 *
 */
public class PlayerEffects extends TwoEffects {

    public PlayerEffects(CharacterEffects baseEffects) {
        super(baseEffects, new DefaultCharacterEffects());
    }

    @Override
    public boolean putEffect(Effect effect, int duration) {
        boolean put;
        switch (effect) {
            case Escaping _, MagePower _ -> put = two.putEffect(effect, duration);
            default -> put = one.putEffect(effect, duration);
        }
        effectsChanged();
        return put;
    }

}
