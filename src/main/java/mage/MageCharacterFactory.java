/*
 * Builds characters for a battle and keeps one cached MageBattleCharacter per TalnovioCharacter
 * while it reports tiers. A repeated request returns that same instance after calling
 * decrementTier on it and resetting its listeners, instead of building a new one.
 */
package mage;

import character.CharacterFactory;
import character.MageBattleCharacter;
import character.TalnovioCharacter;

import java.util.EnumMap;

public class MageCharacterFactory implements CharacterFactory {
  
  private final EnumMap<TalnovioCharacter, MageBattleCharacter> tieredCharacters = new EnumMap<>(TalnovioCharacter.class);

  @Override
  public character.Character createCharacter(TalnovioCharacter talnovioCharacter) {
    if(tieredCharacters.get(talnovioCharacter) instanceof MageBattleCharacter tiered) {
      tiered.decrementTier();
      // At zero tiers the entry is dropped, so the next request for this character builds a fresh
      // one through talnovioCharacter.createCharacter().
      if(tiered.getTiers() == 0) {
        tieredCharacters.remove(talnovioCharacter);
      }
      tiered.resetCharacterListeners();
      tiered.getEffects().resetPropertyChangeListeners();
      return tiered;
    }
    character.Character result = talnovioCharacter.createCharacter();
    // Only tiered MageBattleCharacter results are cached; NO_TIERS characters and other types are
    // rebuilt on every call.
    if(result instanceof MageBattleCharacter battleCharacter && battleCharacter.getTiers() != MageBattleCharacter.NO_TIERS) {
      tieredCharacters.put(talnovioCharacter, battleCharacter);
    }
    return result;
  }
  
}
