/*
 * Factory, usable as a lambda, that builds a GiftScenario from a given StoryScenario.
 */
package scenario;

@FunctionalInterface
public interface GiftScenarioCreator {
    public GiftScenario createGiftScenario(StoryScenario replacementScenario);
}
